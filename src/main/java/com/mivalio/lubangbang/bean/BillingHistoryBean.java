/*
 * Reads a paged answer: total is a count kept apart from the list, and list holds this page's
 * applications, each with its status and amount as strings.
 */
package com.mivalio.lubangbang.bean;

import java.util.List;

/** One page of the user's invoice applications. */
public class BillingHistoryBean {
    /**
     * Read counts from here, not from list.size(), which covers only this page.
     */
    private int total;
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public List<ListBean> getList() {
        return list;
    }

    /** An application: code, status, amount, orders and title. */
    public static class ListBean {
        /**
         * id is a number while apply_code is the application's text code, so keep the two apart
         * when looking an application up.
         */
        private int id;
        private String apply_code;
        private String status;
        private String total_money;
        private int order_num;
        private String payer_name;
        private String created_at;

        public int getId() {
            return id;
        }

        public String getApply_code() {
            return apply_code;
        }

        public String getStatus() {
            return status;
        }

        public String getTotal_money() {
            return total_money;
        }

        public int getOrder_num() {
            return order_num;
        }

        public String getPayer_name() {
            return payer_name;
        }

        public String getCreated_at() {
            return created_at;
        }
    }
}
