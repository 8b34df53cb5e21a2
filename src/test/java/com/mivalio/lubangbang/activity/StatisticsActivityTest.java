/*
 * Statistics screen tests seeded directly through the stub server and the SalesSteps helpers. Sale
 * orders, purchase orders and paid shop orders are inserted before launch, and the expected totals
 * are then read from the screen. The person spinner and the search button narrow the figures, and
 * the revenue button's started intent is used to launch OrderRevenueActivity. setUp gives each
 * test a fresh shop, kept in the shop field.
 */
package com.mivalio.lubangbang.activity;

import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.mivalio.lubangbang.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Map;

import static com.mivalio.lubangbang.AppTestSupport.*;
import static com.mivalio.lubangbang.SalesSteps.*;
import static com.mivalio.lubangbang.ShopSteps.*;
import static com.mivalio.lubangbang.server.StubServer.row;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class StatisticsActivityTest {
    private Map<String, Object> shop;

    @Before
    public void setUp() {
        server();
        shop = shop("统计测试店");
    }

    @Test
    public void sumsTheSaleOrdersOfAPeriodAndOfOneSalesperson() {
        // The role "1" staff row is the only salesperson; its generated id ties the first order to
        // it, while the second order uses -1 and so belongs to no one listed.
        Map<String, Object> saler = server.insert("staff", row("shop_id", shop.get("id"), "user_id", 0, "user_name", "李销售", "role", "1"));
        saleOrder(shop, "王五", 10, "12.50", "10.00", saler.get("id"));
        saleOrder(shop, "赵六", 4, "20.00", "15.00", -1);
        StatisticsActivity statistics = launch(StatisticsActivity.class);
        // The expected figures fit 10×12.50 + 4×20.00 = 205.00 and 10×(12.50−10.00) +
        // 4×(20.00−15.00) = 25 + 20 = 45.00 profit.
        waitFor(() -> text(statistics, R.id.tv_order_total).equals("订单数：2"));
        assertEquals("订单金额：￥205.00", text(statistics, R.id.tv_order_money));
        assertEquals("利润：￥45.00", text(statistics, R.id.tv_profit));
        Spinner salers = statistics.findViewById(R.id.sp_saler);
        // With one salesperson the spinner holds two entries; position 1 is that salesperson,
        // which leaves only the first order, so one order and 25.00 profit.
        waitFor(() -> salers.getCount() == 2);
        salers.setSelection(1);
        click(statistics, R.id.btn_search);
        waitFor(() -> text(statistics, R.id.tv_order_total).equals("订单数：1"));
        assertEquals("利润：￥25.00", text(statistics, R.id.tv_profit));
    }

    @Test
    public void aPeriodWithNoOrdersTotalsZero() {
        saleOrder(shop, "王五", 10, "12.50", "10.00", 1);
        StatisticsActivity statistics = launch(StatisticsActivity.class);
        waitFor(() -> text(statistics, R.id.tv_order_total).equals("订单数：1"));
        // The only order is dated today(), so the entered range matches nothing and every total
        // falls to zero.
        type(statistics, R.id.et_min_time, "2020-01-01");
        type(statistics, R.id.et_max_time, "2020-12-31");
        click(statistics, R.id.btn_search);
        waitFor(() -> text(statistics, R.id.tv_order_total).equals("订单数：0"));
        assertEquals("订单金额：￥0.00", text(statistics, R.id.tv_order_money));
        // A start later than the entered end is refused with a toast instead of searching.
        type(statistics, R.id.et_min_time, "2021-01-01");
        click(statistics, R.id.btn_search);
        waitForToast("开始时间不能晚于结束时间");
    }

    @Test
    public void sumsThePurchaseOrdersOfTheUserAndOfTheShopsBuyers() {
        // User -5 is a role "2" staff member of this shop; user -6, used below, is not staff at
        // all.
        server.insert("staff", row("shop_id", shop.get("id"), "user_id", -5, "user_name", "采购甲", "role", "2"));
        server.insert("purorders", row("user_id", shop.get("user_id"), "shop_id", shop.get("id"), "order_code", "CG1", "money", "300", "created_at", today()));
        server.insert("purorders", row("user_id", -5, "shop_id", shop.get("id"), "order_code", "CG2", "money", "900", "created_at", today()));
        server.insert("purorders", row("user_id", -6, "shop_id", shop.get("id"), "order_code", "CG3", "money", "50", "created_at", today()));
        StatisticsActivity statistics = launch(StatisticsActivity.class);
        click(statistics, R.id.tv_purchase);
        // The total is 300 for the owner's CG1 plus 900 for the buyer's CG2, which makes 1200; CG3
        // by user -6 adds nothing.
        waitFor(() -> text(statistics, R.id.tv_order_money).equals("订单金额：￥1200.00"));
        Spinner buyers = statistics.findViewById(R.id.sp_saler);
        waitFor(() -> buyers.getCount() == 2);
        // Position 1 is the single buyer, so only CG2 remains in the list and the count.
        buyers.setSelection(1);
        click(statistics, R.id.btn_search);
        waitFor(() -> text(statistics, R.id.tv_list).startsWith("CG2  统计测试店  ￥900.00") && text(statistics, R.id.tv_order_total).equals("订单数：1"));
    }

    @Test
    public void revenueSplitsPaidOrdersByScan() {
        String long_ago = "2020-03-01 10:00";
        // User 7 becomes a fan of the shop and user 9 does not; the revenue screen splits paid
        // orders on this.
        server.insert("fans", row("shop_id", shop.get("id"), "user_id", 7));
        order(shop, "D1", "已付款", "100", "8.00", today(), 7);
        order(shop, "D2", "已付款", "200", "15.50", today(), 9);
        order(shop, "D3", "已下单", "300", "20.00", today(), 7);
        order(shop, "D4", "已付款", "400", "30.00", long_ago, 7);
        StatisticsActivity statistics = launch(StatisticsActivity.class);
        click(statistics, R.id.btn_revenue);
        OrderRevenueActivity revenue = launch(OrderRevenueActivity.class, started(statistics));
        RecyclerView list = revenue.findViewById(R.id.rv_revenue);
        // The default view counts the fan's paid orders, D1 (8.00) and the older D4 (30.00), for
        // 38.00, listed with D4 first; D3 is not paid and D2 is not by a fan.
        waitFor(() -> text(revenue, R.id.tv_total).equals("2单，收益￥38.00"));
        assertEquals(Arrays.asList("订单编号  D4", "订单编号  D1"), rowTexts(list, R.id.tv_order));
        // The unscanned view keeps only D2, by non-fan user 9: 15.50.
        click(revenue, R.id.tv_noscan);
        waitFor(() -> text(revenue, R.id.tv_total).equals("1单，收益￥15.50"));
        // The profit view takes every paid order: 8.00 + 15.50 + 30.00 = 53.50.
        click(revenue, R.id.tv_profit);
        waitFor(() -> text(revenue, R.id.tv_total).equals("3单，收益￥53.50"));
        RecyclerView periods = revenue.findViewById(R.id.rv_period);
        rowTexts(periods, R.id.tv_content);
        // The second period keeps today's paid D1 and D2 (23.50) and drops the older D4; the third
        // period matches none of them.
        periods.getChildAt(1).performClick();
        waitFor(() -> text(revenue, R.id.tv_total).equals("2单，收益￥23.50"));
        periods.getChildAt(2).performClick();
        waitFor(() -> text(revenue, R.id.tv_total).equals("0单，收益￥0.00"));
    }
}
