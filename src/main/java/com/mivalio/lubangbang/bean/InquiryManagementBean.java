package com.mivalio.lubangbang.bean;

import java.util.List;

/**
 * A page of inquiries, in the rows of the sale flow.
 */
public class InquiryManagementBean {
    private List<ListSaleBean.DataBean> data;

    public List<ListSaleBean.DataBean> getData() {
        return data;
    }
}
