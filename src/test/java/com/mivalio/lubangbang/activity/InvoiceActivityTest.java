/*
 * Tests of the invoicing flow against the stub server for a logged-in buyer. Orders are inserted
 * straight into the server, while titles are entered through the title form. Applications go
 * through the modify form and are then checked on the total, list, details, history, change
 * record, withdrawal, deletion and resend screens. setUp keeps the buyer's id, a shop owned by
 * user -1 and an order-number prefix. order(), title() and apply() build on these, and apply()
 * needs a title to pick and orders to name. Screens are chained by reading back the intent a click
 * started and launching the target activity with it.
 */
package com.mivalio.lubangbang.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.mivalio.lubangbang.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import static com.mivalio.lubangbang.AppTestSupport.*;
import static com.mivalio.lubangbang.ShopSteps.*;
import static com.mivalio.lubangbang.server.StubServer.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InvoiceActivityTest {
    /**
     * userId is the buyer logged in by setUp. shopId is a shop whose owner, -1, is not that buyer.
     */
    private Object userId, shopId;
    private String prefix;

    @Before
    public void setUp() {
        String phone = loggedIn();
        userId = server.first("users", u -> phone.equals(u.get("phone"))).get("id");
        shopId = server.insert("shops", row("user_id", -1, "name", "鲁班建材店")).get("id");
        // The prefix is "C" plus the phone from index 5. For example, 13812345678 gives C345678,
        // so order "1" becomes C3456781.
        prefix = "C" + phone.substring(5);
    }

    /** A paid (or, with that status, unpaid) order of the logged-in buyer; no call of these screens places one. */
    private String order(String n, String status, String money, Object buyer) {
        // Each order carries one detail line: two 净味墙面漆 5L at 50.00. goods_total_money is passed
        // in separately and is not computed from that line.
        server.insert("orders", row("c_id", prefix + n, "user_id", buyer, "shop_id", shopId, "trade_status", status,
                "goods_total_money", money, "created_at", "2026-12-01 10:00", "order_detail",
                Collections.singletonList(row("good_title", "净味墙面漆", "spec_title", "5L", "good_amount", 2, "good_price", "50.00"))));
        return prefix + n;
    }

    /** Sets up a title through its screen. */
    private static void title(String name, boolean special) {
        SetUpInvoiceActivity setUp = launch(SetUpInvoiceActivity.class);
        // A special title taps tv_special and fills address, phone, bank and account with "6222".
        // An ordinary title leaves those four fields empty.
        if (special) {
            click(setUp, R.id.tv_special);
        }
        type(setUp, R.id.et_name, name);
        type(setUp, R.id.et_register_no, "91440300MA5F");
        for (int id : new int[]{R.id.et_address, R.id.et_phone, R.id.et_bank, R.id.et_account}) {
            type(setUp, id, special ? "6222" : "");
        }
        click(setUp, R.id.btn_save);
        waitFor(setUp::isFinishing);
    }

    /** Applies for these orders with the first title, as the order list opens the form; returns the details opened. */
    private InvoiceDetailsActivity apply(String money, String... cIds) {
        // Builds the intent the way the order list does, with the c_ids list and the total as a
        // string.
        ModifyInvoiceActivity form = launch(ModifyInvoiceActivity.class, new Intent(RuntimeEnvironment.getApplication(), ModifyInvoiceActivity.class)
                .putExtra("c_ids", new ArrayList<>(Arrays.asList(cIds))).putExtra("total_money", money));
        // Waits for the order count label and for the title list to load, so that tapping row 0
        // picks the first title set up.
        waitFor(() -> text(form, R.id.tv_order).equals("开票订单 " + cIds.length + "笔") && rows(form) > 0);
        tap(form.findViewById(R.id.rv_list), 0);
        type(form, R.id.et_email, "buyer@example.com");
        click(form, R.id.btn_submit);
        waitFor(form::isFinishing);
        // The submit starts the details screen. A fresh application shows the status 待开票.
        InvoiceDetailsActivity details = launch(InvoiceDetailsActivity.class, started(form));
        waitFor(() -> text(details, R.id.tv_status).equals("待开票"));
        return details;
    }

    /** Taps a row of a list. */
    private static void tap(RecyclerView list, int row) {
        // The list is measured and laid out at a fixed 1080 × 5000 so that it has child views.
        // Without that, getChildAt(row) would have no view to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        list.getChildAt(row).performClick();
        settle();
    }

    private static int rows(android.app.Activity screen) {
        return ((RecyclerView) screen.findViewById(R.id.rv_list)).getAdapter().getItemCount();
    }

    /**
     * Clicks the view and asserts that the started intent targets type, so a click leading
     * elsewhere fails here. It then launches type with that intent.
     */
    private static <T extends android.app.Activity> T open(android.app.Activity from, int id, Class<T> type) {
        click(from, id);
        Intent intent = started(from);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return launch(type, intent);
    }

    @Test
    public void totalSumsThePaidOrdersLeftToInvoice() {
        // Orders 1 and 2 count: 1200.5 + 300 = 1500.50 over two orders. The 已下单 order and the
        // order of buyer -1 are not counted.
        order("1", "已付款", "1200.5", userId);
        order("2", "已完成", "300", userId);
        order("3", "已下单", "99", userId);
        order("4", "已付款", "500", -1);
        TotalInvoiceActivity total = launch(TotalInvoiceActivity.class);
        waitFor(() -> text(total, R.id.tv_total_money).equals("1500.50"));
        assertEquals("共2笔订单可开票", text(total, R.id.tv_order_num));
        open(total, R.id.tv_apply, OrderInvoiceActivity.class);
        open(total, R.id.tv_billing_history, BillingHistoryActivity.class);
        open(total, R.id.tv_used_invoices, UsedInvoicesActivity.class);
    }

    @Test
    public void titlesAreSetUpListedAndDeleted() {
        UsedInvoicesActivity titles = launch(UsedInvoicesActivity.class);
        click(titles, R.id.tv_save);
        // The add button on the title list starts the title form.
        assertEquals(SetUpInvoiceActivity.class.getName(), started(titles).getComponent().getClassName());
        title("深圳鲁班建材有限公司", false);
        title("广州装修公司", true);
        UsedInvoicesActivity listed = launch(UsedInvoicesActivity.class);
        RecyclerView list = listed.findViewById(R.id.rv_list);
        // Titles are listed in the order they were set up, ordinary first.
        waitFor(() -> rowTexts(list, R.id.tv_company).equals(Arrays.asList("深圳鲁班建材有限公司", "广州装修公司")));
        assertEquals("91440300MA5F", rowTexts(list, R.id.tv_code).get(0));
        // Tapping the row selects the first title, and btn_delete then removes it.
        tap(list, 0);
        click(listed, R.id.btn_delete);
        waitFor(() -> rowTexts(list, R.id.tv_company).equals(Collections.singletonList("广州装修公司")));
    }

    @Test
    public void refusesATitleWithAnEmptyRequiredField() {
        SetUpInvoiceActivity setUp = launch(SetUpInvoiceActivity.class);
        type(setUp, R.id.et_name, "深圳鲁班建材有限公司");
        click(setUp, R.id.btn_save);
        // A name alone is refused for the missing taxpayer number.
        waitForToast("请填写纳税人识别号");
        click(setUp, R.id.tv_special);
        type(setUp, R.id.et_register_no, "91440300MA5F");
        type(setUp, R.id.et_address, "建材路1号");
        type(setUp, R.id.et_phone, "075500000000");
        type(setUp, R.id.et_account, "6222");
        click(setUp, R.id.btn_save);
        // A special title with address, phone and account filled is still refused for the missing
        // bank.
        waitForToast("请填写开户银行");
        click(setUp, R.id.tv_personal);
        click(setUp, R.id.tv_ordinary);
        // After switching to personal and ordinary, clearing the name gives the name-required
        // toast.
        type(setUp, R.id.et_name, "");
        click(setUp, R.id.btn_save);
        waitForToast("请填写发票抬头");
    }

    @Test
    public void appliesForTheTickedOrdersWhichAreNotOfferedAgain() {
        String first = order("1", "已付款", "1000", userId);
        order("2", "已付款", "200", userId);
        title("深圳鲁班建材有限公司", false);
        OrderInvoiceActivity orders = launch(OrderInvoiceActivity.class);
        RecyclerView list = orders.findViewById(R.id.rv_list);
        // 200.00 is listed before 1000.00, so the 1000.00 order is at index 1 and is the one
        // ticked.
        waitFor(() -> rowTexts(list, R.id.tv_money).equals(Arrays.asList("200.00", "1000.00")));
        assertEquals("鲁班建材店", rowTexts(list, R.id.tv_supplier).get(0));
        tap(list, 1);
        assertEquals("已选1笔 ¥1000.00", text(orders, R.id.tv_total));
        click(orders, R.id.btn_next);
        Intent form = started(orders);
        // Next passes only the ticked c_ids and their sum with two decimals.
        assertEquals(Collections.singletonList(first), form.getStringArrayListExtra("c_ids"));
        assertEquals("1000.00", form.getStringExtra("total_money"));
        InvoiceDetailsActivity details = apply("1000.00", first);
        assertTrue(text(details, R.id.tv_info).contains("开票金额：¥1000.00\n发票类型：增值税普通发票 电子发票\n发票抬头：深圳鲁班建材有限公司"));

        // Once applied for, order 1 is no longer offered, and the total drops to 200.00. Opening
        // the form for its c_id alone gives a toast instead.
        OrderInvoiceActivity again = launch(OrderInvoiceActivity.class);
        waitFor(() -> rowTexts(again.findViewById(R.id.rv_list), R.id.tv_money).equals(Collections.singletonList("200.00")));
        TotalInvoiceActivity total = launch(TotalInvoiceActivity.class);
        waitFor(() -> text(total, R.id.tv_total_money).equals("200.00"));
        launch(ModifyInvoiceActivity.class, new Intent(RuntimeEnvironment.getApplication(), ModifyInvoiceActivity.class)
                .putStringArrayListExtra("c_ids", new ArrayList<>(Collections.singletonList(first))));
        waitForToast("该订单已申请开票");
    }

    @Test
    public void historyListsApplicationsByStatus() {
        order("1", "已付款", "1000", userId);
        title("深圳鲁班建材有限公司", false);
        InvoiceDetailsActivity submitted = apply("1000.00", prefix + "1");
        // Opening the form for order 2 without submitting leaves a second history row, 待提交 at
        // ¥80.00, listed first.
        ModifyInvoiceActivity draft = launch(ModifyInvoiceActivity.class, new Intent(RuntimeEnvironment.getApplication(), ModifyInvoiceActivity.class)
                .putStringArrayListExtra("c_ids", new ArrayList<>(Collections.singletonList(order("2", "已付款", "80", userId)))));
        waitFor(() -> text(draft, R.id.tv_order).equals("开票订单 1笔"));
        BillingHistoryActivity history = launch(BillingHistoryActivity.class);
        RecyclerView list = history.findViewById(R.id.rv_list);
        waitFor(() -> rowTexts(list, R.id.tv_status).equals(Arrays.asList("待提交", "待开票")));
        assertEquals(Arrays.asList("¥80.00", "¥1000.00"), rowTexts(list, R.id.tv_money));
        // The pending tab keeps only the submitted 待开票 row.
        click(history, R.id.tv_pending);
        waitFor(() -> rowTexts(list, R.id.tv_status).equals(Collections.singletonList("待开票")));
        assertEquals("深圳鲁班建材有限公司", rowTexts(list, R.id.tv_company).get(0));
        tap(list, 0);
        // Tapping the row starts details with the same id extra as the submitted application.
        assertEquals(submitted.getIntent().getStringExtra("id"), started(history).getStringExtra("id"));
    }

    @Test
    public void detailsLeadToTheOrdersAndTheirGoods() {
        order("1", "已付款", "100", userId);
        title("深圳鲁班建材有限公司", false);
        InvoiceDetailsActivity details = apply("100.00", prefix + "1");
        OrderListActivity orders = open(details, R.id.tv_orders, OrderListActivity.class);
        RecyclerView list = orders.findViewById(R.id.rv_list);
        waitFor(() -> rowTexts(list, R.id.tv_beneficiary).equals(Collections.singletonList("鲁班建材店")));
        assertEquals("100.00", rowTexts(list, R.id.tv_money).get(0));
        assertEquals("共1笔订单", text(orders, R.id.tv_total));
        tap(list, 0);
        InvoiceDetailStandardActivity goods = launch(InvoiceDetailStandardActivity.class, started(orders));
        // Each order is shown as "订单 <c_id>  <shop>  ¥<money>" followed by its lines. Here that is
        // ¥100.00 and 净味墙面漆 5L ×2 ¥50.00, and 2 × 50 = 100.
        waitFor(() -> text(goods, R.id.tv_info).contains("订单 " + prefix + "1  鲁班建材店  ¥100.00\n净味墙面漆 5L ×2 ¥50.00"));
    }

    @Test
    public void eachChangeOfAnApplicationIsRecorded() {
        order("1", "已付款", "1000", userId);
        title("深圳鲁班建材有限公司", false);
        InvoiceDetailsActivity details = apply("1000.00", prefix + "1");
        ModifyInvoiceActivity form = open(details, R.id.btn_modify, ModifyInvoiceActivity.class);
        waitFor(() -> rows(form) > 0);
        // 1200 exceeds the order's 1000 and is refused. 800 is accepted.
        type(form, R.id.et_money, "1200");
        click(form, R.id.btn_submit);
        waitForToast("开票金额须大于0且不超过订单金额");
        type(form, R.id.et_money, "800");
        click(form, R.id.btn_submit);
        waitFor(form::isFinishing);
        OrderChangeRecordActivity record = open(details, R.id.tv_change_record, OrderChangeRecordActivity.class);
        RecyclerView list = record.findViewById(R.id.rv_list);
        // Exactly one record: the total after the change is 800.00 and the last order total is
        // 1000.00. The increase column shows 200.00, the gap between them.
        waitFor(() -> rowTexts(list, R.id.tv_change_description).equals(Collections.singletonList("修改开票金额")));
        assertEquals("¥800.00", rowTexts(list, R.id.tv_total_after_change).get(0));
        assertEquals("¥200.00", rowTexts(list, R.id.tv_increase).get(0));
        assertEquals("¥1000.00", rowTexts(list, R.id.tv_last_order_total).get(0));
        // The row's view button opens a dialog.
        clickRow(list, 0, R.id.tv_view);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Withdraws a submitted application through its form and returns its details shown again. */
    private static InvoiceDetailsActivity withdraw(InvoiceDetailsActivity details) {
        // tv_withdraw on the form withdraws the application. The details, relaunched with their
        // first intent, then show 已撤销.
        ModifyInvoiceActivity form = open(details, R.id.btn_modify, ModifyInvoiceActivity.class);
        click(form, R.id.tv_withdraw);
        waitFor(form::isFinishing);
        InvoiceDetailsActivity withdrawn = launch(InvoiceDetailsActivity.class, details.getIntent());
        waitFor(() -> text(withdrawn, R.id.tv_status).equals("已撤销"));
        return withdrawn;
    }

    @Test
    public void aWithdrawnApplicationFreesItsOrdersAndIsAppliedForAgain() {
        order("1", "已付款", "300", userId);
        title("深圳鲁班建材有限公司", false);
        title("广州装修公司", true);
        InvoiceDetailsActivity details = apply("300.00", prefix + "1");
        InvoiceDetailsActivity withdrawn = withdraw(details);
        TotalInvoiceActivity total = launch(TotalInvoiceActivity.class);
        // Withdrawing frees the order, so the total is back to 300.00.
        waitFor(() -> text(total, R.id.tv_total_money).equals("300.00"));

        ApplyInvoicingStandardActivity again = open(withdrawn, R.id.btn_continue, ApplyInvoicingStandardActivity.class);
        RecyclerView list = again.findViewById(R.id.rv_list);
        waitFor(() -> rowTexts(list, R.id.tv_company).equals(Collections.singletonList("深圳鲁班建材有限公司")));
        // On the ordinary tab the first title is listed with its code view hidden. tv_special then
        // switches to the special title.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.tv_code).getVisibility());
        click(again, R.id.tv_special);
        waitFor(() -> rowTexts(list, R.id.tv_company).equals(Collections.singletonList("广州装修公司")));
        tap(list, 0);
        click(again, R.id.btn_next);
        ModifyInvoiceActivity form = launch(ModifyInvoiceActivity.class, started(again));
        // The form lists both titles and prefills the money as 300.00.
        waitFor(() -> rows(form) == 2);
        assertEquals("300.00", text(form, R.id.et_money));
        type(form, R.id.et_email, "buyer@example.com");
        click(form, R.id.btn_submit);
        waitFor(form::isFinishing);
        // The first details intent now shows the special type and the new title.
        InvoiceDetailsActivity reapplied = launch(InvoiceDetailsActivity.class, details.getIntent());
        waitFor(() -> text(reapplied, R.id.tv_info).contains("增值税专用发票 电子发票\n发票抬头：广州装修公司"));
    }

    @Test
    public void aWithdrawnApplicationIsDeleted() {
        order("1", "已付款", "300", userId);
        title("深圳鲁班建材有限公司", false);
        InvoiceDetailsActivity withdrawn = withdraw(apply("300.00", prefix + "1"));
        ApplyInvoicingStandardActivity delete = open(withdrawn, R.id.btn_continue, ApplyInvoicingStandardActivity.class);
        // Delete asks for confirmation. The positive button deletes the application and finishes
        // the screen, and the history is then empty.
        click(delete, R.id.tv_delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(delete::isFinishing);
        BillingHistoryActivity history = launch(BillingHistoryActivity.class);
        waitFor(() -> history.findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE);
    }

    @Test
    public void resendsTheInvoiceToTheEmailGiven() {
        order("1", "已付款", "300", userId);
        title("深圳鲁班建材有限公司", false);
        InvoiceDetailsActivity details = apply("300.00", prefix + "1");
        ResendInvoiceActivity resend = open(details, R.id.btn_resend, ResendInvoiceActivity.class);
        assertEquals("buyer@example.com", text(resend, R.id.et_email));
        // "finance@" is refused. The full address is accepted, named in a toast, and shown on the
        // details with a send count of 1.
        type(resend, R.id.et_email, "finance@");
        click(resend, R.id.btn_sure);
        waitForToast("请填写正确的邮箱");
        type(resend, R.id.et_email, "finance@example.com");
        click(resend, R.id.btn_sure);
        waitFor(resend::isFinishing);
        assertEquals("已发送至finance@example.com", latestToast());
        InvoiceDetailsActivity shown = launch(InvoiceDetailsActivity.class, details.getIntent());
        waitFor(() -> text(shown, R.id.tv_info).contains("接收邮箱：finance@example.com（已发送1次）"));
    }
}
