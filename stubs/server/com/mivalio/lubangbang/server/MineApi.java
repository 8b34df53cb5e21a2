package com.mivalio.lubangbang.server;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import static com.mivalio.lubangbang.server.StubServer.refuse;
import static com.mivalio.lubangbang.server.StubServer.row;

/**
 * The server stand-in's Mine tab and account: the user's profile and its address, logout, the
 * identities (accounts) of the phone and switching between them, password and phone resets, the
 * e-sign accounts (a stand-in for the e-sign service: it keeps what it is given), supplier
 * settle-in applications and the shop's scan figures. No call of this app binds a partner (the
 * user's "partner"), so unbinding is refused until one is bound.
 */
public class MineApi {
    private static final String[] PROFILE = {"mail", "nickname", "sex", "avatar", "true_name", "province", "city", "county", "address"};

    static void register(StubServer s) {
        s.on("userInfo", r -> {
            Map<String, Object> info = row("phone", r.user.get("phone"), "role_name", r.user.get("role_name"), "org", r.user.get("org"));
            for (String field : PROFILE) {
                info.put(field, r.user.get(field));
            }
            return info;
        });
        s.on("updateUser", r -> {
            for (String field : PROFILE) {
                if (r.get(field) != null) {
                    r.user.put(field, r.get(field));
                }
            }
            return null;
        });
        s.on("updateAddress", r -> {
            String[] keys = {"province", "city", "county", "adress"};
            for (String key : keys) {
                if (MerchantApi.empty(r.get(key))) {
                    throw refuse("请填写完整的地址");
                }
            }
            r.user.putAll(row("province", r.get("province"), "city", r.get("city"), "county", r.get("county"), "address", r.get("adress")));
            return null;
        });
        s.open("logout", r -> {
            s.table("tokens").removeIf(t -> t.get("token").equals(r.get("token")));
            return null;
        });
        s.on("role_list", r -> {
            List<Map<String, Object>> roles = new ArrayList<>();
            for (Map<String, Object> account : accounts(s, r)) {
                roles.add(row("role_name", account.get("role_name"), "org", account.get("org"), "belong_user_id", account.get("id"),
                        "is_current", account == r.user ? "1" : "0"));
            }
            return roles;
        });
        s.on("role_login", r -> enter(s, r, a -> String.valueOf(a.get("id")).equals(r.get("belong_user_id"))
                && a.get("role_name").equals(r.get("role_name"))));
        s.on("role_super_login", r -> enter(s, r, a -> String.valueOf(a.get("id")).equals(r.get("id"))));
        s.on("role_info", r -> row("role_name", r.user.get("role_name"), "org", r.user.get("org"),
                "partner", r.user.get("partner") == null ? "" : r.user.get("partner")));
        s.on("app_unbund_partner", r -> {
            if (r.user.remove("partner") == null) {
                throw refuse("未绑定合伙人");
            }
            return null;
        });
        s.open("role_reset_pwd", r -> {
            String phone = r.get("phone");
            List<Map<String, Object>> accounts = s.select("users", u -> u.get("phone").equals(phone));
            if (accounts.isEmpty()) {
                throw refuse("该手机号未注册");
            }
            if (r.get("password") == null || r.get("password").length() < 6) {
                throw refuse("密码至少6位");
            }
            AccountApi.checkCode(s, phone, r.get("phoneCode"));
            accounts.forEach(a -> a.put("pwd", r.get("password")));
            return null;
        });
        s.on("role_reset_phone", r -> {
            String phone = r.get("new_phone");
            if (!r.user.get("phone").equals(r.get("old_phone")) || !r.user.get("pwd").equals(r.get("password"))) {
                throw refuse("原手机号或密码错误");
            }
            if (s.first("users", u -> u.get("phone").equals(phone)) != null) {
                throw refuse("该手机号已注册");
            }
            AccountApi.checkCode(s, phone, r.get("code"));
            accounts(s, r).forEach(a -> a.put("phone", phone));
            return null;
        });
        s.on("add_account", r -> {
            if (MerchantApi.empty(r.get("name")) || r.get("card_id") == null || !r.get("card_id").matches("\\d{17}[\\dXx]")) {
                throw refuse("请填写姓名和正确的身份证号");
            }
            r.user.put("esign_person", row("name", r.get("name"), "card_id", r.get("card_id"), "phone", r.get("phone")));
            return row("account_id", "P" + r.userId());
        });
        s.on("add_company_account", r -> {
            if (r.user.get("esign_person") == null) {
                throw refuse("请先完成个人认证");
            }
            if (MerchantApi.empty(r.get("company_name")) || r.get("licensecode") == null || !r.get("licensecode").matches("[0-9A-Z]{18}")) {
                throw refuse("请填写企业名称和正确的统一社会信用代码");
            }
            r.user.put("esign_company", row("company_name", r.get("company_name"), "licensecode", r.get("licensecode"), "name", r.get("name")));
            return row("account_id", "C" + r.userId());
        });
        s.on("app_esign_partner", r -> {
            Map<?, ?> person = (Map<?, ?>) r.user.get("esign_person"), company = (Map<?, ?>) r.user.get("esign_company");
            return row("status", company != null ? "企业已认证" : person != null ? "个人已认证" : "未认证",
                    "name", person == null ? "" : person.get("name"), "company_name", company == null ? "" : company.get("company_name"));
        });
        s.open("app_suppiler_apply", r -> {
            String phone = r.get("phone");
            if (MerchantApi.empty(r.get("user_name")) || MerchantApi.empty(r.get("contact"))) {
                throw refuse("请填写企业名称和联系人");
            }
            Map<String, Object> applied = s.first("supplier_applies", a -> a.get("phone").equals(phone));
            if (applied != null) {
                throw refuse("该手机号已申请入驻，" + applied.get("status"));
            }
            AccountApi.checkCode(s, phone, r.get("phoneCode"));
            return s.insert("supplier_applies", row("user_name", r.get("user_name"), "contact", r.get("contact"), "phone", phone,
                    "type", r.get("type"), "status", "审核中"));
        });
        // The shop's figures since it opened and today: fans, orders and their money.
        s.on("gxb_scantl_record", r -> {
            Map<String, Object> shop = ShopApi.shopOf(s, r);
            Calendar day = Calendar.getInstance();
            day.set(Calendar.HOUR_OF_DAY, 0);
            day.set(Calendar.MINUTE, 0);
            day.set(Calendar.SECOND, 0);
            long today = day.getTimeInMillis();
            int[] fans = new int[2], orders = new int[2];
            double[] money = new double[2];
            for (Map<String, Object> fan : s.table("fans")) {
                if (shop != null && shop.get("id").equals(fan.get("shop_id"))) {
                    fans[((Number) fan.get("created_at")).longValue() >= today ? 1 : 0]++;
                }
            }
            for (Map<String, Object> order : s.table("orders")) {
                if (shop != null && shop.get("id").equals(order.get("shop_id"))) {
                    int i = HomeApi.within(order, new long[]{today, Long.MAX_VALUE}) ? 1 : 0;
                    orders[i]++;
                    money[i] += Double.parseDouble(String.valueOf(order.get("goods_total_money")));
                }
            }
            return row("allFans", fans[0] + fans[1] + "", "todayFans", fans[1] + "", "all_order_num", orders[0] + orders[1],
                    "today_order_num", orders[1], "allMoney", SearchApi.money(money[0] + money[1]), "todayMoney", SearchApi.money(money[1]));
        });
    }

    /** The accounts of the logged-in user's phone. */
    private static List<Map<String, Object>> accounts(StubServer s, StubServer.Request r) {
        return s.select("users", u -> u.get("phone").equals(r.user.get("phone")));
    }

    /** Logs in as that account of the user's phone: its token and role answer from now on. */
    private static Map<String, Object> enter(StubServer s, StubServer.Request r, java.util.function.Predicate<Map<String, Object>> which) {
        Map<String, Object> account = accounts(s, r).stream().filter(which).findFirst().orElseThrow(() -> refuse("身份不存在"));
        return row("token", s.issueToken(account), "role_name", account.get("role_name"));
    }
}
