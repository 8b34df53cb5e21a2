package com.mivalio.lubangbang.bean;

import java.util.List;

/**
 * One page of goods specs found by a search, answered without the envelope.
 */
public class SearchDeatilProduct {
    private int code;
    private String msg;
    private DataBeanX data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String spec_id;
            private String title;
            private String brand;
            private String unit;
            private String good_img;
            private String min_price;
            private String max_price;
            private String min_gyl_price;
            private String max_gyl_price;

            public String getSpec_id() {
                return spec_id;
            }

            public String getTitle() {
                return title;
            }

            public String getBrand() {
                return brand;
            }

            public String getUnit() {
                return unit;
            }

            public String getGood_img() {
                return good_img;
            }

            public String getMin_price() {
                return min_price;
            }

            public String getMax_price() {
                return max_price;
            }

            public String getMin_gyl_price() {
                return min_gyl_price;
            }

            public String getMax_gyl_price() {
                return max_gyl_price;
            }
        }
    }
}
