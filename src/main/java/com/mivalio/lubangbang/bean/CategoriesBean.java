package com.mivalio.lubangbang.bean;

/**
 * The materials host's class tree answer (only its code is read).
 */
public class CategoriesBean {
    private int code;

    public int getCode() {
        return code;
    }
}
