package com.mivalio.lubangbang.bean;

/**
 * The user's e-sign certification: its status, the person's name and the company.
 */
public class EsignPartnerBean {
    private String status;
    private String name;
    private String company_name;

    public String getStatus() {
        return status;
    }

    public String getName() {
        return name;
    }

    public String getCompany_name() {
        return company_name;
    }
}
