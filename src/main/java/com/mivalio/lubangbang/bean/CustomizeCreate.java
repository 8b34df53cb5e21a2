package com.mivalio.lubangbang.bean;

/**
 * The custom procurement just made.
 */
public class CustomizeCreate {
    private String id;
    private String customize_code;

    public String getId() {
        return id;
    }

    public String getCustomize_code() {
        return customize_code;
    }
}
