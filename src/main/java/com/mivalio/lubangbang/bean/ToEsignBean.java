package com.mivalio.lubangbang.bean;

/**
 * Where the e-sign service signs the contract.
 */
public class ToEsignBean {
    private String url;

    public String getUrl() {
        return url;
    }
}
