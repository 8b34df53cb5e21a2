package com.mivalio.lubangbang.bean;

import java.util.List;

/**
 * One page of the buyer's orders and how many there are in all.
 */
public class MyOrderListBean {
    private int total;
    private List<MyOrderDeatilBean> data;

    public int getTotal() {
        return total;
    }

    public List<MyOrderDeatilBean> getData() {
        return data;
    }
}
