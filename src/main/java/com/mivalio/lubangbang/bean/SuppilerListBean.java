/*
 * Carries a page of supplier rows. Unlike most page types here it has no total, so a caller cannot
 * learn the full count from this object.
 */
package com.mivalio.lubangbang.bean;

import java.util.List;

/**
 * One page of the platform's settled suppliers.
 */
public class SuppilerListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String name;
        private String logo;
        private String address;
        /**
         * The goods count is an int, unlike most figures in these rows, so it defaults to 0 when
         * no value is given.
         */
        private int goods_num;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getLogo() {
            return logo;
        }

        public String getAddress() {
            return address;
        }

        public int getGoods_num() {
            return goods_num;
        }
    }
}
