package com.mivalio.lubangbang.bean;

/**
 * One identity of the phone: its role, organisation, owner and whether it is the current one.
 */
public class IdentityBean {
    private String role_name;
    private String org;
    private String belong_user_id;
    private String is_current;

    public String getRole_name() {
        return role_name;
    }

    public String getOrg() {
        return org;
    }

    public String getBelong_user_id() {
        return belong_user_id;
    }

    public String getIs_current() {
        return is_current;
    }
}
