package com.mivalio.lubangbang.bean;

import java.util.List;

/**
 * What a quote of an inquiry is made of: its customer, code, goods and amount.
 */
public class ContractSaleBean extends OrderContractInfoBean {
    private String order_consult_code;
    private String offer_money;
    private List<GoodsSpecBean> goods;

    public String getOrder_consult_code() {
        return order_consult_code;
    }

    public String getOffer_money() {
        return offer_money;
    }

    public List<GoodsSpecBean> getGoods() {
        return goods;
    }
}
