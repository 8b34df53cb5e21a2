/*
 * Holds a whole response: code and msg beside a DataBeanX whose own data list holds the spec rows,
 * so a row is reached as getData().getData().get(i).
 */
package com.mivalio.lubangbang.bean;

import java.util.List;

/**
 * One page of a shop's goods specs, answered without the envelope.
 */
public class GxbGoodListBean {
    /**
     * Code is a String, so compare it with equals, not ==.
     */
    private String code;
    private String msg;
    private DataBeanX data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        /**
         * Stays null until filled, and calling getData() on a null DataBeanX would throw.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String spec_id;
            private String media;
            private String title;
            private String spec_title;
            /**
             * The partner price is text and needs parsing for arithmetic.
             */
            private String partner_price;

            public String getSpec_id() {
                return spec_id;
            }

            public String getMedia() {
                return media;
            }

            public String getTitle() {
                return title;
            }

            public String getSpec_title() {
                return spec_title;
            }

            public String getPartner_price() {
                return partner_price;
            }
        }
    }
}
