package com.mivalio.lubangbang.bean;

import java.util.List;

/**
 * What a quote of an inquiry starts from: its code, customer, goods and amount.
 */
public class DirectQuoteBaseBean {
    private String order_consult_code;
    private String customer_name;
    private String offer_money;
    private String trade_status;
    private List<GoodsSpecBean> goods;

    public String getOrder_consult_code() {
        return order_consult_code;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public String getOffer_money() {
        return offer_money;
    }

    public String getTrade_status() {
        return trade_status;
    }

    public List<GoodsSpecBean> getGoods() {
        return goods;
    }
}
