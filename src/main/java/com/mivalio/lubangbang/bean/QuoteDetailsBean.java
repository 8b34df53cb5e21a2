/*
 * Describes one quote: its code, customer name and phone, offered amount, status and creation
 * time, all as text, plus its goods as a list of GoodsSpecBean entries. Because status is a
 * string, compare its values as text; missing keys read as null.
 */
package com.mivalio.lubangbang.bean;

import java.util.List;

/**
 * A quote: its code, customer, goods, amount and state.
 */
public class QuoteDetailsBean {
    private String quote_code;
    private String customer_name;
    private String customer_phone;
    private String offer_money;
    private String status;
    private String create_time;
    private List<GoodsSpecBean> goods;

    public String getQuote_code() {
        return quote_code;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public String getCustomer_phone() {
        return customer_phone;
    }

    public String getOffer_money() {
        return offer_money;
    }

    public String getStatus() {
        return status;
    }

    public String getCreate_time() {
        return create_time;
    }

    public List<GoodsSpecBean> getGoods() {
        return goods;
    }
}
