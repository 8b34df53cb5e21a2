package com.mivalio.lubangbang.bean;

/**
 * The current identity: its role, organisation and bound partner.
 */
public class RoleInfoBean {
    private String role_name;
    private String org;
    private String partner;

    public String getRole_name() {
        return role_name;
    }

    public String getOrg() {
        return org;
    }

    public String getPartner() {
        return partner;
    }
}
