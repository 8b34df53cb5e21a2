package com.mivalio.lubangbang.bean;

/**
 * The identity just entered: its token and role.
 */
public class RoleLoginBean {
    private String token;
    private String role_name;

    public String getToken() {
        return token;
    }

    public String getRole_name() {
        return role_name;
    }
}
