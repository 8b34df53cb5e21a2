/*
 * Carries one buyer order as the server sends it, and also serves as the row type of
 * MyOrderListBean's page, so any field added here shows up in both. Consignee details are split
 * across contacts, tel, province, city, county and adress, and a reader joins them itself. Goods
 * lines sit in order_detail as OrderDetailBean entries.
 */
package com.mivalio.lubangbang.bean;

import java.util.List;

/**
 * One of the buyer's orders: number, status, shop, total, consignee, times, payment and lines.
 */
public class MyOrderDeatilBean {
    private String c_id;
    private String trade_status;
    private String shop_name;
    private String goods_total_money;
    private String contacts;
    private String tel;
    private String province;
    private String city;
    private String county;
    private String adress;
    private String created_at;
    private String remark;
    private String pay_type;
    private String cancel_reason;
    private List<OrderDetailBean> order_detail;

    public String getC_id() {
        return c_id;
    }

    public String getTrade_status() {
        return trade_status;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getGoods_total_money() {
        return goods_total_money;
    }

    public String getContacts() {
        return contacts;
    }

    public String getTel() {
        return tel;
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

    public String getCreated_at() {
        return created_at;
    }

    public String getRemark() {
        return remark;
    }

    public String getPay_type() {
        return pay_type;
    }

    public String getCancel_reason() {
        return cancel_reason;
    }

    public List<OrderDetailBean> getOrder_detail() {
        return order_detail;
    }

    /** One line of an order: the goods, their spec, amount and unit price. */
    public static class OrderDetailBean {
        private String good_img;
        private String good_title;
        private String spec_title;
        /**
         * good_amount is an int, so a missing key gives 0 rather than null, while good_price stays
         * text.
         */
        private int good_amount;
        private String good_price;
        private String good_spec_id;

        public String getGood_img() {
            return good_img;
        }

        public String getGood_title() {
            return good_title;
        }

        public String getSpec_title() {
            return spec_title;
        }

        public int getGood_amount() {
            return good_amount;
        }

        public String getGood_price() {
            return good_price;
        }

        public String getGood_spec_id() {
            return good_spec_id;
        }
    }
}
