/*
 * Holds a list of rows, each with a single keys string; the list stays null until filled.
 */
package com.mivalio.lubangbang.bean;

import java.util.List;

/**
 * The platform's hot search words.
 */
public class HotSearchBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String keys;

        public String getKeys() {
            return keys;
        }
    }
}
