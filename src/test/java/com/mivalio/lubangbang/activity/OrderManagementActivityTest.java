/*
 * Robolectric tests of the shop owner's order management list and order detail. setUp opens a shop
 * through SalesSteps and inserts two orders: D1, unpaid and dated today, and D2, paid and dated
 * earlier. The tests check filtering by status and by period, changing an amount from the list
 * dialog and from the detail screen, and the after-sales line, which differs for paid and unpaid
 * orders.
 */
package com.mivalio.lubangbang.activity;

import android.content.DialogInterface;
import android.widget.EditText;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.mivalio.lubangbang.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import static com.mivalio.lubangbang.AppTestSupport.*;
import static com.mivalio.lubangbang.SalesSteps.*;
import static com.mivalio.lubangbang.ShopSteps.*;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class OrderManagementActivityTest {
    /**
     * The shop row created in setUp, which owns both orders.
     */
    private Map<String, Object> shop;

    @Before
    public void setUp() {
        server();
        shop = shop("订单测试店");
        // Only D1 carries today's date; D2 keeps a fixed older date.
        order(shop, "D1", "已下单", "100", "8.00", today(), 7);
        order(shop, "D2", "已付款", "150", "12.00", "2020-03-01 10:00", 7);
    }

    @Test
    public void listsOrdersByStatusAndPeriod() {
        OrderManagementActivity orders = launch(OrderManagementActivity.class);
        RecyclerView list = orders.findViewById(R.id.rv_order);
        // D2 is expected above D1.
        waitFor(() -> rowTexts(list, R.id.tv_order_number).equals(Arrays.asList("订单编号 D2", "订单编号 D1")));
        assertEquals("￥150.00", rowTexts(list, R.id.tv_money).get(0));
        RecyclerView statuses = orders.findViewById(R.id.rv_status);
        // The row texts are read before a row is clicked by position; the third status option is
        // expected to leave only the paid D2.
        rowTexts(statuses, R.id.tv_content);
        statuses.getChildAt(2).performClick();
        waitFor(() -> rowTexts(list, R.id.tv_order_number).equals(Collections.singletonList("订单编号 D2")));
        RecyclerView periods = orders.findViewById(R.id.rv_period);
        rowTexts(periods, R.id.tv_content);
        // With D2 still the only row, the second period option is expected to empty the list.
        periods.getChildAt(1).performClick();
        waitFor(() -> rowTexts(list, R.id.tv_order_number).isEmpty());
    }

    @Test
    public void aChangedAmountIsWhatTheDetailShows() {
        OrderManagementActivity orders = launch(OrderManagementActivity.class);
        RecyclerView list = orders.findViewById(R.id.rv_order);
        waitFor(() -> rowTexts(list, R.id.tv_order_number).size() == 2);
        // Row 1 is the unpaid D1. Its submit button opens an AlertDialog whose amount field is the
        // first child of the dialog's custom frame.
        clickRow(list, 1, R.id.tv_submit);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ((ViewGroup) dialog.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0)).setText("88.8");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The entered 88.8 is shown with two decimals, as ￥88.80.
        waitFor(() -> rowTexts(list, R.id.tv_money).get(1).equals("￥88.80"));
        clickRow(list, 1, R.id.ll_order);
        OrderDetailActivity detail = launch(OrderDetailActivity.class, started(orders));
        RecyclerView card = detail.findViewById(R.id.rv_order);
        waitFor(() -> rowTexts(card, R.id.tv_money).equals(Collections.singletonList("￥88.80")));
        // A non-numeric amount is refused by a toast; 99 is then accepted and shown as ￥99.00.
        type(detail, R.id.et_money, "abc");
        click(detail, R.id.btn_set_money);
        waitForToast("请填写正确的金额");
        type(detail, R.id.et_money, "99");
        click(detail, R.id.btn_set_money);
        waitFor(() -> rowTexts(card, R.id.tv_money).equals(Collections.singletonList("￥99.00")));
        // For the unpaid D1 the after-sales request is refused with a message rather than a
        // figure.
        click(detail, R.id.btn_refund);
        waitFor(() -> text(detail, R.id.tv_refund).equals("订单未付款，不能申请售后"));
    }

    @Test
    public void aPaidOrderKeepsItsAmountAndMayBeReturned() {
        // Opens the detail for the paid D2 directly by its list_id extra.
        OrderDetailActivity detail = launch(OrderDetailActivity.class, open(OrderDetailActivity.class, "list_id", "D2"));
        // The order time is shown as the date only.
        waitFor(() -> text(detail, R.id.tv_time).equals("下单时间：2020-03-01"));
        type(detail, R.id.et_money, "99");
        click(detail, R.id.btn_set_money);
        // A paid order's amount cannot be changed, so only a toast follows.
        waitForToast("订单当前状态不能改价");
        click(detail, R.id.btn_refund);
        // For the paid order the after-sales line gives 3 items and the full ￥150.00.
        waitFor(() -> text(detail, R.id.tv_refund).equals("可申请售后：3件，￥150.00"));
    }
}
