package com.mivalio.lubangbang.bean;

/**
 * A courier company a sale order or a returned order ships with.
 */
public class ExpressCompanyBean {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
