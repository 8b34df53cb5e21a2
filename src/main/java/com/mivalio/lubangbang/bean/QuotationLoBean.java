package com.mivalio.lubangbang.bean;

/**
 * One quote of an inquiry.
 */
public class QuotationLoBean {
    private String id;
    private String quote_code;
    private String offer_money;
    private String status;
    private String create_time;

    public String getId() {
        return id;
    }

    public String getQuote_code() {
        return quote_code;
    }

    public String getOffer_money() {
        return offer_money;
    }

    public String getStatus() {
        return status;
    }

    public String getCreate_time() {
        return create_time;
    }
}
