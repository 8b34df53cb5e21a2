/*
 * Holds one goods line that can be built empty or with five values and then edited through its
 * setters for size, sale price and supply price.
 */
package com.mivalio.lubangbang.bean;

import java.io.Serializable;

/**
 * One goods line of an inquiry or quote; the editing rows write back into it.
 */
public class GoodsSpecBean implements Serializable {
    private String id;
    private String title;
    private String spec_title;
    private int size;
    private String good_sell_price;
    /**
     * Prices are strings, so a line total needs parsing; for example, "2.00" times a size of 3
     * gives 6.00.
     */
    private String good_supply_price_tax;

    /**
     * Leaves every field at its default: null strings and size 0.
     */
    public GoodsSpecBean() {
    }

    /**
     * Leaves good_supply_price_tax null; it is set only through setGood_supply_price_tax.
     */
    public GoodsSpecBean(String id, String title, String spec_title, int size, String good_sell_price) {
        this.id = id;
        this.title = title;
        this.spec_title = spec_title;
        this.size = size;
        this.good_sell_price = good_sell_price;
    }

    public String getTitle() {
        return title;
    }

    public String getSpec_title() {
        return spec_title;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getGood_sell_price() {
        return good_sell_price;
    }

    public void setGood_sell_price(String good_sell_price) {
        this.good_sell_price = good_sell_price;
    }

    public void setGood_supply_price_tax(String good_supply_price_tax) {
        this.good_supply_price_tax = good_supply_price_tax;
    }

    public String getGood_supply_price_tax() {
        return good_supply_price_tax;
    }
}
