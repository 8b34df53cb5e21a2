package com.mivalio.lubangbang.bean;

/**
 * The e-sign account just opened for the person or company: its account id.
 */
public class AddAccountBean {
    private String account_id;

    public String getAccount_id() {
        return account_id;
    }
}
