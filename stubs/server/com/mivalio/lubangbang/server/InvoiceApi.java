package com.mivalio.lubangbang.server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import static com.mivalio.lubangbang.server.MerchantApi.empty;
import static com.mivalio.lubangbang.server.StubServer.refuse;
import static com.mivalio.lubangbang.server.StubServer.row;

/**
 * The server stand-in's invoices. A buyer's paid orders (table "orders", by user_id; paid is any
 * trade_status but 已下单 and 已取消) are invoiceable until an application holds them. Titles
 * ("invoice_titles") are set up, listed by kind and deleted. Orders are put one by one into the
 * user's draft application ("invoice_applies", 待提交), which is submitted with a title (待开票),
 * edited, withdrawn (已撤销, its orders invoiceable again), re-submitted, deleted and re-sent to
 * an e-mail. Every change of a submitted application is recorded ("invoice_changes", by the
 * application's code).
 */
public class InvoiceApi {
    private static final String DRAFT = "待提交", PENDING = "待开票", WITHDRAWN = "已撤销";
    private static final String[] TITLE = {"payer_type", "payer_mod", "payer_name", "payer_register_no", "payer_address",
            "payer_phone", "payer_bank", "payer_account", "invoice_type"};

    static void register(StubServer s) {
        s.on("partner_add_invoice_info", r -> {
            boolean company = "企业".equals(r.get("payer_type")), special = "增值税专用发票".equals(r.get("payer_mod"));
            need(r, "payer_name", "发票抬头");
            if (company || special) {
                need(r, "payer_register_no", "纳税人识别号");
            }
            if (special) {
                need(r, "payer_address", "注册地址");
                need(r, "payer_phone", "注册电话");
                need(r, "payer_bank", "开户银行");
                need(r, "payer_account", "银行账号");
            }
            Map<String, Object> title = row("user_id", r.userId());
            for (String field : TITLE) {
                title.put(field, r.get(field) == null ? "" : r.get(field).trim());
            }
            return s.insert("invoice_titles", title);
        });
        s.on("partner_invoice_list", r -> {
            String type = r.get("type");
            List<Map<String, Object>> titles = s.select("invoice_titles", t -> t.get("user_id").equals(r.userId())
                    && (empty(type) || type.equals(t.get("payer_mod"))));
            return row("total", titles.size(), "list", StubServer.page(titles, r.getInt("page", 1), r.getInt("pageNums", 10)));
        });
        s.on("partner_del_info", r -> s.table("invoice_titles").remove(mine(s, r, "invoice_titles", r.get("apply_id"))));
        s.on("partner-apply_invoice_supply", r -> {
            List<Map<String, Object>> orders = invoiceable(s, r);
            return row("total_money", SearchApi.money(sum(orders)), "order_num", orders.size());
        });
        s.on("partner_non_standard_list", r -> {
            List<Map<String, Object>> orders = invoiceable(s, r);
            return row("total", orders.size(), "total_money", SearchApi.money(sum(orders)),
                    "list", rows(s, StubServer.page(orders, r.getInt("page", 1), r.getInt("pageNums", 10))));
        });
        // The order (by c_id) joins the user's draft application, which is made when there is none.
        s.on("partner_toupdate_apply_order", r -> {
            Map<String, Object> order = s.first("orders", o -> r.userId().equals(o.get("user_id")) && paid(o)
                    && String.valueOf(o.get("c_id")).equals(r.get("apply_id")));
            if (order == null) {
                throw refuse("订单不存在或未付款");
            }
            if (holder(s, order.get("c_id"), null) != null) {
                throw refuse("该订单已申请开票");
            }
            Map<String, Object> draft = s.first("invoice_applies", a -> a.get("user_id").equals(r.userId()) && DRAFT.equals(a.get("status")));
            if (draft == null) {
                draft = s.insert("invoice_applies", row("user_id", r.userId(), "status", DRAFT, "orders", new ArrayList<>(),
                        "created_at", now(), "email", "", "remark", "", "send_num", 0));
                for (String field : TITLE) {
                    draft.put(field, "");
                }
                draft.put("apply_code", "KP" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + draft.get("id"));
            }
            orders(draft).add(String.valueOf(order.get("c_id")));
            draft.put("order_money", SearchApi.money(sum(ordersOf(s, draft))));
            draft.put("total_money", draft.get("order_money"));
            return row("apply_id", String.valueOf(draft.get("id")));
        });
        s.on("partner_edit_invoice_info", r -> {
            Map<String, Object> apply = mine(s, r, "invoice_applies", r.get("apply_id"));
            Object before = apply.get("status"), oldMoney = apply.get("total_money");
            if ("2".equals(r.get("select_type"))) {
                if (!PENDING.equals(before)) {
                    throw refuse("当前状态不能撤销");
                }
                apply.put("status", WITHDRAWN);
                record(s, apply, oldMoney, "撤销开票申请");
                return null;
            }
            need(r, "payer_name", "发票抬头");
            if (r.get("email") == null || !r.get("email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw refuse("请填写正确的邮箱");
            }
            double money;
            try {
                money = Double.parseDouble(r.get("total_money"));
            } catch (RuntimeException e) {
                throw refuse("请填写开票金额");
            }
            if (money <= 0 || money > Double.parseDouble(String.valueOf(apply.get("order_money"))) + 1e-9) {
                throw refuse("开票金额须大于0且不超过订单金额");
            }
            if (WITHDRAWN.equals(before)) {
                for (String cId : orders(apply)) {
                    if (holder(s, cId, apply) != null) {
                        throw refuse("该订单已申请开票");
                    }
                }
            }
            List<String> changed = new ArrayList<>();
            Map<String, Object> title = s.first("invoice_titles", t -> t.get("user_id").equals(r.userId()) && t.get("payer_name").equals(r.get("payer_name")));
            for (String field : new String[]{"payer_name", "payer_type", "payer_register_no", "payer_address", "payer_phone",
                    "payer_bank", "payer_account", "email", "remark"}) {
                String value = r.get(field) == null ? "" : r.get(field).trim();
                if (!value.equals(apply.get(field))) {
                    changed.add(field.startsWith("payer") ? "发票抬头" : "email".equals(field) ? "邮箱" : "备注");
                }
                apply.put(field, value);
            }
            apply.put("payer_mod", title == null ? "增值税普通发票" : title.get("payer_mod"));
            apply.put("invoice_type", title == null ? "" : title.get("invoice_type"));
            apply.put("total_money", SearchApi.money(money));
            if (!apply.get("total_money").equals(oldMoney)) {
                changed.add(0, "开票金额");
            }
            apply.put("status", PENDING);
            if (!DRAFT.equals(before)) {
                record(s, apply, oldMoney, WITHDRAWN.equals(before) ? "重新提交申请"
                        : changed.isEmpty() ? "未修改内容" : "修改" + String.join("、", new java.util.LinkedHashSet<>(changed)));
            }
            return null;
        });
        s.on("partner-apply_invoice_delmodorder", r -> {
            Map<String, Object> apply = mine(s, r, "invoice_applies", r.get("id"));
            if (PENDING.equals(apply.get("status"))) {
                throw refuse("请先撤销申请");
            }
            return s.table("invoice_applies").remove(apply);
        });
        s.on("partner_apply_invoice_list", r -> {
            String mod = r.get("mod");
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> apply : s.select("invoice_applies", a -> a.get("user_id").equals(r.userId())
                    && (empty(mod) || mod.equals(a.get("status"))))) {
                found.add(0, row("id", apply.get("id"), "apply_code", apply.get("apply_code"), "status", apply.get("status"),
                        "total_money", apply.get("total_money"), "order_num", orders(apply).size(),
                        "payer_name", apply.get("payer_name"), "created_at", apply.get("created_at")));
            }
            return row("total", found.size(), "list", StubServer.page(found, r.getInt("page", 1), r.getInt("pageNums", 10)));
        });
        s.on("partner_apply_invoice_details", r -> {
            Map<String, Object> apply = new java.util.LinkedHashMap<>(mine(s, r, "invoice_applies", r.get("id")));
            apply.put("order_num", orders(apply).size());
            apply.remove("orders");
            return apply;
        });
        s.on("partner_invoice_order_list", r -> {
            List<Map<String, Object>> orders = ordersOf(s, mine(s, r, "invoice_applies", r.get("apply_id")));
            return row("total", orders.size(), "list", rows(s, StubServer.page(orders, r.getInt("page", 1), r.getInt("pageNums", 10))));
        });
        s.on("partner-apply_invoice_modproductDetails", r -> {
            Map<String, Object> apply = mine(s, r, "invoice_applies", r.get("id"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> order : ordersOf(s, apply)) {
                if (empty(r.get("c_id")) || r.get("c_id").equals(String.valueOf(order.get("c_id")))) {
                    Map<String, Object> shown = rows(s, java.util.Collections.singletonList(order)).get(0);
                    shown.put("order_detail", order.get("order_detail"));
                    list.add(shown);
                }
            }
            return row("apply_code", apply.get("apply_code"), "total_money", apply.get("total_money"), "list", list);
        });
        s.on("partner-change_order", r -> {
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> change : s.select("invoice_changes", c -> c.get("user_id").equals(r.userId())
                    && c.get("order_code").equals(r.get("order_code")))) {
                found.add(0, change);
            }
            return found;
        });
        s.on("partner_set_myinvoice_info", r -> {
            Map<String, Object> apply = mine(s, r, "invoice_applies", r.get("apply_id"));
            if (!PENDING.equals(apply.get("status"))) {
                throw refuse("申请未提交，不能发送发票");
            }
            if (r.get("e_mail") == null || !r.get("e_mail").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw refuse("请填写正确的邮箱");
            }
            apply.put("email", r.get("e_mail"));
            apply.put("send_num", ((Number) apply.get("send_num")).intValue() + 1);
            System.out.println("[server] invoice " + apply.get("apply_code") + " sent to " + r.get("e_mail"));
            return null;
        });
    }

    private static void need(StubServer.Request r, String field, String label) {
        if (empty(r.get(field))) {
            throw refuse("请填写" + label);
        }
    }

    /** The user's row of this id in this table. */
    private static Map<String, Object> mine(StubServer s, StubServer.Request r, String table, String id) {
        Map<String, Object> row = s.first(table, x -> x.get("user_id").equals(r.userId()) && String.valueOf(x.get("id")).equals(id));
        if (row == null) {
            throw refuse("记录不存在");
        }
        return row;
    }

    private static boolean paid(Map<String, Object> order) {
        Object status = order.get("trade_status");
        return status != null && !"已下单".equals(status) && !"已取消".equals(status);
    }

    /** The draft or submitted application (other than this one) that holds the order, or null. */
    private static Map<String, Object> holder(StubServer s, Object cId, Map<String, Object> except) {
        return s.first("invoice_applies", a -> a != except && !WITHDRAWN.equals(a.get("status"))
                && orders(a).contains(String.valueOf(cId)));
    }

    /** The user's paid orders that no application holds, newest first. */
    private static List<Map<String, Object>> invoiceable(StubServer s, StubServer.Request r) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> order : s.select("orders", o -> r.userId().equals(o.get("user_id")) && paid(o))) {
            if (holder(s, order.get("c_id"), null) == null) {
                found.add(0, order);
            }
        }
        return found;
    }

    @SuppressWarnings("unchecked")
    private static List<String> orders(Map<String, Object> apply) {
        return (List<String>) apply.get("orders");
    }

    private static List<Map<String, Object>> ordersOf(StubServer s, Map<String, Object> apply) {
        return s.select("orders", o -> orders(apply).contains(String.valueOf(o.get("c_id"))));
    }

    private static double sum(List<Map<String, Object>> orders) {
        double total = 0;
        for (Map<String, Object> order : orders) {
            total += Double.parseDouble(String.valueOf(order.get("goods_total_money")));
        }
        return total;
    }

    /** Orders as the invoice lists show them: the shop sells (for_user), the buyer pays (need_user). */
    private static List<Map<String, Object>> rows(StubServer s, List<Map<String, Object>> orders) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> order : orders) {
            Map<String, Object> shop = s.first("shops", x -> x.get("id").equals(order.get("shop_id")));
            Map<String, Object> buyer = s.first("users", x -> x.get("id").equals(order.get("user_id")));
            rows.add(row("c_id", String.valueOf(order.get("c_id")), "for_user", shop == null ? "" : shop.get("name"),
                    "need_user", buyer == null ? "" : buyer.get("phone"),
                    "pay_time", order.get(order.get("pay_time") != null ? "pay_time" : "created_at"),
                    "goods_total_money", SearchApi.money(Double.parseDouble(String.valueOf(order.get("goods_total_money")))),
                    "select", false));
        }
        return rows;
    }

    private static void record(StubServer s, Map<String, Object> apply, Object before, String info) {
        double from = Double.parseDouble(String.valueOf(before)), to = Double.parseDouble(String.valueOf(apply.get("total_money")));
        int n = s.select("invoice_changes", c -> c.get("order_code").equals(apply.get("apply_code"))).size() + 1;
        s.insert("invoice_changes", row("user_id", apply.get("user_id"), "order_code", apply.get("apply_code"),
                "before_price", SearchApi.money(from), "after_price", SearchApi.money(to), "upMoney", SearchApi.money(Math.abs(to - from)),
                "up_status", to > from, "info", info, "create_time", now(), "file_name", "变更确认单" + n, "esgin_status", "已生效"));
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }
}
