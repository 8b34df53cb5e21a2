/*
 * Holds one after-sales request as read-only data. Every field is private and is reached only
 * through its getter. No code in this class assigns any field, so each one stays null, or 0 for
 * id, until something outside fills it. The getters return the stored values and references as
 * they are, without checks or conversion.
 */
package com.mivalio.lubangbang.bean;

import java.util.List;

/**
 * An after-sales request: its order, status, reason, pictures, money, where the goods go back to and how they were sent.
 */
public class RefundOrderDetailBean {
    private int id;
    private String c_id;
    private String shop_name;
    private String refund_status;
    private String reason;
    private String remark;
    /**
     * The getter hands back this same list object, so a caller that adds or removes pictures
     * changes this request's list too.
     */
    private List<String> imgs;
    /**
     * The money and time are kept as text, and nothing here parses them; any sum or comparison
     * must convert the string first.
     */
    private String refund_money;
    private String created_at;
    private String return_address;
    private String express_name;
    private String logistics_no;
    /**
     * The goods of the request reuse the order-detail row type of MyOrderDeatilBean, so one
     * adapter type can serve both.
     */
    private List<MyOrderDeatilBean.OrderDetailBean> order_detail;

    public int getId() {
        return id;
    }

    public String getC_id() {
        return c_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getRefund_status() {
        return refund_status;
    }

    public String getReason() {
        return reason;
    }

    public String getRemark() {
        return remark;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public String getRefund_money() {
        return refund_money;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getReturn_address() {
        return return_address;
    }

    public String getExpress_name() {
        return express_name;
    }

    public String getLogistics_no() {
        return logistics_no;
    }

    public List<MyOrderDeatilBean.OrderDetailBean> getOrder_detail() {
        return order_detail;
    }
}
