package com.mivalio.lubangbang.server;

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
 * The server stand-in's buying side: the user's purchase inquiries to the platform ("purchases",
 * one open per inquiry that EditQuote made or quoted), priced from the platform's goods (seed
 * "goods" partner_price) when taken; a priced inquiry gets a purchase order ("purorders") that is
 * pushed for review, given its contract file and signed; and custom procurements ("customizes")
 * with their pictures and file, cancelled with a reason and deleted. SalesApi's contract upload
 * and e-sign stand-in hand these two kinds of record here; a signing request ("esigns") is sent
 * again by "resend_esign".
 */
public class PurchaseApi {
    static final String REVIEW = "待审核", PRICED = "已报价", ORDERED = "已下单", CANCELLED = "已取消",
            UNSENT = "待提交", TO_SIGN = "待签约", SIGNED = "已签约", WAIT_QUOTE = "待报价", SIGNING = "签署中";
    private static final String[][] REQUIRED = {{"title", "需求名称"}, {"num", "数量"}, {"contacts", "联系人"}, {"tel", "联系电话"}};

    /** Opens the purchase inquiry of this inquiry (consult), or renews its goods while it waits for review. */
    static void inquire(StubServer s, StubServer.Request r, Map<String, Object> consult) {
        Map<String, Object> open = s.first("purchases", p -> p.get("order_consult_id").equals(consult.get("id")) && !CANCELLED.equals(p.get("trade_status")));
        if (open == null) {
            open = s.insert("purchases", row("user_id", r.userId(), "shop_id", consult.get("shop_id"), "order_consult_id", consult.get("id"),
                    "trade_status", REVIEW, "create_time", now()));
            open.put("purchase_code", code("CG", open.get("id")));
        } else if (!REVIEW.equals(open.get("trade_status"))) {
            return;
        }
        open.put("customer_name", consult.get("customer_name"));
        open.put("offer_money", consult.get("offer_money"));
        open.put("goods", copy(lines(consult)));
    }

    /** The lines, unpriced until the platform takes the inquiry. */
    private static List<Object> copy(List<Map<String, Object>> lines) {
        List<Object> goods = new ArrayList<>();
        for (Map<String, Object> good : lines) {
            Map<String, Object> line = new LinkedHashMap<>(good);
            line.remove("good_supply_price_tax");
            goods.add(line);
        }
        return goods;
    }

    static void register(StubServer s) {
        s.on("app_list_purchase", r -> list(r, mine(s, r, "purchases"), "purchase_code", "purchase_money"));
        s.on("app_before_detail_purchase", r -> mineById(s, r, "purchases", r.get("id")));
        s.on("app_after_detail_purchase", r -> {
            Map<String, Object> p = mineById(s, r, "purchases", r.get("id"));
            if (!PRICED.equals(p.get("trade_status")) && !ORDERED.equals(p.get("trade_status"))) {
                throw refuse("平台尚未报价");
            }
            return p;
        });
        s.on("app_take_purchase", r -> {
            Map<String, Object> p = inState(mineById(s, r, "purchases", r.get("id")), "询价单当前状态不能询价", REVIEW);
            double total = 0;
            for (Map<String, Object> good : lines(p)) {
                Map<String, Object> spec = null;
                for (Map<String, Object> g : s.seed.get("goods")) {
                    spec = SearchApi.id(g.get("id")).equals(SearchApi.id(good.get("id"))) ? g : spec;
                }
                if (spec == null) {
                    throw refuse("平台暂无物料：" + good.get("title"));
                }
                good.put("good_supply_price_tax", spec.get("partner_price"));
                total += Double.parseDouble((String) spec.get("partner_price")) * ((Number) good.get("size")).doubleValue();
            }
            p.put("purchase_money", SearchApi.money(total));
            p.put("trade_status", PRICED);
            Map<String, Object> order = s.insert("purorders", row("user_id", r.userId(), "shop_id", p.get("shop_id"), "purchase_id", p.get("id"),
                    "money", p.get("purchase_money"), "total_money", p.get("purchase_money"), "goods", p.get("goods"), "trade_status", UNSENT,
                    "verify_status", UNSENT, "created_at", now()));
            order.put("order_code", code("PO", order.get("id")));
            p.put("purorder_id", order.get("id"));
            return null;
        });
        s.on("app_pur_reset_price", r -> reopen(s, inState(mineById(s, r, "purchases", r.get("order_contract_id")), "询价单尚未报价", PRICED)));
        s.on("app_cancel_purchase", r -> {
            Map<String, Object> p = inState(mineById(s, r, "purchases", r.get("id")), "询价单当前状态不能取消", REVIEW, PRICED);
            reopen(s, p);
            p.put("trade_status", CANCELLED);
            return null;
        });
        s.on("app_again_purchase", r -> {
            Map<String, Object> p = inState(mineById(s, r, "purchases", r.get("id")), "询价进行中", CANCELLED, ORDERED);
            if (CANCELLED.equals(p.get("trade_status"))) {
                p.put("trade_status", REVIEW);
                return row("id", p.get("id"));
            }
            Map<String, Object> again = s.insert("purchases", new LinkedHashMap<>(p));
            again.putAll(row("purchase_code", code("CG", again.get("id")), "goods", copy(lines(p)), "create_time", now()));
            reopen(s, again);
            return row("id", again.get("id"));
        });
        s.on("app_list_purorder", r -> list(r, mine(s, r, "purorders"), "order_code", "money"));
        s.on("app_push_purorder", r -> {
            Map<String, Object> order = mineById(s, r, "purorders", r.get("id"));
            if (!UNSENT.equals(order.get("verify_status")) && !"已拒绝".equals(order.get("verify_status"))) {
                throw refuse("采购单已提交");
            }
            order.putAll(row("verify_status", REVIEW, "trade_status", TO_SIGN, "note", r.get("remark"), "remark", null));
            s.byId("purchases", SearchApi.id(order.get("purchase_id"))).put("trade_status", ORDERED);
            return null;
        });
        s.on("resend_esign", r -> {
            Map<String, Object> sign = s.first("esigns", e -> String.valueOf(e.get("flow_id")).equals(r.get("flowId")) && r.userId().equals(e.get("user_id")));
            if (sign == null) {
                throw refuse("签署流程不存在");
            }
            sign.put("sent", (Integer) sign.get("sent") + 1);
            return null;
        });
        s.on("customize_base", r -> {
            Map<String, Object> shop = ShopApi.shopOf(s, r);
            List<Object> classes = new ArrayList<>();
            for (Map<String, Object> c : s.seed.get("classes")) {
                if (SearchApi.id(c.get("pid")).equals("0")) {
                    classes.add(row("name", c.get("name")));
                }
            }
            return row("classes", classes, "tel", r.user.get("phone"), "company", shop == null ? null : shop.get("name"));
        });
        s.on("customize_create", r -> {
            for (String[] field : REQUIRED) {
                if (empty(r.get(field[0]))) {
                    throw refuse("请填写" + field[1]);
                }
            }
            Map<String, Object> c = s.insert("customizes", row("user_id", r.userId(), "trade_status", WAIT_QUOTE, "create_time", now()));
            for (String field : new String[]{"title", "class_name", "num", "unit", "contacts", "tel", "company", "address", "remark"}) {
                c.put(field, r.get(field));
            }
            c.put("pictures", s.gson.fromJson(r.json.get("pictures"), List.class));
            c.put("customize_code", code("DZ", c.get("id")));
            return row("id", c.get("id"), "customize_code", c.get("customize_code"));
        });
        s.on("customize_list", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> c : mine(s, r, "customizes")) {
                String key = r.get("keyword");
                if ((empty(r.get("trade_status")) || r.get("trade_status").equals(c.get("trade_status")))
                        && (empty(key) || String.valueOf(c.get("title")).contains(key) || String.valueOf(c.get("customize_code")).contains(key))) {
                    rows.add(0, c);
                }
            }
            return row("total", rows.size(), "data", StubServer.page(rows, r.getInt("page", 1), r.getInt("pageSize", 10)));
        });
        s.on("customize_detail", r -> mineById(s, r, "customizes", r.get("id")));
        s.on("customize_cancel", r -> {
            Map<String, Object> c = inState(mineById(s, r, "customizes", r.get("id")), "定制单当前状态不能取消", WAIT_QUOTE, SIGNING);
            if (empty(r.get("reason"))) {
                throw refuse("请选择取消原因");
            }
            c.putAll(row("trade_status", CANCELLED, "cancel_reason", r.get("reason")));
            return null;
        });
        s.on("customize_del", r -> {
            s.table("customizes").remove(inState(mineById(s, r, "customizes", r.get("id")), "请先取消定制单", CANCELLED));
            return null;
        });
    }

    /** Signs a purchase order ("purorder") or custom procurement ("customize") whose contract is uploaded. */
    static Object esign(StubServer s, StubServer.Request r) {
        Map<String, Object> record = mineById(s, r, table(r.get("mod")), r.get("order_id"));
        if (record.get("contract_file") == null) {
            throw refuse("请先上传合同");
        }
        if (empty(r.get("tel"))) {
            throw refuse("请填写签署人手机号");
        }
        if (UNSENT.equals(record.get("verify_status")) || CANCELLED.equals(record.get("trade_status"))) {
            throw refuse("当前状态不能签署");
        }
        Map<String, Object> sign = s.insert("esigns", row("user_id", r.userId(), "mod", r.get("mod"), "order_id", record.get("id"),
                "field", r.get("field"), "page", r.get("page"), "tel", r.get("tel"), "sent", 1));
        sign.put("flow_id", "F" + sign.get("id"));
        record.putAll(row("flow_id", sign.get("flow_id"), "trade_status", record.containsKey("customize_code") ? SIGNING : SIGNED));
        return row("url", "http://127.0.0.1/esign/" + sign.get("flow_id"));
    }

    /** Joins an uploaded contract file to a purchase order or custom procurement, by its code. */
    static Object contract(StubServer s, StubServer.Request r) {
        String table = table(r.get("mod")), field = "purorders".equals(table) ? "order_code" : "customize_code";
        Map<String, Object> record = s.first(table, x -> r.userId().equals(x.get("user_id")) && String.valueOf(x.get(field)).equals(r.get("order_code")));
        if (record == null) {
            throw refuse("记录不存在");
        }
        if (empty(r.get("file"))) {
            throw refuse("请选择合同文件");
        }
        record.put("contract_file", r.get("file"));
        record.put("contract_name", r.get("file_name"));
        return row("url", r.get("file"), "file_name", r.get("file_name"));
    }

    /** The record a contract belongs to: "purorder" orders or "customize" custom procurements. */
    static String table(String mod) {
        return "customize".equals(mod) ? "customizes" : "purorders";
    }

    /** Back to review: unpriced, its unsent purchase order dropped. */
    private static Object reopen(StubServer s, Map<String, Object> p) {
        s.table("purorders").removeIf(o -> o.get("id").equals(p.get("purorder_id")) && UNSENT.equals(o.get("verify_status")));
        for (Map<String, Object> good : lines(p)) {
            good.remove("good_supply_price_tax");
        }
        p.putAll(row("trade_status", REVIEW, "purchase_money", null, "purorder_id", null));
        return null;
    }

    private static Map<String, Object> inState(Map<String, Object> record, String refusal, String... states) {
        for (String state : states) {
            if (state.equals(record.get("trade_status"))) {
                return record;
            }
        }
        throw refuse(refusal);
    }

    private static Object list(StubServer.Request r, List<Map<String, Object>> records, String codeField, String moneyField) {
        String status = r.get("trade_status"), key = r.get("keywords");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> p : records) {
            if ((empty(status) || status.equals(p.get("trade_status")))
                    && (empty(key) || String.valueOf(p.get(codeField)).contains(key) || String.valueOf(p.get("customer_name")).contains(key))) {
                found.add(0, row("id", p.get("id"), "code", p.get(codeField), "customer_name", p.get("customer_name"), "trade_status", p.get("trade_status"),
                        "money", p.get(moneyField), "create_time", p.containsKey("create_time") ? p.get("create_time") : p.get("created_at")));
            }
        }
        return row("total", found.size(), "data", StubServer.page(found, r.getInt("page", 1), r.getInt("pageSize", 10)));
    }

    static List<Map<String, Object>> mine(StubServer s, StubServer.Request r, String table) {
        return s.select(table, x -> r.userId().equals(x.get("user_id")));
    }

    static Map<String, Object> mineById(StubServer s, StubServer.Request r, String table, String id) {
        Map<String, Object> record = s.byId(table, id);
        if (!r.userId().equals(record.get("user_id"))) {
            throw refuse("记录不存在");
        }
        return record;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> lines(Map<String, Object> record) {
        Object goods = record.get("goods");
        return goods == null ? new ArrayList<>() : (List<Map<String, Object>>) goods;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date());
    }

    private static String code(String prefix, Object id) {
        return prefix + new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date()) + String.format(Locale.ROOT, "%04d", ((Number) id).intValue());
    }
}
