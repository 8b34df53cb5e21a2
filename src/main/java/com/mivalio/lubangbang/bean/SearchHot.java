package com.mivalio.lubangbang.bean;

/**
 * One word of the user's search history.
 */
public class SearchHot {
    private String keys;

    public String getKeys() {
        return keys;
    }
}
