package com.mivalio.lubangbang.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.mivalio.lubangbang.server.StubServer.refuse;
import static com.mivalio.lubangbang.server.StubServer.row;

/**
 * The server stand-in's shops: each user opens one shop, edits it and reads it back with its
 * product categories and its onboarding state (step "0" subject, "1" bank account, then status).
 */
public class ShopApi {
    private static final String[] FIELDS = {"name", "head_img", "cover_img", "phone", "province", "city", "area", "address"};

    static void register(StubServer s) {
        s.on("gxb_shop_add", r -> {
            if (shopOf(s, r) != null) {
                throw refuse("您已开通店铺");
            }
            if (r.get("name") == null || r.get("name").isEmpty()) {
                throw refuse("请填写店铺名称");
            }
            Map<String, Object> shop = row("user_id", r.userId(), "step", "0", "status", "待提交", "audit_detail", null,
                    "subject_type", null, "sale_phone", r.get("sale_phone"));
            copy(r, shop);
            s.insert("shops", shop);
            return null;
        });
        s.on("gxb_shop_edit", r -> {
            Map<String, Object> shop = shopOf(s, r);
            if (shop == null || !String.valueOf(shop.get("id")).equals(r.get("id"))) {
                throw refuse("店铺不存在");
            }
            copy(r, shop);
            return null;
        });
        s.on("gxb_shop_detail", r -> {
            Map<String, Object> shop = shopOf(s, r);
            if (shop == null) {
                throw new StubServer.Refusal("100", "您还没有店铺");
            }
            Map<String, Object> detail = row();
            detail.putAll(shop);
            List<Map<String, Object>> classes = new ArrayList<>();
            for (Map<String, Object> c : s.select("shop_classes", c -> c.get("shop_id").equals(shop.get("id")))) {
                classes.add(row("id", c.get("id"), "good_class_name", c.get("good_class_name")));
            }
            detail.put("gxb_shop_good_class", classes);
            return detail;
        });
    }

    /** The shop of the logged-in user, or null. */
    public static Map<String, Object> shopOf(StubServer s, StubServer.Request r) {
        return s.first("shops", shop -> shop.get("user_id").equals(r.userId()));
    }

    private static void copy(StubServer.Request r, Map<String, Object> shop) {
        for (String field : FIELDS) {
            if (r.get(field) != null) {
                shop.put(field, r.get(field));
            }
        }
    }
}
