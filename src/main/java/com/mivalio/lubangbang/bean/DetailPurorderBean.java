/*
 * Holds one purchase order as read-only data. Every field is private and has only a getter, so
 * each value stays at its Java default (null, or 0 for the int) until something outside the class
 * fills it.
 */
package com.mivalio.lubangbang.bean;

import java.util.List;

/**
 * A purchase order: code, seller, amount, states, goods and its contract.
 */
public class DetailPurorderBean {
    private int id;
    private String purchase_info_code;
    private String shop_name;
    /**
     * The amount is kept as text, so any sum or comparison needs it parsed first, and a null or
     * non-numeric value will not parse.
     */
    private String money;
    private String trade_status;
    private String verify_status;
    private String remark;
    private String create_time;
    private String purchase_id;
    private String tel;
    private String contract_name;
    /**
     * Lines are of the package's top-level GoodsSpecBean type.
     */
    private List<GoodsSpecBean> goods;

    public int getId() {
        return id;
    }

    public String getPurchase_info_code() {
        return purchase_info_code;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getMoney() {
        return money;
    }

    public String getTrade_status() {
        return trade_status;
    }

    public String getVerify_status() {
        return verify_status;
    }

    public String getRemark() {
        return remark;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getPurchase_id() {
        return purchase_id;
    }

    public String getTel() {
        return tel;
    }

    public String getContract_name() {
        return contract_name;
    }

    public List<GoodsSpecBean> getGoods() {
        return goods;
    }
}
