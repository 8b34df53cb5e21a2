package com.mivalio.lubangbang.bean;

/**
 * The total amount of the shop's orders for a status and payment filter.
 */
public class OrderTotalBean {
    private String total;

    public String getTotal() {
        return total;
    }
}
