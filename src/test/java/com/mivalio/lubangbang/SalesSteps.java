package com.mivalio.lubangbang;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import static com.mivalio.lubangbang.AppTestSupport.server;
import static com.mivalio.lubangbang.server.StubServer.row;

/**
 * The records of area H's tests that no screen of this app makes: sale orders (made from quotes
 * by area G), buyer orders and purchase orders, stored with the server stand-in for a shop.
 */
public final class SalesSteps {

    private SalesSteps() {
    }

    /** Logs in a new user, opens a shop and returns its row. */
    public static Map<String, Object> shop(String name) {
        ShopSteps.openShop(name);
        return ShopSteps.newest("shops", "name", name);
    }

    public static String today() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date());
    }

    /** A sale order of the shop with one goods line, its inquiry assigned to this salesperson. */
    public static Map<String, Object> saleOrder(Map<String, Object> shop, String customer, int size, String sell, String supply, Object salerId) {
        Map<String, Object> consult = server.insert("consults", row("shop_id", shop.get("id"), "sale_id", salerId, "saler_name", "销售" + salerId));
        Map<String, Object> order = server.insert("sale_orders", row("shop_id", shop.get("id"), "order_consult_id", consult.get("id"),
                "customer_name", customer, "customer_phone", "13800000001", "goods", Arrays.asList(row("title", "PVC水管", "spec_title", "DN20",
                        "size", size, "good_sell_price", sell, "good_supply_price_tax", supply)),
                "money", size * Double.parseDouble(sell), "trade_status", "待签约", "create_time", today()));
        order.put("sale_info_code", "XS" + order.get("id"));
        return order;
    }

    /** An order a buyer placed with the shop, with one line of goods. */
    public static Map<String, Object> order(Map<String, Object> shop, String cId, String status, String money, String profit, String createdAt, Object buyer) {
        return server.insert("orders", row("shop_id", shop.get("id"), "user_id", buyer, "c_id", cId, "trade_status", status,
                "goods_total_money", money, "profit", profit, "created_at", createdAt,
                "order_detail", Arrays.asList(row("good_img", null, "good_title", "净味墙面漆", "spec_title", "5L", "good_amount", 3, "good_price", "50.00"))));
    }

    public static Intent open(Class<?> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return intent;
    }
}
