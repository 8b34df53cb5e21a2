/*
 * Lists the shop's product categories. Each ListBean pairs an int id with its display name, and a
 * missing id reads as 0, which cannot be told apart from a real zero.
 */
package com.mivalio.lubangbang.bean;

import java.util.List;

/**
 * The shop's product categories.
 */
public class ProductCategoryBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int id;
        private String good_class_name;

        public int getId() {
            return id;
        }

        public String getGood_class_name() {
            return good_class_name;
        }
    }
}
