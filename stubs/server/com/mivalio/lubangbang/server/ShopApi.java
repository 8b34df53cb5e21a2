package com.mivalio.lubangbang.server;

import com.google.gson.JsonElement;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import javax.imageio.ImageIO;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static com.mivalio.lubangbang.server.StubServer.refuse;
import static com.mivalio.lubangbang.server.StubServer.row;

/**
 * The server stand-in's shops: each user opens one shop, edits it and reads it back with its
 * product categories and its onboarding state (step "0" subject, "1" bank account, then status).
 * A shop's categories ("shop_classes") and goods ("goods": mod "1" its own products, mod "2" the
 * featured platform goods it sells; status 1 on the shelf, 2 off it) are kept per shop; the shop's
 * QR code (a PNG drawn and served here) opens its mini-program page.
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
            for (String field : FIELDS) {
                shop.put(field, "");
            }
            copy(r, shop);
            s.insert("shops", shop);
            return null;
        });
        s.on("gxb_shop_edit", r -> {
            Map<String, Object> shop = shopOf(s, r);
            if (shop == null || !String.valueOf(shop.get("id")).equals(r.get("id"))) {
                throw refuse("店铺不存在");
            }
            if (r.get("name") == null || r.get("name").isEmpty()) {
                throw refuse("请填写店铺名称");
            }
            copy(r, shop);
            return null;
        });
        s.on("gxb_shop_detail", r -> {
            Map<String, Object> shop = shopOf(s, r);
            if (shop == null) {
                throw new StubServer.Refusal("100", "您还没有店铺");
            }
            MerchantApi.review(s, shop);
            Map<String, Object> detail = row();
            detail.putAll(shop);
            List<Map<String, Object>> classes = new ArrayList<>();
            for (Map<String, Object> c : s.select("shop_classes", c -> c.get("shop_id").equals(shop.get("id")))) {
                classes.add(row("id", c.get("id"), "good_class_name", c.get("good_class_name")));
            }
            detail.put("gxb_shop_good_class", classes);
            return detail;
        });
        s.on("gxb_qr_code", r -> {
            Map<String, Object> shop = myShop(s, r);
            return row("name", shop.get("name"), "head_img", shop.get("head_img"),
                    "qr_code", ShopOrderApi.address(s) + "qr/" + shop.get("id") + ".png");
        });
        s.open("qr", r -> qrCode("pages/index/index?shop_id=" + r.path.substring(3, r.path.length() - 4)));
        s.on("gxb_shop_class", r -> {
            Map<String, Object> shop = myShop(s, r);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> c : s.select("shop_classes", c -> c.get("shop_id").equals(shop.get("id")))) {
                list.add(row("id", c.get("id"), "good_class_name", c.get("good_class_name")));
            }
            return row("list", list);
        });
        s.on("gxb_shop_class_add", r -> {
            Map<String, Object> shop = myShop(s, r);
            s.insert("shop_classes", row("shop_id", shop.get("id"), "good_class_name", className(s, r, shop, null)));
            return null;
        });
        s.on("gxb_shop_class_edit", r -> {
            Map<String, Object> c = myClass(s, r, r.get("id"));
            c.put("good_class_name", className(s, r, myShop(s, r), c));
            return null;
        });
        s.on("gxb_shop_class_del", r -> {
            Map<String, Object> c = myClass(s, r, r.get("id"));
            if (s.first("goods", g -> c.get("id").equals(g.get("gxb_shop_class_id"))) != null) {
                throw refuse("该分类下还有商品，不能删除");
            }
            s.table("shop_classes").remove(c);
            return null;
        });
        s.on("gxb_self_goods", r -> {
            String status = r.get("status");
            String title = r.get("title");
            String classId = r.get("class_id");
            List<Map<String, Object>> rows = goods(s, r, r.get("mod") == null ? "1" : r.get("mod"), g ->
                    ("1".equals(status) ? (int) g.get("status") == 1 && (int) g.get("stock_nums") > 0
                            : "2".equals(status) ? (int) g.get("status") == 2
                            : !"3".equals(status) || (int) g.get("stock_nums") == 0)
                            && (title == null || ((String) g.get("title")).contains(title))
                            && (classId == null || "0".equals(classId) || classId.equals(String.valueOf(g.get("gxb_shop_class_id")))));
            if (r.get("sort_type") != null) {
                Comparator<Map<String, Object>> order = Comparator.comparingDouble(g -> Double.parseDouble(String.valueOf(g.get(r.get("sort_type")))));
                rows.sort("asc".equals(r.get("sort")) ? order : order.reversed());
            }
            return page(r, rows);
        });
        s.on("gxb_prefer_goods", r -> {
            String status = r.get("status");
            String title = r.get("title");
            return page(r, goods(s, r, "2", g -> ("1".equals(status) || "2".equals(status) ? status.equals(String.valueOf(g.get("status"))) : true)
                    && (title == null || ((String) g.get("title")).contains(title))));
        });
        s.on("gxb_self_goods_add", r -> {
            Map<String, Object> good = row("shop_id", myShop(s, r).get("id"), "mod", "1", "status", 1,
                    "create_at", String.valueOf(System.currentTimeMillis()));
            fillGood(s, r, good);
            s.insert("goods", good);
            return null;
        });
        s.on("gxb_self_goods_edit", r -> {
            fillGood(s, r, myGood(s, r, r.get("id")));
            return null;
        });
        s.on("gxb_self_goods_detail", r -> {
            Map<String, Object> good = myGood(s, r, r.get("id"));
            Map<String, Object> detail = row();
            detail.putAll(good);
            detail.put("gxb_shop_id", good.get("shop_id"));
            detail.put("gxb_user_id", r.userId());
            detail.put("gxb_shop_class_name", myClass(s, r, String.valueOf(good.get("gxb_shop_class_id"))).get("good_class_name"));
            return detail;
        });
        s.on("gxb_good_del", r -> {
            s.table("goods").remove(myGood(s, r, r.get("id")));
            return null;
        });
        s.on("gxb_good_edit_status", r -> {
            Map<String, Object> good = myGood(s, r, r.get("id"));
            good.put("status", (int) good.get("status") == 1 ? 2 : 1);
            return null;
        });
    }

    /** The logged-in user's shop, or a refusal. */
    private static Map<String, Object> myShop(StubServer s, StubServer.Request r) {
        Map<String, Object> shop = shopOf(s, r);
        if (shop == null) {
            throw refuse("请先开通店铺");
        }
        return shop;
    }

    private static Map<String, Object> myClass(StubServer s, StubServer.Request r, String id) {
        Map<String, Object> c = s.byId("shop_classes", id);
        if (!c.get("shop_id").equals(myShop(s, r).get("id"))) {
            throw refuse("分类不存在");
        }
        return c;
    }

    /** A category name from the request: not empty, not another category's name in the shop. */
    private static String className(StubServer s, StubServer.Request r, Map<String, Object> shop, Map<String, Object> self) {
        String name = r.get("name") == null ? "" : r.get("name").trim();
        if (name.isEmpty()) {
            throw refuse("请填写分类名称");
        }
        if (s.first("shop_classes", c -> c != self && c.get("shop_id").equals(shop.get("id")) && name.equals(c.get("good_class_name"))) != null) {
            throw refuse("分类已存在");
        }
        return name;
    }

    private static Map<String, Object> myGood(StubServer s, StubServer.Request r, String id) {
        Map<String, Object> good = s.byId("goods", id);
        if (!good.get("shop_id").equals(myShop(s, r).get("id"))) {
            throw refuse("商品不存在");
        }
        return good;
    }

    /** The shop's goods of this mod that pass the filter, newest first, as list rows. */
    private static List<Map<String, Object>> goods(StubServer s, StubServer.Request r, String mod, Predicate<Map<String, Object>> where) {
        Object shopId = myShop(s, r).get("id");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> g : s.select("goods", g -> g.get("shop_id").equals(shopId) && mod.equals(g.get("mod")) && where.test(g))) {
            List<?> images = (List<?>) g.get("good_img");
            Map<String, Object> item = row("img", images == null || images.isEmpty() ? g.get("img") : images.get(0));
            item.putAll(g);
            rows.add(0, item);
        }
        return rows;
    }

    private static Map<String, Object> page(StubServer.Request r, List<Map<String, Object>> rows) {
        return row("total", rows.size(), "data", StubServer.page(rows, r.getInt("page", 1), r.getInt("pageSize", 10)));
    }

    /** Sets a product's fields from the JSON body, checking what the shop needs. */
    private static void fillGood(StubServer s, StubServer.Request r, Map<String, Object> good) {
        String title = r.get("title");
        if (title == null || title.trim().isEmpty()) {
            throw refuse("请填写商品名称");
        }
        Map<String, Object> c = myClass(s, r, r.get("gxb_shop_class_id"));
        List<String> images = new ArrayList<>();
        if (r.json != null && r.json.get("good_img") != null && r.json.get("good_img").isJsonArray()) {
            for (JsonElement image : r.json.getAsJsonArray("good_img")) {
                images.add(image.getAsString());
            }
        }
        if (images.isEmpty()) {
            throw refuse("请上传商品图片");
        }
        try {
            good.put("sale_price", String.format(java.util.Locale.ROOT, "%.2f", Double.parseDouble(r.get("sale_price"))));
            good.put("stock_nums", Integer.parseInt(r.get("stock_nums")));
        } catch (NumberFormatException | NullPointerException e) {
            throw refuse("价格或库存格式不正确");
        }
        good.put("title", title.trim());
        good.put("gxb_shop_class_id", c.get("id"));
        good.put("spec_title", r.get("spec_title"));
        good.put("good_img", images);
        good.put("detail_img", r.get("detail_img") == null ? "" : r.get("detail_img"));
        good.put("update_at", String.valueOf(System.currentTimeMillis()));
    }

    /** A QR code of this text as a 240 px PNG. */
    private static byte[] qrCode(String text) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
            BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_BYTE_BINARY);
            for (int y = 0; y < image.getHeight(); y++) {
                for (int x = 0; x < image.getWidth(); x++) {
                    image.setRGB(x, y, matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return out.toByteArray();
        } catch (WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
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
