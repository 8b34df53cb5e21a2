package com.mivalio.lubangbang.server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static com.mivalio.lubangbang.server.MerchantApi.empty;
import static com.mivalio.lubangbang.server.SearchApi.id;
import static com.mivalio.lubangbang.server.SearchApi.money;
import static com.mivalio.lubangbang.server.StubServer.refuse;
import static com.mivalio.lubangbang.server.StubServer.row;

/**
 * The server stand-in's people of the user's shop: staff ("staff": accounts found by phone, role
 * 1 销售员 or 2 采购员, status 1 on duty or 0 off), customers the user adds ("customers", with
 * their paid orders matched by phone), fans the member code brought in ("fans") and the scans of
 * the member code ("scans"); fans and scans are made by the mini-program, not by this app, and
 * keep created_at in milliseconds.
 */
public class PeopleApi {
    private static final String[] ROLES = {"", "销售员", "采购员"};
    private static final String[] CUSTOMER = {"true_name", "tel", "company", "province", "city", "county", "adress"};

    static void register(StubServer s) {
        s.on("app_cus_staff", r -> {
            Object shopId = shopId(s, r);
            Map<String, Object> account = s.first("users", u -> u.get("phone").equals(r.get("tel")));
            if (account == null) {
                throw refuse("该手机号未注册");
            }
            if (s.first("staff", x -> x.get("shop_id").equals(shopId) && x.get("user_id").equals(account.get("id"))) != null) {
                throw refuse("该员工已添加");
            }
            return s.insert("staff", row("shop_id", shopId, "user_id", account.get("id"), "tel", account.get("phone"),
                    "user_name", account.get("nickname") == null ? account.get("phone") : account.get("nickname"),
                    "role", "1", "role_name", ROLES[1], "status", "1"));
        });
        s.on("app_list_staff", r -> {
            Object shopId = shopId(s, r);
            String role = r.get("role"), key = r.get("keywords");
            List<Map<String, Object>> rows = s.select("staff", x -> x.get("shop_id").equals(shopId) && (empty(role) || role.equals(x.get("role")))
                    && (empty(key) || (x.get("user_name") + " " + x.get("tel")).contains(key)));
            return page(r, rows, "pageSize");
        });
        s.on("app_edit_staff", r -> {
            int role = java.util.Arrays.asList(ROLES).indexOf(r.get("role_name"));
            return staff(s, r, role < 1 ? null : role + "");
        });
        s.on("app_change_staff", r -> staff(s, r, r.get("role")));
        s.on("app_jobonoff_partner", r -> {
            Map<String, Object> member = member(s, r);
            if (!"0".equals(r.get("status")) && !"1".equals(r.get("status"))) {
                throw refuse("状态不正确");
            }
            member.put("status", r.get("status"));
            return null;
        });
        s.on("role_customer", r -> {
            Object shopId = shopId(s, r);
            long today = today();
            List<Map<String, Object>> fans = s.select("fans", f -> f.get("shop_id").equals(shopId));
            return java.util.Arrays.asList(row("name", "累计粉丝", "num", fans.size() + "", "type", "0"),
                    row("name", "今日新增", "num", fans.stream().filter(f -> at(f) >= today).count() + "", "type", "1"),
                    row("name", "我的客户", "num", s.select("customers", c -> c.get("shop_id").equals(shopId)).size() + "", "type", "2"),
                    row("name", "访客", "num", visitors(s, r, null, null, null).size() + "", "type", "3"));
        });
        s.on("app_add_customer_partner", r -> {
            Object shopId = shopId(s, r);
            if (s.first("customers", c -> c.get("shop_id").equals(shopId) && c.get("tel").equals(r.get("tel"))) != null) {
                throw refuse("该客户已存在");
            }
            Map<String, Object> customer = row("shop_id", shopId);
            fill(r, customer);
            return s.insert("customers", customer).get("id");
        });
        s.on("app_edit_customer_partner", r -> {
            fill(r, customer(s, r));
            return null;
        });
        s.on("gxb_customer", r -> {
            Object shopId = shopId(s, r);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> c : s.select("customers", c -> c.get("shop_id").equals(shopId))) {
                int count = 0;
                double total = 0;
                for (String table : new String[]{"orders", "shop_orders"}) {
                    for (Map<String, Object> o : s.select(table, o -> shopId.equals(o.get("shop_id")) && c.get("tel").equals(o.get("tel"))
                            && "已付款".equals(o.get("trade_status")))) {
                        count++;
                        total += Double.parseDouble(String.valueOf(o.get("goods_total_money")));
                    }
                }
                Map<String, Object> answer = new LinkedHashMap<>(c);
                answer.put("user_id", c.get("id"));
                answer.put("nickname", c.get("true_name"));
                answer.put("order_amount", count + "");
                answer.put("order_total_money", money(total));
                String name = r.get("name");
                if ((empty(name) || (c.get("true_name") + " " + c.get("alias_name") + " " + c.get("tel")).contains(name))
                        && (!"1".equals(r.get("type")) || count > 0)) {
                    rows.add(0, answer);
                }
            }
            return page(r, rows, "pageSize");
        });
        s.on("gxb_customer_alias", r -> {
            customer(s, r).put("alias_name", r.get("alias_name"));
            return null;
        });
        s.on("role_fans", r -> {
            Object shopId = shopId(s, r);
            long from = "1".equals(r.get("today")) ? today() : 0;
            String key = r.get("nickname");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> f : s.select("fans", f -> f.get("shop_id").equals(shopId) && at(f) >= from)) {
                if (empty(key) || (f.get("nickname") + " " + f.get("note_name")).contains(key)) {
                    rows.add(0, row("user_id", id(f.get("user_id")), "nickname", f.get("nickname"), "note_name", f.get("note_name"),
                            "created_at", time(at(f))));
                }
            }
            return page(r, rows, "pageSize");
        });
        s.on("edit_user_note", r -> {
            Object shopId = shopId(s, r);
            Map<String, Object> fan = s.first("fans", f -> f.get("shop_id").equals(shopId) && id(f.get("user_id")).equals(r.get("user_id")));
            if (fan == null) {
                throw refuse("记录不存在");
            }
            fan.put("note_name", r.get("note_name"));
            return null;
        });
        s.on("promote_list", r -> {
            Object shopId = shopId(s, r);
            String key = r.get("keyword");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> f : s.select("fans", f -> f.get("shop_id").equals(shopId))) {
                if (empty(key) || String.valueOf(f.get("nickname")).contains(key)) {
                    int visits = s.select("scans", x -> x.get("shop_id").equals(shopId) && id(x.get("user_id")).equals(id(f.get("user_id")))).size();
                    rows.add(0, row("user_id", id(f.get("user_id")), "nickname", f.get("nickname"), "created_at", time(at(f)), "visit_num", visits + ""));
                }
            }
            return page(r, rows, "pageNum");
        });
        s.on("promote_visitor", r -> page(r, visitors(s, r, r.get("keyword"), r.get("begin_time"), r.get("end_time")), "pageNum"));
    }

    /** The scans of the shop's member code between these days ("yyyy-MM-dd"), one row a visitor, latest first. */
    private static List<Map<String, Object>> visitors(StubServer s, StubServer.Request r, String key, String begin, String end) {
        Object shopId = shopId(s, r);
        Map<String, Map<String, Object>> byUser = new LinkedHashMap<>();
        for (Map<String, Object> scan : s.select("scans", x -> x.get("shop_id").equals(shopId))) {
            String day = time(at(scan)).substring(0, 10);
            if ((empty(key) || String.valueOf(scan.get("nickname")).contains(key)) && (empty(begin) || day.compareTo(begin) >= 0)
                    && (empty(end) || day.compareTo(end) <= 0)) {
                Map<String, Object> visitor = byUser.remove(id(scan.get("user_id")));
                int visits = visitor == null ? 1 : Integer.parseInt((String) visitor.get("visit_num")) + 1;
                byUser.put(id(scan.get("user_id")), row("user_id", id(scan.get("user_id")), "nickname", scan.get("nickname"),
                        "visit_num", visits + "", "last_time", time(at(scan))));
            }
        }
        List<Map<String, Object>> rows = new ArrayList<>(byUser.values());
        java.util.Collections.reverse(rows);
        return rows;
    }

    /** One page of rows; the size is read from this key (promote_* send it as pageNum). */
    private static Object page(StubServer.Request r, List<Map<String, Object>> rows, String sizeKey) {
        return row("total", rows.size(), "data", StubServer.page(rows, r.getInt("page", 1), r.getInt(sizeKey, 10)));
    }

    private static Object staff(StubServer s, StubServer.Request r, String role) {
        Map<String, Object> member = member(s, r);
        if (!"1".equals(role) && !"2".equals(role)) {
            throw refuse("请选择角色");
        }
        if (empty(r.get("user_name"))) {
            throw refuse("请输入员工姓名");
        }
        member.put("role", role);
        member.put("role_name", ROLES[Integer.parseInt(role)]);
        member.put("user_name", r.get("user_name"));
        return null;
    }

    private static Map<String, Object> member(StubServer s, StubServer.Request r) {
        Object shopId = shopId(s, r);
        Map<String, Object> member = s.byId("staff", r.get("id"));
        if (!shopId.equals(member.get("shop_id"))) {
            throw refuse("记录不存在");
        }
        return member;
    }

    private static Map<String, Object> customer(StubServer s, StubServer.Request r) {
        Object shopId = shopId(s, r);
        Map<String, Object> customer = s.byId("customers", r.get("user_id"));
        if (!shopId.equals(customer.get("shop_id"))) {
            throw refuse("记录不存在");
        }
        return customer;
    }

    private static void fill(StubServer.Request r, Map<String, Object> customer) {
        if (empty(r.get("true_name")) || r.get("tel") == null || !r.get("tel").matches("1\\d{10}")) {
            throw refuse("请填写客户姓名和正确的手机号");
        }
        for (String field : CUSTOMER) {
            customer.put(field, r.get(field));
        }
    }

    private static Object shopId(StubServer s, StubServer.Request r) {
        Map<String, Object> shop = ShopApi.shopOf(s, r);
        if (shop == null) {
            throw refuse("请先开通店铺");
        }
        return shop.get("id");
    }

    private static long at(Map<String, Object> row) {
        return ((Number) row.get("created_at")).longValue();
    }

    private static String time(long at) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date(at));
    }

    private static long today() {
        return java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
    }
}
