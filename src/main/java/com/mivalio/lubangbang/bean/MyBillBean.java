/*
 * Holds one page of bill rows in data and an int total read beside them; total defaults to 0, not
 * null, when the answer lacks it. Each DataBean is one purchase order's bill.
 */
package com.mivalio.lubangbang.bean;

import java.util.List;

/**
 * One page of the user's purchase-order bills.
 */
public class MyBillBean {
    private List<DataBean> data;
    private int total;

    public List<DataBean> getData() {
        return data;
    }

    public int getTotal() {
        return total;
    }

    public static class DataBean {
        private String id;
        private String order_code;
        private String shop_name;
        private String total_money;
        private String paid_money;
        /**
         * The three amounts are separate text values. Nothing here checks that paid plus unpaid
         * equals total, so they are read exactly as sent.
         */
        private String unpaid_money;
        private String created_at;

        public String getId() {
            return id;
        }

        public String getOrder_code() {
            return order_code;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getTotal_money() {
            return total_money;
        }

        public String getPaid_money() {
            return paid_money;
        }

        public String getUnpaid_money() {
            return unpaid_money;
        }

        public String getCreated_at() {
            return created_at;
        }
    }
}
