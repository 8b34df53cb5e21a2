/*
 * Registers request handlers on the StubServer that answer from its seed lists (banners, classes,
 * goods, scenes, suppliers, messages) and from its mutable tables (fans, orders, message_reads).
 * Class lists are built from pid links: the top classes have pid "0", and children nests each
 * class's own children recursively. The shop figures count the fan and order rows of the caller's
 * shop whose created_at falls in a [from, to) span. That span starts at local midnight, and a
 * created_at value is read either as milliseconds or as "yyyy-MM-dd HH:mm" text. Read state is
 * kept per user as message_reads rows, so the unread count is all messages minus that user's
 * reads.
 */
package com.mivalio.lubangbang.server;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.mivalio.lubangbang.server.SearchApi.byId;
import static com.mivalio.lubangbang.server.SearchApi.id;
import static com.mivalio.lubangbang.server.SearchApi.specRow;
import static com.mivalio.lubangbang.server.StubServer.refuse;
import static com.mivalio.lubangbang.server.StubServer.row;

/**
 * The server stand-in's home page and browsing: banners, the home sections (scenes, hot deals,
 * hot class), the newest goods, classes, promotion areas, suppliers, one spec's detail, the
 * shop's period figures, and the platform's messages with each user's read state.
 */
public class HomeApi {

    static void register(StubServer s) {
        s.open("get_media_list/app_home/banners", r -> s.seed.get("banners"));
        s.on("mobile_goodsClass", r -> {
            List<Map<String, Object>> tops = new ArrayList<>();
            for (Map<String, Object> c : s.seed.get("classes")) {
                if ("0".equals(id(c.get("pid")))) {
                    tops.add(row("id", id(c.get("id")), "name", c.get("name"), "icon", c.get("icon")));
                }
            }
            return tops;
        });
        s.open("get_goods_class_list", r -> children(s, "0"));
        s.open("mobile_home", r -> {
            List<Map<String, Object>> hot = new ArrayList<>();
            for (Map<String, Object> spec : s.seed.get("goods")) {
                if (Boolean.TRUE.equals(spec.get("hot"))) {
                    hot.add(specRow(s, spec));
                }
            }
            List<Map<String, Object>> scenes = new ArrayList<>();
            for (Map<String, Object> scene : s.seed.get("scenes")) {
                List<Map<String, Object>> labels = new ArrayList<>();
                for (Map<String, Object> label : SearchApi.labels(scene)) {
                    labels.add(row("id", id(label.get("id")), "scene_id", id(scene.get("id")), "name", label.get("name")));
                }
                scenes.add(row("id", id(scene.get("id")), "name", scene.get("name"), "icon", scene.get("icon"), "label", labels));
            }
            Map<String, Object> hotClass = null;
            for (Map<String, Object> c : s.seed.get("classes")) {
                if (Boolean.TRUE.equals(c.get("hot"))) {
                    List<Map<String, Object>> goods = new ArrayList<>();
                    for (Map<String, Object> spec : s.seed.get("goods")) {
                        if (SearchApi.classPath(s, spec).startsWith(id(c.get("id")) + "-")) {
                            goods.add(specRow(s, spec));
                        }
                    }
                    hotClass = row("id", id(c.get("id")), "name", c.get("name"), "goods", goods);
                }
            }
            return row("hot_goods", hot, "scene", scenes, "hot_class", hotClass);
        });
        // The newest goods first, one row per goods with the price range of its specs.
        s.open("app_goods_newlist", r -> {
            Map<String, Map<String, Object>> goods = new LinkedHashMap<>();
            List<Map<String, Object>> specs = new ArrayList<>(s.seed.get("goods"));
            specs.sort((a, b) -> Double.compare((Double) b.get("goods_id"), (Double) a.get("goods_id")));
            for (Map<String, Object> spec : specs) {
                goods.putIfAbsent(id(spec.get("goods_id")), specRow(s, spec));
            }
            List<Map<String, Object>> all = new ArrayList<>(goods.values());
            return row("data", StubServer.page(all, r.getInt("page", 1), r.getInt("pageNums", 10)), "total", all.size());
        });
        s.open("goods_activity_list", r -> {
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> spec : s.seed.get("goods")) {
                String title = r.get("title");
                if (((List<?>) spec.get("activity")).contains(r.get("type"))
                        && (title == null || spec.get("title").toString().contains(title))) {
                    found.add(spec);
                }
            }
            SearchApi.sortByPrice(found, r.get("price_sort"));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> spec : StubServer.page(found, r.getInt("page", 1), r.getInt("pageSize", 10))) {
                rows.add(specRow(s, spec));
            }
            return row("data", rows, "total", found.size());
        });
        s.open("goods_spec_detail", r -> specRow(s, byId(s.seed.get("goods"), r.get("spec_id"))));
        s.open("suppiler_list", r -> {
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> supplier : s.seed.get("suppliers")) {
                String keyword = r.get("keyword");
                if (keyword == null || supplier.get("name").toString().contains(keyword)) {
                    int goods = 0;
                    for (Map<String, Object> spec : s.seed.get("goods")) {
                        goods += id(spec.get("supplier_id")).equals(id(supplier.get("id"))) ? 1 : 0;
                    }
                    found.add(row("id", id(supplier.get("id")), "name", supplier.get("name"), "logo", supplier.get("logo"),
                            "address", supplier.get("address"), "goods_num", goods));
                }
            }
            return row("data", StubServer.page(found, r.getInt("page", 1), r.getInt("pageSize", 10)), "total", found.size());
        });
        // The figures of the user's shop over a period: 0 all, 1 today, 2 yesterday, 3 the last
        // seven days, 4 the last thirty days.
        s.on("super_scantl_record", r -> {
            Map<String, Object> shop = ShopApi.shopOf(s, r);
            long[] span = span(r.get("type"));
            int fans = 0, orders = 0;
            double money = 0, profit = 0;
            for (Map<String, Object> fan : s.table("fans")) {
                fans += shop != null && shop.get("id").equals(fan.get("shop_id")) && within(fan, span) ? 1 : 0;
            }
            for (Map<String, Object> order : s.table("orders")) {
                if (shop != null && shop.get("id").equals(order.get("shop_id")) && within(order, span)) {
                    orders++;
                    money += Double.parseDouble(String.valueOf(order.get("goods_total_money")));
                    profit += Double.parseDouble(String.valueOf(order.get("profit")));
                }
            }
            return row("allFans", fans + "", "allOrders", orders + "", "allOrdersMoney", SearchApi.money(money),
                    "allProfit", SearchApi.money(profit));
        });
        s.on("message_unread_num", r -> row("unread_num", s.seed.get("messages").size() - reads(s, r).size()));
        s.on("message_list", r -> {
            List<Object> reads = reads(s, r);
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> message : s.seed.get("messages")) {
                String read = reads.contains(id(message.get("id"))) ? "1" : "0";
                if (r.get("is_read") == null || r.get("is_read").isEmpty() || r.get("is_read").equals(read)) {
                    found.add(0, row("id", id(message.get("id")), "title", message.get("title"), "content", message.get("content"),
                            "created_at", message.get("created_at"), "is_read", read));
                }
            }
            return row("data", StubServer.page(found, r.getInt("page", 1), r.getInt("pageSize", 10)), "total", found.size());
        });
        s.on("message_read", r -> {
            String messageId = id(byId(s.seed.get("messages"), r.get("id")).get("id"));
            if (!reads(s, r).contains(messageId)) {
                s.insert("message_reads", row("user_id", r.userId(), "message_id", messageId));
            }
            return null;
        });
    }

    /** The classes under this one, each with its own. */
    private static List<Map<String, Object>> children(StubServer s, String pid) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> c : s.seed.get("classes")) {
            if (id(c.get("pid")).equals(pid)) {
                found.add(row("id", id(c.get("id")), "name", c.get("name"), "icon", c.get("icon"), "child", children(s, id(c.get("id")))));
            }
        }
        return found;
    }

    private static List<Object> reads(StubServer s, StubServer.Request r) {
        List<Object> ids = new ArrayList<>();
        for (Map<String, Object> read : s.select("message_reads", m -> m.get("user_id").equals(r.userId()))) {
            ids.add(read.get("message_id"));
        }
        return ids;
    }

    /** [from, to) in milliseconds for a period type. */
    private static long[] span(String type) {
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        long today = day.getTimeInMillis(), dayMs = 24L * 3600 * 1000;
        switch (type == null ? "0" : type) {
            case "0":
                return new long[]{0, Long.MAX_VALUE};
            case "1":
                return new long[]{today, Long.MAX_VALUE};
            case "2":
                return new long[]{today - dayMs, today};
            case "3":
                return new long[]{today - 6 * dayMs, Long.MAX_VALUE};
            case "4":
                return new long[]{today - 29 * dayMs, Long.MAX_VALUE};
            default:
                throw refuse("统计周期不正确");
        }
    }

    static boolean within(Map<String, Object> row, long[] span) {
        long at;
        try {
            at = row.get("created_at") instanceof Number ? ((Number) row.get("created_at")).longValue()
                    : new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.ROOT).parse((String) row.get("created_at")).getTime();
        } catch (java.text.ParseException e) {
            throw new IllegalStateException(e);
        }
        return at >= span[0] && at < span[1];
    }
}
