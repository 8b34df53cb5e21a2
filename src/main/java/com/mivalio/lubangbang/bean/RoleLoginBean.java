package com.mivalio.lubangbang.bean;

/**
 * What the server answers for RoleLoginBean; screens add the fields they read.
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
