/*
 * A read-only view of one request with sixteen fields: what is wanted and how much, who asks and
 * where, and its status, pictures, contract file and time. Quantity is kept as text, so a value
 * such as "12.5" reaches the screen as sent and must be parsed before any arithmetic.
 */
package com.mivalio.lubangbang.bean;

import java.util.List;

/**
 * One custom procurement: the request, its pictures and file, its state.
 */
public class CustomizeDetailBean {
    private String customize_code;
    private String title;
    private String class_name;
    private String num;
    private String unit;
    private String contacts;
    private String tel;
    private String company;
    private String address;
    private String remark;
    /**
     * trade_status is a string code and must be compared as text, not as a number.
     */
    private String trade_status;
    private String cancel_reason;
    /**
     * Each element is one picture held as a String, and the list is null when the key is absent.
     */
    private List<String> pictures;
    private String contract_name;
    private String flow_id;
    private String create_time;

    public String getCustomize_code() {
        return customize_code;
    }

    public String getTitle() {
        return title;
    }

    public String getClass_name() {
        return class_name;
    }

    public String getNum() {
        return num;
    }

    public String getUnit() {
        return unit;
    }

    public String getContacts() {
        return contacts;
    }

    public String getTel() {
        return tel;
    }

    public String getCompany() {
        return company;
    }

    public String getAddress() {
        return address;
    }

    public String getRemark() {
        return remark;
    }

    public String getTrade_status() {
        return trade_status;
    }

    public String getCancel_reason() {
        return cancel_reason;
    }

    public List<String> getPictures() {
        return pictures;
    }

    public String getContract_name() {
        return contract_name;
    }

    public String getFlow_id() {
        return flow_id;
    }

    public String getCreate_time() {
        return create_time;
    }
}
