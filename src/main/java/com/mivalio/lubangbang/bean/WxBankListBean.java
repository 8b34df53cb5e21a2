package com.mivalio.lubangbang.bean;

/**
 * A bank a settlement account can be opened at.
 */
public class WxBankListBean {
    private String id;
    private String bank_name;

    public String getId() {
        return id;
    }

    public String getBank_name() {
        return bank_name;
    }
}
