package com.mivalio.lubangbang.bean;

/**
 * The sales side of an inquiry: its salesperson and latest quote.
 */
public class SalConsultDetailBean {
    private String saler_name;
    private int quote_num;
    private String quotation_time;
    private String offer_money;

    public String getSaler_name() {
        return saler_name;
    }

    public int getQuote_num() {
        return quote_num;
    }

    public String getQuotation_time() {
        return quotation_time;
    }

    public String getOffer_money() {
        return offer_money;
    }
}
