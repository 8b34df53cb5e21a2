/*
 * Drives the sales flow that starts on the Work tab of MainActivity, under Robolectric, against
 * the test server that setUp starts. The helpers chain: sell creates a direct-sale inquiry with
 * one picked material, detail opens it from the inquiry list, and assignAndQuote assigns it to the
 * shop owner and quotes it. The tests then read statuses, Work-tab counts, logs, bills and files.
 * Robolectric shadows only record intents and results, so each next screen is launched from the
 * intent the previous one started, and results are passed back by hand with receiveResult. The
 * last four tests seed an inquiry straight into the server and rebind adapter rows to check that
 * edits go to the right goods line.
 */
package com.mivalio.lubangbang.fragment;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.SalesSteps;
import com.mivalio.lubangbang.activity.AddMaterialActivity;
import com.mivalio.lubangbang.activity.ConfirmMaterialQuotationActivity;
import com.mivalio.lubangbang.activity.CopyDetailsActivity;
import com.mivalio.lubangbang.activity.CreateInquiryActivity;
import com.mivalio.lubangbang.activity.CreateQuotationActivity;
import com.mivalio.lubangbang.activity.DistributionActivity;
import com.mivalio.lubangbang.activity.DocumentDetailsActivity;
import com.mivalio.lubangbang.activity.EditQuoteActivity;
import com.mivalio.lubangbang.activity.MainActivity;
import com.mivalio.lubangbang.activity.ProductListActivity;
import com.mivalio.lubangbang.activity.QuotationDetailsActivity;
import com.mivalio.lubangbang.activity.QuoteDetailsActivity;
import com.mivalio.lubangbang.activity.SalesActivity;
import com.mivalio.lubangbang.activity.SalesManagementActivity;
import com.mivalio.lubangbang.activity.SalesOrderDetailsActivity;
import com.mivalio.lubangbang.adapter.EditMaterialAdapter;
import com.mivalio.lubangbang.adapter.EditQuoteAdapter;
import com.mivalio.lubangbang.adapter.ProductListAdapter;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static com.mivalio.lubangbang.AppTestSupport.*;
import static com.mivalio.lubangbang.ShopSteps.*;
import static com.mivalio.lubangbang.server.StubServer.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WorkFragmentTest {
    /**
     * Title of the material that pick chose. Tests read it only after calling sell or pick, which
     * set it.
     */
    private static String material;

    @Before
    public void setUp() {
        server();
    }

    /** The Work tab, shown again so that it reads its counts again. */
    private static View workTab(MainActivity main) {
        // Switching to Home and back hides and reshows the Work fragment, which makes it load its
        // counts again; an unchanged tab would keep stale numbers.
        click(main, R.id.tv_home);
        click(main, R.id.tv_work);
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof WorkFragment) {
                return fragment.getView();
            }
        }
        // The Work tab must be found among MainActivity's fragments; reaching here means the click
        // did not add it.
        throw new AssertionError("no Work tab");
    }

    private static String shown(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static <T extends Activity> T open(Class<T> type, Activity from, int id) {
        // Clicks the view with this id, then launches the activity type from the intent that click
        // started on `from`.
        click(from, id);
        return launch(type, started(from));
    }

    /** The tab titles of the goods list. */
    private static List<String> titles(ProductListActivity goods) {
        ViewPager pager = goods.findViewById(R.id.view_pager);
        List<String> titles = new ArrayList<>();
        // The adapter is checked on each pass, so a pager without an adapter yet gives an empty
        // list and waitFor simply polls again.
        for (int i = 0; pager.getAdapter() != null && i < pager.getAdapter().getCount(); i++) {
            titles.add(String.valueOf(pager.getAdapter().getPageTitle(i)));
        }
        return titles;
    }

    /** Picks the first material in the picker that the screen opens, confirmed at this amount. */
    private static void pick(CreateInquiryActivity create, String money) {
        // The add-material button starts the picker for a result; its intent is kept so the
        // picker's result can be delivered against it later.
        click(create, R.id.tv_add_material);
        ShadowActivity.IntentForResult picker = shadowOf(create).getNextStartedActivityForResult();
        assertEquals(null, picker.intent.getStringExtra("title"));
        AddMaterialActivity add = launch(AddMaterialActivity.class, picker.intent);
        RecyclerView goods = add.findViewById(R.id.rv_product);
        // Waits until the picker shows exactly ten rows before it reads the first one.
        waitFor(() -> rowTexts(goods, R.id.tv_title).size() == 10);
        material = rowTexts(goods, R.id.tv_title).get(0);
        clickRow(goods, 0, R.id.iv_add);
        click(add, R.id.tv_next_step);
        ShadowActivity.IntentForResult quote = shadowOf(add).getNextStartedActivityForResult();
        ConfirmMaterialQuotationActivity confirm = launch(ConfirmMaterialQuotationActivity.class, quote.intent);
        type(confirm, R.id.et_offer_money, money);
        click(confirm, R.id.btn_sure);
        // The confirm screen's result code and data are handed to the picker by hand. Only then
        // does the picker set its own result, which must be code 13 and is relayed to the create
        // screen the same way.
        shadowOf(add).receiveResult(quote.intent, shadowOf(confirm).getResultCode(), shadowOf(confirm).getResultIntent());
        assertEquals(13, shadowOf(add).getResultCode());
        shadowOf(create).receiveResult(picker.intent, 13, shadowOf(add).getResultIntent());
    }

    /** Makes a direct sale of one material at this amount for this customer from the Work tab. */
    public static void sell(MainActivity main, String customer, String money) {
        // The create-inquiry entry of the Work tab starts CreateInquiryActivity, which is launched
        // from that recorded intent.
        workTab(main).findViewById(R.id.ll_create).performClick();
        CreateInquiryActivity create = launch(CreateInquiryActivity.class, started(main));
        // Waits for the generated inquiry code, prefixed "询单号 ZX", which shows the screen has
        // loaded before materials are added.
        waitFor(() -> text(create, R.id.tv_code).startsWith("询单号 ZX"));
        pick(create, money);
        type(create, R.id.et_customer_name, customer);
        type(create, R.id.et_customer_phone, "13700000000");
        click(create, R.id.btn_sure);
        // Confirming opens EditQuoteActivity for a result. Once it finishes, its result code goes
        // back to the create screen with no data, and the create screen must then finish too.
        ShadowActivity.IntentForResult next = shadowOf(create).getNextStartedActivityForResult();
        EditQuoteActivity edit = launch(EditQuoteActivity.class, next.intent);
        click(edit, R.id.btn_sure);
        waitFor(edit::isFinishing);
        shadowOf(create).receiveResult(next.intent, shadowOf(edit).getResultCode(), null);
        assertTrue(create.isFinishing());
    }

    /** The inquiry's detail, opened from its row in the inquiry list of the Work tab. */
    private static CopyDetailsActivity detail(MainActivity main, String customer) {
        // Opens inquiry management from the Work tab and waits until the customer's row appears,
        // because the list loads from the server.
        workTab(main).findViewById(R.id.ll_inquiry_management).performClick();
        SalesManagementActivity list = launch(SalesManagementActivity.class, started(main));
        RecyclerView rows = list.findViewById(R.id.rv_list);
        waitFor(() -> rowTexts(rows, R.id.tv_name).contains(customer));
        // Clicks the row at the index of the customer's name among the shown rows.
        rows.getChildAt(rowTexts(rows, R.id.tv_name).indexOf(customer)).performClick();
        CopyDetailsActivity detail = launch(CopyDetailsActivity.class, started(list));
        waitFor(() -> text(detail, R.id.tv_customer_name).equals(customer));
        return detail;
    }

    /**
     * Opens a new detail screen from the same intent rather than reusing the old one, so the
     * status is read fresh from the server. Callers go on with the returned screen.
     */
    private static CopyDetailsActivity reopen(CopyDetailsActivity detail, String status) {
        CopyDetailsActivity again = launch(CopyDetailsActivity.class, detail.getIntent());
        // The type label reads "直销 · " followed by the status, for example "直销 · 待报价".
        waitFor(() -> text(again, R.id.tv_type).equals("直销 · " + status));
        return again;
    }

    /** Assigns the inquiry to the shop's owner and quotes it, through its detail. */
    private static CopyDetailsActivity assignAndQuote(CopyDetailsActivity detail) {
        DistributionActivity assign = open(DistributionActivity.class, detail, R.id.tv_distribution);
        RecyclerView salers = assign.findViewById(R.id.rv_distribution);
        waitFor(() -> rowTexts(salers, R.id.tv_name).equals(Collections.singletonList("店主")));
        // Confirming before a salesperson is picked must be refused with a toast. The shop owner,
        // 店主, is the only salesperson listed.
        click(assign, R.id.btn_sure);
        waitForToast("请选择销售员");
        clickRow(salers, 0, R.id.ll_sale);
        click(assign, R.id.btn_sure);
        waitFor(assign::isFinishing);
        detail = reopen(detail, "待报价");
        CreateQuotationActivity base = open(CreateQuotationActivity.class, detail, R.id.tv_direct_quoter);
        // The quotation screen is ready once its goods list holds the inquiry's single line.
        waitFor(() -> ((RecyclerView) base.findViewById(R.id.rv_goods)).getAdapter().getItemCount() == 1);
        EditQuoteActivity edit = open(EditQuoteActivity.class, base, R.id.btn_sure);
        // The quote editor fills the customer name asynchronously, and it is only confirmed once
        // that name is shown.
        waitFor(() -> !text(edit, R.id.et_customer_name).isEmpty());
        click(edit, R.id.btn_sure);
        waitFor(edit::isFinishing);
        // Returns a detail screen already showing 已报价, which callers use in place of the one
        // passed in.
        return reopen(detail, "已报价");
    }

    /**
     * The same goods appear in two places, the inquiry's list and the quote's list. Each list must
     * keep exactly one tab after an "addnet" event makes them reload, not one tab per load.
     */
    @Test
    public void theGoodsOfAnInquiryAndOfItsQuoteKeepOneTabEachWhenReloadedOnAddnet() {
        openShop("重载店");
        MainActivity main = launch(MainActivity.class);
        sell(main, "赵六", "600");
        CopyDetailsActivity quoted = assignAndQuote(detail(main, "赵六"));
        ProductListActivity inquiryGoods = open(ProductListActivity.class, quoted, R.id.tv_description);
        ProductListActivity quoteGoods = open(ProductListActivity.class, open(QuotationDetailsActivity.class, quoted, R.id.ll_quotation), R.id.tv_goods);
        waitFor(() -> titles(inquiryGoods).equals(Collections.singletonList(material)) && titles(quoteGoods).equals(Collections.singletonList(material)));
        EventBus.getDefault().post("addnet");
        // settle lets the work queued by the posted event run before the tab titles are read
        // again.
        settle();
        assertEquals(Collections.singletonList(material), titles(inquiryGoods));
        assertEquals(Collections.singletonList(material), titles(quoteGoods));
    }

    @Test
    public void aDirectSaleMadeFromTheWorkTabIsCountedAndRefusedWithoutGoods() {
        openShop("工作台店");
        MainActivity main = launch(MainActivity.class);
        View tab = workTab(main);
        // A new shop starts with no inquiries awaiting assignment and a total of ￥0.00.
        waitFor(() -> shown(tab, R.id.tv_type).equals("待分配 0"));
        assertEquals("累计交易 ￥0.00", shown(tab, R.id.tv_total_money));

        tab.findViewById(R.id.ll_create).performClick();
        CreateInquiryActivity create = launch(CreateInquiryActivity.class, started(main));
        waitFor(() -> text(create, R.id.tv_code).startsWith("询单号 ZX"));
        type(create, R.id.et_customer_name, "王五");
        // An EditQuoteActivity opened before any material is picked must refuse to confirm with
        // "请添加物料" and stay open.
        EditQuoteActivity empty = open(EditQuoteActivity.class, create, R.id.btn_sure);
        click(empty, R.id.btn_sure);
        waitForToast("请添加物料");
        assertFalse(empty.isFinishing());

        pick(create, "5000");
        assertEquals(Collections.singletonList(material), rowTexts(create.findViewById(R.id.rv_materials), R.id.tv_title));
        // The offer amount is shown as typed, "￥5000", with no decimals, unlike the Work-tab
        // total, which shows two decimals.
        assertEquals("报价金额 ￥5000", text(create, R.id.tv_offer_money));
        type(create, R.id.et_customer_phone, "13700000000");
        EditQuoteActivity edit = open(EditQuoteActivity.class, create, R.id.btn_sure);
        assertEquals("王五", text(edit, R.id.et_customer_name));
        assertEquals(Collections.singletonList(material), rowTexts(edit.findViewById(R.id.rv_goods), R.id.tv_name));
        click(edit, R.id.btn_sure);
        waitFor(edit::isFinishing);

        View shownAgain = workTab(main);
        // After the sale, the inquiry counts once under 待分配 and once in the second pending badge.
        waitFor(() -> shown(shownAgain, R.id.tv_type).equals("待分配 1") && shown(shownAgain, R.id.tv_pending2).equals("1"));
    }

    @Test
    public void anInquiryIsAssignedQuotedRepricedQuotedAgainAndCancelledWithEachStepLogged() {
        openShop("询单店");
        MainActivity main = launch(MainActivity.class);
        sell(main, "张三", "5000");
        CopyDetailsActivity detail = detail(main, "张三");
        // The inquiry starts unassigned: one material with a quantity of one, and no salesperson.
        waitFor(() -> text(detail, R.id.tv_type).equals("直销 · 待分配"));
        assertEquals("1种物料，共1件 ›", text(detail, R.id.tv_description));
        waitFor(() -> text(detail, R.id.tv_direct_quoter).startsWith("销售员：未分派"));
        ProductListActivity goods = open(ProductListActivity.class, detail, R.id.tv_description);
        waitFor(() -> titles(goods).equals(Collections.singletonList(material)));
        // tv_save opens a new inquiry prefilled with this customer.
        CreateInquiryActivity repeat = open(CreateInquiryActivity.class, detail, R.id.tv_save);
        waitFor(() -> text(repeat, R.id.et_customer_name).equals("张三"));

        CopyDetailsActivity quoted = assignAndQuote(detail);
        waitFor(() -> text(quoted, R.id.tv_quotation).equals("￥5000"));
        assertTrue(text(quoted, R.id.tv_direct_quoter).startsWith("销售员：店主"));
        View tab = workTab(main);
        // Quoting moves the count from 待报价 to 已报价 on the Work tab.
        waitFor(() -> shown(tab, R.id.tv_type2).equals("已报价 1"));
        assertEquals("待报价 0", shown(tab, R.id.tv_type1));
        QuotationDetailsActivity quote = open(QuotationDetailsActivity.class, quoted, R.id.ll_quotation);
        waitFor(() -> text(quote, R.id.tv_money).equals("报价金额 ￥5000"));

        click(quoted, R.id.tv_quote_again);
        // Quoting again is refused while the inquiry is in 已报价. A price reset first moves it to
        // 待修改, after which a second quote is accepted and counted as 报价2次.
        waitForToast("询单当前状态不能重新报价");
        click(quoted, R.id.tv_reset_price);
        CopyDetailsActivity repriced = reopen(quoted, "待修改");
        click(repriced, R.id.tv_quote_again);
        CopyDetailsActivity again = reopen(repriced, "已报价");
        waitFor(() -> text(again, R.id.tv_quotation_time).startsWith("报价2次"));
        click(again, R.id.ll_wechat);
        waitFor(() -> text(again, R.id.tv_content).endsWith("微信询问客户张三"));
        click(again, R.id.tv_cancel);
        // A cancelled inquiry refuses a second cancel.
        CopyDetailsActivity cancelled = reopen(again, "已取消");
        click(cancelled, R.id.tv_cancel);
        waitForToast("询单当前状态不能取消");
        String log = text(cancelled, R.id.tv_content);
        int at = 0;
        for (String step : Arrays.asList("创建直销询单", "分派给店主", "报价", "重新调价", "报价", "微信询问客户张三", "取消询单")) {
            // Each step is searched from the start of the previous match, so the steps must occur
            // in this order. The two "报价" entries can only both be found because "重新调价" lies
            // between them.
            at = log.indexOf(step, at);
            assertTrue(step + " in " + log, at >= 0);
        }
    }

    @Test
    public void aQuoteIsSentAndTurnedIntoASaleOrderThatTheCountsAndBillShow() {
        openShop("报价店");
        MainActivity main = launch(MainActivity.class);
        sell(main, "李四", "800");
        CopyDetailsActivity detail = assignAndQuote(detail(main, "李四"));

        workTab(main).findViewById(R.id.ll_sales_management).performClick();
        SalesManagementActivity quotes = launch(SalesManagementActivity.class, started(main));
        RecyclerView rows = quotes.findViewById(R.id.rv_list);
        // The quote made by assignAndQuote appears as the single row in the quote list, still 待发送.
        waitFor(() -> rowTexts(rows, R.id.tv_status).equals(Collections.singletonList("待发送")));
        rows.getChildAt(0).performClick();
        QuoteDetailsActivity quote = launch(QuoteDetailsActivity.class, started(quotes));
        waitFor(() -> text(quote, R.id.tv_money).equals("报价金额 ￥800"));
        click(quote, R.id.btn_contract);
        // A contract is refused until the quote is sent, and sending it adds one to the first
        // pending badge on the Work tab.
        waitForToast("请先发送报价");
        click(quote, R.id.btn_send);
        waitFor(() -> text(quote, R.id.tv_status).startsWith("已发送"));
        View tab = workTab(main);
        waitFor(() -> shown(tab, R.id.tv_pending1).equals("1"));

        ProductListActivity goods = open(ProductListActivity.class, quote, R.id.tv_goods);
        waitFor(() -> titles(goods).equals(Collections.singletonList(material)));
        RecyclerView lines = goods.findViewById(R.id.rv_product);
        // The goods page lists spec, quantity and unit price, and the quantity is the single unit
        // that was picked.
        waitFor(() -> rowTexts(lines, R.id.tv_name).equals(Arrays.asList("规格", "数量", "单价")));
        assertEquals("1", rowTexts(lines, R.id.tv_content).get(1));

        // Confirming the order from the inquiry detail signs it. That clears the pending badge,
        // adds ￥800.00 to the total, counts one customer and creates a bill whose code starts with
        // XS.
        click(detail, R.id.tv_confirm_order);
        CopyDetailsActivity signed = reopen(detail, "已签约");
        View counted = workTab(main);
        waitFor(() -> shown(counted, R.id.tv_pending1).equals("0") && shown(counted, R.id.tv_total_money).equals("累计交易 ￥800.00"));
        assertEquals("累计客户 1", shown(counted, R.id.tv_total_order));
        waitFor(() -> text(signed, R.id.tv_annex).startsWith("单据详情：XS"));
        assertEquals("微信询问客户（已发送报价1次）", text(signed, R.id.tv_wechat));
        DocumentDetailsActivity bill = open(DocumentDetailsActivity.class, signed, R.id.ll_annex);
        waitFor(() -> text(bill, R.id.tv_money).equals("金额 ￥800.00"));
        assertTrue(text(bill, R.id.tv_goods).startsWith(material + " "));
        // After signing, the quote shows 已开合同 and refuses a second contract.
        QuoteDetailsActivity contracted = launch(QuoteDetailsActivity.class, quote.getIntent());
        waitFor(() -> text(contracted, R.id.tv_status).startsWith("已开合同"));
        click(contracted, R.id.btn_contract);
        waitForToast("报价已开具合同");

        SalesActivity sales = launch(SalesActivity.class);
        RecyclerView contracts = sales.findViewById(R.id.rv_contract);
        waitFor(() -> rowTexts(contracts, R.id.tv_name).equals(Collections.singletonList("李四")));
        contracts.getChildAt(0).performClick();
        SalesOrderDetailsActivity order = launch(SalesOrderDetailsActivity.class, started(sales));
        // The signed sale appears as a contract, and its goods row shows a margin of 17.6%.
        waitFor(() -> rowTexts(order.findViewById(R.id.rv_goods), R.id.tv_margin).equals(Collections.singletonList("17.6%")));
        makeFiles("contract.png");
        click(order, R.id.btn_upload);
        pickFiles(order, "contract.png");
        waitFor(() -> text(order, R.id.tv_contract).equals("合同：contract.png"));
        // The uploaded contract file must also be listed on the bill, read through a new bill
        // screen.
        DocumentDetailsActivity filed = launch(DocumentDetailsActivity.class, bill.getIntent());
        waitFor(() -> rowTexts(filed.findViewById(R.id.rv_file), R.id.tv_file_name).equals(Collections.singletonList("contract.png")));
    }

    /** A direct-sale inquiry with two goods lines and these files, of a new shop, kept by the server stand-in; its id. */
    private static String inquiry(String shopName, Object files) {
        // Writes the inquiry straight into the server's consults table for a new shop. The offer
        // of 50 matches the goods: 1 × 10 plus 2 × 20. files becomes the inquiry's media and may
        // be null. Returns the new row's id as a string.
        Map<String, Object> shop = SalesSteps.shop(shopName);
        return String.valueOf(server.insert("consults", row("shop_id", shop.get("id"), "order_consult_code", "ZX1", "mod", "直销", "trade_status", "待分配",
                "customer_name", "赵六", "customer_phone", "13700000000", "offer_money", "50", "create_time", SalesSteps.today(), "media", files,
                "goods", Arrays.asList(row("id", "1", "title", "PVC水管", "spec_title", "DN20", "size", 1, "good_sell_price", "10", "good_supply_price_tax", "8"),
                        row("id", "2", "title", "PVC弯头", "spec_title", "DN20", "size", 2, "good_sell_price", "20", "good_supply_price_tax", "16")))).get("id"));
    }

    @Test
    public void aQuoteRowReboundForAnotherLineEditsOnlyThatLine() {
        EditQuoteActivity edit = launch(EditQuoteActivity.class, SalesSteps.open(EditQuoteActivity.class, "order_consult_id", inquiry("改价店", null)));
        RecyclerView rows = edit.findViewById(R.id.rv_goods);
        waitFor(() -> rowTexts(rows, R.id.tv_name).equals(Arrays.asList("PVC水管", "PVC弯头")));
        EditQuoteAdapter adapter = (EditQuoteAdapter) rows.getAdapter();
        BaseViewHolder row = (BaseViewHolder) rows.findViewHolderForAdapterPosition(0);
        adapter.onBindViewHolder(row, 1);
        ((EditText) row.getView(R.id.et_price)).setText("25");
        assertEquals("10", adapter.getData().get(0).getGood_sell_price());
        assertEquals("25", adapter.getData().get(1).getGood_sell_price());
    }

    @Test
    public void aQuotationRowReboundForAnotherLineShowsAndEditsOnlyThatLine() {
        CreateQuotationActivity base = launch(CreateQuotationActivity.class, SalesSteps.open(CreateQuotationActivity.class, "order_consult_id", inquiry("报价行店", null)));
        RecyclerView rows = base.findViewById(R.id.rv_goods);
        waitFor(() -> rowTexts(rows, R.id.tv_name).equals(Arrays.asList("PVC水管", "PVC弯头")));
        EditMaterialAdapter adapter = (EditMaterialAdapter) rows.getAdapter();
        BaseViewHolder row = (BaseViewHolder) rows.findViewHolderForAdapterPosition(0);
        ((EditText) row.getView(R.id.et_supply_price)).setText("9");
        adapter.onBindViewHolder(row, 1);
        assertEquals("16", ((EditText) row.getView(R.id.et_supply_price)).getText().toString());
        ((EditText) row.getView(R.id.et_selling_price)).setText("25");
        assertEquals("9", adapter.getData().get(0).getGood_supply_price_tax());
        assertEquals("10", adapter.getData().get(0).getGood_sell_price());
        assertEquals("25", adapter.getData().get(1).getGood_sell_price());
    }

    @Test
    public void anInquirysDocumentIsListedByItsName() {
        String id = inquiry("附件店", Collections.singletonList(row("name", "报价单", "url", "http://127.0.0.1/files/quote.pdf", "suffix", "pdf")));
        CopyDetailsActivity detail = launch(CopyDetailsActivity.class, SalesSteps.open(CopyDetailsActivity.class, "id", id));
        waitFor(() -> text(detail, R.id.tv_customer_name).equals("赵六"));
        // The document named 报价单 with suffix pdf is listed as its first two characters, then
        // "...", then ".pdf".
        assertEquals(Collections.singletonList("报价....pdf"), rowTexts(detail.findViewById(R.id.rv_copy_detail), R.id.tv_content));
    }

    @Test
    public void anOddGoodsRowRecycledFromAnEvenOneLosesTheWhiteStripe() {
        String id = inquiry("条纹店", null);
        ProductListActivity goods = launch(ProductListActivity.class, SalesSteps.open(ProductListActivity.class, "id", id, "mod", "consult"));
        waitFor(() -> titles(goods).equals(Arrays.asList("PVC水管", "PVC弯头")));
        RecyclerView lines = goods.findViewById(R.id.rv_product);
        waitFor(() -> rowTexts(lines, R.id.tv_name).equals(Arrays.asList("规格", "数量", "单价")));
        ProductListAdapter adapter = (ProductListAdapter) lines.getAdapter();
        // A holder is created and bound to row 0, put in the recycled pool, then rebound to row 1.
        // Row 1 must then have no background at all.
        BaseViewHolder row = adapter.createViewHolder(lines, 0);
        adapter.bindViewHolder(row, 0);
        lines.getRecycledViewPool().putRecycledView(row);
        adapter.bindViewHolder(row, 1);
        assertNull(row.itemView.getBackground());
    }
}
