/*
 * Holds the user's shop as read-only data: card fields, address parts, onboarding step and status,
 * and a list of product categories, each with an id and a name.
 */
package com.mivalio.lubangbang.bean;

import java.util.List;

/**
 * The user's shop: its card, its onboarding state and its product categories.
 */
public class GxbShopDetailBean {
    private String id;
    private String name;
    private String head_img;
    private String cover_img;
    private String phone;
    private String sale_phone;
    /**
     * The address comes in parts, each possibly null, and joining them is left to the caller.
     */
    private String province;
    private String city;
    private String area;
    private String address;
    /** Onboarding step: "0" subject to submit, "1" bank account to submit. */
    private String step;
    /**
     * Like step, status and audit_detail are plain text; this class attaches no meaning to their
     * values.
     */
    private String status;
    private String subject_type;
    private String audit_detail;
    /**
     * Stays null unless filled, so iterate only after a null check.
     */
    private List<GxbShopGoodClassBean> gxb_shop_good_class;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getHead_img() {
        return head_img;
    }

    public String getCover_img() {
        return cover_img;
    }

    public String getPhone() {
        return phone;
    }

    public String getSale_phone() {
        return sale_phone;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getAddress() {
        return address;
    }

    public String getStep() {
        return step;
    }

    public String getStatus() {
        return status;
    }

    public String getSubject_type() {
        return subject_type;
    }

    public String getAudit_detail() {
        return audit_detail;
    }

    public List<GxbShopGoodClassBean> getGxb_shop_good_class() {
        return gxb_shop_good_class;
    }

    public static class GxbShopGoodClassBean {
        /**
         * The category id is text, so compare ids with equals.
         */
        private String id;
        private String good_class_name;

        public String getId() {
            return id;
        }

        public String getGood_class_name() {
            return good_class_name;
        }
    }
}
