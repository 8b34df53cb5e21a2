/*
 * Holds one page of customers plus a total count; each customer row has contact, address and
 * order-total fields, all read-only.
 */
package com.mivalio.lubangbang.bean;

import java.util.List;

/**
 * One page of the shop's customers with their order totals.
 */
public class GxbCustomerBean {
    private List<DataBean> data;
    /**
     * An int, so an absent total reads 0; it is separate from the size of data, which covers only
     * this page.
     */
    private int total;

    public List<DataBean> getData() {
        return data;
    }

    public int getTotal() {
        return total;
    }

    public static class DataBean {
        private String user_id;
        private String avatar;
        private String nickname;
        private String true_name;
        private String alias_name;
        private String tel;
        private String company;
        private String province;
        private String city;
        /**
         * The address comes split into province, city, county and street parts, so a caller
         * wanting one line must join them itself and allow for null parts.
         */
        private String county;
        private String adress;
        /**
         * Both order figures are text, so the money needs parsing before any sum or average.
         */
        private String order_total_money;
        private String order_amount;

        public String getUser_id() {
            return user_id;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getTrue_name() {
            return true_name;
        }

        public String getAlias_name() {
            return alias_name;
        }

        public String getTel() {
            return tel;
        }

        public String getCompany() {
            return company;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getCounty() {
            return county;
        }

        public String getAdress() {
            return adress;
        }

        public String getOrder_total_money() {
            return order_total_money;
        }

        public String getOrder_amount() {
            return order_amount;
        }
    }
}
