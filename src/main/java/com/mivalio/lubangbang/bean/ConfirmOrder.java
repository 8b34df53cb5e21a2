package com.mivalio.lubangbang.bean;

import java.util.List;

/**
 * The checkout preview of the chosen cart lines: the lines and their totals.
 */
public class ConfirmOrder {
    private List<CartList> goods;
    private int total_num;
    private String total_money;

    public List<CartList> getGoods() {
        return goods;
    }

    public int getTotal_num() {
        return total_num;
    }

    public String getTotal_money() {
        return total_money;
    }
}
