package com.mivalio.lubangbang.bean;

/**
 * A salesperson or buyer of the shop, to filter statistics by.
 */
public class AllsalerPartnerBean {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
