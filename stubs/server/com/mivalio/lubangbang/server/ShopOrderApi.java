package com.mivalio.lubangbang.server;

import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.mivalio.lubangbang.server.StubServer.refuse;
import static com.mivalio.lubangbang.server.StubServer.row;

/**
 * The server stand-in's shop orders ("orders": the orders buyers placed with a shop, made by
 * CartApi's checkout, by c_id; trade_status 已下单 / 已付款 / 已取消, pay_type 线上支付 / 线下支付,
 * created_at "yyyy-MM-dd HH:mm", lines in order_detail). Lists, totals and exports are filtered
 * by status ("" all), payment ("0" all, "1" online, "2" offline)
 * and dates; an order can be cancelled with a reason (seed "cancel_reasons") or its offline
 * payment confirmed while it is 已下单.
 */
public class ShopOrderApi {

    static void register(StubServer s) {
        s.on("gxb_order_list", r -> {
            List<Map<String, Object>> rows = orders(s, r);
            int page = r.getInt("page", 1), size = r.getInt("pageSize", 10);
            return row("total", rows.size(), "data", StubServer.page(rows, page, size));
        });
        s.on("gxb_order_total", r -> {
            double total = 0;
            for (Map<String, Object> order : orders(s, r)) {
                total += Double.parseDouble(String.valueOf(order.get("goods_total_money")));
            }
            return row("total", String.format(java.util.Locale.ROOT, "%.2f", total));
        });
        s.on("gxb_order_save", r -> {
            String start = r.get("start_time"), end = r.get("end_time");
            if (start == null || end == null || start.compareTo(end) > 0) {
                throw refuse("开始时间不能晚于结束时间");
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> order : orders(s, r)) {
                String day = String.valueOf(order.get("created_at")).substring(0, 10);
                if (day.compareTo(start) >= 0 && day.compareTo(end) <= 0) {
                    rows.add(order);
                }
            }
            Map<String, Object> export = s.insert("order_exports", row("rows", rows));
            String path = "exports/orders_" + export.get("id") + ".json";
            s.open(path, x -> rows);
            s.bare(path);
            return row("url", address(s) + path);
        });
        s.on("api_gxb_order_detail", r -> order(s, r));
        s.open("cancle_reason", r -> {
            List<Object> reasons = new ArrayList<>();
            for (Map<String, Object> reason : s.seed.get("cancel_reasons")) {
                reasons.add(reason.get("reason"));
            }
            return reasons;
        });
        s.on("gxb_order_cancel", r -> {
            Map<String, Object> order = placed(s, r, "订单当前状态不能取消");
            if (MerchantApi.empty(r.get("reason"))) {
                throw refuse("请选择取消理由");
            }
            order.put("trade_status", "已取消");
            order.put("cancel_reason", r.get("reason"));
            return null;
        });
        s.on("gxb_order_query_pay", r -> {
            Map<String, Object> order = placed(s, r, "订单当前状态不能确认收款");
            order.put("trade_status", "已付款");
            order.put("pay_type", "线下支付");
            return null;
        });
    }

    /** The shop's orders for the request's status and payment filter, newest first. */
    private static List<Map<String, Object>> orders(StubServer s, StubServer.Request r) {
        Object shopId = shopId(s, r);
        String status = r.get("trade_status");
        String pay = "1".equals(r.get("pay_type")) ? "线上支付" : "2".equals(r.get("pay_type")) ? "线下支付" : null;
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> order : s.select("orders", o -> o.get("shop_id").equals(shopId))) {
            if ((status == null || status.isEmpty() || status.equals(order.get("trade_status")))
                    && (pay == null || pay.equals(order.get("pay_type")))) {
                rows.add(0, order);
            }
        }
        return rows;
    }

    private static Map<String, Object> order(StubServer s, StubServer.Request r) {
        Object shopId = shopId(s, r);
        Map<String, Object> order = s.first("orders", o -> o.get("shop_id").equals(shopId) && o.get("c_id").equals(r.get("c_id")));
        if (order == null) {
            throw refuse("订单不存在");
        }
        return order;
    }

    /** The order, when it is still 已下单; else a refusal with this message. */
    private static Map<String, Object> placed(StubServer s, StubServer.Request r, String refusal) {
        Map<String, Object> order = order(s, r);
        if (!"已下单".equals(order.get("trade_status"))) {
            throw refuse(refusal);
        }
        return order;
    }

    private static Object shopId(StubServer s, StubServer.Request r) {
        Map<String, Object> shop = ShopApi.shopOf(s, r);
        if (shop == null) {
            throw refuse("请先开通店铺");
        }
        return shop.get("id");
    }

    /** The stand-in's own address (for download links), read from its HTTP server. */
    private static String address(StubServer s) {
        try {
            Field http = StubServer.class.getDeclaredField("http");
            http.setAccessible(true);
            return "http://127.0.0.1:" + ((HttpServer) http.get(s)).getAddress().getPort() + "/";
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
