/*
 * Four strings for the added person, id, user name, phone and role, read by field name from the
 * JSON.
 */
package com.mivalio.lubangbang.bean;

/**
 * The staff member just added, found by phone.
 */
public class CusStaffBean {
    private String id;
    private String user_name;
    private String tel;
    private String role_name;

    public String getId() {
        return id;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getTel() {
        return tel;
    }

    public String getRole_name() {
        return role_name;
    }
}
