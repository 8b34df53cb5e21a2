/*
 * Carries the customer's name, phone, company and address for an inquiry's contract, all as text
 * that stays null when absent; nothing is checked or formatted here.
 */
package com.mivalio.lubangbang.bean;

/**
 * The customer of an inquiry, for its contract.
 */
public class OrderContractInfoBean {
    private String customer_name;
    private String customer_phone;
    private String customer_company;
    private String customer_adress;

    public String getCustomer_name() {
        return customer_name;
    }

    public String getCustomer_phone() {
        return customer_phone;
    }

    public String getCustomer_company() {
        return customer_company;
    }

    public String getCustomer_adress() {
        return customer_adress;
    }
}
