package com.mivalio.lubangbang.bean;

import java.util.List;

/**
 * The brands of the goods in a class (and scene or supplier), answered without the envelope.
 */
public class LevelBrandBean {
    private int code;
    private String msg;
    private List<String> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<String> getData() {
        return data;
    }
}
