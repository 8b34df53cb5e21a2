/*
 * Holds one application's total and its orders, each order with its own lines. The nested
 * GoodsBean here is its own type, separate from DetailsaleBean.GoodsBean despite the shared simple
 * name.
 */
package com.mivalio.lubangbang.bean;

import java.util.List;

/** An application's orders with their goods. */
public class InvoiceDetailStandardBean {
    private String apply_code;
    /**
     * The total is text and read as a whole; nothing here sums the orders to check it.
     */
    private String total_money;
    private List<ListBean> list;

    public String getApply_code() {
        return apply_code;
    }

    public String getTotal_money() {
        return total_money;
    }

    public List<ListBean> getList() {
        return list;
    }

    /** An order and its lines. */
    public static class ListBean {
        private String c_id;
        private String for_user;
        private String goods_total_money;
        private List<GoodsBean> order_detail;

        public String getC_id() {
            return c_id;
        }

        public String getFor_user() {
            return for_user;
        }

        public String getGoods_total_money() {
            return goods_total_money;
        }

        public List<GoodsBean> getOrder_detail() {
            return order_detail;
        }
    }

    /** A line: product, spec, quantity and unit price. */
    public static class GoodsBean {
        private String good_title;
        private String spec_title;
        /**
         * Quantity is an int and the price is text, so a line total is the parsed price times
         * good_amount; for example, "4.00" and 5 give 20.00.
         */
        private int good_amount;
        private String good_price;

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
    }
}
