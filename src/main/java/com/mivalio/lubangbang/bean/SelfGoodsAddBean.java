/*
 * Collects the values of a product before they are sent. Every field has a setter and none has a
 * getter, so the values can be read only from outside this class. Any field not set stays null.
 */
package com.mivalio.lubangbang.bean;

import java.util.List;

/**
 * The body of adding or editing an own product (id only when editing).
 */
public class SelfGoodsAddBean {
    private String id;
    private String title;
    private String gxb_shop_class_id;
    private String spec_title;
    private String sale_price;
    private String stock_nums;
    /**
     * The pictures are a list but the detail picture is a single string; setGood_img keeps the
     * very list passed in, so later changes to that list show up here.
     */
    private List<String> good_img;
    private String detail_img;

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setGxb_shop_class_id(String gxb_shop_class_id) {
        this.gxb_shop_class_id = gxb_shop_class_id;
    }

    public void setSpec_title(String spec_title) {
        this.spec_title = spec_title;
    }

    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }

    public void setStock_nums(String stock_nums) {
        this.stock_nums = stock_nums;
    }

    public void setGood_img(List<String> good_img) {
        this.good_img = good_img;
    }

    public void setDetail_img(String detail_img) {
        this.detail_img = detail_img;
    }
}
