/*
 * Holds one product's detail as independent properties: identifiers and counts as ints; names,
 * prices, timestamps and descriptions as strings; and the images as a list of strings. Each getter
 * returns its field directly and each setter assigns it, with no validation, no defaults beyond
 * Java's own and no link between fields.
 */
package com.mivalio.lubangbang.bean;

import java.io.Serializable;
import java.util.List;

public class SelfGoodsDetailBean implements Serializable {

        private String title;//产品名称
        /**
         * id and the other int fields read 0 until set, which looks the same as a real id or count
         * of 0.
         */
        private int id;//产品id
        private String spec_title;//规格名称
        private int gxb_shop_class_id;//店铺分类id
        private int gxb_user_id;
        private int gxb_shop_id;
        /**
         * Both prices are strings kept exactly as set. They are never rounded or compared with
         * each other, so a sale price below gy_price is accepted.
         */
        private String gy_price;//工业品售价
        private String sale_price;//产品售价
        /**
         * stock_nums and unit_min_nums are unrelated here: nothing checks that stock is at least,
         * or a multiple of, the minimum unit.
         */
        private int stock_nums;//库存
        private int unit_min_nums;//最小单位
        private String detail_img;//详情
        /**
         * status, like collection below, is a bare int with no constants or checks in this class,
         * so any value, including a negative one, is stored.
         */
        private int status;//状态
        private int mod;
        private int good_id;
        private int good_spec_id;
        /**
         * Timestamps are plain strings that callers must parse themselves. No ordering between
         * create_at and update_at is enforced.
         */
        private String create_at;
        private String update_at;
        private String gxb_shop_class_name;
        private String mobile_describe;//描述
        private int collection;//收藏
        /**
         * getGood_img returns the stored list itself and setGood_img keeps the caller's list, so a
         * change through either reference shows up in the bean. Serializing the bean also needs
         * that list implementation to be serializable.
         */
        private List<String> good_img;//图片

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSpec_title() {
        return spec_title;
    }

    public void setSpec_title(String spec_title) {
        this.spec_title = spec_title;
    }

    public int getGxb_shop_class_id() {
        return gxb_shop_class_id;
    }

    public void setGxb_shop_class_id(int gxb_shop_class_id) {
        this.gxb_shop_class_id = gxb_shop_class_id;
    }

    public int getGxb_user_id() {
        return gxb_user_id;
    }

    public void setGxb_user_id(int gxb_user_id) {
        this.gxb_user_id = gxb_user_id;
    }

    public int getGxb_shop_id() {
        return gxb_shop_id;
    }

    public void setGxb_shop_id(int gxb_shop_id) {
        this.gxb_shop_id = gxb_shop_id;
    }

    public String getGy_price() {
        return gy_price;
    }

    public void setGy_price(String gy_price) {
        this.gy_price = gy_price;
    }

    public String getSale_price() {
        return sale_price;
    }

    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }

    public int getStock_nums() {
        return stock_nums;
    }

    public void setStock_nums(int stock_nums) {
        this.stock_nums = stock_nums;
    }

    public String getDetail_img() {
        return detail_img;
    }

    public void setDetail_img(String detail_img) {
        this.detail_img = detail_img;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getMod() {
        return mod;
    }

    public void setMod(int mod) {
        this.mod = mod;
    }

    public int getGood_id() {
        return good_id;
    }

    public void setGood_id(int good_id) {
        this.good_id = good_id;
    }

    public int getGood_spec_id() {
        return good_spec_id;
    }

    public void setGood_spec_id(int good_spec_id) {
        this.good_spec_id = good_spec_id;
    }

    public String getCreate_at() {
        return create_at;
    }

    public void setCreate_at(String create_at) {
        this.create_at = create_at;
    }

    public String getUpdate_at() {
        return update_at;
    }

    public void setUpdate_at(String update_at) {
        this.update_at = update_at;
    }

    public String getGxb_shop_class_name() {
        return gxb_shop_class_name;
    }

    public void setGxb_shop_class_name(String gxb_shop_class_name) {
        this.gxb_shop_class_name = gxb_shop_class_name;
    }

    public String getMobile_describe() {
        return mobile_describe;
    }

    public void setMobile_describe(String mobile_describe) {
        this.mobile_describe = mobile_describe;
    }

    public int getUnit_min_nums() {
        return unit_min_nums;
    }

    public void setUnit_min_nums(int unit_min_nums) {
        this.unit_min_nums = unit_min_nums;
    }

    public int getCollection() {
        return collection;
    }

    public void setCollection(int collection) {
        this.collection = collection;
    }

    public List<String> getGood_img() {
        return good_img;
    }

    public void setGood_img(List<String> good_img) {
        this.good_img = good_img;
    }
}
