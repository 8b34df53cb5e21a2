/*
 * Holds one page of the shop's own products with an int total. Each DataBean is one product with
 * its spec title, sale price, stock count, status and picture. id, stock_nums and status read 0
 * when absent.
 */
package com.mivalio.lubangbang.bean;

import java.util.List;

/**
 * One page of the shop's own products.
 */
public class ProductManagementBean {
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
        private String title;
        private String spec_title;
        private String sale_price;
        private int stock_nums;
        /**
         * status has no setter here, unlike PreferGoodsBean, so a change needs a new object or a
         * reload.
         */
        private int status;
        private String img;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getSpec_title() {
            return spec_title;
        }

        public String getSale_price() {
            return sale_price;
        }

        public int getStock_nums() {
            return stock_nums;
        }

        public int getStatus() {
            return status;
        }

        public String getImg() {
            return img;
        }
    }
}
