/*
 * Holds one spec of a goods as read-only data. All eleven fields are strings with only getters, so
 * any unfilled one reads null.
 */
package com.mivalio.lubangbang.bean;

/**
 * One spec of a goods: what it is and what it costs.
 */
public class GoodsSpecDetailBean {
    private String spec_id;
    private String title;
    private String spec_title;
    private String brand;
    private String spu;
    private String unit;
    private String mod;
    private String origin;
    private String media;
    /**
     * Both prices are text, so comparing the sale price with the partner price needs parsing
     * first; for example, "10" and "8" leave a gap of 2.
     */
    private String sale_price;
    private String partner_price;

    public String getSpec_id() {
        return spec_id;
    }

    public String getTitle() {
        return title;
    }

    public String getSpec_title() {
        return spec_title;
    }

    public String getBrand() {
        return brand;
    }

    public String getSpu() {
        return spu;
    }

    public String getUnit() {
        return unit;
    }

    public String getMod() {
        return mod;
    }

    public String getOrigin() {
        return origin;
    }

    public String getMedia() {
        return media;
    }

    public String getSale_price() {
        return sale_price;
    }

    public String getPartner_price() {
        return partner_price;
    }
}
