package com.mivalio.lubangbang.bean;

/** What can still be invoiced: the sum and number of the user's paid orders no application holds. */
public class ApplyInvoiceSupplyBean {
    private String total_money;
    private int order_num;

    public String getTotal_money() {
        return total_money;
    }

    public int getOrder_num() {
        return order_num;
    }
}
