package com.mivalio.lubangbang.bean;

/**
 * An export of the shop's orders: where to download it.
 */
public class OrderSaveBean {
    private String url;

    public String getUrl() {
        return url;
    }
}
