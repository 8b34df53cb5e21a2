package com.mivalio.lubangbang.server;

import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static com.mivalio.lubangbang.server.StubServer.refuse;
import static com.mivalio.lubangbang.server.StubServer.row;

/**
 * The server stand-in's Work tab: a shop's inquiries ("consults"), their quotes ("quotes"), the
 * sale orders issued from quotes ("sale_orders") and each step's log line ("consult_logs").
 * A direct sale is made here with its goods; it is assigned to a salesperson ("staff", else the
 * shop's owner), quoted, re-priced, cancelled or quoted again; badge counts are counted from them.
 */
public class WorkApi {
    static final String WAIT_ASSIGN = "待分配", WAIT_QUOTE = "待报价", QUOTED = "已报价", WAIT_MODIFY = "待修改",
            SIGNED = "已签约", CANCELLED = "已取消";

    static void register(StubServer s) {
        s.on("slae_platform", r -> {
            List<Map<String, Object>> consults = consults(s, r);
            double money = 0;
            List<Object> customers = new ArrayList<>();
            for (Map<String, Object> order : saleOrders(s, r)) {
                money += ((Number) order.get("money")).doubleValue();
                if (!customers.contains(order.get("customer_name"))) {
                    customers.add(order.get("customer_name"));
                }
            }
            return row("consult_wait_receive_num", count(consults, WAIT_ASSIGN), "consult_wait_offer_num", count(consults, WAIT_QUOTE),
                    "consult_wait_decl_num", count(consults, QUOTED), "consult_wait_modify_num", count(consults, WAIT_MODIFY),
                    "orderNum", "" + customers.size(), "allMoney", money(money), "verify_num", SalesApi.count(s, r, SalesApi.REVIEW), "verify_refuse_num", SalesApi.count(s, r, SalesApi.REFUSED));
        });
        s.on("app_basenum_purorder", r -> {
            int open = 0, sent = 0;
            for (Map<String, Object> consult : consults(s, r)) {
                open += SIGNED.equals(consult.get("trade_status")) || CANCELLED.equals(consult.get("trade_status")) ? 0 : 1;
            }
            for (Map<String, Object> quote : s.select("quotes", q -> q.get("shop_id").equals(shopId(s, r)))) {
                sent += "已发送".equals(quote.get("status")) ? 1 : 0;
            }
            return row("consult_num", open, "quote_num", sent, "order_num", saleOrders(s, r).size());
        });
        s.on("consult_list", r -> list(r, consults(s, r), "order_consult_code"));
        s.on("app_list_sale", r -> list(r, s.select("quotes", q -> q.get("shop_id").equals(shopId(s, r))), "quote_code"));
        s.on("app_direct_sale", r -> row("purchase_order_code", code("ZX", consults(s, r).size() + 1)));
        s.on("app_create_purchase", r -> {
            Map<String, Object> body = s.gson.fromJson(r.get("purchase_info_code"), new TypeToken<Map<String, Object>>() { }.getType());
            List<?> goods = body == null ? null : (List<?>) body.get("goods");
            if (goods == null || goods.isEmpty()) {
                throw refuse("请添加物料");
            }
            if (MerchantApi.empty(r.get("customer_name")) || MerchantApi.empty(r.get("customer_phone"))) {
                throw refuse("请填写客户姓名和电话");
            }
            Map<String, Object> consult = row("shop_id", shopId(s, r), "order_consult_code", r.get("purchase_order_code"), "mod", "直销",
                    "trade_status", WAIT_ASSIGN, "goods", goods, "offer_money", body.get("offer_money"), "create_time", now());
            for (String field : new String[]{"customer_name", "customer_phone", "customer_company", "customer_province", "customer_city", "customer_area", "customer_adress"}) {
                consult.put(field, r.get(field));
            }
            s.insert("consults", consult);
            PurchaseApi.inquire(s, r, consult);
            log(s, consult, "创建直销询单");
            return row("id", consult.get("id"), "code", consult.get("order_consult_code"));
        });
        s.on("doc_consult_detail", r -> {
            Map<String, Object> consult = new java.util.LinkedHashMap<>(consult(s, r, r.get("id")));
            consult.put("logs", s.select("consult_logs", l -> l.get("order_consult_id").equals(consult.get("id"))));
            return consult;
        });
        s.on("sal_consult_detail", r -> {
            Map<String, Object> consult = consult(s, r, r.get("id"));
            List<Map<String, Object>> quotes = quotes(s, consult);
            Map<String, Object> last = quotes.isEmpty() ? row() : quotes.get(quotes.size() - 1);
            return row("saler_name", consult.get("saler_name"), "quote_num", quotes.size(), "quote_id", last.get("id"),
                    "quotation_time", last.get("create_time"), "offer_money", last.get("offer_money"));
        });
        s.on("order_contract_info", r -> consult(s, r, r.get("order_consult_id")));
        s.on("app_Contract_sale", r -> consult(s, r, r.get("order_consult_id")));
        s.on("app_direct_quote_base", r -> consult(s, r, r.get("order_consult_id")));
        s.on("app_saler_list", r -> {
            List<Map<String, Object>> staff = salers(s, r);
            return row("total", staff.size(), "data", StubServer.page(staff, r.getInt("page", 1), r.getInt("pageSize", 10)));
        });
        s.on("app_distribution", r -> {
            Map<String, Object> consult = consult(s, r, r.get("order_consult_id"));
            if (!WAIT_ASSIGN.equals(consult.get("trade_status")) && !"1".equals(r.get("again"))) {
                throw refuse("询单已分派");
            }
            Map<String, Object> saler = null;
            for (Map<String, Object> p : salers(s, r)) {
                saler = String.valueOf(p.get("id")).equals(r.get("sale_id")) ? p : saler;
            }
            if (saler == null) {
                throw refuse("请选择销售员");
            }
            consult.put("sale_id", saler.get("id"));
            consult.put("saler_name", saler.get("alias_name"));
            move(s, consult, WAIT_ASSIGN.equals(consult.get("trade_status")) ? WAIT_QUOTE : (String) consult.get("trade_status"), "分派给" + saler.get("alias_name"));
            return null;
        });
        s.on("app_push_purchase", r -> {
            Map<String, Object> consult = consult(s, r, r.get("id"));
            if (!WAIT_QUOTE.equals(consult.get("trade_status")) && !WAIT_MODIFY.equals(consult.get("trade_status"))) {
                throw refuse("询单当前状态不能报价");
            }
            Map<String, Object> quote = quote(s, consult, r.get("customer_name"));
            PurchaseApi.inquire(s, r, consult);
            return row("id", quote.get("id"), "code", quote.get("quote_code"));
        });
        s.on("app_quote_again_sale", r -> {
            Map<String, Object> consult = consult(s, r, r.get("id"));
            if (!CANCELLED.equals(consult.get("trade_status")) && !WAIT_MODIFY.equals(consult.get("trade_status"))) {
                throw refuse("询单当前状态不能重新报价");
            }
            quote(s, consult, null);
            return null;
        });
        s.on("app_reset_price", r -> {
            Map<String, Object> consult = consult(s, r, r.get("order_consult_id"));
            if (!QUOTED.equals(consult.get("trade_status"))) {
                throw refuse("询单尚未报价");
            }
            move(s, consult, WAIT_MODIFY, "重新调价");
            return null;
        });
        s.on("app_cancel_sale", r -> {
            Map<String, Object> consult = consult(s, r, r.get("id"));
            if (SIGNED.equals(consult.get("trade_status")) || CANCELLED.equals(consult.get("trade_status"))) {
                throw refuse("询单当前状态不能取消");
            }
            move(s, consult, CANCELLED, "取消询单");
            return null;
        });
        s.on("app_ask_wechat", r -> {
            Map<String, Object> consult = consult(s, r, r.get("order_consult_id"));
            log(s, consult, "微信询问客户" + consult.get("customer_name"));
            return null;
        });
        s.on("app_quotation_log", r -> quotes(s, consult(s, r, r.get("order_consult_id"))));
        s.on("app_send_quote_log", r -> {
            List<Map<String, Object>> sent = new ArrayList<>();
            for (Map<String, Object> quote : quotes(s, consult(s, r, r.get("order_consult_id")))) {
                if (quote.get("send_time") != null) {
                    sent.add(row("id", quote.get("id"), "order_consult_id", quote.get("order_consult_id"), "order_code", quote.get("quote_code"),
                            "user_name", quote.get("customer_name"), "goods_total", total(quote), "goods_count", ((List<?>) quote.get("goods")).size(),
                            "goods_amount", quote.get("offer_money"), "create_time", quote.get("create_time"), "is_send_time", quote.get("send_time")));
                }
            }
            return sent;
        });
        s.on("app_quote_detail", r -> quoteOf(s, r, r.get("id")));
        s.on("app_send_quote", r -> {
            Map<String, Object> quote = quoteOf(s, r, r.get("id"));
            if (!"待发送".equals(quote.get("status"))) {
                throw refuse("报价已发送");
            }
            quote.put("status", "已发送");
            quote.put("trade_status", "已发送");
            quote.put("send_time", now());
            log(s, s.byId("consults", "" + quote.get("order_consult_id")), "发送报价" + quote.get("quote_code"));
            return null;
        });
        s.on("app_create_sale_order", r -> {
            Map<String, Object> quote;
            if (r.get("id") != null) {
                quote = quoteOf(s, r, r.get("id"));
            } else {
                List<Map<String, Object>> quotes = quotes(s, consult(s, r, r.get("order_consult_id")));
                quote = quotes.isEmpty() ? null : quotes.get(quotes.size() - 1);
            }
            if (quote != null && "已开合同".equals(quote.get("status"))) {
                throw refuse("报价已开具合同");
            }
            if (quote == null || !"已发送".equals(quote.get("status"))) {
                throw refuse("请先发送报价");
            }
            Map<String, Object> consult = s.byId("consults", "" + quote.get("order_consult_id"));
            if (CANCELLED.equals(consult.get("trade_status"))) {
                throw refuse("询单已取消");
            }
            quote.put("status", "已开合同");
            quote.put("trade_status", "已开合同");
            Map<String, Object> order = s.insert("sale_orders", row("shop_id", quote.get("shop_id"), "quote_id", quote.get("id"),
                    "order_consult_id", consult.get("id"), "customer_name", consult.get("customer_name"), "customer_phone", consult.get("customer_phone"),
                    "goods", quote.get("goods"), "money", Double.parseDouble(String.valueOf(quote.get("offer_money"))), "trade_status", "待签约", "create_time", now()));
            order.put("sale_info_code", code("XS", ((Number) order.get("id")).intValue()));
            move(s, consult, SIGNED, "开具合同" + order.get("sale_info_code"));
            return row("id", order.get("id"), "code", order.get("sale_info_code"));
        });
        s.on("bill_info", r -> {
            Map<String, Object> consult = consult(s, r, r.get("order_consult_id"));
            Map<String, Object> order = s.first("sale_orders", o -> o.get("order_consult_id").equals(consult.get("id")));
            if (order == null) {
                throw refuse("暂无履约信息");
            }
            return row("sale_info_code", order.get("sale_info_code"), "customer_name", order.get("customer_name"), "money", money((Double) order.get("money")),
                    "trade_status", order.get("trade_status"), "create_time", order.get("create_time"), "goods", order.get("goods"), "files", order.get("contract_file") == null ? new ArrayList<>()
                            : java.util.Arrays.asList(row("name", order.get("contract_name"), "url", order.get("contract_file"))));
        });
        s.bare("app_quote_goods");
        s.on("app_quote_goods", r -> goodsTabs(quoteOf(s, r, r.get("id"))));
        s.bare("materiel_info");
        s.on("materiel_info", r -> goodsTabs(consult(s, r, r.get("id"))));
    }

    /** The goods of a record as one tab each, with their key/value rows (bare ProductListBean). */
    private static Map<String, Object> goodsTabs(Map<String, Object> record) {
        List<Object> tabs = new ArrayList<>();
        for (Map<String, Object> good : (List<Map<String, Object>>) record.get("goods")) {
            tabs.add(row("name", good.get("title"), "list", java.util.Arrays.asList(row("key", "规格", "val", good.get("spec_title")),
                    row("key", "数量", "val", "" + ((Number) good.get("size")).intValue()), row("key", "单价", "val", good.get("good_sell_price")))));
        }
        return row("code", "200", "msg", "成功", "data", tabs);
    }

    /** The shop's salespersons (on-duty "staff" of role 1; the shop's owner while it has none), by part of their phone. */
    private static List<Map<String, Object>> salers(StubServer s, StubServer.Request r) {
        Object shopId = shopId(s, r);
        List<Map<String, Object>> staff = new ArrayList<>();
        for (Map<String, Object> p : s.select("staff", p -> p.get("shop_id").equals(shopId) && "1".equals(p.get("role")) && "1".equals(p.get("status")))) {
            staff.add(row("id", p.get("id"), "user_id", p.get("user_id"), "shop_id", shopId, "alias_name", p.get("user_name"), "tel", p.get("tel"), "avatar", null));
        }
        if (staff.isEmpty()) {
            Map<String, Object> owner = s.first("users", u -> u.get("id").equals(r.userId()));
            staff.add(row("id", owner.get("id"), "user_id", owner.get("id"), "shop_id", shopId, "alias_name", "店主", "tel", owner.get("phone"), "avatar", null));
        }
        String tel = r.get("tel");
        staff.removeIf(p -> tel != null && !String.valueOf(p.get("tel")).contains(tel));
        return staff;
    }

    private static Map<String, Object> quote(StubServer s, Map<String, Object> consult, String customer) {
        Map<String, Object> quote = s.insert("quotes", row("shop_id", consult.get("shop_id"), "order_consult_id", consult.get("id"),
                "customer_name", customer == null || customer.isEmpty() ? consult.get("customer_name") : customer, "customer_phone", consult.get("customer_phone"),
                "goods", consult.get("goods"), "offer_money", consult.get("offer_money"), "status", "待发送", "trade_status", "待发送", "create_time", now()));
        quote.put("quote_code", code("BJ", ((Number) quote.get("id")).intValue()));
        quote.put("sale_info_code", quote.get("quote_code"));
        move(s, consult, QUOTED, "报价" + quote.get("quote_code") + " ￥" + quote.get("offer_money"));
        return quote;
    }

    private static void move(StubServer s, Map<String, Object> consult, String status, String what) {
        consult.put("trade_status", status);
        log(s, consult, what);
    }

    private static void log(StubServer s, Map<String, Object> consult, String content) {
        s.insert("consult_logs", row("order_consult_id", consult.get("id"), "content", content, "create_time", now()));
    }

    private static Object list(StubServer.Request r, List<Map<String, Object>> rows, String codeField) {
        String status = r.get("trade_status"), key = r.get("keywords");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            if ((MerchantApi.empty(status) || status.equals(row.get("trade_status")))
                    && (MerchantApi.empty(key) || String.valueOf(row.get("customer_name")).contains(key) || String.valueOf(row.get(codeField)).contains(key))) {
                found.add(0, row("id", row.get("id"), "customer_name", row.get("customer_name"), "trade_status", row.get("trade_status"),
                        "create_time", row.get("create_time"), "sale_info_code", row.get(codeField), "avatar", null));
            }
        }
        return row("total", found.size(), "data", StubServer.page(found, r.getInt("page", 1), r.getInt("pageSize", 10)));
    }

    private static List<Map<String, Object>> consults(StubServer s, StubServer.Request r) {
        Object shopId = shopId(s, r);
        return s.select("consults", c -> c.get("shop_id").equals(shopId));
    }

    private static Map<String, Object> consult(StubServer s, StubServer.Request r, String id) {
        Map<String, Object> consult = s.byId("consults", id);
        if (!consult.get("shop_id").equals(shopId(s, r))) {
            throw refuse("记录不存在");
        }
        return consult;
    }

    private static Map<String, Object> quoteOf(StubServer s, StubServer.Request r, String id) {
        Map<String, Object> quote = s.byId("quotes", id);
        if (!quote.get("shop_id").equals(shopId(s, r))) {
            throw refuse("记录不存在");
        }
        return quote;
    }

    private static List<Map<String, Object>> quotes(StubServer s, Map<String, Object> consult) {
        return s.select("quotes", q -> q.get("order_consult_id").equals(consult.get("id")));
    }

    private static List<Map<String, Object>> saleOrders(StubServer s, StubServer.Request r) {
        Object shopId = shopId(s, r);
        return s.select("sale_orders", o -> o.get("shop_id").equals(shopId));
    }

    private static int total(Map<String, Object> record) {
        int total = 0;
        for (Map<String, Object> good : (List<Map<String, Object>>) record.get("goods")) {
            total += ((Number) good.get("size")).intValue();
        }
        return total;
    }

    private static int count(List<Map<String, Object>> rows, String status) {
        int n = 0;
        for (Map<String, Object> row : rows) {
            n += status.equals(row.get("trade_status")) ? 1 : 0;
        }
        return n;
    }

    private static Object shopId(StubServer s, StubServer.Request r) {
        Map<String, Object> shop = ShopApi.shopOf(s, r);
        if (shop == null) {
            throw refuse("请先开通店铺");
        }
        return shop.get("id");
    }

    private static String code(String prefix, int n) {
        return prefix + new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date()) + String.format(Locale.ROOT, "%04d", n);
    }

    private static String money(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date());
    }
}
