package com.mivalio.lubangbang.bean;

/**
 * One quote of an inquiry.
 */
public class QuotationLoBean {
    private String id;

    public String getId() {
        return id;
    }
}
