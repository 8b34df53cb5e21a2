package com.mivalio.lubangbang.bean;

import java.util.List;

/**
 * A page of inquiries, in the rows of the sale flow.
 */
public class InquiryManagementBean {
    private int total;
    private List<ListSaleBean.DataBean> data;

    public int getTotal() {
        return total;
    }

    public List<ListSaleBean.DataBean> getData() {
        return data;
    }
}
