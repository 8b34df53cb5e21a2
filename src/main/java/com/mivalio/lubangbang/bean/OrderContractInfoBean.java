package com.mivalio.lubangbang.bean;

/**
 * The customer of an inquiry, for its contract.
 */
public class OrderContractInfoBean {
    private String customer_name;
    private String customer_phone;
    private String customer_company;
    private String customer_province;
    private String customer_city;
    private String customer_area;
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

    public String getCustomer_province() {
        return customer_province;
    }

    public String getCustomer_city() {
        return customer_city;
    }

    public String getCustomer_area() {
        return customer_area;
    }

    public String getCustomer_adress() {
        return customer_adress;
    }
}
