package com.mivalio.lubangbang.server;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.Random;

import static com.mivalio.lubangbang.server.StubServer.refuse;
import static com.mivalio.lubangbang.server.StubServer.row;

/**
 * The server stand-in's accounts: SMS codes, the two kinds of registration, login by password or
 * code, the accounts of a phone, the device-number look-ups and the platform's "about us".
 */
public class AccountApi {
    private static final Random RANDOM = new Random();

    static void register(StubServer s) {
        s.open("send-sms-code", r -> {
            String phone = r.get("phone");
            if (phone == null || !phone.matches("1\\d{10}")) {
                throw refuse("手机号格式不正确");
            }
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            s.insert("sms", row("phone", phone, "type", r.get("type"), "code", code));
            // Only prints the code to standard output and sends no text message, so lastCode is
            // how a caller reads it.
            System.out.println("[server] SMS code for " + phone + ": " + code);
            return null;
        });
        s.open("super_register", r -> {
            Map<String, Object> account = newAccount(s, r, "总经理");
            account.put("org", r.get("nickname"));
            account.put("province", r.get("province"));
            account.put("city", r.get("city"));
            account.put("district", r.get("district"));
            return null;
        });
        s.open("gxb_register", r -> {
            newAccount(s, r, "合伙人").put("org", "个人账号");
            return null;
        });
        s.open("login", r -> {
            String phone = r.get("phone") != null ? r.get("phone") : r.get("name");
            List<Map<String, Object>> accounts = s.select("users", u -> u.get("phone").equals(phone));
            if (accounts.isEmpty()) {
                throw refuse("该手机号未注册");
            }
            Map<String, Object> account;
            if ("2".equals(r.get("loginType"))) {
                checkCode(s, phone, r.get("phoneCode"));
                account = accounts.get(0);
            } else {
                account = accounts.stream().filter(u -> u.get("pwd").equals(r.get("password"))).findFirst()
                        .orElseThrow(() -> refuse("密码错误"));
            }
            return row("token", s.issueToken(account), "role_name", account.get("role_name"), "phone", phone);
        });
        s.on("role_super_list", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> account : s.select("users", u -> u.get("phone").equals(r.user.get("phone")))) {
                list.add(row("id", account.get("id"), "org", account.get("org"), "role_name", account.get("role_name"),
                        "token", s.issueToken(account), "select", false));
            }
            return row("list", list);
        });
        // The device's number travels encrypted: get_local_phone seals it, app_get_phone opens it.
        s.open("get_local_phone", r -> {
            String number = r.get("token");
            if (number == null || number.isEmpty()) {
                return row("code", "400", "msg", "无法获取本机号码", "data", null);
            }
            String sealed = Base64.getEncoder().encodeToString(number.getBytes(StandardCharsets.UTF_8));
            return row("code", "200", "msg", "成功", "data", sealed);
        });
        s.bare("get_local_phone");
        s.open("app_get_phone", r -> {
            try {
                return row("phone", new String(Base64.getDecoder().decode(r.get("name")), StandardCharsets.UTF_8));
            } catch (IllegalArgumentException | NullPointerException e) {
                throw refuse("号码解析失败");
            }
        });
        s.open("about_us", r -> s.seed.get("about_us"));
    }

    /** A new account of this role, after the phone's SMS code is checked. */
    private static Map<String, Object> newAccount(StubServer s, StubServer.Request r, String roleName) {
        String phone = r.get("phone");
        if (r.get("pwd") == null || r.get("pwd").length() < 6) {
            throw refuse("密码至少6位");
        }
        checkCode(s, phone, r.get("phoneCode"));
        if (s.first("users", u -> u.get("phone").equals(phone) && u.get("role_name").equals(roleName)) != null) {
            throw refuse("该手机号已注册");
        }
        return s.insert("users", row("phone", phone, "pwd", r.get("pwd"), "role_name", roleName));
    }

    /** The last code sent to this phone; a code is used once. */
    static void checkCode(StubServer s, String phone, String code) {
        List<Map<String, Object>> sent = s.select("sms", m -> m.get("phone").equals(phone));
        if (sent.isEmpty() || !sent.get(sent.size() - 1).get("code").equals(code)) {
            throw refuse("验证码错误");
        }
        s.table("sms").removeAll(sent);
    }

    /** The code last sent to this phone, as the user reads it from the SMS. */
    public static String lastCode(StubServer s, String phone) {
        List<Map<String, Object>> sent = s.select("sms", m -> m.get("phone").equals(phone));
        return sent.isEmpty() ? null : (String) sent.get(sent.size() - 1).get("code");
    }
}
