package com.mivalio.lubangbang.bean;

/**
 * The order just created: its number and the money to pay.
 */
public class CreateOrder {
    private String order_id;
    private String money;

    public String getOrder_id() {
        return order_id;
    }

    public String getMoney() {
        return money;
    }
}
