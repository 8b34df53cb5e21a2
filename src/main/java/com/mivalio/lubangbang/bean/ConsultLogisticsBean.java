/*
 * Five strings read by field name from the JSON: the courier name, the tracking number and three
 * contact fields.
 */
package com.mivalio.lubangbang.bean;

/**
 * A consult order's shipment: courier, number, sender and consignee.
 */
public class ConsultLogisticsBean {
    private String express_name;
    private String logistics_no;
    private String logistics_customer;
    private String contacts_name;
    private String contacts_tel;

    public String getExpress_name() {
        return express_name;
    }

    public String getLogistics_no() {
        return logistics_no;
    }

    public String getLogistics_customer() {
        return logistics_customer;
    }

    public String getContacts_name() {
        return contacts_name;
    }

    public String getContacts_tel() {
        return contacts_tel;
    }
}
