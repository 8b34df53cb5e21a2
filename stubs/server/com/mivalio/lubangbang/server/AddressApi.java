package com.mivalio.lubangbang.server;

import java.util.List;
import java.util.Map;

import static com.mivalio.lubangbang.server.StubServer.refuse;
import static com.mivalio.lubangbang.server.StubServer.row;

/**
 * The server stand-in's shipping addresses ("addresses": one row per address with
 * AddressListBean's fields and user_id). Each user with addresses has exactly one default
 * (adress_default "1"): the first one added, or the last one marked default. new_address_info
 * answers the user's default address whole (code, msg, data), data null when there is none.
 */
public class AddressApi {
    private static final String[] FIELDS = {"contacts", "tel", "province", "city", "county", "adress"};

    static void register(StubServer s) {
        s.on("address_list", r -> mine(s, r));
        s.on("new_address_info", r -> row("code", "200", "msg", "成功", "data",
                s.first("addresses", a -> a.get("user_id").equals(r.userId()) && "1".equals(a.get("adress_default")))));
        s.bare("new_address_info");
        s.on("add_address", r -> {
            check(r);
            fill(s, r, s.insert("addresses", row("user_id", r.userId())));
            return null;
        });
        s.on("update_address", r -> {
            Map<String, Object> address = s.byId("addresses", r.get("id"));
            if (!address.get("user_id").equals(r.userId())) {
                throw refuse("记录不存在");
            }
            check(r);
            fill(s, r, address);
            return null;
        });
        s.on("del_address", r -> {
            List<Map<String, Object>> mine = mine(s, r);
            if (!mine.removeIf(a -> String.valueOf(a.get("id")).equals(r.get("id")))) {
                throw refuse("记录不存在");
            }
            s.table("addresses").removeIf(a -> String.valueOf(a.get("id")).equals(r.get("id")));
            keepOneDefault(mine, null);
            return null;
        });
    }

    private static List<Map<String, Object>> mine(StubServer s, StubServer.Request r) {
        return s.select("addresses", a -> a.get("user_id").equals(r.userId()));
    }

    /** Every field is required, and the phone is a mobile number. */
    private static void check(StubServer.Request r) {
        for (String field : FIELDS) {
            if (MerchantApi.empty(r.get(field))) {
                throw refuse("请填写完整的收货信息");
            }
        }
        if (!r.get("tel").matches("1\\d{10}")) {
            throw refuse("手机号格式不正确");
        }
    }

    private static void fill(StubServer s, StubServer.Request r, Map<String, Object> address) {
        for (String field : FIELDS) {
            address.put(field, r.get(field));
        }
        keepOneDefault(mine(s, r), "1".equals(r.get("adress_default")) ? address : null);
    }

    /** Makes this address the only default, or else keeps the default there is (the first if none). */
    private static void keepOneDefault(List<Map<String, Object>> mine, Map<String, Object> chosen) {
        if (chosen == null) {
            chosen = mine.stream().filter(a -> "1".equals(a.get("adress_default"))).findFirst().orElse(mine.isEmpty() ? null : mine.get(0));
        }
        for (Map<String, Object> a : mine) {
            a.put("adress_default", a == chosen ? "1" : "0");
        }
    }
}
