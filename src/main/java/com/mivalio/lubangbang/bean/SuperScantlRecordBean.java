/*
 * Holds four cumulative totals as strings, each with a plain getter and setter. Values are stored
 * exactly as set and stay null until assigned.
 */
package com.mivalio.lubangbang.bean;

import java.io.Serializable;

public class SuperScantlRecordBean implements Serializable {
    /**
     * No total is derived from another here, so allProfit is never checked against allOrdersMoney.
     */
    private String allFans;//累计粉丝
    private String allOrders;//累计订单数量
    private String allOrdersMoney;//累计订单金额
    private String allProfit;//累计利润

    public String getAllFans() {
        return allFans;
    }

    public void setAllFans(String allFans) {
        this.allFans = allFans;
    }

    public String getAllOrders() {
        return allOrders;
    }

    public void setAllOrders(String allOrders) {
        this.allOrders = allOrders;
    }

    public String getAllOrdersMoney() {
        return allOrdersMoney;
    }

    public void setAllOrdersMoney(String allOrdersMoney) {
        this.allOrdersMoney = allOrdersMoney;
    }

    public String getAllProfit() {
        return allProfit;
    }

    public void setAllProfit(String allProfit) {
        this.allProfit = allProfit;
    }
}
