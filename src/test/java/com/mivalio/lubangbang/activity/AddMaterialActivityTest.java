/*
 * Covers the flow that picks materials into a shop. AddMaterialActivity lists materials by class
 * tab, filter drawer and search, and counts picks in tv_number. SelfBuiltMaterialsActivity returns
 * a custom material with result code 13. The next step leads either to SettingPriceActivity, which
 * prices picks as featured products, or to ConfirmMaterialQuotationActivity. Robolectric
 * activities built separately are not linked, so each result is handed back by hand with
 * receiveResult. The last tests rebind a recycled row to another position to check that its input
 * writes only to the item it is now bound to.
 */
package com.mivalio.lubangbang.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.adapter.SelfBuiltMaterialsAdapter;
import com.mivalio.lubangbang.adapter.SettingPriceAdapter;
import com.mivalio.lubangbang.bean.SearchDeatilProduct;
import com.lxj.xpopup.core.BasePopupView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;

import static com.mivalio.lubangbang.AppTestSupport.*;
import static com.mivalio.lubangbang.ShopSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * setUp calls server() before every test, ahead of any openShop or launch.
 */
@RunWith(RobolectricTestRunner.class)
public class AddMaterialActivityTest {

    @Before
    public void setUp() {
        server();
    }

    private static RecyclerView list(android.app.Activity screen, int id) {
        return screen.findViewById(id);
    }

    /**
     * Clicks tv_sure in the most recent dialog, so it must be called right after the row click
     * that opened the confirmation.
     */
    private static void confirm() {
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
    }

    @Test
    public void pickedMaterialsBecomeFeaturedProductsThatAreShelvedAndDeleted() {
        openShop("精选店");
        addCategory("精选瓷砖");
        FeaturedProductManagementActivity featured = launch(FeaturedProductManagementActivity.class);
        // tv_add opens a dialog whose tv_all entry starts AddMaterialActivity for a result. Its
        // intent is taken from the queue to launch that screen.
        click(featured, R.id.tv_add);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_all).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(featured).getNextStartedActivityForResult();
        AddMaterialActivity add = launch(AddMaterialActivity.class, pick.intent);
        waitFor(() -> rowTexts(list(add, R.id.rv_product), R.id.tv_title).size() == 10);
        assertEquals("精选产品", text(add, R.id.tv_title));
        waitFor(() -> rowTexts(list(add, R.id.rv_classification), R.id.tv_title).equals(Arrays.asList("瓷砖", "卫浴", "涂料")));
        // Clicking the second tab narrows the list to that class's rows; a name repeats because
        // two rows carry the same title.
        list(add, R.id.rv_classification).getChildAt(1).performClick();
        waitFor(() -> rowTexts(list(add, R.id.rv_product), R.id.tv_title).equals(Arrays.asList("恒温花洒套装", "恒温花洒套装", "智能马桶")));
        click(add, R.id.ll_self_built_materials);
        ShadowActivity.IntentForResult self = shadowOf(add).getNextStartedActivityForResult();
        SelfBuiltMaterialsActivity built = launch(SelfBuiltMaterialsActivity.class, self.intent);
        for (int i : new int[]{0, 4, 5}) {
            ((EditText) list(built, R.id.rv_materials).getChildAt(i).findViewById(R.id.et_content)).setText(i == 0 ? "定制门套" : i == 4 ? "套" : "450");
        }
        click(built, R.id.btn_sure);
        waitFor(built::isFinishing);
        // 13 is the result code the form sets, as asserted in the self-built test.
        shadowOf(add).receiveResult(self.intent, 13, shadowOf(built).getResultIntent());
        // The count becomes 2: the returned self-built material plus row 0 of the list.
        clickRow(list(add, R.id.rv_product), 0, R.id.iv_add);
        assertEquals("2", text(add, R.id.tv_number));
        click(add, R.id.tv_next_step);
        // The step starts SettingPriceActivity with a plain start, not for a result, and the pick
        // screen finishes itself.
        SettingPriceActivity price = launch(SettingPriceActivity.class, started(add));
        assertTrue(add.isFinishing());
        settle();
        // For each of the two rows: choose item 0 from the class dialog, which is the single
        // category added, then set a unit price of 999.
        for (int i = 0; i < 2; i++) {
            clickRow(list(price, R.id.rv_product), i, R.id.tv_class);
            ListView classes = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
            classes.performItemClick(classes, 0, 0);
            ((EditText) list(price, R.id.rv_product).getChildAt(i).findViewById(R.id.et_unit_price)).setText("999");
        }
        assertEquals("￥319.00", rowTexts(list(price, R.id.rv_product), R.id.tv_profit).get(1));
        click(price, R.id.btn_sure);
        waitFor(price::isFinishing);
        // Both picks appear as featured products, the catalogue one shown with its spec name
        // appended and its price formatted to two decimals.
        waitFor(() -> rowTexts(list(featured, R.id.rv_product), R.id.tv_product_name).equals(Arrays.asList("恒温花洒套装 标准款", "定制门套")));
        assertEquals("999.00", rowTexts(list(featured, R.id.rv_product), R.id.tv_sell_price).get(0));

        // After the confirm, row 0's shelf button reads 上架.
        clickRow(list(featured, R.id.rv_product), 0, R.id.tv_put_on_shelves);
        confirm();
        waitFor(() -> rowTexts(list(featured, R.id.rv_product), R.id.tv_put_on_shelves).get(0).equals("上架"));
        clickRow(list(featured, R.id.rv_product), 0, R.id.tv_delete);
        confirm();
        waitFor(() -> list(featured, R.id.rv_product).getAdapter().getItemCount() == 1);
        // The deleted product must be gone from the server's goods table too, not only from the
        // list.
        assertTrue(server.select("goods", g -> "2".equals(g.get("mod")) && "105".equals(g.get("spec_id"))).isEmpty());
    }

    @Test
    public void theFilterDrawerNarrowsByBrandAndAMaterialOpensItsSpecs() {
        // With local set to 1 the screen is launched directly rather than for a result.
        openShop("物料店");
        AddMaterialActivity add = launch(AddMaterialActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddMaterialActivity.class).putExtra("local", "1"));
        waitFor(() -> rowTexts(list(add, R.id.rv_product), R.id.tv_title).size() == 10);
        click(add, R.id.tv_filter);
        // The filter drawer is a popup attached to the window's decor view, so its lists are found
        // there and not in the activity content. They may not exist yet, hence the null check
        // inside the wait.
        View decor = add.getWindow().getDecorView();
        waitFor(() -> decor.findViewById(R.id.rv_brand) != null
                && rowTexts(decor.findViewById(R.id.rv_brand), R.id.tv_title).equals(Arrays.asList("马可波罗", "东鹏")));
        assertEquals("木纹砖", rowTexts(decor.findViewById(R.id.rv_categories), R.id.tv_title).get(1));
        // Choosing the second category and the second brand, then tv_carry_out, applies both
        // filters together. A single row is left, and the drawer is removed from the decor view.
        clickRow(decor.findViewById(R.id.rv_categories), 1, R.id.tv_title);
        clickRow(decor.findViewById(R.id.rv_brand), 1, R.id.tv_title);
        decor.findViewById(R.id.tv_carry_out).performClick();
        waitFor(() -> rowTexts(list(add, R.id.rv_product), R.id.tv_title).equals(Arrays.asList("柔光木纹砖")));
        assertEquals(null, decor.findViewById(R.id.rv_brand));

        // Clicking a material opens its spec details, with size, model and price on one line.
        list(add, R.id.rv_product).getChildAt(0).performClick();
        NonStandardProductDetailsActivity detail = launch(NonStandardProductDetailsActivity.class, started(add));
        waitFor(() -> text(detail, R.id.tv_name).equals("柔光木纹砖"));
        assertTrue(text(detail, R.id.tv_content).contains("150x900mm  DP-1590  ￥39.00"));
    }

    @Test
    public void aSearchThatFindsNothingEmptiesTheList() {
        openShop("空搜店");
        AddMaterialActivity add = launch(AddMaterialActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddMaterialActivity.class).putExtra("local", "1"));
        waitFor(() -> rowTexts(list(add, R.id.rv_product), R.id.tv_title).size() == 10);
        // A search with no hits must empty the list rather than keep the earlier rows.
        search(add.findViewById(R.id.et_question), "无此物料");
        waitFor(() -> rowTexts(list(add, R.id.rv_product), R.id.tv_title).isEmpty());
    }

    @Test
    public void anAddnetReloadShowsEachClassTabOnce() {
        openShop("重载物料店");
        AddMaterialActivity add = launch(AddMaterialActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddMaterialActivity.class).putExtra("local", "1"));
        waitFor(() -> rowTexts(list(add, R.id.rv_classification), R.id.tv_title).equals(Arrays.asList("瓷砖", "卫浴", "涂料")));
        // Posting the string addnet on the default EventBus makes the screen reload. The three
        // tabs must still appear once each afterwards.
        EventBus.getDefault().post("addnet");
        settle();
        assertEquals(Arrays.asList("瓷砖", "卫浴", "涂料"), rowTexts(list(add, R.id.rv_classification), R.id.tv_title));
    }

    @Test
    public void aCategoryPickIsUnmarkedByResetAndByClosingTheDrawer() {
        openShop("重选店");
        AddMaterialActivity add = launch(AddMaterialActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddMaterialActivity.class).putExtra("local", "1"));
        waitFor(() -> rowTexts(list(add, R.id.rv_product), R.id.tv_title).size() == 10);
        View decor = add.getWindow().getDecorView();
        click(add, R.id.tv_filter);
        waitFor(() -> decor.findViewById(R.id.rv_categories) != null);
        clickRow(decor.findViewById(R.id.rv_categories), 1, R.id.tv_title);
        decor.findViewById(R.id.tv_reset).performClick();
        // The returned texts are discarded; the call stands before getChildAt reads row 1.
        rowTexts(decor.findViewById(R.id.rv_categories), R.id.tv_title);
        assertFalse(((RecyclerView) decor.findViewById(R.id.rv_categories)).getChildAt(1).findViewById(R.id.tv_title).isSelected());
        clickRow(decor.findViewById(R.id.rv_categories), 1, R.id.tv_title);
        View drawer = decor.findViewById(R.id.rv_categories);
        // Climbs the parents to the XPopup BasePopupView that hosts the drawer, and clicking that
        // view closes the drawer. The loop needs such an ancestor to exist.
        while (!(drawer instanceof BasePopupView)) {
            drawer = (View) drawer.getParent();
        }
        drawer.performClick();
        // Reopening the drawer must show the earlier pick no longer selected.
        click(add, R.id.tv_filter);
        waitFor(() -> decor.findViewById(R.id.rv_categories) != null);
        rowTexts(decor.findViewById(R.id.rv_categories), R.id.tv_title);
        assertFalse(((RecyclerView) decor.findViewById(R.id.rv_categories)).getChildAt(1).findViewById(R.id.tv_title).isSelected());
    }

    @Test
    public void aSelfBuiltMaterialIsCreatedAndTheQuoteConfirmedWithItsAmount() {
        openShop("自建店");
        AddMaterialActivity add = launch(AddMaterialActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddMaterialActivity.class).putExtra("local", "1"));
        click(add, R.id.ll_self_built_materials);
        ShadowActivity.IntentForResult self = shadowOf(add).getNextStartedActivityForResult();
        SelfBuiltMaterialsActivity built = launch(SelfBuiltMaterialsActivity.class, self.intent);
        click(built, R.id.btn_sure);
        // An empty form is refused with a request for the material name.
        waitForToast("请填写物料名称");
        RecyclerView rows = list(built, R.id.rv_materials);
        // Row 7 is a choice row whose answer starts as 否.
        assertEquals("否", rowTexts(rows, R.id.tv_choose).get(7));
        // Null entries are skipped, leaving rows 1 to 3 empty. Only the name, the unit (套) and the
        // price (450) are filled.
        String[] typed = {"定制门套", null, null, null, "套", "450"};
        for (int i = 0; i < typed.length; i++) {
            if (typed[i] != null) {
                ((EditText) rows.getChildAt(i).findViewById(R.id.et_content)).setText(typed[i]);
            }
        }
        click(built, R.id.btn_sure);
        waitFor(built::isFinishing);
        assertEquals(13, shadowOf(built).getResultCode());
        shadowOf(add).receiveResult(self.intent, 13, shadowOf(built).getResultIntent());
        assertEquals("1", text(add, R.id.tv_number));

        // Here the next step starts ConfirmMaterialQuotationActivity for a result.
        click(add, R.id.tv_next_step);
        ShadowActivity.IntentForResult quote = shadowOf(add).getNextStartedActivityForResult();
        ConfirmMaterialQuotationActivity confirm = launch(ConfirmMaterialQuotationActivity.class, quote.intent);
        assertEquals(Arrays.asList("定制门套"), rowTexts(list(confirm, R.id.rv_materials), R.id.tv_title));
        type(confirm, R.id.et_offer_money, "5000");
        click(confirm, R.id.btn_sure);
        // Once the pick screen has received the quote's result, it finishes. Its own result
        // carries offerMoney and the picked list as list_collect.
        shadowOf(add).receiveResult(quote.intent, 13, shadowOf(confirm).getResultIntent());
        assertTrue(add.isFinishing());
        assertEquals("5000", shadowOf(add).getResultIntent().getStringExtra("offerMoney"));
        @SuppressWarnings("unchecked")
        ArrayList<SearchDeatilProduct.DataBeanX.DataBean> picked = (ArrayList<SearchDeatilProduct.DataBeanX.DataBean>)
                shadowOf(add).getResultIntent().getSerializableExtra("list_collect");
        assertEquals("450.00", picked.get(0).getSale_price());
    }

    @Test
    public void theGiftAnswerChosenInTheSelfBuiltFormSurvivesARebind() {
        SelfBuiltMaterialsActivity built = launch(SelfBuiltMaterialsActivity.class);
        RecyclerView rows = list(built, R.id.rv_materials);
        // Picks answer 1 (是) from the dialog for row 7. notifyItemChanged then forces a rebind,
        // and the answer must survive in both the row and the adapter data.
        clickRow(rows, 7, R.id.ll_choose);
        ListView answers = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        answers.performItemClick(answers, 1, 1);
        rows.getAdapter().notifyItemChanged(7);
        settle();
        assertEquals("是", rowTexts(rows, R.id.tv_choose).get(7));
        assertEquals("是", ((SelfBuiltMaterialsAdapter) rows.getAdapter()).getData().get(7).getContent());
    }

    @Test
    public void aSelfBuiltRowReboundForAnotherFieldTypesOnlyIntoThatField() {
        SelfBuiltMaterialsActivity built = launch(SelfBuiltMaterialsActivity.class);
        RecyclerView rows = list(built, R.id.rv_materials);
        rowTexts(rows, R.id.tv_name);
        SelfBuiltMaterialsAdapter adapter = (SelfBuiltMaterialsAdapter) rows.getAdapter();
        BaseViewHolder row = (BaseViewHolder) rows.findViewHolderForAdapterPosition(0);
        ((EditText) row.getView(R.id.et_content)).setText("定制门套");
        // Rebinding the holder of row 0 to position 4 must show item 4's empty text. Typing
        // afterwards must change item 4 alone, while item 0 keeps what was typed before.
        adapter.onBindViewHolder(row, 4);
        assertEquals("", ((EditText) row.getView(R.id.et_content)).getText().toString());
        ((EditText) row.getView(R.id.et_content)).setText("套");
        assertEquals("定制门套", adapter.getData().get(0).getContent());
        assertEquals("套", adapter.getData().get(4).getContent());
    }

    @Test
    public void aPriceRowReboundForAnotherProductShowsAndSetsOnlyThatProductsPrice() {
        openShop("定价店");
        AddMaterialActivity add = launch(AddMaterialActivity.class, new Intent(RuntimeEnvironment.getApplication(), AddMaterialActivity.class)
                .putExtra("title", "manage").putExtra("local", "1"));
        waitFor(() -> rowTexts(list(add, R.id.rv_product), R.id.tv_title).size() == 10);
        clickRow(list(add, R.id.rv_product), 0, R.id.iv_add);
        clickRow(list(add, R.id.rv_product), 1, R.id.iv_add);
        click(add, R.id.tv_next_step);
        SettingPriceActivity price = launch(SettingPriceActivity.class, started(add));
        RecyclerView rows = list(price, R.id.rv_product);
        waitFor(() -> rowTexts(rows, R.id.tv_product_name).size() == 2);
        SettingPriceAdapter adapter = (SettingPriceAdapter) rows.getAdapter();
        BaseViewHolder row = (BaseViewHolder) rows.findViewHolderForAdapterPosition(0);
        ((EditText) row.getView(R.id.et_unit_price)).setText("999");
        // The same rebind check for prices: row 0's holder bound to position 1 shows an empty
        // price, and 888 must land on product 1 only.
        adapter.onBindViewHolder(row, 1);
        assertEquals("", ((EditText) row.getView(R.id.et_unit_price)).getText().toString());
        ((EditText) row.getView(R.id.et_unit_price)).setText("888");
        assertEquals("999", adapter.getData().get(0).getUnitPrice());
        assertEquals("888", adapter.getData().get(1).getUnitPrice());
    }
}
