/*
 * Holds one page of purchase-inquiry rows read from a server answer: the outer class only carries
 * the list, and each DataBean is one row. No field has a setter or constructor, so values can only
 * arrive by reflection, as a JSON mapper does, and any absent key reads as null.
 */
package com.mivalio.lubangbang.bean;

import java.util.List;

/**
 * A page of the user's purchase inquiries.
 */
public class ListPurchaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String code;
        private String customer_name;
        private String trade_status;
        private String money;
        private String create_time;

        public String getId() {
            return id;
        }

        public String getCode() {
            return code;
        }

        public String getCustomer_name() {
            return customer_name;
        }

        public String getTrade_status() {
            return trade_status;
        }

        public String getMoney() {
            return money;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
