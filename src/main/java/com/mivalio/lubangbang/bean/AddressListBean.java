/*
 * A flat address row with every id and flag kept as a String, read by field name from the JSON.
 */
package com.mivalio.lubangbang.bean;

/**
 * One of the user's addresses, and whether it is the default ("1").
 */
public class AddressListBean {
    private String id;
    private String contacts;
    private String tel;
    private String province;
    private String city;
    private String county;
    private String adress;
    /**
     * Test with "1".equals(getAdress_default()) so that a missing value reads as not default.
     */
    private String adress_default;

    public String getId() {
        return id;
    }

    public String getContacts() {
        return contacts;
    }

    public String getTel() {
        return tel;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCounty() {
        return county;
    }

    public String getAdress() {
        return adress;
    }

    public String getAdress_default() {
        return adress_default;
    }
}
