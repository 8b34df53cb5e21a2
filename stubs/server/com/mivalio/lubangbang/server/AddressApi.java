package com.mivalio.lubangbang.server;

import java.util.Map;

import static com.mivalio.lubangbang.server.StubServer.row;

/**
 * The server stand-in's addresses ("addresses": one row per address with AddressListBean's fields
 * contacts, tel, province, city, county, adress, adress_default, and user_id). new_address_info
 * answers the user's default address whole (code, msg, data), data null when there is none.
 */
public class AddressApi {

    static void register(StubServer s) {
        s.on("new_address_info", r -> {
            Map<String, Object> address = s.first("addresses", a -> a.get("user_id").equals(r.userId())
                    && ("1".equals(String.valueOf(a.get("adress_default"))) || Boolean.TRUE.equals(a.get("adress_default"))));
            return row("code", "200", "msg", "成功", "data", address);
        });
        s.bare("new_address_info");
    }
}
