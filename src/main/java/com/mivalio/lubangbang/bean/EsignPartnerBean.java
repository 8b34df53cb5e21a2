package com.mivalio.lubangbang.bean;

/**
 * What the server answers for EsignPartnerBean; screens add the fields they read.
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
