package com.mivalio.lubangbang.bean;

/**
 * The record a quote, purchase or sale order call made.
 */
public class CreateSaleOrderBean {
    private String id;
    private String code;

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }
}
