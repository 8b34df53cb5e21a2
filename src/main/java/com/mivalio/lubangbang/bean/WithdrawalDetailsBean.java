/*
 * Carries one page of withdrawal rows along with a separate total. Each row holds the amount, the
 * bank, the card number, the status label and the time.
 */
package com.mivalio.lubangbang.bean;

import java.util.List;

/**
 * One page of the user's withdrawals.
 */
public class WithdrawalDetailsBean {
    private List<DataBean> data;
    private int total;

    public List<DataBean> getData() {
        return data;
    }

    public int getTotal() {
        return total;
    }

    public static class DataBean {
        private String money;
        private String bank_name;
        /**
         * The card number is passed through as stored; nothing here masks or formats it.
         */
        private String bank_card_no;
        /**
         * status_name is already a label, so no code here maps status codes to text.
         */
        private String status_name;
        private String created_at;

        public String getMoney() {
            return money;
        }

        public String getBank_name() {
            return bank_name;
        }

        public String getBank_card_no() {
            return bank_card_no;
        }

        public String getStatus_name() {
            return status_name;
        }

        public String getCreated_at() {
            return created_at;
        }
    }
}
