package com.mivalio.lubangbang.bean;

/**
 * The body of add_collect: the chosen specs (a JSON string of SpecInfoBean) and the kind (2 = cart).
 */
public class AddCollectBean {
    private String spec_info;
    private int type;

    public void setSpec_info(String spec_info) {
        this.spec_info = spec_info;
    }

    public void setType(int type) {
        this.type = type;
    }
}
