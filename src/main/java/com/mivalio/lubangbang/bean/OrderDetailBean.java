package com.mivalio.lubangbang.bean;

/**
 * One order of the shop, as a row of the order list shows it, with when it was placed.
 */
public class OrderDetailBean extends OrderBean.DataBean {
    private String created_at;

    public String getCreated_at() {
        return created_at;
    }
}
