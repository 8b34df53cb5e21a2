package com.mivalio.lubangbang.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static com.mivalio.lubangbang.server.MerchantApi.empty;
import static com.mivalio.lubangbang.server.StubServer.refuse;
import static com.mivalio.lubangbang.server.StubServer.row;

/**
 * The server stand-in's sale orders and their contracts: the sale orders the shop's quotes made
 * ("sale_orders"), and the user's purchase orders ("purorders") on the buying side. A contract is
 * submitted for review (verify_status 待提交 -> 待审核), then agreed (sale order 已签约) or refused
 * with a remark (the order stays unsigned; it can be pushed to review again). A signed sale order
 * ships with a courier (seed "express_companies") and a tracking number (已发货); an unsigned one
 * can be deleted. Contract files come from the upload stand-in; e-signing ("to_esign") is a plain
 * stand-in that keeps the request ("esigns") and answers the page the signer opens.
 */
public class SalesApi {
    static final String UNSENT = "待提交", REVIEW = "待审核", AGREED = "已同意", REFUSED = "已拒绝", SIGNED = "已签约", SHIPPED = "已发货";

    static void register(StubServer s) {
        s.on("app_contract_sale_partner", r -> contracts(s, r, saleOrders(s, r), "sale_info_code"));
        s.on("app_contract_pur_partner", r -> contracts(s, r, s.select("purorders", o -> o.get("user_id").equals(r.userId())), "purchase_info_code"));
        s.on("app_detail_sale", r -> detail(saleOrder(s, r, o -> id(o).equals(r.get("id")))));
        s.on("app_detail_purorder", r -> {
            Map<String, Object> order = purOrder(s, r);
            Map<String, Object> shop = s.first("shops", x -> x.get("id").equals(order.get("shop_id")));
            return row("id", order.get("id"), "purchase_info_code", code(order, "purchase_info_code"), "shop_name", shop == null ? null : shop.get("name"),
                    "money", money(order), "trade_status", order.get("trade_status"), "verify_status", verify(order), "remark", order.get("remark"),
                    "create_time", day(order), "purchase_id", order.get("purchase_id"), "goods", order.get("goods"),
                    "contract_name", order.get("contract_name"), "tel", r.user.get("phone"));
        });
        s.on("app_verify_sale", r -> review(saleOrder(s, r, o -> id(o).equals(r.get("id"))), UNSENT, "销售单已提交审核"));
        s.on("app_push_sale", r -> review(saleOrder(s, r, o -> id(o).equals(r.get("id"))), REFUSED, "只有被拒绝的销售单可以重新提交"));
        s.on("app_agree_sale_partner", r -> agree(saleOrder(s, r, o -> id(o).equals(r.get("id")))));
        s.on("app_agree_pur_partner", r -> agree(purOrder(s, r)));
        s.on("app_refuse_sale_partner", r -> refuseContract(saleOrder(s, r, o -> id(o).equals(r.get("id"))), r.get("remark")));
        s.on("app_refuse_pur_partner", r -> refuseContract(purOrder(s, r), r.get("remark")));
        s.on("app_sale_del", r -> {
            Map<String, Object> order = saleOrder(s, r, o -> id(o).equals(r.get("id")));
            if (SIGNED.equals(order.get("trade_status")) || SHIPPED.equals(order.get("trade_status"))) {
                throw refuse("已签约的销售单不能删除");
            }
            s.table("sale_orders").remove(order);
            return null;
        });
        s.open("get_express_company", r -> s.seed.get("express_companies"));
        s.on("upfile_contract", r -> {
            if (!"sale".equals(r.get("mod"))) {
                return PurchaseApi.contract(s, r);
            }
            Map<String, Object> order = saleOrder(s, r, o -> String.valueOf(o.get("sale_info_code")).equals(r.get("order_code")));
            if (empty(r.get("file"))) {
                throw refuse("请选择合同文件");
            }
            order.put("contract_file", r.get("file"));
            order.put("contract_name", r.get("file_name"));
            return row("url", r.get("file"), "file_name", r.get("file_name"));
        });
        s.on("to_esign", r -> {
            if (!"sale".equals(r.get("mod"))) {
                return PurchaseApi.esign(s, r);
            }
            Map<String, Object> order = saleOrder(s, r, o -> id(o).equals(r.get("order_id")));
            if (order.get("contract_file") == null) {
                throw refuse("请先上传合同");
            }
            if (empty(r.get("tel"))) {
                throw refuse("请填写签署人手机号");
            }
            Map<String, Object> sign = s.insert("esigns", row("order_id", order.get("id"), "field", r.get("field"), "page", r.get("page"), "tel", r.get("tel")));
            return row("url", "http://127.0.0.1/esign/" + sign.get("id"));
        });
    }

    /** The shop's sale orders. */
    static List<Map<String, Object>> saleOrders(StubServer s, StubServer.Request r) {
        Object shopId = shopId(s, r);
        return s.select("sale_orders", o -> o.get("shop_id").equals(shopId));
    }

    /** How many of the shop's sale orders are in this review state. */
    static String count(StubServer s, StubServer.Request r, String status) {
        return "" + saleOrders(s, r).stream().filter(o -> status.equals(verify(o))).count();
    }

    private static Map<String, Object> saleOrder(StubServer s, StubServer.Request r, java.util.function.Predicate<Map<String, Object>> which) {
        for (Map<String, Object> order : saleOrders(s, r)) {
            if (which.test(order)) {
                return order;
            }
        }
        throw refuse("记录不存在");
    }

    private static Map<String, Object> purOrder(StubServer s, StubServer.Request r) {
        Map<String, Object> order = s.byId("purorders", r.get("id"));
        if (!order.get("user_id").equals(r.userId())) {
            throw refuse("记录不存在");
        }
        return order;
    }

    /** One page of contracts, newest first, by review state ("" all) and part of the code or the other side's name. */
    private static Object contracts(StubServer s, StubServer.Request r, List<Map<String, Object>> orders, String codeField) {
        String status = r.get("trade_status"), key = r.get("keywords");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> order : orders) {
            String name = String.valueOf(order.containsKey("customer_name") ? order.get("customer_name") : shopName(s, order));
            if ((empty(status) || status.equals(verify(order))) && (empty(key) || name.contains(key) || code(order, codeField).contains(key))) {
                found.add(0, row("id", order.get("id"), "avatar", null, "nickname", name, "verify_status", verify(order),
                        "handle_time", order.containsKey("handle_time") ? order.get("handle_time") : day(order), codeField, code(order, codeField)));
            }
        }
        return row("total", found.size(), "data", StubServer.page(found, r.getInt("page", 1), r.getInt("pageSize", 10)));
    }

    private static Map<String, Object> detail(Map<String, Object> order) {
        List<Object> goods = new ArrayList<>();
        for (Map<String, Object> good : goods(order)) {
            double sell = number(good.get("good_sell_price")), supply = number(good.get("good_supply_price_tax"));
            goods.add(row("good_name", good.get("title"), "good_amount", (int) number(good.get("size")), "good_unit", "",
                    "good_spec", good.get("spec_title"), "good_supply_price_tax", SearchApi.money(supply), "good_sell_price", SearchApi.money(sell),
                    "good_sell_profit", sell == 0 ? "0" : String.format(Locale.ROOT, "%.1f", (sell - supply) * 100 / sell)));
        }
        return row("id", order.get("id"), "sale_info_code", order.get("sale_info_code"), "order_consult_id", order.get("order_consult_id"),
                "customer_name", order.get("customer_name"), "customer_phone", order.get("customer_phone"), "trade_status", order.get("trade_status"),
                "verify_status", verify(order), "remark", order.get("remark"), "money", money(order), "create_time", order.get("create_time"),
                "express_name", order.get("express_name"), "logistics_no", order.get("logistics_no"), "contract_name", order.get("contract_name"),
                "contract_file", order.get("contract_file"), "goods", goods);
    }

    private static Object review(Map<String, Object> order, String from, String refusal) {
        if (!from.equals(verify(order))) {
            throw refuse(refusal);
        }
        order.put("verify_status", REVIEW);
        order.put("remark", null);
        return null;
    }

    private static Object agree(Map<String, Object> order) {
        if (!REVIEW.equals(verify(order))) {
            throw refuse("合同不在审核中");
        }
        order.put("verify_status", AGREED);
        order.put("trade_status", SIGNED);
        order.put("handle_time", StatisticsApi.now());
        return null;
    }

    private static Object refuseContract(Map<String, Object> order, String remark) {
        if (!REVIEW.equals(verify(order))) {
            throw refuse("合同不在审核中");
        }
        if (empty(remark)) {
            throw refuse("请填写拒绝理由");
        }
        order.put("verify_status", REFUSED);
        order.put("remark", remark);
        order.put("handle_time", StatisticsApi.now());
        return null;
    }

    static String verify(Map<String, Object> order) {
        return order.containsKey("verify_status") ? (String) order.get("verify_status") : UNSENT;
    }

    /** A sale order's goods lines (each with title, spec_title, size, good_sell_price and good_supply_price_tax). */
    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> goods(Map<String, Object> order) {
        Object goods = order.get("goods");
        return goods == null ? new ArrayList<>() : (List<Map<String, Object>>) goods;
    }

    /** What the order came to (sale orders keep "money", orders "goods_total_money"). */
    static String money(Map<String, Object> order) {
        return SearchApi.money(number(order.containsKey("money") ? order.get("money") : order.get("goods_total_money")));
    }

    static double number(Object value) {
        return value == null || String.valueOf(value).isEmpty() ? 0 : Double.parseDouble(String.valueOf(value));
    }

    /** The day ("yyyy-MM-dd") a record was made; records keep it as text or in milliseconds. */
    static String day(Map<String, Object> row) {
        Object at = row.containsKey("create_time") ? row.get("create_time") : row.get("created_at");
        if (at instanceof Number) {
            return new java.text.SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new java.util.Date(((Number) at).longValue()));
        }
        return at == null ? "" : String.valueOf(at).substring(0, 10);
    }

    private static String code(Map<String, Object> order, String field) {
        return String.valueOf(order.containsKey(field) ? order.get(field) : order.get("order_code"));
    }

    private static Object shopName(StubServer s, Map<String, Object> order) {
        Map<String, Object> shop = s.first("shops", x -> x.get("id").equals(order.get("shop_id")));
        return shop == null ? "" : shop.get("name");
    }

    static String id(Map<String, Object> row) {
        return SearchApi.id(row.get("id"));
    }

    static Object shopId(StubServer s, StubServer.Request r) {
        Map<String, Object> shop = ShopApi.shopOf(s, r);
        if (shop == null) {
            throw refuse("请先开通店铺");
        }
        return shop.get("id");
    }

    /** Ships a signed sale order with the courier and number entered (consult_logistics, mod "sale"). */
    static void ship(StubServer s, StubServer.Request r) {
        Map<String, Object> order = saleOrder(s, r, o -> String.valueOf(o.get("sale_info_code")).equals(r.get("order_code")));
        if (!SIGNED.equals(order.get("trade_status"))) {
            throw refuse("合同签约后才能发货");
        }
        Map<String, Object> express = null;
        for (Map<String, Object> company : s.seed.get("express_companies")) {
            express = id(company).equals(r.get("express_id")) ? company : express;
        }
        if (express == null) {
            throw refuse("请选择快递公司");
        }
        if (empty(r.get("logistics_no"))) {
            throw refuse("请填写快递单号");
        }
        order.put("express_name", express.get("name"));
        for (String field : new String[]{"logistics_no", "logistics_customer", "contacts_name", "contacts_tel"}) {
            order.put(field, r.get(field));
        }
        order.put("trade_status", SHIPPED);
    }
}
