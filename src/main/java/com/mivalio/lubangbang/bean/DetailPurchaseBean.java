/*
 * A read-only copy of an inquiry: its code, status, customer, offer amount and time as strings,
 * plus its goods. AfterDetailPurchaseBean shares only offer_money and goods with it, and only that
 * bean has the purchase order id.
 */
package com.mivalio.lubangbang.bean;

import java.util.List;

/**
 * A purchase inquiry as sent for review: its code, customer and goods.
 */
public class DetailPurchaseBean {
    private String purchase_code;
    private String trade_status;
    private String customer_name;
    private String offer_money;
    private String create_time;
    private List<GoodsSpecBean> goods;

    public String getPurchase_code() {
        return purchase_code;
    }

    public String getTrade_status() {
        return trade_status;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public String getOffer_money() {
        return offer_money;
    }

    public String getCreate_time() {
        return create_time;
    }

    public List<GoodsSpecBean> getGoods() {
        return goods;
    }
}
