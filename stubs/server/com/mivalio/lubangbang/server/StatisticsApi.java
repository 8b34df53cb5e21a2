package com.mivalio.lubangbang.server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static com.mivalio.lubangbang.server.MerchantApi.empty;
import static com.mivalio.lubangbang.server.SalesApi.day;
import static com.mivalio.lubangbang.server.SalesApi.number;
import static com.mivalio.lubangbang.server.StubServer.refuse;
import static com.mivalio.lubangbang.server.StubServer.row;

/**
 * The server stand-in's order management and figures for the user's shop: its buyer orders
 * ("orders": listed by status and period, shown one by one, their amount changed while unpaid,
 * and what a return of one may claim), the statistics of its sale orders ("sale_orders", by the
 * salesperson the inquiry was assigned to) and of the purchase orders ("purorders") of the user
 * and the shop's buyers ("staff": role 1 salesperson, 2 buyer), and the income of its paid
 * orders, split by whether the buyer came by scanning the shop's code ("fans"). A period is
 * "today" (1 today, 2 yesterday, 3 the last 7 days, 4 the last 30 days, else all) and/or days
 * from-to ("yyyy-MM-dd", inclusive).
 */
public class StatisticsApi {

    static void register(StubServer s) {
        s.on("app_orders_list", r -> {
            List<Object> found = new ArrayList<>();
            for (Map<String, Object> order : orders(s, r, r.get("start_time"), r.get("stop_time"))) {
                if (empty(r.get("trade_status")) || r.get("trade_status").equals(order.get("trade_status"))) {
                    found.add(0, order(order));
                }
            }
            return row("total", found.size(), "data", StubServer.page(found, r.getInt("page", 1), r.getInt("pageSize", 10)));
        });
        s.on("app_order_detail", r -> {
            Map<String, Object> order = orderOf(s, r, r.get("list_id")), detail = order(order);
            detail.put("created_at", day(order));
            return detail;
        });
        s.on("partner-set-ordermoney", r -> {
            Map<String, Object> order = orderOf(s, r, r.get("c_id"));
            if ("已付款".equals(order.get("trade_status")) || "已取消".equals(order.get("trade_status"))) {
                throw refuse("订单当前状态不能改价");
            }
            if (empty(r.get("set_money")) || !r.get("set_money").matches("\\d+(\\.\\d{1,2})?") || number(r.get("set_money")) <= 0) {
                throw refuse("请填写正确的金额");
            }
            order.put("goods_total_money", SearchApi.money(number(r.get("set_money"))));
            return null;
        });
        s.on("app_refund_info", r -> {
            Map<String, Object> order = orderOf(s, r, r.get("c_id"));
            if (!"已付款".equals(order.get("trade_status"))) {
                throw refuse("订单未付款，不能申请售后");
            }
            int goods = 0;
            for (Map<String, Object> line : lines(order)) {
                goods += (int) number(line.get("good_amount"));
            }
            return row("c_id", order.get("c_id"), "goods_num", goods, "refund_money", SalesApi.money(order));
        });
        s.on("app_allsaler_partner", r -> staff(s, r, "1"));
        s.on("app_allpur_partner", r -> staff(s, r, "2"));
        s.on("app_statics_sale", r -> statistics(r, saleRows(s, r)));
        s.on("app_statics_purorder", r -> statistics(r, purchaseRows(s, r)));
        s.on("app_scantl_staff", r -> revenue(r, paid(s, r, true)));
        s.on("app_norscantl_staff", r -> revenue(r, paid(s, r, false)));
        s.on("app_profit_staff", r -> revenue(r, paid(s, r, null)));
    }

    /** The shop's orders within the request's period, oldest first. */
    private static List<Map<String, Object>> orders(StubServer s, StubServer.Request r, String from, String to) {
        Object shopId = SalesApi.shopId(s, r);
        String today = r.get("today");
        return s.select("orders", o -> o.get("shop_id").equals(shopId) && within(day(o), today, from, to));
    }

    private static Map<String, Object> orderOf(StubServer s, StubServer.Request r, String cId) {
        Object shopId = SalesApi.shopId(s, r);
        Map<String, Object> order = s.first("orders", o -> o.get("shop_id").equals(shopId) && String.valueOf(o.get("c_id")).equals(cId));
        if (order == null) {
            throw refuse("订单不存在");
        }
        return order;
    }

    /** An order as the order list shows it (OrderBean.DataBean). */
    private static Map<String, Object> order(Map<String, Object> order) {
        List<Object> lines = new ArrayList<>();
        for (Map<String, Object> line : lines(order)) {
            lines.add(row("good_img", line.get("good_img"), "good_title", line.get("good_title"), "spec_info", row("spec_title", line.get("spec_title")),
                    "good_amount", (int) number(line.get("good_amount")), "good_unit", "", "good_price", line.get("good_price")));
        }
        return row("c_id", order.get("c_id"), "trade_status", order.get("trade_status"), "confirm_status", order.get("confirm_status"),
                "goods_total_money", SalesApi.money(order), "post_money", SearchApi.money(number(order.get("post_money"))),
                "good_profit_money", SearchApi.money(profit(order)), "order_list_detail", lines);
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> lines(Map<String, Object> order) {
        Object lines = order.get("order_detail");
        return lines == null ? new ArrayList<>() : (List<Map<String, Object>>) lines;
    }

    private static double profit(Map<String, Object> order) {
        return number(order.get("profit"));
    }

    /** The shop's staff of this role, to filter by. */
    private static List<Object> staff(StubServer s, StubServer.Request r, String role) {
        Object shopId = SalesApi.shopId(s, r);
        List<Object> found = new ArrayList<>();
        for (Map<String, Object> member : s.select("staff", x -> x.get("shop_id").equals(shopId) && role.equals(String.valueOf(x.get("role"))))) {
            found.add(row("id", member.get("id"), "name", member.get("user_name")));
        }
        return found;
    }

    /** The shop's sale orders as statistics rows, with the salesperson the inquiry went to. */
    private static List<Map<String, Object>> saleRows(StubServer s, StubServer.Request r) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> order : SalesApi.saleOrders(s, r)) {
            Map<String, Object> consult = s.first("consults", c -> c.get("id").equals(order.get("order_consult_id")));
            double profit = 0;
            int num = 0;
            for (Map<String, Object> good : SalesApi.goods(order)) {
                profit += (number(good.get("good_sell_price")) - number(good.get("good_supply_price_tax"))) * number(good.get("size"));
                num += (int) number(good.get("size"));
            }
            Map<String, Object> row = row("id", order.get("id"), "c_id", order.get("sale_info_code"), "create_time", day(order),
                    "sale_name", consult == null ? null : consult.get("saler_name"), "user_name", order.get("customer_name"),
                    "goods_total_money", SalesApi.money(order), "good_profit_money", SearchApi.money(profit),
                    "good_kinds", "" + SalesApi.goods(order).size(), "good_num", "" + num, "order_consult_id", order.get("order_consult_id"));
            row.put("saler", consult == null ? null : SearchApi.id(consult.get("sale_id")));
            rows.add(row);
        }
        return rows;
    }

    /** The purchase orders of the user and of the shop's buyers as statistics rows. */
    private static List<Map<String, Object>> purchaseRows(StubServer s, StubServer.Request r) {
        Object shopId = SalesApi.shopId(s, r);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> order : s.table("purorders")) {
            Map<String, Object> buyer = s.first("staff", x -> x.get("shop_id").equals(shopId) && "2".equals(String.valueOf(x.get("role")))
                    && x.get("user_id").equals(order.get("user_id")));
            if (buyer != null || order.get("user_id").equals(r.userId())) {
                Map<String, Object> shop = s.first("shops", x -> x.get("id").equals(order.get("shop_id")));
                Map<String, Object> row = row("id", order.get("id"), "c_id", order.get("order_code"), "create_time", day(order),
                        "purchase_name", shop == null ? null : shop.get("name"), "user_name", buyer == null ? "本人" : buyer.get("user_name"),
                        "goods_total_money", SalesApi.money(order), "good_profit_money", "0.00");
                row.put("saler", buyer == null ? null : SearchApi.id(buyer.get("id")));
                rows.add(row);
            }
        }
        return rows;
    }

    /** The rows within the request's filters, counted and summed, and one page of them newest first. */
    private static Object statistics(StubServer.Request r, List<Map<String, Object>> rows) {
        List<Map<String, Object>> found = new ArrayList<>();
        double money = 0, profit = 0;
        for (Map<String, Object> row : rows) {
            double total = number(row.get("goods_total_money")), gain = number(row.get("good_profit_money"));
            Object saler = row.remove("saler");
            if (within((String) row.get("create_time"), null, r.get("min_time"), r.get("max_time"))
                    && (empty(r.get("month")) || row.get("create_time").toString().startsWith(r.get("month")))
                    && between(gain, r.get("min_profit_money"), r.get("max_profit_money"))
                    && between(total, r.get("min_total_money"), r.get("max_total_money"))
                    && (empty(r.get("get_saler")) || r.get("get_saler").equals(saler))) {
                found.add(0, row);
                money += total;
                profit += gain;
            }
        }
        return row("current_page", r.getInt("page", 1), "total", found.size(), "order_total", found.size(), "order_money", SearchApi.money(money),
                "order_profit_money", SearchApi.money(profit), "data", StubServer.page(found, r.getInt("page", 1), r.getInt("pageSize", 10)));
    }

    /** The shop's paid orders in the period, of buyers who came by scanning its code (true), who did not (false), or all. */
    private static List<Map<String, Object>> paid(StubServer s, StubServer.Request r, Boolean scanned) {
        Object shopId = SalesApi.shopId(s, r);
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> order : orders(s, r, r.get("min_time"), r.get("max_time"))) {
            boolean fan = s.first("fans", f -> f.get("shop_id").equals(shopId) && SearchApi.id(f.get("user_id")).equals(SearchApi.id(order.get("user_id")))) != null;
            if ("已付款".equals(order.get("trade_status")) && (scanned == null || scanned == fan)
                    && (empty(r.get("user_id")) || r.get("user_id").equals(SearchApi.id(order.get("user_id"))))) {
                found.add(0, order);
            }
        }
        return found;
    }

    private static Object revenue(StubServer.Request r, List<Map<String, Object>> orders) {
        double total = 0;
        List<Object> rows = new ArrayList<>();
        for (Map<String, Object> order : orders) {
            total += profit(order);
            rows.add(row("c_id", order.get("c_id"), "good_profit_money", SearchApi.money(profit(order)),
                    "pay_time", order.get("pay_time") == null ? day(order) : order.get("pay_time")));
        }
        return row("total", rows.size(), "total_money", SearchApi.money(total), "data", StubServer.page(rows, r.getInt("page", 1), r.getInt("pageSize", 10)));
    }

    /** Whether a day falls in the period: "today" (see above) and the days from-to, either left empty. */
    static boolean within(String day, String today, String from, String to) {
        if (!empty(from) && !empty(to) && from.compareTo(to) > 0) {
            throw refuse("开始时间不能晚于结束时间");
        }
        Calendar c = Calendar.getInstance();
        int back = "1".equals(today) ? 0 : "2".equals(today) ? 1 : "3".equals(today) ? 6 : "4".equals(today) ? 29 : -1;
        c.add(Calendar.DAY_OF_MONTH, -Math.max(back, 0));
        String first = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(c.getTime());
        return (back < 0 || day.compareTo(first) >= 0 && ("2".equals(today) ? day.equals(first) : true))
                && (empty(from) || day.compareTo(from) >= 0) && (empty(to) || day.compareTo(to) <= 0);
    }

    private static boolean between(double value, String min, String max) {
        return (empty(min) || value >= number(min)) && (empty(max) || value <= number(max));
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date());
    }
}
