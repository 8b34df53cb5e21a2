package com.mivalio.lubangbang.bean;

/**
 * Who shares: the user and the partner the share is credited to.
 */
public class ShareInfoBean {
    private String user_id;
    private String partner_id;

    public String getUser_id() {
        return user_id;
    }

    public String getPartner_id() {
        return partner_id;
    }
}
