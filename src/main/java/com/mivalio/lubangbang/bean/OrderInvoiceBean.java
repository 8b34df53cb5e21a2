/*
 * Holds a page of invoiceable orders, with total as an int count and total_money as text, both
 * read beside the list. Each ListBean is an order a user can tick, and select is the only field
 * with a setter.
 */
package com.mivalio.lubangbang.bean;

import java.util.List;

/** One page of the orders that can be invoiced. */
public class OrderInvoiceBean {
    private int total;
    private String total_money;
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public String getTotal_money() {
        return total_money;
    }

    public List<ListBean> getList() {
        return list;
    }

    /** An order: seller, buyer, payment time and amount. */
    public static class ListBean {
        private String c_id;
        private String for_user;
        private String need_user;
        private String pay_time;
        private String goods_total_money;
        /**
         * select starts false and is the only field a caller can change. The pick therefore lives
         * in these objects and is lost when new objects for a new page replace them.
         */
        private boolean select;

        public String getC_id() {
            return c_id;
        }

        public String getFor_user() {
            return for_user;
        }

        public String getNeed_user() {
            return need_user;
        }

        public String getPay_time() {
            return pay_time;
        }

        public String getGoods_total_money() {
            return goods_total_money;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
