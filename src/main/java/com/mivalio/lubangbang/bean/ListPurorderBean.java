/*
 * Carries one page of purchase-order rows, each a DataBean with id, code, status, amount and
 * creation time. Fields are private with getters only, so they are set by reflection-based
 * reading. The amount and the time stay text, and any missing key reads as null.
 */
package com.mivalio.lubangbang.bean;

import java.util.List;

/**
 * A page of the user's purchase orders.
 */
public class ListPurorderBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String code;
        private String trade_status;
        private String money;
        private String create_time;

        public String getId() {
            return id;
        }

        public String getCode() {
            return code;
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
