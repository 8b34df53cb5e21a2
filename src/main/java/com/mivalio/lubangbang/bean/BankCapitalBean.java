package com.mivalio.lubangbang.bean;

/**
 * A bank of the platform's list, found by keyword.
 */
public class BankCapitalBean {
    private String bank_name;
    private String bank_code;

    public String getBank_name() {
        return bank_name;
    }

    public String getBank_code() {
        return bank_code;
    }
}
