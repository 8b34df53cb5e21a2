package com.mivalio.lubangbang.bean;

/**
 * A sale order just made from a quote: its id.
 */
public class CreateSaleOrderBean {
    private String id;

    public String getId() {
        return id;
    }
}
