package com.mivalio.lubangbang.bean;

/**
 * One chosen spec and its quantity.
 */
public class SpecInfoBean {
    private String spec_id;
    private int num;

    public SpecInfoBean(String spec_id, int num) {
        this.spec_id = spec_id;
        this.num = num;
    }
}
