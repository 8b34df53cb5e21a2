package com.mivalio.lubangbang.bean;

/**
 * A courier a sale order can ship with.
 */
public class ExpressCompanyBean {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
