package com.mivalio.lubangbang.bean;

/**
 * The logged-in account: the token later requests carry, and its role.
 */
public class Login {
    private String token;
    private String role_name;
    private String phone;

    public String getToken() {
        return token;
    }

    public String getRole_name() {
        return role_name;
    }

    public String getPhone() {
        return phone;
    }
}
