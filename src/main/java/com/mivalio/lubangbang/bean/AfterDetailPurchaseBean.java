/*
 * Carries the inquiry's amount and the platform's price as strings, which must be parsed before
 * any arithmetic. It also holds the id of the purchase order and the priced goods.
 */
package com.mivalio.lubangbang.bean;

import java.util.List;

/**
 * A purchase inquiry the platform has priced, with its purchase order.
 */
public class AfterDetailPurchaseBean {
    private String purchase_money;
    private String offer_money;
    private String purorder_id;
    private List<GoodsSpecBean> goods;

    public String getPurchase_money() {
        return purchase_money;
    }

    public String getOffer_money() {
        return offer_money;
    }

    public String getPurorder_id() {
        return purorder_id;
    }

    public List<GoodsSpecBean> getGoods() {
        return goods;
    }
}
