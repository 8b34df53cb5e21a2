/*
 * Holds a page of the orders inside one invoice application: an int total and a list of ListBean
 * orders with buyer, seller, payment time and amount. Unlike OrderInvoiceBean's rows, these have
 * no select flag and no setter, so they are read-only.
 */
package com.mivalio.lubangbang.bean;

import java.util.List;

/** One page of the orders in an invoice application. */
public class OrderListBean {
    private int total;
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public List<ListBean> getList() {
        return list;
    }

    /** An order: buyer, seller, payment time and amount. */
    public static class ListBean {
        private String c_id;
        private String need_user;
        private String for_user;
        private String pay_time;
        private String goods_total_money;

        public String getC_id() {
            return c_id;
        }

        public String getNeed_user() {
            return need_user;
        }

        public String getFor_user() {
            return for_user;
        }

        public String getPay_time() {
            return pay_time;
        }

        public String getGoods_total_money() {
            return goods_total_money;
        }
    }
}
