/*
 * Wraps a list of per-goods price entries. Each entry is a static nested DataBean holding good,
 * spec and shop class ids and a sale price, all as strings.
 */
package com.mivalio.lubangbang.bean;

import java.io.Serializable;
import java.util.List;

public class SettingPriceBean implements Serializable {
    /**
     * good_id : 1
     * spec_id : 1
     * sale_price : 9.10
     */

    private List<DataBean> goods;

    /**
     * Returns the stored list itself, so edits through it change this bean. It stays null until
     * setGoods is called.
     */
    public List<DataBean> getGoods() {
        return goods;
    }

    public void setGoods(List<DataBean> goods) {
        this.goods = goods;
    }

    /**
     * Every value, including the ids, is a string, so matching an entry against int ids elsewhere
     * needs a conversion. A price such as 9.10 keeps its trailing zero because it is never parsed.
     */
    public static class DataBean implements Serializable {
        private String good_id;
        private String spec_id;
        private String sale_price;
        private String gxb_shop_class_id;

        public String getGood_id() {
            return good_id;
        }

        public void setGood_id(String good_id) {
            this.good_id = good_id;
        }

        public String getSpec_id() {
            return spec_id;
        }

        public void setSpec_id(String spec_id) {
            this.spec_id = spec_id;
        }

        public String getSale_price() {
            return sale_price;
        }

        public void setSale_price(String sale_price) {
            this.sale_price = sale_price;
        }

        public String getGxb_shop_class_id() {
            return gxb_shop_class_id;
        }

        public void setGxb_shop_class_id(String gxb_shop_class_id) {
            this.gxb_shop_class_id = gxb_shop_class_id;
        }
    }
}
