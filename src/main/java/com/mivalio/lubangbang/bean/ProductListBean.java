/*
 * code is text here, unlike LevelBrandBean's int code, so compare it as a string. Each DataBean is
 * one tab named by name, and its ListBean rows are free key/value text pairs, so the rows come
 * from the data, not from fields in this class.
 */
package com.mivalio.lubangbang.bean;

import java.util.List;

/**
 * The goods of an inquiry or quote, one tab each with its key/value rows (answered unwrapped).
 */
public class ProductListBean {
    private String code;
    private String msg;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private List<ListBean> list;

        public String getName() {
            return name;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String key;
            private String val;

            public String getKey() {
                return key;
            }

            public String getVal() {
                return val;
            }
        }
    }
}
