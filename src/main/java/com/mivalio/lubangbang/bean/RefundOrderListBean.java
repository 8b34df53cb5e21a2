package com.mivalio.lubangbang.bean;

import java.util.List;

/**
 * One page of the buyer's after-sales requests and how many there are in all.
 */
public class RefundOrderListBean {
    private int total;
    private List<RefundOrderDetailBean> data;

    public int getTotal() {
        return total;
    }

    public List<RefundOrderDetailBean> getData() {
        return data;
    }
}
