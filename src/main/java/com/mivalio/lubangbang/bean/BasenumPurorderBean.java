package com.mivalio.lubangbang.bean;

/**
 * Badge counts of the Work tab: open inquiries, quotes sent and sale orders.
 */
public class BasenumPurorderBean {
    private int consult_num;
    private int quote_num;

    public int getConsult_num() {
        return consult_num;
    }

    public int getQuote_num() {
        return quote_num;
    }
}
