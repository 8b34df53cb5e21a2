/*
 * Holds one page of featured products with an int total. Each DataBean carries id, status,
 * picture, title and two prices. The numeric id and status default to 0 when absent, and the
 * prices stay text.
 */
package com.mivalio.lubangbang.bean;

import java.util.List;

/**
 * One page of the shop's featured products.
 */
public class PreferGoodsBean {
    private int total;
    private List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private int status;
        private String img;
        private String title;
        private String sale_price;
        private String gy_price;

        public int getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }

        /**
         * status is the only field with a setter, so a caller can update a row in place without
         * reloading the page.
         */
        public void setStatus(int status) {
            this.status = status;
        }

        public String getImg() {
            return img;
        }

        public String getTitle() {
            return title;
        }

        public String getSale_price() {
            return sale_price;
        }

        public String getGy_price() {
            return gy_price;
        }
    }
}
