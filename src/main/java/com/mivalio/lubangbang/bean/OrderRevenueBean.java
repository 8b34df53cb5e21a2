package com.mivalio.lubangbang.bean;

import java.util.List;

/**
 * One page of a salesperson's paid orders and the income over the whole period.
 */
public class OrderRevenueBean {
    private int total;
    private String total_money;
    private List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public String getTotal_money() {
        return total_money;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One paid order: number, income and when it was paid.
     */
    public static class DataBean {
        private String c_id;
        private String good_profit_money;
        private String pay_time;

        public String getC_id() {
            return c_id;
        }

        public String getGood_profit_money() {
            return good_profit_money;
        }

        public String getPay_time() {
            return pay_time;
        }
    }
}
