package com.mivalio.lubangbang.bean;

/**
 * The user's default bank card (no data when the user has none).
 */
public class AppUserBankBean {
    private String id;
    private String bank_name;
    private String bank_card_no;
    private String bank_account_name;

    public String getId() {
        return id;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getBank_card_no() {
        return bank_card_no;
    }

    public String getBank_account_name() {
        return bank_account_name;
    }
}
