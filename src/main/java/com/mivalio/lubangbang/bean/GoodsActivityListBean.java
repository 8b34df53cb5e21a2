/*
 * Holds one page of promotion goods; each row is keyed by spec_id and carries its picture, partner
 * price and profit as text.
 */
package com.mivalio.lubangbang.bean;

import java.util.List;

/**
 * One page of the goods of a promotion area.
 */
public class GoodsActivityListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String spec_id;
        private String title;
        private String brand;
        private String media;
        private String partner_price;
        /**
         * Profit is kept as text like the price, so it shows as given and needs parsing for any
         * sum.
         */
        private String super_profit;

        public String getSpec_id() {
            return spec_id;
        }

        public String getTitle() {
            return title;
        }

        public String getBrand() {
            return brand;
        }

        public String getMedia() {
            return media;
        }

        public String getPartner_price() {
            return partner_price;
        }

        public String getSuper_profit() {
            return super_profit;
        }
    }
}
