package com.mivalio.lubangbang.bean;

/**
 * A new direct sale's order code.
 */
public class DirectSaleBean {
    private String purchase_order_code;

    public String getPurchase_order_code() {
        return purchase_order_code;
    }
}
