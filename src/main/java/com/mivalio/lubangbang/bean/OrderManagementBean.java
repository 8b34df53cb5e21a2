package com.mivalio.lubangbang.bean;

/**
 * One option of a filter row (an order status or a period), and whether it is the one picked.
 */
public class OrderManagementBean {
    private String content;
    private boolean select;

    public OrderManagementBean(String content, boolean select) {
        this.content = content;
        this.select = select;
    }

    public String getContent() {
        return content;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
