/*
 * Reads the sale order, its customer, amount and status as strings. It also holds two lists, goods
 * as GoodsSpecBean and files as SaleMediaBean, the same element types the inquiry beans use.
 */
package com.mivalio.lubangbang.bean;

import java.util.List;

/**
 * The fulfilment of an inquiry: its sale order, goods and files.
 */
public class BillInfoBean {
    private String sale_info_code;
    private String customer_name;
    private String money;
    private String trade_status;
    private String create_time;
    /**
     * Stays null when the key is absent from the JSON, so check it before iterating.
     */
    private List<GoodsSpecBean> goods;
    private List<SaleMediaBean> files;

    public String getSale_info_code() {
        return sale_info_code;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public String getMoney() {
        return money;
    }

    public String getTrade_status() {
        return trade_status;
    }

    public String getCreate_time() {
        return create_time;
    }

    public List<GoodsSpecBean> getGoods() {
        return goods;
    }

    public List<SaleMediaBean> getFiles() {
        return files;
    }
}
