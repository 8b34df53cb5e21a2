/*
 * Holds a set of running totals and same-day figures as plain properties, with one getter and
 * setter per field and no logic linking them. The money, fan and order totals are kept as strings
 * exactly as set, and the four order and customer counts are ints. Nothing here checks that a
 * today value stays at or below its matching overall value. The class is Serializable with no
 * declared serialVersionUID, so the JVM computes one from its shape, and adding, removing or
 * retyping a field changes it.
 */
package com.mivalio.lubangbang.bean;

import java.io.Serializable;

public class ScantlRecordBean implements Serializable {
    /**
     * These string totals are stored untouched, with no parsing, trimming or rounding. An unset
     * one stays null, so callers doing arithmetic must parse it and handle null themselves.
     */
    private String allFans;//累计粉丝
    private String allMoney;//累计收入
    private String allOrders;//累计订单收入
    private String todayFans;//今日新增粉丝
    private String todayMoney;//今日待入账金额
    private String todayOders;//今日新增订单
    private String waitMoney;//待入账金额
    private String offline_order_profit;//线下订单利润
    private String online_order_profit;//线上订单利润
    private String all_order_profit;//全部订单利润
    /**
     * The int counts default to 0 rather than null, so an unset count cannot be told apart from a
     * real zero.
     */
    private int today_order_num;//今日订单数量
    private int all_order_num;//全部订单数量
    private int today_customer_num;//今日新增客户
    private int all_customer_num;//全部客户

    public String getAll_order_profit() {
        return all_order_profit;
    }

    public void setAll_order_profit(String all_order_profit) {
        this.all_order_profit = all_order_profit;
    }

    public String getOnline_order_profit() {
        return online_order_profit;
    }

    public void setOnline_order_profit(String online_order_profit) {
        this.online_order_profit = online_order_profit;
    }

    public String getOffline_order_profit() {
        return offline_order_profit;
    }

    public void setOffline_order_profit(String offline_order_profit) {
        this.offline_order_profit = offline_order_profit;
    }

    public String getWaitMoney() {
        return waitMoney;
    }

    public void setWaitMoney(String waitMoney) {
        this.waitMoney = waitMoney;
    }
    /**
     * Setters only assign, so a negative value, or a today amount larger than the overall amount,
     * is kept as given.
     */
    public String getTodayMoney() {
        return todayMoney;
    }

    public void setTodayMoney(String todayMoney) {
        this.todayMoney = todayMoney;
    }

    public String getAllMoney() {
        return allMoney;
    }

    public void setAllMoney(String allMoney) {
        this.allMoney = allMoney;
    }

    public String getAllFans() {
        return allFans;
    }

    public void setAllFans(String allFans) {
        this.allFans = allFans;
    }

    public String getTodayFans() {
        return todayFans;
    }

    public void setTodayFans(String todayFans) {
        this.todayFans = todayFans;
    }

    public String getAllOrders() {
        return allOrders;
    }

    public void setAllOrders(String allOrders) {
        this.allOrders = allOrders;
    }

    public String getTodayOders() {
        return todayOders;
    }

    public void setTodayOders(String todayOders) {
        this.todayOders = todayOders;
    }

    public int getToday_order_num() {
        return today_order_num;
    }

    public void setToday_order_num(int today_order_num) {
        this.today_order_num = today_order_num;
    }

    public int getAll_order_num() {
        return all_order_num;
    }

    public void setAll_order_num(int all_order_num) {
        this.all_order_num = all_order_num;
    }

    public int getToday_customer_num() {
        return today_customer_num;
    }

    public void setToday_customer_num(int today_customer_num) {
        this.today_customer_num = today_customer_num;
    }

    public int getAll_customer_num() {
        return all_customer_num;
    }

    public void setAll_customer_num(int all_customer_num) {
        this.all_customer_num = all_customer_num;
    }
}
