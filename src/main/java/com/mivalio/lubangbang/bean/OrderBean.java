/*
 * Holds one page of a shop's orders three levels deep: data holds DataBean orders, each order
 * holds its goods lines, and each line holds its spec in a SpecInfoBean. The top-level
 * OrderDetailBean extends DataBean and adds created_at, so fields here are inherited by that class
 * too. Everything is set by reflection-based reading; missing objects read as null and missing
 * ints as 0.
 */
package com.mivalio.lubangbang.bean;

import java.util.List;

/**
 * One page of a shop's orders.
 */
public class OrderBean {
    private int total;
    private List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One order: number, states, amounts, the shop's income and the goods lines.
     */
    public static class DataBean {
        private String c_id;
        private String trade_status;
        /**
         * confirm_status is kept apart from trade_status, so an order carries two states that are
         * read separately.
         */
        private String confirm_status;
        private String goods_total_money;
        private String post_money;
        /**
         * The goods total, postage and income are three separate text values; nothing here derives
         * one from the others.
         */
        private String good_profit_money;
        private List<OrderListDetailBean> order_list_detail;

        public String getC_id() {
            return c_id;
        }

        public String getTrade_status() {
            return trade_status;
        }

        public String getConfirm_status() {
            return confirm_status;
        }

        public String getGoods_total_money() {
            return goods_total_money;
        }

        public String getPost_money() {
            return post_money;
        }

        public String getGood_profit_money() {
            return good_profit_money;
        }

        public List<OrderListDetailBean> getOrder_list_detail() {
            return order_list_detail;
        }

        /**
         * One goods line: picture, title, spec, amount, unit and price.
         */
        public static class OrderListDetailBean {
            private String good_img;
            private String good_title;
            /**
             * The spec is wrapped in its own object, unlike MyOrderDeatilBean's flat spec_title,
             * so reading it needs a null check on spec_info first.
             */
            private SpecInfoBean spec_info;
            private int good_amount;
            private String good_unit;
            private String good_price;

            public String getGood_img() {
                return good_img;
            }

            public String getGood_title() {
                return good_title;
            }

            public SpecInfoBean getSpec_info() {
                return spec_info;
            }

            public int getGood_amount() {
                return good_amount;
            }

            public String getGood_unit() {
                return good_unit;
            }

            public String getGood_price() {
                return good_price;
            }

            /**
             * The line's spec.
             */
            public static class SpecInfoBean {
                private String spec_title;

                public String getSpec_title() {
                    return spec_title;
                }
            }
        }
    }
}
