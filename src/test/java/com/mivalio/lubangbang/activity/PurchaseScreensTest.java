/*
 * Robolectric tests for the buying screens reached from the Work tab of MainActivity: purchase
 * inquiries, purchase orders and custom procurement requests. Each test builds a shop, reaches a
 * list screen through fromWorkTab, opens a row with openRow, then presses buttons on the detail
 * screen and waits for its status text to change. The list screen stays open beside the detail
 * screen. A change made on the detail is therefore checked by switching tabs of that list and
 * waiting for its rows. Every check polls with waitFor instead of assuming that a request has
 * already finished.
 */
package com.mivalio.lubangbang.activity;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.fragment.WorkFragment;
import com.mivalio.lubangbang.fragment.WorkFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;

import static com.mivalio.lubangbang.AppTestSupport.*;
import static com.mivalio.lubangbang.ShopSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PurchaseScreensTest {

    /** A shop whose direct sale of the first material (a tile, platform price 56.00) to this customer, made from the Work tab, made a purchase inquiry. */
    private static MainActivity saleMade(String customer) {
        openShop("采购店");
        MainActivity main = launch(MainActivity.class);
        // The sale is entered at 68, so once the inquiry is taken it shows a sale quote of 68
        // beside the platform price of 56.00.
        WorkFragmentTest.sell(main, customer, "68");
        return main;
    }

    /** Opens a buying entry of the Work tab. */
    private static <T extends Activity> T fromWorkTab(MainActivity main, int id, Class<T> type) {
        // The Work tab is selected first so that the WorkFragment and its view exist before the
        // entry is looked up in it.
        click(main, R.id.tv_work);
        // The fragment manager can also hold fragments of other tabs; only WorkFragment instances
        // get the click.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof WorkFragment) {
                fragment.getView().findViewById(id).performClick();
            }
        }
        // The entry only starts an intent, so the screen is launched from the intent that main
        // started last.
        return launch(type, started(main));
    }

    /**
     * Opens the list row whose name text matches and launches the screen that the row starts.
     */
    private static <T extends Activity> T openRow(Activity list, String name, Class<T> type) {
        RecyclerView rows = list.findViewById(R.id.rv_list);
        // Rows load asynchronously, so this waits until the name appears before taking its index.
        waitFor(() -> rowTexts(rows, R.id.tv_name).contains(name));
        // indexOf gives the first match, so with duplicate names the first such row is opened.
        rows.getChildAt(rowTexts(rows, R.id.tv_name).indexOf(name)).performClick();
        return launch(type, started(list));
    }

    /**
     * Tabs are the children of ll_tabs, counted from zero; settle lets the tab's reload run before
     * rows are read.
     */
    private static void tab(Activity list, int tab) {
        ((android.view.ViewGroup) list.findViewById(R.id.ll_tabs)).getChildAt(tab).performClick();
        settle();
    }

    /**
     * A prefix match lets a status that carries extra text after it still count.
     */
    private static void waitForStatus(Activity screen, String status) {
        waitFor(() -> text(screen, R.id.tv_status).startsWith(status));
    }

    /**
     * An inquiry starts pending approval (待审核) with the order button hidden. Taking it prices it
     * at 56.00 and shows that button. Resetting returns it to pending and drops the purchase
     * price. Cancelling moves it from tab 1 to tab 3 of the list, and asking again puts it back to
     * pending.
     */
    @Test
    public void aPurchaseInquiryIsPricedRepricedCancelledAndInquiredAgain() {
        MainActivity main = saleMade("赵六");
        PurchaseInquiryActivity list = fromWorkTab(main, R.id.tv_purchase_inquiry, PurchaseInquiryActivity.class);
        BuyerInquiryDetailsActivity detail = openRow(list, "赵六", BuyerInquiryDetailsActivity.class);
        waitForStatus(detail, "待审核");
        assertEquals("金刚釉抛光砖 800x800mm ×1", text(detail, R.id.tv_goods));
        assertEquals(View.GONE, detail.findViewById(R.id.btn_order).getVisibility());

        click(detail, R.id.btn_take);
        // After taking, the money line joins the sale quote 68 and the purchase price 56.00, and
        // the goods line gains the unit price.
        waitFor(() -> text(detail, R.id.tv_money).equals("销售报价 ￥68  采购价 ￥56.00"));
        assertEquals("金刚釉抛光砖 800x800mm ×1 ￥56.00", text(detail, R.id.tv_goods));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btn_order).getVisibility());
        click(detail, R.id.btn_reset);
        waitForStatus(detail, "待审核");
        assertEquals("销售报价 ￥68", text(detail, R.id.tv_money));

        click(detail, R.id.btn_cancel);
        waitForStatus(detail, "已取消");
        // The detail screen is still open, so the list is checked on two tabs while the same
        // detail stays in use for the next step.
        tab(list, 3);
        waitFor(() -> rowTexts(list.findViewById(R.id.rv_list), R.id.tv_name).equals(Collections.singletonList("赵六")));
        tab(list, 1);
        waitFor(() -> rowTexts(list.findViewById(R.id.rv_list), R.id.tv_name).isEmpty());
        // The detail still shows the cancelled inquiry; asking again from it returns the inquiry
        // to pending.
        click(detail, R.id.btn_again);
        waitForStatus(detail, "待审核");
    }

    /**
     * The order opened from a taken inquiry is worth its purchase price of 56.00. Signing is
     * refused first for lack of a contract, then because of the order's status. It succeeds only
     * after the order is pushed with a remark, so the steps must run in this order.
     */
    @Test
    public void aPurchaseOrderIsPushedGivenItsContractAndSigned() {
        MainActivity main = saleMade("孙七");
        BuyerInquiryDetailsActivity inquiry = openRow(fromWorkTab(main, R.id.tv_purchase_inquiry, PurchaseInquiryActivity.class), "孙七", BuyerInquiryDetailsActivity.class);
        waitForStatus(inquiry, "待审核");
        click(inquiry, R.id.btn_take);
        waitFor(() -> inquiry.findViewById(R.id.btn_order).getVisibility() == View.VISIBLE);
        click(inquiry, R.id.btn_order);
        BuyerOrderDetailActivity order = launch(BuyerOrderDetailActivity.class, started(inquiry));
        waitForStatus(order, "待提交");
        assertEquals("采购金额 ￥56.00", text(order, R.id.tv_money));

        click(order, R.id.btn_sign);
        waitForToast("请先上传合同");
        makeFiles("contract.png");
        click(order, R.id.btn_contract);
        pickFiles(order, "contract.png");
        waitFor(() -> text(order, R.id.tv_contract).equals("合同 contract.png"));
        click(order, R.id.btn_sign);
        // With a contract but still 待提交, the status blocks signing, so the push has to come before
        // the sign.
        waitForToast("当前状态不能签署");
        type(order, R.id.et_remark, "月底前到货");
        click(order, R.id.btn_push);
        waitForStatus(order, "待签约 · 审核待审核");
        click(order, R.id.btn_sign);
        waitForStatus(order, "已签约");

        // Tab 3 of the purchase order list holds just the signed order.
        PurchaseOrderActivity orders = fromWorkTab(main, R.id.tv_purchase_order, PurchaseOrderActivity.class);
        tab(orders, 3);
        waitFor(() -> rowTexts(orders.findViewById(R.id.rv_list), R.id.tv_status).equals(Collections.singletonList("已签约")));
        // btn_again on the signed order makes a new inquiry, so the inquiry list then shows a new
        // 待审核 row before the original one, which is now 已下单.
        click(order, R.id.btn_again);
        PurchaseInquiryActivity inquiries = fromWorkTab(main, R.id.tv_purchase_inquiry, PurchaseInquiryActivity.class);
        waitFor(() -> rowTexts(inquiries.findViewById(R.id.rv_list), R.id.tv_status).equals(Arrays.asList("待审核", "已下单")));
    }

    /**
     * A custom request without a name is refused and the form stays open. With a name, a picture
     * and a file it is sent, and the form closes. The request then goes through signing and
     * cancelling and is finally deleted from every list tab checked.
     */
    @Test
    public void aCustomProcurementIsRefusedWithoutItsTitleThenMadeSignedCancelledAndDeleted() {
        openShop("定制店");
        MainActivity main = launch(MainActivity.class);
        CustomProcurementActivity form = fromWorkTab(main, R.id.tv_custom_procurement, CustomProcurementActivity.class);
        // The class spinner and the phone field are filled only after the form has loaded, so both
        // are awaited before typing.
        waitFor(() -> ((Spinner) form.findViewById(R.id.sp_class)).getCount() > 0 && !text(form, R.id.et_phone).isEmpty());
        // The company field is filled in with the shop's name.
        assertEquals("定制店", text(form, R.id.et_company));
        type(form, R.id.et_num, "30");
        type(form, R.id.et_unit, "樘");
        type(form, R.id.et_contacts, "周八");
        click(form, R.id.btn_sure);
        waitForToast("请填写需求名称");
        assertFalse(form.isFinishing());

        type(form, R.id.et_name, "铝合金窗");
        pickPictures(form, R.id.rv_picture, "window.png");
        // After one picture is picked the picture list holds two items, while the detail screen
        // later shows only the one picture.
        assertEquals(2, ((RecyclerView) form.findViewById(R.id.rv_picture)).getAdapter().getItemCount());
        click(form, R.id.tv_file);
        pickFiles(form, "window.png");
        waitFor(() -> text(form, R.id.tv_file).equals("文件 window.png"));
        click(form, R.id.btn_sure);
        waitFor(form::isFinishing);

        MyPurchaseOrderActivity list = fromWorkTab(main, R.id.tv_my_purchase_order, MyPurchaseOrderActivity.class);
        tab(list, 1);
        // The row name joins the request name, two spaces, then quantity and unit, as in "铝合金窗
        // 30樘".
        MyPurchaseOrderDetailActivity detail = openRow(list, "铝合金窗  30樘", MyPurchaseOrderDetailActivity.class);
        waitForStatus(detail, "待报价");
        assertEquals("文件 window.png", text(detail, R.id.tv_contract));
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.rv_picture)).getAdapter().getItemCount());
        click(detail, R.id.btn_sign);
        waitForStatus(detail, "签署中");
        click(detail, R.id.btn_resend);
        waitForToast("已重新发送签署");

        click(detail, R.id.btn_cancel);
        // Cancelling opens an AppCompat AlertDialog with a list of reasons; the test waits until
        // it is showing before reading that list.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ListView reasons = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Picking the first reason puts it into the status as "已取消：买家不想要了".
        reasons.performItemClick(reasons, 0, 0);
        waitForStatus(detail, "已取消：买家不想要了");
        tab(list, 1);
        waitFor(() -> rowTexts(list.findViewById(R.id.rv_list), R.id.tv_name).isEmpty());
        tab(list, 3);
        waitFor(() -> rowTexts(list.findViewById(R.id.rv_list), R.id.tv_name).size() == 1);
        // Deleting closes the detail; tab 0 is then checked as well, and the deleted request no
        // longer appears in it.
        click(detail, R.id.btn_delete);
        waitFor(detail::isFinishing);
        tab(list, 0);
        waitFor(() -> rowTexts(list.findViewById(R.id.rv_list), R.id.tv_name).isEmpty());
    }
}
