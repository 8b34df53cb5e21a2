/*
 * Wraps the rows in data. Each row carries id plus six fields that match the detail bean's, enough
 * for one list line: code, title, quantity, unit, status and time.
 */
package com.mivalio.lubangbang.bean;

import java.util.List;

/**
 * A page of the user's custom procurements.
 */
public class CustomizeListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * id is the only field here that CustomizeDetailBean lacks; the detail bean holds
         * customize_code but no id.
         */
        private String id;
        private String customize_code;
        private String title;
        private String num;
        private String unit;
        private String trade_status;
        private String create_time;

        public String getId() {
            return id;
        }

        public String getCustomize_code() {
            return customize_code;
        }

        public String getTitle() {
            return title;
        }

        public String getNum() {
            return num;
        }

        public String getUnit() {
            return unit;
        }

        public String getTrade_status() {
            return trade_status;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
