package com.mivalio.lubangbang.bean;

/**
 * One cart line: the spec, its shop, unit price, quantity and line total. select is the screen's
 * own tick.
 */
public class CartList {
    private int id;
    private String shop_name;
    private String title;
    private String spec_title;
    private String img;
    private String price;
    private int num;
    private String money;
    private boolean select;

    public int getId() {
        return id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getTitle() {
        return title;
    }

    public String getSpec_title() {
        return spec_title;
    }

    public String getImg() {
        return img;
    }

    public String getPrice() {
        return price;
    }

    public int getNum() {
        return num;
    }

    public String getMoney() {
        return money;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
