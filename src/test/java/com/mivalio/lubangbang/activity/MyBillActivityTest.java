/*
 * Robolectric test of the bills list and the payment screen that a bill opens. It opens a supplier
 * shop, logs in a buyer and writes two purchase orders with their payment logs straight into the
 * stub server. It then checks the list order, the amounts still due, search by order number, and
 * the paid, unpaid and per-payment figures of one order.
 */
package com.mivalio.lubangbang.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivalio.lubangbang.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

import static com.mivalio.lubangbang.AppTestSupport.*;
import static com.mivalio.lubangbang.ShopSteps.*;
import static com.mivalio.lubangbang.server.StubServer.row;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MyBillActivityTest {

    @Before
    public void setUp() {
        server();
    }

    @Test
    public void billsListTheUsersPurchaseOrdersAndTheirPayments() {
        openShop("供货店");
        // The shop and user ids are read back from the stub server so that the inserted orders
        // point at rows that already exist.
        Object shopId = server.first("shops", s -> "供货店".equals(s.get("name"))).get("id");
        String buyer = loggedIn();
        Object userId = server.first("users", u -> buyer.equals(u.get("phone"))).get("id");
        // Purchase orders of this user (the purchasing screens make them).
        server.insert("purorders", row("user_id", userId, "shop_id", shopId, "order_code", "P1001", "total_money", "1000",
                "created_at", "2024-05-01 10:00", "pay_logs", Arrays.asList(row("trade_amount", "400", "remark", "首付", "created_at", "2024-05-02 09:00"))));
        server.insert("purorders", row("user_id", userId, "shop_id", shopId, "order_code", "P1002", "total_money", "50",
                "created_at", "2024-05-03 10:00", "pay_logs", Arrays.asList(row("trade_amount", "50", "remark", "全款", "created_at", "2024-05-03 11:00"))));
        MyBillActivity bills = launch(MyBillActivity.class);
        RecyclerView list = bills.findViewById(R.id.rv_list);
        // P1002, created later, is expected above P1001.
        waitFor(() -> rowTexts(list, R.id.tv_title).equals(Arrays.asList("订单编号 P1002", "订单编号 P1001")));
        // P1002 totals 50 with 50 paid, so it shows as paid in full; P1001 totals 1000 with 400
        // paid, which leaves ¥600.00 due.
        assertEquals(Arrays.asList("已付清", "待付 ¥600.00"), rowTexts(list, R.id.tv_state));
        search(bills.findViewById(R.id.et_search), "1001");
        click(bills, R.id.tv_search);
        waitFor(() -> rowTexts(list, R.id.tv_title).equals(Collections.singletonList("订单编号 P1001")));
        // Tapping the only row left after the search starts the payment screen, which is then
        // built from that started intent.
        list.getChildAt(0).performClick();
        PayBillsActivity pay = launch(PayBillsActivity.class, started(bills));
        waitFor(() -> text(pay, R.id.tv_paid_money).equals("已付 ¥400.00"));
        assertEquals("待付 ¥600.00", text(pay, R.id.tv_unpaid_money));
        RecyclerView logs = pay.findViewById(R.id.rv_pay);
        assertEquals(Collections.singletonList("-¥400.00"), rowTexts(logs, R.id.tv_payment_amount));
        // The single payment of 400 out of a total of 1000 gives the 40.00% share shown on its
        // row.
        assertEquals("(占比   40.00%)", rowTexts(logs, R.id.tv_payment_percentage).get(0));
    }
}
