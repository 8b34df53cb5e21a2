/*
 * Records one quote sent to a supplier for an order consultation, as plain properties with a
 * getter and setter each and no logic between them.
 */
package com.mivalio.lubangbang.bean;

import java.io.Serializable;

public class SendQuoteLogBean implements Serializable {
    private int id;
    private int order_consult_id;
    private String order_code;
    private int user_id;//供应商id
    private String user_name;//供应商名称
    /**
     * goods_total and goods_count are separate ints and nothing checks one against the other. For
     * example, 2 kinds with a total of 1 is stored as given.
     */
    private int goods_total;//商品总数
    private int goods_count;//商品种类数量
    /**
     * goods_amount is a string, so summing quotes needs parsing, and an unset amount is null, not
     * zero.
     */
    private String goods_amount;//商品总金额
    /**
     * is_check is an int, not a boolean. No constants here define which values mean confirmed, and
     * it reads 0 until set.
     */
    private int is_check;//是否确认
    /**
     * All three times are strings with no parsing. The check and send times are not tied to
     * is_check, so a time can be set while is_check is still 0.
     */
    private String is_check_time;//确认时间
    private String create_time;//生成时间
    private String is_send_time;//发送时间

    public String getIs_send_time() {
        return is_send_time;
    }

    public void setIs_send_time(String is_send_time) {
        this.is_send_time = is_send_time;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getOrder_consult_id() {
        return order_consult_id;
    }

    public void setOrder_consult_id(int order_consult_id) {
        this.order_consult_id = order_consult_id;
    }

    public String getOrder_code() {
        return order_code;
    }

    public void setOrder_code(String order_code) {
        this.order_code = order_code;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public int getGoods_total() {
        return goods_total;
    }

    public void setGoods_total(int goods_total) {
        this.goods_total = goods_total;
    }

    public int getGoods_count() {
        return goods_count;
    }

    public void setGoods_count(int goods_count) {
        this.goods_count = goods_count;
    }

    public String getGoods_amount() {
        return goods_amount;
    }

    public void setGoods_amount(String goods_amount) {
        this.goods_amount = goods_amount;
    }

    public int getIs_check() {
        return is_check;
    }

    public void setIs_check(int is_check) {
        this.is_check = is_check;
    }

    public String getIs_check_time() {
        return is_check_time;
    }

    public void setIs_check_time(String is_check_time) {
        this.is_check_time = is_check_time;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
