/*
 * Carries one page of sale-flow rows as DataBean entries, and the same row shape is read for
 * quotes and for inquiries. Values arrive only by reflection, since nothing else sets them.
 */
package com.mivalio.lubangbang.bean;

import java.util.List;

/**
 * A page of sale-flow rows (quotes; inquiries share the row).
 */
public class ListSaleBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String avatar;
        private String customer_name;
        private String trade_status;
        private String create_time;
        /**
         * With no rename annotation, a name-based mapper fills this only from a key spelled
         * sale_info_code; the purchase rows keep their code under a plain code field instead.
         */
        private String sale_info_code;

        public String getId() {
            return id;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getCustomer_name() {
            return customer_name;
        }

        public String getTrade_status() {
            return trade_status;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getSale_info_code() {
            return sale_info_code;
        }
    }
}
