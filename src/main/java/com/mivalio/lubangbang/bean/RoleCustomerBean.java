package com.mivalio.lubangbang.bean;

/**
 * One figure of the shop's customers: its name, count and kind.
 */
public class RoleCustomerBean {
    private String name;
    private String num;
    private String type;

    public String getName() {
        return name;
    }

    public String getNum() {
        return num;
    }

    public String getType() {
        return type;
    }
}
