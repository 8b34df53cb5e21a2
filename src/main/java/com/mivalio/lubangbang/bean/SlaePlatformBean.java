/*
 * Holds a set of dashboard counters and totals as plain properties, each with a getter and setter
 * and no logic between them. The two verify counts, orderNum and allMoney are strings, while the
 * seven consult and order waiting counts are ints.
 */
package com.mivalio.lubangbang.bean;

import java.io.Serializable;

public class SlaePlatformBean implements Serializable {
    /**
     * These two counts are strings, unlike the int waiting counts below, so adding them together
     * needs parsing, and an unset one is null.
     */
    private String verify_num;
    private String verify_refuse_num;
    /**
     * The int counts read 0 until set, so a missing value cannot be told from a real zero, and
     * nothing stops a negative count.
     */
    private int consult_wait_receive_num;//待接单数
    private int consult_wait_decl_num;//待申报
    private int consult_wait_offer_num;//待报价
    private int consult_wait_modify_num;//待修改
    private int order_wait_send_num;//待寄样
    private int order_wait_sign_num;//待签收
    private int order_wait_do_num;//待下单

    /**
     * This getter sits above its field. Java fields are in scope throughout the class, so the
     * order has no effect.
     */
    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    /**
     * orderNum and allMoney are strings kept exactly as set, with no parsing or rounding.
     */
    private String orderNum;//累计客户
    private String allMoney;//累计交易金额

    public String getAllMoney() {
        return allMoney;
    }

    public void setAllMoney(String allMoney) {
        this.allMoney = allMoney;
    }

    public String getVerify_num() {
        return verify_num;
    }

    public void setVerify_num(String verify_num) {
        this.verify_num = verify_num;
    }

    public String getVerify_refuse_num() {
        return verify_refuse_num;
    }

    public void setVerify_refuse_num(String verify_refuse_num) {
        this.verify_refuse_num = verify_refuse_num;
    }

    public int getConsult_wait_receive_num() {
        return consult_wait_receive_num;
    }

    public void setConsult_wait_receive_num(int consult_wait_receive_num) {
        this.consult_wait_receive_num = consult_wait_receive_num;
    }

    public int getConsult_wait_decl_num() {
        return consult_wait_decl_num;
    }

    public void setConsult_wait_decl_num(int consult_wait_decl_num) {
        this.consult_wait_decl_num = consult_wait_decl_num;
    }

    public int getConsult_wait_offer_num() {
        return consult_wait_offer_num;
    }

    public void setConsult_wait_offer_num(int consult_wait_offer_num) {
        this.consult_wait_offer_num = consult_wait_offer_num;
    }

    public int getConsult_wait_modify_num() {
        return consult_wait_modify_num;
    }

    public void setConsult_wait_modify_num(int consult_wait_modify_num) {
        this.consult_wait_modify_num = consult_wait_modify_num;
    }

    public int getOrder_wait_send_num() {
        return order_wait_send_num;
    }

    public void setOrder_wait_send_num(int order_wait_send_num) {
        this.order_wait_send_num = order_wait_send_num;
    }

    public int getOrder_wait_sign_num() {
        return order_wait_sign_num;
    }

    public void setOrder_wait_sign_num(int order_wait_sign_num) {
        this.order_wait_sign_num = order_wait_sign_num;
    }

    public int getOrder_wait_do_num() {
        return order_wait_do_num;
    }

    public void setOrder_wait_do_num(int order_wait_do_num) {
        this.order_wait_do_num = order_wait_do_num;
    }
}
