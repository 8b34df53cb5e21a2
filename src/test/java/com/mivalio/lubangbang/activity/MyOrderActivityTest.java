/*
 * Robolectric tests of the buyer's order screens: the status tabs of the order list, order detail,
 * hand-off to payment, cancellation with a reason, buying again, deletion, after-sales requests,
 * shipping returned goods and logistics traces. The helpers either insert orders straight into the
 * stub server through order(), or build one through the product, cart and confirm screens in
 * checkout() as a newly registered company buyer. Each screen is launched from the intent that the
 * previous one started, found with started() or opened(). Results are checked both on screen and
 * in the server's tables through status() and newest().
 */
package com.mivalio.lubangbang.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.server.AccountApi;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import static android.os.Looper.getMainLooper;
import static com.mivalio.lubangbang.AppTestSupport.*;
import static com.mivalio.lubangbang.ShopSteps.*;
import static com.mivalio.lubangbang.server.StubServer.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyOrderActivityTest {

    @Before
    public void setUp() {
        server();
    }

    /** The logged-in buyer's id. */
    private static Object buyer(String phone) {
        // The user row is looked up by phone and dereferenced at once, so the phone must already
        // belong to a user in the stub server.
        return server.first("users", u -> phone.equals(u.get("phone"))).get("id");
    }

    /** An order of this buyer with the shop of this name (or none) in a status checkout does not make. */
    private static void order(Object buyer, String shopName, String cId, String status) {
        // If no shop has that name, shop is null and the order is stored with shop id 0 but still
        // carries the given shop name.
        Map<String, Object> shop = server.first("shops", s -> s.get("name").equals(shopName));
        // Each order has one line of 2 units at 50.00, which matches the goods total of 100.00
        // that the detail screen later shows as its total.
        server.insert("orders", row("user_id", buyer, "shop_id", shop == null ? 0 : shop.get("id"), "shop_name", shopName,
                "c_id", cId, "trade_status", status, "goods_total_money", "100.00", "pay_type", "", "contacts", "李四",
                "tel", "13900000000", "province", "广东省", "city", "深圳市", "county", "南山区", "adress", "科技园1号",
                "created_at", "2026-12-17 10:00", "remark", "尽快发货", "order_detail", Collections.singletonList(row("good_img", null,
                        "good_title", "净味墙面漆", "spec_title", "5L", "good_amount", 2, "good_price", "50.00", "good_spec_id", "109"))));
    }

    private static Object status(String cId) {
        // Reads the trade status the server recorded, so tests can check the stored result rather
        // than only what the screen shows.
        return server.first("orders", o -> cId.equals(o.get("c_id"))).get("trade_status");
    }

    private static RecyclerView list(MyOrderActivity screen) {
        return screen.findViewById(R.id.rv_list);
    }

    /**
     * The tab is selected in code rather than tapped, and settle() runs before the caller reads
     * the list.
     */
    private static void tab(android.app.Activity screen, int position) {
        ((TabLayout) screen.findViewById(R.id.tab_layout)).getTabAt(position).select();
        settle();
    }

    /** The cancel dialog, opened again until the screen has the reasons it lists. */
    private static Dialog reasons(Activity screen) {
        // A one-element array lets the lambda hand the dialog it found back out, because a lambda
        // can only capture effectively final locals.
        Dialog[] dialog = new Dialog[1];
        waitFor(() -> {
            // Each try taps the left button, takes the newest dialog and idles the main looper
            // before counting reasons. A dialog with no reasons yet is dismissed so that the next
            // try opens a new one instead of stacking dialogs.
            click(screen, R.id.tv_left);
            dialog[0] = ShadowDialog.getLatestDialog();
            shadowOf(getMainLooper()).idle();
            if (((RecyclerView) dialog[0].findViewById(R.id.rv_reason)).getChildCount() > 0) {
                return true;
            }
            dialog[0].dismiss();
            return false;
        });
        return dialog[0];
    }

    @Test
    public void aStatusTabShowsOnlyItsOrdersAndRowsConfirmThem() {
        // B1 belongs to the user of the first login. The list later shows only the three orders of
        // the second login, and B1's status is checked again at the end to show that confirming
        // receipt touched only A2.
        order(buyer(loggedIn()), "别家店", "B1", "已付款");
        String phone = loggedIn();
        order(buyer(phone), "建材店", "A1", "已下单");
        order(buyer(phone), "建材店", "A2", "已付款");
        order(buyer(phone), "建材店", "A3", "待确认");
        MyOrderActivity orders = launch(MyOrderActivity.class);
        waitFor(() -> rowTexts(list(orders), R.id.tv_order_number).size() == 3);
        // All three orders share one creation time and are expected in reverse order of insertion.
        assertEquals(Arrays.asList("订单编号 A3", "订单编号 A2", "订单编号 A1"), rowTexts(list(orders), R.id.tv_order_number));
        // The row action on the pending order A3 moves it to "已下单", which the wait reads from the
        // top row.
        clickRow(list(orders), 0, R.id.tv_right);
        waitFor(() -> rowTexts(list(orders), R.id.tv_status).get(0).equals("已下单"));
        // Tab 2 is expected to list only the paid order A2. Its row action confirms receipt, after
        // which the order leaves the tab and the server holds it as "已完成".
        tab(orders, 2);
        waitFor(() -> rowTexts(list(orders), R.id.tv_order_number).equals(Collections.singletonList("订单编号 A2")));
        assertEquals("确认收货", rowTexts(list(orders), R.id.tv_right).get(0));
        clickRow(list(orders), 0, R.id.tv_right);
        waitFor(() -> list(orders).getAdapter().getItemCount() == 0);
        assertEquals("已完成", status("A2"));
        assertEquals("已付款", status("B1"));
    }

    /** The next screen this one opened of this type (others passed over). */
    private static Intent opened(android.app.Activity from, Class<?> type) {
        // Intents waiting at the front of the started queue that are not for the wanted class are
        // taken off and discarded. The wait repeats this until a matching intent reaches the
        // front, and the final call removes and returns it.
        waitFor(() -> {
            Intent next;
            while ((next = shadowOf(from).peekNextStartedActivity()) != null && !next.getComponent().getClassName().equals(type.getName())) {
                shadowOf(from).getNextStartedActivity();
            }
            return next != null;
        });
        return shadowOf(from).getNextStartedActivity();
    }

    /**
     * A shop's product bought three times at checkout by a new company buyer (who has the cart),
     * as the product, cart and confirm screens do it; returns the order number.
     */
    private static String checkout() {
        // The product's price is 50 and its stock is 100, going by how addProduct's arguments show
        // up in the product management tests.
        openShop("下单店");
        addCategory("涂料");
        addProduct("涂料", "净味墙面漆", "50", "100", "paint.png");
        // A new phone is registered as a company buyer using the code the stub server recorded for
        // it, and then logged in with the same password.
        RegisterActivity register = launch(RegisterActivity.class);
        String phone = newPhone();
        type(register, R.id.et_phone, phone);
        click(register, R.id.tv_send_code);
        waitFor(() -> AccountApi.lastCode(server, phone) != null);
        type(register, R.id.et_code, AccountApi.lastCode(server, phone));
        type(register, R.id.et_password, "secret1");
        click(register, R.id.cb_company);
        type(register, R.id.et_company, "买家建材公司");
        click(register, R.id.btn_register);
        waitFor(register::isFinishing);
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_password, "secret1");
        click(login, R.id.btn_login);
        waitFor(login::isFinishing);
        // The default address inserted here is what the confirm screen must show before the order
        // is submitted.
        server.insert("addresses", row("user_id", buyer(phone), "contacts", "王五", "tel", "13700000000", "province", "广东省",
                "city", "深圳市", "county", "福田区", "adress", "建材路8号", "adress_default", "1"));
        ProductDetailsActivity details = launch(ProductDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(), ProductDetailsActivity.class)
                .putExtra("id", String.valueOf(newest("goods", "title", "净味墙面漆").get("id"))));
        waitFor(() -> text(details, R.id.tv_product_name).equals("净味墙面漆"));
        RecyclerView specs = details.findViewById(R.id.rv_specification);
        // Each of the three passes reads the spec rows and then taps the third child of the first
        // row's adder. Three units at 50 make the ¥150.00 total checked by the test.
        for (int i = 0; i < 3; i++) {
            // The result of rowTexts is discarded; it is called before touching a row's child
            // views, the same step these tests take before getChildAt.
            rowTexts(specs, R.id.tv_price);
            ((ViewGroup) specs.getChildAt(0).findViewById(R.id.adderview)).getChildAt(2).performClick();
        }
        click(details, R.id.tv_add_cart);
        waitForToast("加入成功");
        click(details, R.id.tv_go_cart);
        // The cart is launched from the intent that the details screen started for it, and any
        // other started screens are skipped.
        CartActivity cart = launch(CartActivity.class, opened(details, CartActivity.class));
        waitFor(() -> rowTexts(cart.findViewById(R.id.rv_cart), R.id.tv_money).size() == 1);
        // Only the one cart row is ticked, so settling orders exactly the three units added above.
        clickRow(cart.findViewById(R.id.rv_cart), 0, R.id.iv_check);
        click(cart, R.id.btn_settle);
        ConfirmOrderActivity confirm = launch(ConfirmOrderActivity.class, opened(cart, ConfirmOrderActivity.class));
        waitFor(() -> text(confirm, R.id.tv_name).equals("王五  13700000000"));
        click(confirm, R.id.btn_submit);
        // The order number is the orderId extra of the payment screen that submitting started.
        return opened(confirm, PayActivity.class).getStringExtra("orderId");
    }

    @Test
    public void anOrderMadeAtCheckoutIsPaidForCancelledWithAReasonBoughtAgainAndDeleted() {
        String cId = checkout();
        // Position 1 opens the list on its second tab, where the new unpaid order is expected to
        // be the only row.
        MyOrderActivity orders = launch(MyOrderActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyOrderActivity.class).putExtra("position", 1));
        waitFor(() -> rowTexts(list(orders), R.id.tv_order_number).equals(Collections.singletonList("订单编号 " + cId)));
        assertEquals("￥150.00", rowTexts(list(orders), R.id.tv_money).get(0));
        list(orders).getChildAt(0).performClick();
        MyOrderDetailActivity detail = launch(MyOrderDetailActivity.class, started(orders));
        waitFor(() -> text(detail, R.id.tv_state).equals("已下单"));
        assertEquals("下单店", text(detail, R.id.tv_shop_name));
        assertEquals("广东省深圳市福田区建材路8号", text(detail, R.id.tv_address));
        // On an unpaid order the right button starts payment with the order id and the amount
        // 150.00, and the left button opens the cancel dialog.
        click(detail, R.id.tv_right);
        Intent pay = opened(detail, PayActivity.class);
        assertEquals(cId, pay.getStringExtra("orderId"));
        assertEquals("150.00", pay.getStringExtra("money"));
        Dialog reasons = reasons(detail);
        reasons.findViewById(R.id.tv_sure).performClick();
        // Confirming with no reason chosen only raises a toast, and the server's status stays
        // "已下单".
        waitForToast("请选择取消理由");
        assertEquals("已下单", status(cId));
        // Choosing the first reason and confirming cancels the order, and the detail then shows
        // that reason.
        clickRow(reasons.findViewById(R.id.rv_reason), 0, R.id.ll_reason);
        reasons.findViewById(R.id.tv_sure).performClick();
        waitFor(() -> text(detail, R.id.tv_state).equals("已取消"));
        assertEquals("取消原因：买家不想要了", text(detail, R.id.tv_cancel_reason));
        // On a cancelled order the right button puts the goods back in the cart, and the cart
        // row's quantity of 3 matches what was bought.
        click(detail, R.id.tv_right);
        waitForToast("已加入购物车");
        Object buyer = newest("orders", "c_id", cId).get("user_id");
        assertEquals(3, server.first("carts", c -> c.get("user_id").equals(buyer)).get("num"));
        // On a cancelled order the left button deletes it and closes the detail. The buyer's list
        // is then empty while the server still holds the order as "已取消".
        click(detail, R.id.tv_left);
        waitFor(detail::isFinishing);
        MyOrderActivity all = launch(MyOrderActivity.class);
        settle();
        assertEquals(0, list(all).getAdapter().getItemCount());
        assertEquals("已取消", status(cId));
    }

    @Test
    public void aPaidOrdersAfterSalesNeedsAReasonAndIsListedWithItsPictures() {
        openShop("售后店");
        order(buyer(loggedIn()), "售后店", "R1", "已付款");
        MyOrderActivity orders = launch(MyOrderActivity.class);
        waitFor(() -> list(orders).getAdapter().getItemCount() == 1);
        list(orders).getChildAt(0).performClick();
        MyOrderDetailActivity detail = launch(MyOrderDetailActivity.class, started(orders));
        waitFor(() -> text(detail, R.id.tv_state).equals("已付款"));
        assertEquals("广东省深圳市南山区科技园1号", text(detail, R.id.tv_address));
        // The total line has no id of its own, so it is found as the sibling right after the
        // product block in the same parent.
        ViewGroup body = (ViewGroup) detail.findViewById(R.id.ell_product).getParent();
        assertEquals("合计：￥100.00", ((TextView) body.getChildAt(body.indexOfChild(detail.findViewById(R.id.ell_product)) + 1)).getText().toString());
        assertEquals("100.00", text(detail, R.id.tv_total_money));
        click(detail, R.id.tv_after_sale);
        ApplyForAfterSalesActivity apply = launch(ApplyForAfterSalesActivity.class, started(detail));
        // The refund amount equals the goods total, and five reasons must be loaded before the
        // form is used.
        waitFor(() -> text(apply, R.id.tv_money).equals("退款金额：￥100.00") && apply.<RecyclerView>findViewById(R.id.rv_reason).getAdapter().getItemCount() == 5);
        click(apply, R.id.btn_sure);
        waitForToast("请选择售后原因");
        // Without a reason no refund row is written at all.
        assertTrue(server.table("refunds").isEmpty());
        // The second reason is picked here, and the stored refund row later records it as "商品缺货".
        clickRow(apply.findViewById(R.id.rv_reason), 1, R.id.ll_reason);
        type(apply, R.id.et_remark, "漆桶破损");
        pickPictures(apply, R.id.rv_picture, "broken.png");
        waitFor(() -> apply.<RecyclerView>findViewById(R.id.rv_picture).getAdapter().getItemCount() == 2);
        click(apply, R.id.btn_sure);
        waitFor(apply::isFinishing);
        MyAfterSaleOrderActivity refunds = launch(MyAfterSaleOrderActivity.class, started(apply));
        // The new request is listed as "待寄回", and cancelling it from its row turns it to "已取消".
        waitFor(() -> rowTexts(refunds.findViewById(R.id.rv_list), R.id.tv_status).equals(Collections.singletonList("待寄回")));
        Map<String, Object> refund = newest("refunds", "c_id", "R1");
        assertEquals("商品缺货", refund.get("reason"));
        assertTrue(String.valueOf(refund.get("imgs")).contains("broken.png"));
        clickRow(refunds.findViewById(R.id.rv_list), 0, R.id.tv_cancel);
        waitFor(() -> rowTexts(refunds.findViewById(R.id.rv_list), R.id.tv_status).equals(Collections.singletonList("已取消")));
    }

    @Test
    public void goodsSentBackShowTheirCourierAndTraces() {
        openShop("退货店");
        order(buyer(loggedIn()), "退货店", "S1", "已完成");
        // The detail is opened directly by c_id, and the after-sale button of this completed order
        // appears once the order has loaded.
        MyOrderDetailActivity detail = launch(MyOrderDetailActivity.class, new Intent().putExtra("c_id", "S1"));
        waitFor(() -> detail.findViewById(R.id.tv_after_sale).getVisibility() == View.VISIBLE);
        click(detail, R.id.tv_after_sale);
        ApplyForAfterSalesActivity apply = launch(ApplyForAfterSalesActivity.class, started(detail));
        waitFor(() -> apply.<RecyclerView>findViewById(R.id.rv_reason).getAdapter().getItemCount() == 5);
        clickRow(apply.findViewById(R.id.rv_reason), 0, R.id.ll_reason);
        click(apply, R.id.btn_sure);
        waitFor(apply::isFinishing);
        // Position 1 opens the after-sales list on its second tab, where the single new request is
        // expected.
        MyAfterSaleOrderActivity refunds = launch(MyAfterSaleOrderActivity.class, new Intent().putExtra("position", 1));
        waitFor(() -> refunds.<RecyclerView>findViewById(R.id.rv_list).getAdapter().getItemCount() == 1);
        refunds.<RecyclerView>findViewById(R.id.rv_list).getChildAt(0).performClick();
        MyAfterSaleOrderDetailActivity refund = launch(MyAfterSaleOrderDetailActivity.class, started(refunds));
        waitFor(() -> text(refund, R.id.tv_state).equals("待寄回"));
        assertTrue(text(refund, R.id.tv_address).startsWith("寄回地址：退货店"));
        // A tracking number with no courier chosen is refused by a toast. Picking the first
        // courier in the list dialog then lets the shipment go through.
        type(refund, R.id.et_logistics_no, "SF1234567");
        click(refund, R.id.btn_deliver);
        waitForToast("请选择物流公司");
        click(refund, R.id.tv_express_company);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        click(refund, R.id.btn_deliver);
        waitFor(() -> text(refund, R.id.tv_state).equals("已寄回"));
        assertEquals("寄回物流：顺丰速运 SF1234567", text(refund, R.id.tv_express));
        // Once the goods are sent back, the state is "已寄回" and the cancel button is hidden.
        assertEquals(View.GONE, refund.findViewById(R.id.tv_cancel).getVisibility());
        click(refund, R.id.tv_logistics);
        LogisticsDetailsActivity logistics = launch(LogisticsDetailsActivity.class, started(refund));
        waitFor(() -> text(logistics, R.id.tv_logistics_no).equals("物流单号：SF1234567"));
        // Traces are expected newest first: in transit, then picked up with the tracking number
        // and the order's address as the sender's address.
        assertEquals(Arrays.asList("【顺丰速运】快件运输中，发往 建材路1号", "【顺丰速运】已揽收，运单号 SF1234567，寄件地 广东省深圳市南山区科技园1号"),
                rowTexts(logistics.findViewById(R.id.rv_list), R.id.tv_context));
    }

    @Test
    public void aConsultOrdersShipmentShowsItsPeopleAndTraces() {
        loggedIn();
        // The shipment row is inserted directly, and the logistics screen finds it from the mod
        // and order_code extras alone.
        server.insert("consult_logistics", row("mod", "consult", "order_code", "X9", "express_name", "德邦物流", "logistics_no", "DB77",
                "logistics_customer", "王五", "contacts_name", "赵六", "contacts_tel", "13700000000", "shipped_at", "2026-12-17 09:00"));
        LogisticsDetailsActivity logistics = launch(LogisticsDetailsActivity.class, new Intent().putExtra("mod", "consult").putExtra("order_code", "X9"));
        waitFor(() -> text(logistics, R.id.tv_contacts).equals("发货人：王五  收货人：赵六 13700000000"));
        waitFor(() -> rowTexts(logistics.findViewById(R.id.rv_list), R.id.tv_context).size() == 2);
        assertEquals("物流公司：德邦物流", text(logistics, R.id.tv_express_name));
        // The newer of the two traces names the receiver as its destination.
        assertEquals("【德邦物流】快件运输中，发往 赵六", rowTexts(logistics.findViewById(R.id.rv_list), R.id.tv_context).get(0));
    }
}
