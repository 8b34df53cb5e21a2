package com.mivalio.lubangbang.bean;

/**
 * The custom procurement just made.
 */
public class CustomizeCreate {
    private String customize_code;

    public String getCustomize_code() {
        return customize_code;
    }
}
