/*
 * Holds one page of shop orders plus the total count; each order carries its lines as nested
 * OrderDetailBean rows. These rows are a distinct type from GxbOrderDetailBean.OrderDetailBean,
 * despite having the same fields, so the two cannot be assigned to each other.
 */
package com.mivalio.lubangbang.bean;

import java.util.List;

/**
 * One page of the shop's orders.
 */
public class GxbOrderListBean {
    /**
     * The total across all pages is an int, 0 when absent, while data holds only this page.
     */
    private int total;
    private List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public List<DataBean> getData() {
        return data;
    }

    /** An order: number, status, lines and total. */
    public static class DataBean {
        private String c_id;
        private String trade_status;
        /**
         * An int read as given; nothing here checks it against the size of order_detail.
         */
        private int good_class_amount;
        /**
         * The total is text and needs parsing for sums.
         */
        private String goods_total_money;
        private String pay_type;
        private String created_at;
        private List<OrderDetailBean> order_detail;

        public String getC_id() {
            return c_id;
        }

        public String getTrade_status() {
            return trade_status;
        }

        public int getGood_class_amount() {
            return good_class_amount;
        }

        public String getGoods_total_money() {
            return goods_total_money;
        }

        public String getPay_type() {
            return pay_type;
        }

        public String getCreated_at() {
            return created_at;
        }

        public List<OrderDetailBean> getOrder_detail() {
            return order_detail;
        }

        /** A line: the product, its spec, quantity and unit price. */
        public static class OrderDetailBean {
            private String good_img;
            private String good_title;
            private String spec_title;
            /**
             * Quantity is an int and the price is text, so a line total needs the price parsed;
             * for example, "2.50" times 4 gives 10.00.
             */
            private int good_amount;
            private String good_price;
            private String mod;
            private String good_spec_id;

            public String getGood_img() {
                return good_img;
            }

            public String getGood_title() {
                return good_title;
            }

            public String getSpec_title() {
                return spec_title;
            }

            public int getGood_amount() {
                return good_amount;
            }

            public String getGood_price() {
                return good_price;
            }

            public String getMod() {
                return mod;
            }

            public String getGood_spec_id() {
                return good_spec_id;
            }
        }
    }
}
