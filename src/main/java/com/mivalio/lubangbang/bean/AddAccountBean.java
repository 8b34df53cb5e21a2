package com.mivalio.lubangbang.bean;

/**
 * What the server answers for AddAccountBean; screens add the fields they read.
 */
public class AddAccountBean {
    private String account_id;

    public String getAccount_id() {
        return account_id;
    }
}
