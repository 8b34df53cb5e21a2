package com.mivalio.lubangbang.server;

import com.google.gson.JsonElement;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.mivalio.lubangbang.server.StubServer.row;

/**
 * The server stand-in's goods catalogue (seed.json "goods", one row per spec): the spec list with
 * every filter the screens send (word in title, brand, model or class name; brand, class, model, price range and order, shop's city,
 * scene and labels, made to order, supplier) in pages, the brands of a class, scene or supplier,
 * the hot words, and each user's search history.
 */
public class SearchApi {

    static void register(StubServer s) {
        s.open("goods_spec_list", r -> {
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> spec : s.seed.get("goods")) {
                if (matches(s, r, spec)) {
                    found.add(spec);
                }
            }
            sortByPrice(found, r.get("price_sort"));
            String title = r.get("title");
            if (r.user != null && title != null && !title.isEmpty()) {
                s.table("search_log").removeIf(log -> log.get("user_id").equals(r.userId()) && log.get("keys").equals(title));
                s.insert("search_log", row("user_id", r.userId(), "keys", title));
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            Set<String> classes = new LinkedHashSet<>();
            for (Map<String, Object> spec : found) {
                classes.add(id(spec.get("class_id")));
            }
            int size = r.getInt("pageSize", r.getInt("pageNums", 10));
            for (Map<String, Object> spec : StubServer.page(found, r.getInt("page", 1), size)) {
                rows.add(specRow(s, spec));
            }
            List<Map<String, Object>> classNames = new ArrayList<>();
            for (String classId : classes) {
                classNames.add(row("id", classId, "name", classOf(s, classId).get("name")));
            }
            List<Map<String, Object>> sceneLabels = null;
            if (r.get("scene_id") != null) {
                sceneLabels = new ArrayList<>();
                List<String> picked = labelIds(r);
                for (Map<String, Object> label : labels(byId(s.seed.get("scenes"), r.get("scene_id")))) {
                    sceneLabels.add(row("id", id(label.get("id")), "name", label.get("name"), "select", picked.contains(id(label.get("id")))));
                }
            }
            return bare(row("data", rows, "total", found.size(), "current_page", r.getInt("page", 1),
                    "className", classNames, "scene_label", sceneLabels));
        });
        s.bare("goods_spec_list");
        s.open("app_level_brand", r -> {
            Set<String> brands = new LinkedHashSet<>();
            for (Map<String, Object> spec : s.seed.get("goods")) {
                List<String> path = Arrays.asList(classPath(s, spec).split("-"));
                if ((r.get("lev_one") == null || path.contains(r.get("lev_one")))
                        && (r.get("lev_two") == null || path.contains(r.get("lev_two")))
                        && (r.get("supplier_id") == null || r.get("supplier_id").equals(id(spec.get("supplier_id"))))
                        && inScene(s, r, spec)) {
                    brands.add((String) spec.get("brand"));
                }
            }
            return bare(new ArrayList<>(brands));
        });
        s.bare("app_level_brand");
        s.open("app_hot_search", r -> row("data", s.seed.get("hot_search")));
        s.on("user-search-log", r -> {
            List<Map<String, Object>> logs = new ArrayList<>();
            for (Map<String, Object> log : s.select("search_log", log -> log.get("user_id").equals(r.userId()))) {
                logs.add(0, row("keys", log.get("keys")));
            }
            return StubServer.page(logs, 1, 10);
        });
        s.on("user-search-clear", r -> {
            s.table("search_log").removeIf(log -> log.get("user_id").equals(r.userId()));
            return null;
        });
    }

    /** An answer of a path whose bean carries the envelope itself. */
    private static Map<String, Object> bare(Object data) {
        return row("code", "200", "msg", "成功", "data", data);
    }

    private static boolean matches(StubServer s, StubServer.Request r, Map<String, Object> spec) {
        String path = classPath(s, spec);
        List<String> classes = Arrays.asList(path.split("-"));
        double price = Double.parseDouble((String) spec.get("sale_price"));
        String title = r.get("title");
        String local = r.get("local");
        return (title == null || spec.get("title").toString().contains(title) || spec.get("brand").toString().contains(title)
                || spec.get("spu").toString().contains(title) || classes.stream().anyMatch(c -> classOf(s, c).get("name").toString().contains(title)))
                && (empty(r.get("brand")) || Arrays.asList(r.get("brand").split(",")).contains(spec.get("brand")))
                && (empty(r.get("spu")) || spec.get("spu").toString().contains(r.get("spu")))
                && (empty(r.get("class_ids")) || !Collections.disjoint(classes, Arrays.asList(r.get("class_ids").split(","))))
                && (empty(r.get("class_id")) || classes.contains(r.get("class_id")))
                && (empty(r.get("classify_id")) || classes.contains(r.get("classify_id")))
                && (empty(r.get("mod")) || r.get("mod").equals(spec.get("mod")))
                && (empty(r.get("minPrice")) || price >= Double.parseDouble(r.get("minPrice")))
                && (empty(r.get("maxPrice")) || price <= Double.parseDouble(r.get("maxPrice")))
                && (!"2".equals(local) || spec.get("city").equals(shopCity(s, r.get("shop_id"))))
                && (!"1".equals(r.get("is_customized")) || "1".equals(spec.get("is_customized")))
                && (empty(r.get("supplier_id")) || r.get("supplier_id").equals(id(spec.get("supplier_id"))))
                && inScene(s, r, spec);
    }

    /** Whether the spec carries one of the picked labels, or else one of the scene's labels. */
    private static boolean inScene(StubServer s, StubServer.Request r, Map<String, Object> spec) {
        List<String> wanted = labelIds(r);
        if (wanted.isEmpty() && r.get("scene_id") != null && !r.get("scene_id").isEmpty()) {
            for (Map<String, Object> label : labels(byId(s.seed.get("scenes"), r.get("scene_id")))) {
                wanted.add(id(label.get("id")));
            }
        } else if (wanted.isEmpty()) {
            return true;
        }
        for (Object label : (List<?>) spec.get("labels")) {
            if (wanted.contains(id(label))) {
                return true;
            }
        }
        return false;
    }

    /** The label_id values: a JSON list, or each label_id field of the form. */
    private static List<String> labelIds(StubServer.Request r) {
        List<String> ids = new ArrayList<>();
        if (r.json != null && r.json.has("label_id") && r.json.get("label_id").isJsonArray()) {
            for (JsonElement id : r.json.getAsJsonArray("label_id")) {
                ids.add(id.getAsString());
            }
        } else if (r.json == null && r.body.length > 0) {
            for (String pair : new String(r.body, StandardCharsets.UTF_8).split("&")) {
                if (pair.startsWith("label_id=")) {
                    try {
                        ids.add(URLDecoder.decode(pair.substring(9), "UTF-8"));
                    } catch (java.io.UnsupportedEncodingException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        return ids;
    }

    private static String shopCity(StubServer s, String shopId) {
        Map<String, Object> shop = s.first("shops", row -> String.valueOf(row.get("id")).equals(shopId));
        return shop == null ? null : (String) shop.get("city");
    }

    /** "1" price ascending, "2" price descending, else the catalogue's order. */
    static void sortByPrice(List<Map<String, Object>> specs, String priceSort) {
        Comparator<Map<String, Object>> byPrice = Comparator.comparingDouble(spec -> Double.parseDouble((String) spec.get("sale_price")));
        if ("1".equals(priceSort)) {
            specs.sort(byPrice);
        } else if ("2".equals(priceSort)) {
            specs.sort(byPrice.reversed());
        }
    }

    /** A spec as the lists show it, with the price range of its goods. */
    static Map<String, Object> specRow(StubServer s, Map<String, Object> spec) {
        double min = Double.MAX_VALUE, max = 0, minGyl = Double.MAX_VALUE, maxGyl = 0;
        for (Map<String, Object> other : s.seed.get("goods")) {
            if (other.get("goods_id").equals(spec.get("goods_id"))) {
                double sale = Double.parseDouble((String) other.get("sale_price"));
                double gyl = Double.parseDouble((String) other.get("gyl_price"));
                min = Math.min(min, sale);
                max = Math.max(max, sale);
                minGyl = Math.min(minGyl, gyl);
                maxGyl = Math.max(maxGyl, gyl);
            }
        }
        double profit = Double.parseDouble((String) spec.get("sale_price")) - Double.parseDouble((String) spec.get("partner_price"));
        return row("spec_id", id(spec.get("id")), "id", id(spec.get("goods_id")), "title", spec.get("title"),
                "spec_title", spec.get("spec_title"), "brand", spec.get("brand"), "spu", spec.get("spu"), "unit", spec.get("unit"),
                "mod", spec.get("mod"), "class_ids", classPath(s, spec), "media", spec.get("media"), "good_img", spec.get("media"),
                "s_img", spec.get("media"), "sale_price", spec.get("sale_price"), "partner_price", spec.get("partner_price"),
                "super_profit", money(profit), "min_price", money(min), "max_price", money(max),
                "min_gyl_price", money(minGyl), "max_gyl_price", money(maxGyl), "min_supply_price", spec.get("gyl_price"),
                "origin", spec.get("origin"));
    }

    static String money(double value) {
        return String.format("%.2f", value);
    }

    /** "level one-level two" class ids of a spec. */
    static String classPath(StubServer s, Map<String, Object> spec) {
        Map<String, Object> leaf = classOf(s, id(spec.get("class_id")));
        return id(leaf.get("pid")) + "-" + id(leaf.get("id"));
    }

    static Map<String, Object> classOf(StubServer s, String id) {
        return byId(s.seed.get("classes"), id);
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> labels(Map<String, Object> scene) {
        return (List<Map<String, Object>>) scene.get("label");
    }

    /** The seed row of this id, or a refusal. */
    static Map<String, Object> byId(List<Map<String, Object>> rows, String id) {
        for (Map<String, Object> row : rows) {
            if (id(row.get("id")).equals(id)) {
                return row;
            }
        }
        throw StubServer.refuse("记录不存在");
    }

    /** An id as text: seed numbers come back from JSON as 1.0. */
    static String id(Object value) {
        return value instanceof Number ? String.valueOf(((Number) value).longValue()) : String.valueOf(value);
    }

    private static boolean empty(String value) {
        return value == null || value.isEmpty();
    }
}
