/*
 * Carries one page of summarised order records with page-wide totals, on three levels. The outer
 * object holds paging counters, overall totals and a list of per-order DataBean rows, and each row
 * holds a list of OrderContractGoodBean line items. Every member is a plain field with a getter
 * and setter. Nothing computes, sorts or cross-checks values between levels, so totals, row
 * figures and line figures are only as consistent as whatever set them. Both nested classes are
 * static, so they can be built and serialized without an enclosing StatisticsBean, and all three
 * implement Serializable.
 */
package com.mivalio.lubangbang.bean;

import java.io.Serializable;
import java.util.List;

public class StatisticsBean implements Serializable {

    /**
     * current_page and total are stored as given and both read 0 until set. No code here checks
     * that the size of the data list fits them.
     */
    private int current_page;
    private int total;
    /**
     * order_total is an int while order_money and order_profit_money are strings. Summing rows or
     * comparing them with these totals needs parsing, and an unset money value is null rather than
     * zero.
     */
    private int order_total;
    private String order_money;
    private String order_profit_money;
    /**
     * getData hands back the stored list itself, not a copy, so adding or removing through it
     * changes this bean. The elements are already Serializable, so serializing the bean also needs
     * the assigned list implementation to be serializable.
     */
    private List<DataBean> data;

    public int getCurrent_page() {
        return current_page;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getOrder_total() {
        return order_total;
    }

    public void setOrder_total(int order_total) {
        this.order_total = order_total;
    }

    public String getOrder_money() {
        return order_money;
    }

    public void setOrder_money(String order_money) {
        this.order_money = order_money;
    }

    public String getOrder_profit_money() {
        return order_profit_money;
    }

    public void setOrder_profit_money(String order_profit_money) {
        this.order_profit_money = order_profit_money;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One order row. Its id, c_id, good_kinds and good_num are strings while order_consult_id is
     * an int, so matching a row to another record by id may need a conversion in one direction.
     */
    public static class DataBean implements Serializable {

        private String id;
        private String good_kinds;
        private String good_num;
        /**
         * order_consult_id also exists on each line item below, and nothing keeps the row value
         * and the line values equal.
         */
        private int order_consult_id;
        private String c_id;
        private String create_time;
        private String product_name;
        private String user_name;
        private String purchase_name;
        /**
         * good_profit_money and goods_total_money are strings set apart from the line items. For
         * example, a row with two lines whose good_sell_profit values are 1.50 and 2.00 still
         * reports whatever good_profit_money was set, not 3.50.
         */
        private String good_profit_money;
        private String goods_total_money;
        private String sale_name;//销售人员
        /**
         * The line items for this row are returned by reference, like the outer data list. The
         * list is null until set, so check for null before iterating.
         */
        private List<OrderContractGoodBean> order_contract_good;

        public String getPurchase_name() {
            return purchase_name;
        }

        public void setPurchase_name(String purchase_name) {
            this.purchase_name = purchase_name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getGood_kinds() {
            return good_kinds;
        }

        public void setGood_kinds(String good_kinds) {
            this.good_kinds = good_kinds;
        }

        public String getGood_num() {
            return good_num;
        }

        public void setGood_num(String good_num) {
            this.good_num = good_num;
        }

        public int getOrder_consult_id() {
            return order_consult_id;
        }

        public void setOrder_consult_id(int order_consult_id) {
            this.order_consult_id = order_consult_id;
        }

        public String getSale_name() {
            return sale_name;
        }

        public void setSale_name(String sale_name) {
            this.sale_name = sale_name;
        }

        public String getGood_profit_money() {
            return good_profit_money;
        }

        public void setGood_profit_money(String good_profit_money) {
            this.good_profit_money = good_profit_money;
        }

        public String getGoods_total_money() {
            return goods_total_money;
        }

        public void setGoods_total_money(String goods_total_money) {
            this.goods_total_money = goods_total_money;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getC_id() {
            return c_id;
        }

        public void setC_id(String c_id) {
            this.c_id = c_id;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public List<OrderContractGoodBean> getOrder_contract_good() {
            return order_contract_good;
        }

        public void setOrder_contract_good(List<OrderContractGoodBean> order_contract_good) {
            this.order_contract_good = order_contract_good;
        }

        /**
         * One goods line of a contract. Most money values are strings, and four members,
         * fields_json, good_spec_id, good_complete_time and good_sell_total_money, are typed
         * Object. Their getters return whatever was stored, so callers must check the runtime type
         * before casting.
         */
        public static class OrderContractGoodBean implements Serializable {

            private String good_sell_profit;
            private String order_code;
            /**
             * This class is Serializable, so any object stored in an Object-typed field must
             * itself be serializable, or writing the bean throws NotSerializableException.
             */
            private Object fields_json;
            private int g_id;
            private String good_unit;
            private String wind_up_org;
            /**
             * good_is_gift is a string, not a boolean, so tests on it compare text values.
             */
            private String good_is_gift;
            private int good_id;
            private String create_time;
            private String good_material;
            private String good_stock_org;
            /**
             * good_spec_id is an Object while good_id is an int, so a spec id may hold any boxed
             * number, string or other type the caller stored.
             */
            private Object good_spec_id;
            private int order_consult_id;
            private String info_code;
            private String good_name;
            private String good_spec;
            private String good_art;
            /**
             * Supply and sell prices and their taxed variants are independent strings, and none is
             * derived from another. A change to good_tax leaves the taxed prices as they were.
             */
            private String good_supply_price;
            private String good_sell_price;
            /**
             * good_amount is an int defaulting to 0. For example, with good_amount 3 and
             * good_supply_price 2.00, good_supply_total_money still reads only what was set,
             * because no multiplication happens here.
             */
            private int good_amount;
            private String cargo_type;
            private String good_supply_price_tax;
            private String good_sell_total_money_tax;
            private Object good_complete_time;
            private String good_tax;
            private String good_supply_total_money;
            /**
             * good_sell_total_money is an Object while good_sell_total_money_tax is a String, so
             * code reading both must handle two different types.
             */
            private Object good_sell_total_money;
            private String good_supply_total_money_tax;

            public int getG_id() {
                return g_id;
            }

            public void setG_id(int g_id) {
                this.g_id = g_id;
            }

            public int getOrder_consult_id() {
                return order_consult_id;
            }

            public void setOrder_consult_id(int order_consult_id) {
                this.order_consult_id = order_consult_id;
            }

            public String getOrder_code() {
                return order_code;
            }

            public void setOrder_code(String order_code) {
                this.order_code = order_code;
            }

            public String getInfo_code() {
                return info_code;
            }

            public void setInfo_code(String info_code) {
                this.info_code = info_code;
            }

            public int getGood_id() {
                return good_id;
            }

            public void setGood_id(int good_id) {
                this.good_id = good_id;
            }

            public String getGood_name() {
                return good_name;
            }

            public void setGood_name(String good_name) {
                this.good_name = good_name;
            }

            /**
             * Returns the stored Object as it is. Cast only after checking its type, since a null
             * or an unexpected type passes through unchanged.
             */
            public Object getGood_spec_id() {
                return good_spec_id;
            }

            public void setGood_spec_id(Object good_spec_id) {
                this.good_spec_id = good_spec_id;
            }

            public String getGood_spec() {
                return good_spec;
            }

            public void setGood_spec(String good_spec) {
                this.good_spec = good_spec;
            }

            public String getGood_art() {
                return good_art;
            }

            public void setGood_art(String good_art) {
                this.good_art = good_art;
            }

            public String getGood_material() {
                return good_material;
            }

            public void setGood_material(String good_material) {
                this.good_material = good_material;
            }

            public String getGood_unit() {
                return good_unit;
            }

            public void setGood_unit(String good_unit) {
                this.good_unit = good_unit;
            }

            public String getGood_supply_price() {
                return good_supply_price;
            }

            public void setGood_supply_price(String good_supply_price) {
                this.good_supply_price = good_supply_price;
            }

            public String getGood_supply_price_tax() {
                return good_supply_price_tax;
            }

            public void setGood_supply_price_tax(String good_supply_price_tax) {
                this.good_supply_price_tax = good_supply_price_tax;
            }

            public String getGood_sell_price() {
                return good_sell_price;
            }

            public void setGood_sell_price(String good_sell_price) {
                this.good_sell_price = good_sell_price;
            }

            public int getGood_amount() {
                return good_amount;
            }

            public void setGood_amount(int good_amount) {
                this.good_amount = good_amount;
            }

            public String getGood_tax() {
                return good_tax;
            }

            public void setGood_tax(String good_tax) {
                this.good_tax = good_tax;
            }

            public String getGood_is_gift() {
                return good_is_gift;
            }

            public void setGood_is_gift(String good_is_gift) {
                this.good_is_gift = good_is_gift;
            }

            public String getGood_supply_total_money() {
                return good_supply_total_money;
            }

            public void setGood_supply_total_money(String good_supply_total_money) {
                this.good_supply_total_money = good_supply_total_money;
            }

            public String getGood_supply_total_money_tax() {
                return good_supply_total_money_tax;
            }

            public void setGood_supply_total_money_tax(String good_supply_total_money_tax) {
                this.good_supply_total_money_tax = good_supply_total_money_tax;
            }

            public Object getGood_sell_total_money() {
                return good_sell_total_money;
            }

            public void setGood_sell_total_money(Object good_sell_total_money) {
                this.good_sell_total_money = good_sell_total_money;
            }

            public String getGood_sell_total_money_tax() {
                return good_sell_total_money_tax;
            }

            public void setGood_sell_total_money_tax(String good_sell_total_money_tax) {
                this.good_sell_total_money_tax = good_sell_total_money_tax;
            }

            public String getGood_sell_profit() {
                return good_sell_profit;
            }

            public void setGood_sell_profit(String good_sell_profit) {
                this.good_sell_profit = good_sell_profit;
            }

            /**
             * This getter may return null or any type that was stored, like the other Object
             * getters.
             */
            public Object getGood_complete_time() {
                return good_complete_time;
            }

            public void setGood_complete_time(Object good_complete_time) {
                this.good_complete_time = good_complete_time;
            }

            public String getGood_stock_org() {
                return good_stock_org;
            }

            public void setGood_stock_org(String good_stock_org) {
                this.good_stock_org = good_stock_org;
            }

            public String getWind_up_org() {
                return wind_up_org;
            }

            public void setWind_up_org(String wind_up_org) {
                this.wind_up_org = wind_up_org;
            }

            public String getCargo_type() {
                return cargo_type;
            }

            public void setCargo_type(String cargo_type) {
                this.cargo_type = cargo_type;
            }

            public Object getFields_json() {
                return fields_json;
            }

            public void setFields_json(Object fields_json) {
                this.fields_json = fields_json;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }
        }
    }
}
