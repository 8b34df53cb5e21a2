package com.mivalio.lubangbang.bean;

/**
 * The user's funds: paid order income, what was withdrawn, and the balance left to withdraw.
 */
public class WithdrawalCapitalBean {
    private String income;
    private String withdrawn;
    private String balance;

    public String getIncome() {
        return income;
    }

    public String getWithdrawn() {
        return withdrawn;
    }

    public String getBalance() {
        return balance;
    }
}
