/*
 * Carries one sale order and its goods lines as read-only data. The outer class has only getters,
 * and each line is a nested GoodsBean, so a caller walks getGoods() and reads each line's prices
 * and margin from there. Fields that are never filled stay null, or 0 for the ints.
 */
package com.mivalio.lubangbang.bean;

import java.util.List;

/**
 * A sale order: its customer, states, amount, shipping, contract file and goods lines.
 */
public class DetailsaleBean {
    private int id;
    private String sale_info_code;
    /**
     * Links the sale back to the inquiry it came from; as an int it reads 0 when absent, not null.
     */
    private int order_consult_id;
    private String customer_name;
    private String customer_phone;
    private String trade_status;
    private String verify_status;
    private String remark;
    /**
     * The total amount is text, so it must be parsed before any arithmetic.
     */
    private String money;
    private String create_time;
    private String express_name;
    private String logistics_no;
    private String contract_name;
    private String contract_file;
    private List<GoodsBean> goods;

    public int getId() {
        return id;
    }

    public String getSale_info_code() {
        return sale_info_code;
    }

    public int getOrder_consult_id() {
        return order_consult_id;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public String getCustomer_phone() {
        return customer_phone;
    }

    public String getTrade_status() {
        return trade_status;
    }

    public String getVerify_status() {
        return verify_status;
    }

    public String getRemark() {
        return remark;
    }

    public String getMoney() {
        return money;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getExpress_name() {
        return express_name;
    }

    public String getLogistics_no() {
        return logistics_no;
    }

    public String getContract_name() {
        return contract_name;
    }

    public String getContract_file() {
        return contract_file;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    /**
     * One goods line: name, amount and unit, spec, supply price with tax, sale price and margin (percent).
     */
    public static class GoodsBean {
        private String good_name;
        /**
         * Quantity is an int, so a missing value reads as 0.
         */
        private int good_amount;
        private String good_unit;
        private String good_spec;
        private String good_supply_price_tax;
        /**
         * Prices and margin are strings while the amount is an int, so a line total means parsing
         * the price and multiplying it by good_amount; for example, a price of "12.50" and an
         * amount of 4 give 50.00.
         */
        private String good_sell_price;
        private String good_sell_profit;

        public String getGood_name() {
            return good_name;
        }

        public int getGood_amount() {
            return good_amount;
        }

        public String getGood_unit() {
            return good_unit;
        }

        public String getGood_spec() {
            return good_spec;
        }

        public String getGood_supply_price_tax() {
            return good_supply_price_tax;
        }

        public String getGood_sell_price() {
            return good_sell_price;
        }

        public String getGood_sell_profit() {
            return good_sell_profit;
        }
    }
}
