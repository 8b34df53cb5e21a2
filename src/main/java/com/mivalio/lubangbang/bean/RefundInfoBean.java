package com.mivalio.lubangbang.bean;

/**
 * What an after-sales return of an order may claim: its goods count and the amount.
 */
public class RefundInfoBean {
    private String c_id;
    private int goods_num;
    private String refund_money;

    public String getC_id() {
        return c_id;
    }

    public int getGoods_num() {
        return goods_num;
    }

    public String getRefund_money() {
        return refund_money;
    }
}
