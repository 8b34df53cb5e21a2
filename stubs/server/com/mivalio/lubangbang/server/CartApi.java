package com.mivalio.lubangbang.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static com.mivalio.lubangbang.server.SearchApi.id;
import static com.mivalio.lubangbang.server.SearchApi.money;
import static com.mivalio.lubangbang.server.StubServer.refuse;
import static com.mivalio.lubangbang.server.StubServer.row;

/**
 * The server stand-in's product detail, cart, checkout and payment (area C). A shop's goods (ShopApi's
 * "goods": one spec each, its own products or featured platform goods) are shown by goods id; the
 * buyer pays the supply price (partner_price). The cart ("carts": user_id, spec_id = goods id, num)
 * holds what was added; a checkout of chosen lines makes one row per shop in "orders" (see
 * createOrder) sharing one checkout number c_id ("C..."). Payment stays unpaid: ChinaPay gets the
 * signed order and the transfer is recorded ("payments") unpaid.
 */
public class CartApi {

    static void register(StubServer s) {
        s.open("good_detail", r -> detail(s, s.byId("goods", r.get("id"))));
        s.on("add_collect", r -> {
            for (JsonElement e : JsonParser.parseString(r.get("spec_info")).getAsJsonArray()) {
                JsonObject spec = e.getAsJsonObject();
                Map<String, Object> good = s.byId("goods", spec.get("spec_id").getAsString());
                Map<String, Object> line = s.first("carts", c -> c.get("user_id").equals(r.userId()) && c.get("spec_id").equals(good.get("id")));
                if (line == null) {
                    s.insert("carts", row("user_id", r.userId(), "spec_id", good.get("id"), "num", spec.get("num").getAsInt()));
                } else {
                    line.put("num", (int) line.get("num") + spec.get("num").getAsInt());
                }
            }
            return null;
        });
        s.on("cart_number", r -> row("num", s.select("carts", c -> c.get("user_id").equals(r.userId())).size()));
        s.on("user_share_info", r -> row("user_id", r.userId(), "partner_id", "合伙人".equals(r.user.get("role_name")) ? r.userId() : 0));
        s.on("cart_list", r -> {
            List<Map<String, Object>> lines = new ArrayList<>();
            for (Map<String, Object> cart : s.select("carts", c -> c.get("user_id").equals(r.userId()))) {
                lines.add(line(s, cart));
            }
            return lines;
        });
        s.on("cart_num_update", r -> {
            Map<String, Object> cart = mine(s, r, r.get("cart_id"));
            if (r.getInt("num", 0) < 1) {
                throw refuse("数量不能小于1");
            }
            cart.put("num", r.getInt("num", 0));
            return null;
        });
        s.on("cart_delete", r -> {
            for (Map<String, Object> cart : chosen(s, r)) {
                s.table("carts").remove(cart);
            }
            return null;
        });
        s.on("confirm_order", r -> {
            List<Map<String, Object>> lines = new ArrayList<>();
            int num = 0;
            double total = 0;
            for (Map<String, Object> cart : chosen(s, r)) {
                Map<String, Object> line = line(s, cart);
                lines.add(line);
                num += (int) cart.get("num");
                total += Double.parseDouble((String) line.get("money"));
            }
            return row("goods", lines, "total_num", num, "total_money", money(total));
        });
        s.on("create_order", r -> createOrder(s, r));
        s.on("china_pay", r -> {
            double total = 0;
            for (Map<String, Object> order : unpaid(s, r)) {
                total += Double.parseDouble((String) order.get("goods_total_money"));
            }
            Date now = new Date();
            Map<String, Object> pay = row("Version", "20150922", "BusiType", "0001", "MerId", "stub", "MerOrderNo", r.get("order_id"),
                    "OrderAmt", String.valueOf(Math.round(total * 100)), "TranDate", new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(now),
                    "TranTime", new SimpleDateFormat("HHmmss", Locale.ROOT).format(now), "AccessType", "0", "TranType", "0001", "CurryNo", "156");
            // The signature is the map's hashCode in hex, and MerId is fixed, so this is not a
            // merchant certificate signature such as ChinaPay checks.
            pay.put("Signature", Integer.toHexString(pay.hashCode()));
            return pay;
        });
        s.on("pay_submit", r -> {
            unpaid(s, r);
            Map<String, Object> payment = s.insert("payments", row("user_id", r.userId(), "order_id", r.get("order_id"), "type", r.get("type"),
                    "bank_code", r.get("bank_code"), "money", r.get("money"), "remark", r.get("remark"), "bank_card_no", r.get("bank_card_no"),
                    "bank_account_name", r.get("bank_account_name"), "status", "未支付"));
            return row("biz_content", row("pay_token", "P" + payment.get("id")));
        });
        s.on("get_bank_list", r -> row("total", s.seed.get("wx_banks").size(),
                "data", StubServer.page(s.seed.get("wx_banks"), r.getInt("page", 1), r.getInt("pageNums", 10))));
    }

    /** A goods of a shop as the detail shows it: its one spec, with the price the buyer pays. */
    private static Map<String, Object> detail(StubServer s, Map<String, Object> good) {
        Map<String, Object> shop = s.byId("shops", String.valueOf(good.get("shop_id")));
        Map<String, Object> seed = "2".equals(good.get("mod")) ? SearchApi.byId(s.seed.get("goods"), (String) good.get("spec_id")) : null;
        List<?> images = good.get("good_img") != null ? (List<?>) good.get("good_img") : Arrays.asList(good.get("img"));
        String specTitle = (String) (seed != null ? seed.get("spec_title") : good.get("spec_title"));
        String price = (String) good.get("sale_price"), supply = seed != null ? (String) good.get("gy_price") : price;
        List<Map<String, Object>> attrs = new ArrayList<>();
        attrs.add(row("key", "规格", "value", specTitle));
        attrs.add(seed != null ? row("key", "型号", "value", seed.get("spu")) : row("key", "库存", "value", String.valueOf(good.get("stock_nums"))));
        Map<String, Object> spec = row("spec_id", id(good.get("id")), "spec_title", specTitle, "spu", seed != null ? seed.get("spu") : specTitle,
                "unit", seed != null ? seed.get("unit") : "", "media", images.get(0), "sale_price", price, "partner_price", supply,
                "unit_min_nums", "1", "spec_attr", attrs);
        return row("id", id(good.get("id")), "title", good.get("title"), "brand", seed != null ? seed.get("brand") : shop.get("name"),
                "unit", spec.get("unit"), "mod", seed != null ? seed.get("mod") : "标品",
                "origin", seed != null ? seed.get("origin") : shop.get("province") + "" + shop.get("city"),
                "describe", good.get("detail_img"), "ensure_describe", null, "min_price", price, "max_price", price,
                "min_gyl_price", supply, "max_gyl_price", supply,
                "max_profit", Double.parseDouble(price) - Double.parseDouble(supply),
                "media_files", row("video", "", "img", images), "goods_spec_new", Arrays.asList(spec));
    }

    /** A cart line as the cart shows it, priced now. */
    private static Map<String, Object> line(StubServer s, Map<String, Object> cart) {
        Map<String, Object> good = s.byId("goods", String.valueOf(cart.get("spec_id")));
        Map<String, Object> spec = detail(s, good);
        Map<String, Object> first = ((List<Map<String, Object>>) spec.get("goods_spec_new")).get(0);
        String price = (String) first.get("partner_price");
        return row("id", cart.get("id"), "spec_id", cart.get("spec_id"), "shop_id", good.get("shop_id"),
                "shop_name", s.byId("shops", String.valueOf(good.get("shop_id"))).get("name"), "title", good.get("title"),
                "spec_title", first.get("spec_title"), "img", first.get("media"), "price", price, "sale_price", first.get("sale_price"),
                "num", cart.get("num"), "money", money(Double.parseDouble(price) * (int) cart.get("num")),
                "mod", good.get("mod"), "good_spec_id", good.get("mod").equals("2") ? good.get("spec_id") : id(good.get("id")));
    }

    private static Map<String, Object> mine(StubServer s, StubServer.Request r, String cartId) {
        Map<String, Object> cart = s.byId("carts", cartId);
        if (!cart.get("user_id").equals(r.userId())) {
            throw refuse("记录不存在");
        }
        return cart;
    }

    /** The user's cart lines named in the body's cart_ids; none is refused. */
    private static List<Map<String, Object>> chosen(StubServer s, StubServer.Request r) {
        List<Map<String, Object>> carts = new ArrayList<>();
        JsonArray ids = r.json == null || !r.json.has("cart_ids") ? new JsonArray() : r.json.getAsJsonArray("cart_ids");
        for (JsonElement id : ids) {
            carts.add(mine(s, r, id.getAsString()));
        }
        if (carts.isEmpty()) {
            throw refuse("请选择商品");
        }
        return carts;
    }

    /**
     * Orders the chosen lines to the user's address: one "orders" row per shop, each with c_id (the
     * checkout's number), shop_id, user_id (the buyer), trade_status 已下单, pay_type 线上支付,
     * goods_total_money, good_class_amount (lines), profit (sale less supply price), the address
     * (contacts, tel, province, city, county, adress), remark, created_at ("yyyy-MM-dd HH:mm") and
     * order_detail (good_img, good_title, spec_title, good_amount, good_price, mod, good_spec_id).
     */
    private static Map<String, Object> createOrder(StubServer s, StubServer.Request r) {
        List<Map<String, Object>> carts = chosen(s, r);
        Map<String, Object> address = s.first("addresses", a -> a.get("user_id").equals(r.userId())
                && String.valueOf(a.get("id")).equals(r.get("address_id")));
        if (address == null) {
            throw refuse("请选择收货地址");
        }
        String cId = "C" + (10000 + (int) s.insert("checkouts", row("user_id", r.userId())).get("id"));
        Map<Object, List<Map<String, Object>>> byShop = new LinkedHashMap<>();
        for (Map<String, Object> cart : carts) {
            Map<String, Object> line = line(s, cart);
            byShop.computeIfAbsent(line.get("shop_id"), k -> new ArrayList<>()).add(line);
            s.table("carts").remove(cart);
        }
        double all = 0;
        for (Map.Entry<Object, List<Map<String, Object>>> shop : byShop.entrySet()) {
            double total = 0, profit = 0;
            List<Map<String, Object>> detail = new ArrayList<>();
            for (Map<String, Object> line : shop.getValue()) {
                total += Double.parseDouble((String) line.get("money"));
                profit += (Double.parseDouble((String) line.get("sale_price")) - Double.parseDouble((String) line.get("price"))) * (int) line.get("num");
                detail.add(row("good_img", line.get("img"), "good_title", line.get("title"), "spec_title", line.get("spec_title"),
                        "good_amount", line.get("num"), "good_price", line.get("price"), "mod", line.get("mod"), "good_spec_id", line.get("good_spec_id")));
            }
            all += total;
            Map<String, Object> order = row("c_id", cId, "shop_id", shop.getKey(), "user_id", r.userId(), "trade_status", "已下单",
                    "pay_type", "线上支付", "goods_total_money", money(total), "good_class_amount", detail.size(), "profit", money(profit));
            for (String field : new String[]{"contacts", "tel", "province", "city", "county", "adress"}) {
                order.put(field, address.get(field));
            }
            order.put("remark", r.get("remark"));
            order.put("created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date()));
            order.put("order_detail", detail);
            s.insert("orders", order);
        }
        return row("order_id", cId, "money", money(all));
    }

    /** The buyer's orders of the checkout order_id, while none is paid; else a refusal. */
    private static List<Map<String, Object>> unpaid(StubServer s, StubServer.Request r) {
        List<Map<String, Object>> orders = s.select("orders", o -> r.userId().equals(o.get("user_id")) && o.get("c_id").equals(r.get("order_id")));
        if (orders.isEmpty()) {
            throw refuse("订单不存在");
        }
        for (Map<String, Object> order : orders) {
            if (!"已下单".equals(order.get("trade_status"))) {
                throw refuse("订单当前状态不能支付");
            }
        }
        return orders;
    }
}
