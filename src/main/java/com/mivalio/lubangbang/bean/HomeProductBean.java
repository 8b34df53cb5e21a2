/*
 * Holds one page of goods rows, each with ids, text fields, a picture and three price values kept
 * as strings.
 */
package com.mivalio.lubangbang.bean;

import java.util.List;

/**
 * One page of the platform's newest goods.
 */
public class HomeProductBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        /**
         * The goods id and a spec id are both present; they are separate keys and should not be
         * swapped.
         */
        private String spec_id;
        private String title;
        private String brand;
        private String mod;
        private String unit;
        private String good_img;
        /**
         * Prices are text, so showing a range such as "8.00-12.00" means joining the min and max
         * values, and comparing them needs parsing.
         */
        private String min_price;
        private String min_gyl_price;
        private String max_gyl_price;

        public String getId() {
            return id;
        }

        public String getSpec_id() {
            return spec_id;
        }

        public String getTitle() {
            return title;
        }

        public String getBrand() {
            return brand;
        }

        public String getMod() {
            return mod;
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

        public String getMin_gyl_price() {
            return min_gyl_price;
        }

        public String getMax_gyl_price() {
            return max_gyl_price;
        }
    }
}
