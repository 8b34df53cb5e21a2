package com.mivalio.lubangbang.bean;

/**
 * A courier company.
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
