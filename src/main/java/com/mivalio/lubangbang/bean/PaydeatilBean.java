/*
 * Describes the bill of one purchase order. Its total, paid and unpaid amounts are text, and each
 * PayLogsBean in pay_logs is one payment made on it. Nothing here computes unpaid from total and
 * paid; all three are read as sent.
 */
package com.mivalio.lubangbang.bean;

import java.util.List;

/**
 * One purchase order's bill: its amounts and each payment made on it.
 */
public class PaydeatilBean {
    private String order_code;
    private String total_money;
    private String paid_money;
    private String unpaid_money;
    private List<PayLogsBean> pay_logs;

    public String getOrder_code() {
        return order_code;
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

    public List<PayLogsBean> getPay_logs() {
        return pay_logs;
    }

    public static class PayLogsBean {
        private String rank;
        private String trade_amount;
        private String remark;
        /**
         * rank and percent are text like the amount, so sorting by rank or summing percentages
         * needs parsing first.
         */
        private String percent;
        private String create_time;

        public String getRank() {
            return rank;
        }

        public String getTrade_amount() {
            return trade_amount;
        }

        public String getRemark() {
            return remark;
        }

        public String getPercent() {
            return percent;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
