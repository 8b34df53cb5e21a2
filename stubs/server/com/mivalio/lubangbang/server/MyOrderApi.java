package com.mivalio.lubangbang.server;

import com.google.gson.JsonElement;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static com.mivalio.lubangbang.server.MerchantApi.empty;
import static com.mivalio.lubangbang.server.StubServer.refuse;
import static com.mivalio.lubangbang.server.StubServer.row;

/**
 * The server stand-in's buyer orders and after-sales. A buyer's orders are the rows of "orders"
 * with their user_id (made at checkout): listed by trade_status ("" all), cancelled with a reason
 * while 已下单, confirmed (待确认 to 已下单), received while 已付款 (已完成), deleted from the buyer's
 * list once 已取消 or 已完成, and bought again (their lines back in the cart). An after-sales
 * request ("refunds") is made from a paid or received order with a reason; it is 待寄回 until the
 * buyer cancels it (已取消) or ships the goods back to the shop with a courier (seed
 * "express_companies") and number (已寄回). Logistics traces are computed from that shipment, or
 * from a consult order's shipment saved through consult_logistics.
 */
public class MyOrderApi {

    static void register(StubServer s) {
        s.on("order_list", r -> {
            String status = r.get("status");
            Map<Object, List<Map<String, Object>>> checkouts = new LinkedHashMap<>();
            for (Map<String, Object> order : s.select("orders", o -> r.userId().equals(o.get("user_id")) && o.get("buyer_deleted") == null)) {
                checkouts.computeIfAbsent(order.get("c_id"), k -> new ArrayList<>()).add(order);
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (List<Map<String, Object>> orders : checkouts.values()) {
                if (empty(status) || status.equals(orders.get(0).get("trade_status"))) {
                    rows.add(0, view(s, orders));
                }
            }
            return row("total", rows.size(), "data", StubServer.page(rows, r.getInt("page", 1), r.getInt("pageSize", 10)));
        });
        s.on("order_detail", r -> view(s, orders(s, r)));
        s.on("order_status", r -> {
            String status = r.get("status");
            String from = "已取消".equals(status) ? "已下单" : "已完成".equals(status) ? "已付款" : "删除".equals(status) ? "已取消已完成" : "-";
            List<Map<String, Object>> orders = orders(s, r);
            for (Map<String, Object> order : orders) {
                if (!from.contains(String.valueOf(order.get("trade_status")))) {
                    throw refuse("订单当前状态不能" + status);
                }
            }
            if ("已取消".equals(status) && empty(r.get("reason"))) {
                throw refuse("请选择取消理由");
            }
            for (Map<String, Object> order : orders) {
                if ("删除".equals(status)) {
                    order.put("buyer_deleted", true);
                } else {
                    order.put("trade_status", status);
                    order.put("cancel_reason", r.get("reason"));
                }
            }
            return null;
        });
        s.on("confirm_post", r -> {
            List<Map<String, Object>> orders = orders(s, r);
            for (Map<String, Object> order : orders) {
                if (!"待确认".equals(order.get("trade_status"))) {
                    throw refuse("订单无需确认");
                }
            }
            orders.forEach(order -> order.put("trade_status", "已下单"));
            return null;
        });
        s.on("buy_again", r -> {
            for (Map<String, Object> order : orders(s, r)) {
                for (Object line : (List<?>) order.get("order_detail")) {
                    Map<?, ?> l = (Map<?, ?>) line;
                    Map<String, Object> good = s.first("goods", g -> java.util.Objects.equals(g.get("shop_id"), order.get("shop_id"))
                            && SearchApi.id("2".equals(g.get("mod")) ? g.get("spec_id") : g.get("id")).equals(SearchApi.id(l.get("good_spec_id"))));
                    if (good == null) {
                        throw refuse(l.get("good_title") + "已下架");
                    }
                    int amount = ((Number) l.get("good_amount")).intValue();
                    Map<String, Object> cart = s.first("carts", c -> c.get("user_id").equals(r.userId()) && c.get("spec_id").equals(good.get("id")));
                    if (cart == null) {
                        s.insert("carts", row("user_id", r.userId(), "spec_id", good.get("id"), "num", amount));
                    } else {
                        cart.put("num", (int) cart.get("num") + amount);
                    }
                }
            }
            return null;
        });
        s.on("createRefund", r -> {
            Map<String, Object> order = view(s, orders(s, r));
            if (!"已付款".equals(order.get("trade_status")) && !"已完成".equals(order.get("trade_status"))) {
                throw refuse("订单当前状态不能申请售后");
            }
            if (empty(r.get("reason"))) {
                throw refuse("请选择售后原因");
            }
            List<String> imgs = new ArrayList<>();
            if (r.json != null && r.json.has("imgs")) {
                for (JsonElement img : r.json.getAsJsonArray("imgs")) {
                    imgs.add(img.getAsString());
                }
            }
            Map<String, Object> shop = shop(s, order);
            return s.insert("refunds", row("user_id", r.userId(), "c_id", order.get("c_id"), "shop_name", order.get("shop_name"),
                    "refund_status", "待寄回", "reason", r.get("reason"), "remark", r.get("remark"), "imgs", imgs,
                    "refund_money", order.get("goods_total_money"), "created_at", time(), "order_detail", order.get("order_detail"),
                    "return_address", shop == null ? null : join(shop.get("province"), shop.get("city"), shop.get("area"), shop.get("address")),
                    "from_address", join(order.get("province"), order.get("city"), order.get("county"), order.get("adress")))).get("id");
        });
        s.on("refund_order_list", r -> {
            String status = r.get("refund_status");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> refund : s.select("refunds", x -> x.get("user_id").equals(r.userId()))) {
                if (empty(status) || status.equals(refund.get("refund_status"))) {
                    rows.add(0, refund);
                }
            }
            return row("total", rows.size(), "data", StubServer.page(rows, r.getInt("page", 1), r.getInt("pageNum", 10)));
        });
        s.on("refund_order_detail", r -> refund(s, r));
        s.on("cancel_refund_order", r -> {
            waiting(refund(s, r)).put("refund_status", "已取消");
            return null;
        });
        s.open("expressCompany", r -> s.seed.get("express_companies"));
        s.on("refund_order_deliver", r -> {
            Map<String, Object> refund = waiting(refund(s, r));
            Map<String, Object> express = s.seed.get("express_companies").stream()
                    .filter(e -> String.valueOf(e.get("id")).equals(r.get("express_id"))).findFirst().orElse(null);
            if (express == null) {
                throw refuse("请选择物流公司");
            }
            if (empty(r.get("logistics_no"))) {
                throw refuse("请输入物流单号");
            }
            refund.put("express_name", express.get("name"));
            refund.put("logistics_customer", r.get("logistics_customer"));
            refund.put("logistics_no", r.get("logistics_no").trim());
            refund.put("shipped_at", time());
            refund.put("refund_status", "已寄回");
            return null;
        });
        s.on("logisticsDetail", r -> {
            if (!empty(r.get("return_id"))) {
                Map<String, Object> refund = refund(s, r);
                if (refund.get("logistics_no") == null) {
                    throw refuse("暂无物流信息");
                }
                return logistics(refund.get("express_name"), refund.get("logistics_no"), refund.get("shipped_at"),
                        refund.get("from_address"), refund.get("return_address"));
            }
            Map<String, Object> sent = consult(s, r.get("mod"), r.get("c_id"));
            return logistics(sent.get("express_name"), sent.get("logistics_no"), sent.get("shipped_at"), sent.get("logistics_customer"), sent.get("contacts_name"));
        });
        // POST (a consult order's shipment saved by the seller) and GET (read back) share the path.
        s.on("consult_logistics", r -> {
            if (r.get("logistics_no") == null) {
                return consult(s, r.get("mod"), r.get("order_code"));
            }
            if ("sale".equals(r.get("mod"))) {
                SalesApi.ship(s, r);
            }
            Map<String, Object> express = s.seed.get("express_companies").stream()
                    .filter(e -> String.valueOf(e.get("id")).equals(r.get("express_id"))).findFirst().orElse(row("name", null));
            s.table("consult_logistics").removeIf(x -> x.get("order_code").equals(r.get("order_code")) && x.get("mod").equals(r.get("mod")));
            s.insert("consult_logistics", row("mod", r.get("mod"), "type", r.get("type"), "order_code", r.get("order_code"),
                    "express_id", r.get("express_id"), "express_name", express.get("name"), "logistics_no", r.get("logistics_no"),
                    "logistics_customer", r.get("logistics_customer"), "contacts_name", r.get("contacts_name"),
                    "contacts_tel", r.get("contacts_tel"), "shipped_at", time()));
            return null;
        });
    }

    /** The buyer's orders of the request's number c_id: one a shop, from one checkout. */
    private static List<Map<String, Object>> orders(StubServer s, StubServer.Request r) {
        List<Map<String, Object>> orders = s.select("orders", o -> r.userId().equals(o.get("user_id")) && o.get("c_id").equals(r.get("c_id")) && o.get("buyer_deleted") == null);
        if (orders.isEmpty()) {
            throw refuse("订单不存在");
        }
        return orders;
    }

    /** The buyer's order of one number, as one: the first's fields, the shops, lines and money of all. */
    private static Map<String, Object> view(StubServer s, List<Map<String, Object>> orders) {
        Map<String, Object> view = new LinkedHashMap<>(orders.get(0));
        List<Object> lines = new ArrayList<>();
        List<String> shops = new ArrayList<>();
        double total = 0;
        for (Map<String, Object> order : orders) {
            lines.addAll((List<?>) order.get("order_detail"));
            shops.add(String.valueOf(shop(s, order) == null ? order.get("shop_name") : shop(s, order).get("name")));
            total += Double.parseDouble(String.valueOf(order.get("goods_total_money")));
        }
        view.put("order_detail", lines);
        view.put("shop_name", String.join("、", shops));
        view.put("goods_total_money", SearchApi.money(total));
        return view;
    }

    private static Map<String, Object> shop(StubServer s, Map<String, Object> order) {
        return s.first("shops", x -> x.get("id").equals(order.get("shop_id")));
    }

    private static Map<String, Object> refund(StubServer s, StubServer.Request r) {
        Map<String, Object> refund = s.byId("refunds", r.get("return_id"));
        if (!refund.get("user_id").equals(r.userId())) {
            throw refuse("记录不存在");
        }
        return refund;
    }

    private static Map<String, Object> waiting(Map<String, Object> refund) {
        if (!"待寄回".equals(refund.get("refund_status"))) {
            throw refuse("售后单当前状态为" + refund.get("refund_status"));
        }
        return refund;
    }

    private static Map<String, Object> consult(StubServer s, String mod, String code) {
        Map<String, Object> sent = s.first("consult_logistics", x -> x.get("order_code").equals(code) && x.get("mod").equals(mod));
        if (sent == null) {
            throw refuse("暂无物流信息");
        }
        return sent;
    }

    /** The traces of a shipment, newest first: taken in at the sender, then on the way. */
    private static Map<String, Object> logistics(Object express, Object no, Object at, Object from, Object to) {
        List<Object> list = new ArrayList<>();
        list.add(row("time", at, "context", "【" + express + "】快件运输中，发往 " + to));
        list.add(row("time", at, "context", "【" + express + "】已揽收，运单号 " + no + (from == null ? "" : "，寄件地 " + from)));
        return row("express_name", express, "logistics_no", no, "state", "运输中", "list", list);
    }

    private static String join(Object... parts) {
        StringBuilder text = new StringBuilder();
        for (Object part : parts) {
            text.append(part == null ? "" : part);
        }
        return text.toString();
    }

    private static String time() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date());
    }
}
