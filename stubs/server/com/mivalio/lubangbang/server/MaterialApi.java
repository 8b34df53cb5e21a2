package com.mivalio.lubangbang.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static com.mivalio.lubangbang.server.SearchApi.id;
import static com.mivalio.lubangbang.server.StubServer.refuse;
import static com.mivalio.lubangbang.server.StubServer.row;

/**
 * The server stand-in's materials for a shop's featured products: the top material classes and a
 * material's specs (seed "classes" and "goods"; the goods list itself is SearchApi's
 * goods_spec_list), a user's own materials ("materials"), and putting picked specs into the shop
 * as featured goods (ShopApi's "goods", mod "2", with the shop category and price set).
 */
public class MaterialApi {
    private static final String[] MATERIEL = {"goods_name", "goods_spu", "goods_art", "class_ids", "good_material", "goods_unit",
            "good_supply_price", "good_supply_price_tax", "good_is_gift", "good_tax", "good_sell_total_money",
            "good_sell_total_money_tax", "good_complete_time", "good_amount", "good_stock_org", "wind_up_org", "cargo_type"};

    static void register(StubServer s) {
        s.on("material_class_ification", r -> {
            List<Map<String, Object>> classes = new ArrayList<>();
            for (Map<String, Object> c : s.seed.get("classes")) {
                String keywords = r.get("keywords");
                if ("0".equals(id(c.get("pid"))) && (keywords == null || c.get("name").toString().contains(keywords))) {
                    classes.add(row("id", id(c.get("id")), "name", c.get("name")));
                }
            }
            return classes;
        });
        s.on("consult_spce", r -> {
            Map<String, Object> material = null;
            List<Map<String, Object>> specs = new ArrayList<>();
            for (Map<String, Object> spec : s.seed.get("goods")) {
                if (id(spec.get("goods_id")).equals(r.get("id"))) {
                    if (material == null) {
                        material = row("id", r.get("id"), "title", spec.get("title"), "brand", spec.get("brand"), "unit", spec.get("unit"),
                                "origin", spec.get("origin"), "media", spec.get("media"), "spec", specs);
                    }
                    specs.add(row("spec_id", id(spec.get("id")), "spec_title", spec.get("spec_title"), "spu", spec.get("spu"),
                            "sale_price", spec.get("sale_price")));
                }
            }
            if (material == null) {
                throw refuse("物料不存在");
            }
            return material;
        });
        s.on("create_materiel", r -> {
            if (MerchantApi.empty(r.get("goods_name"))) {
                throw refuse("请填写物料名称");
            }
            if (MerchantApi.empty(r.get("goods_unit"))) {
                throw refuse("请填写单位");
            }
            Map<String, Object> materiel = row("user_id", r.userId());
            for (String field : MATERIEL) {
                materiel.put(field, r.get(field));
            }
            String price = price(r.get("good_supply_price"), "请填写供货价");
            s.insert("materials", materiel);
            String id = "Z" + materiel.get("id");
            return row("id", id, "spec_id", id, "title", r.get("goods_name"), "spec_title", r.get("goods_spu"), "spu", r.get("goods_spu"),
                    "brand", "自建", "unit", r.get("goods_unit"), "mod", "非标品", "class_ids", r.get("class_ids"),
                    "sale_price", price, "partner_price", price);
        });
        s.on("gxb_prefer_goods_add", r -> {
            Map<String, Object> shop = ShopApi.shopOf(s, r);
            if (shop == null) {
                throw refuse("请先开通店铺");
            }
            if (r.json == null || !r.json.has("goods") || r.json.getAsJsonArray("goods").size() == 0) {
                throw refuse("请选择物资");
            }
            List<Map<String, Object>> goods = new ArrayList<>();
            for (JsonElement element : r.json.getAsJsonArray("goods")) {
                JsonObject good = element.getAsJsonObject();
                String specId = text(good, "spec_id"), classId = text(good, "gxb_shop_class_id");
                Map<String, Object> spec = spec(s, specId);
                if (classId == null || s.first("shop_classes", c -> c.get("shop_id").equals(shop.get("id"))
                        && String.valueOf(c.get("id")).equals(classId)) == null) {
                    throw refuse("请选择商品分类");
                }
                if (s.first("goods", g -> g.get("shop_id").equals(shop.get("id")) && "2".equals(g.get("mod")) && specId.equals(g.get("spec_id"))) != null) {
                    throw refuse("该商品已在店铺中");
                }
                goods.add(row("shop_id", shop.get("id"), "mod", "2", "status", 1, "spec_id", specId, "good_id", text(good, "good_id"),
                        "title", (spec.get("title") + " " + spec.get("spec_title")).trim(), "img", spec.get("media"),
                        "sale_price", price(text(good, "sale_price"), "请填写销售价"), "gy_price", spec.get("partner_price"),
                        "stock_nums", 0, "gxb_shop_class_id", Integer.parseInt(classId), "create_at", String.valueOf(System.currentTimeMillis())));
            }
            for (Map<String, Object> good : goods) {
                s.insert("goods", good);
            }
            return null;
        });
    }

    /** A spec of the seed goods, or a user's own material ("Z" and its id) in the same fields. */
    private static Map<String, Object> spec(StubServer s, String specId) {
        if (!specId.startsWith("Z")) {
            return SearchApi.byId(s.seed.get("goods"), specId);
        }
        Map<String, Object> m = s.byId("materials", specId.substring(1));
        return row("title", m.get("goods_name"), "spec_title", m.get("goods_spu") == null ? "" : m.get("goods_spu"), "media", null,
                "partner_price", price(String.valueOf(m.get("good_supply_price")), "请填写供货价"));
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /** A price as "0.00", or a refusal with this message. */
    private static String price(String value, String refusal) {
        try {
            return String.format(Locale.ROOT, "%.2f", Double.parseDouble(value));
        } catch (NumberFormatException | NullPointerException e) {
            throw refuse(refusal);
        }
    }
}
