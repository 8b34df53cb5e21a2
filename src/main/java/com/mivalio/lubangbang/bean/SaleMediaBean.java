package com.mivalio.lubangbang.bean;

/**
 * A file of a sale: name, url and suffix.
 */
public class SaleMediaBean {
    private String name;
    private String url;
    private String suffix;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getSuffix() {
        return suffix;
    }
}
