/*
 * Wraps a search result in three layers. The top holds code, msg and data; data is a DataBeanX
 * that pairs the list of spec rows with the list of goods classes used by the filter. Spec rows
 * are read-only apart from three fields a price screen fills through setters. The rows can be
 * passed whole between screens because every field they hold is a String. Filter classes carry a
 * select flag that the screen flips in place.
 */
package com.mivalio.lubangbang.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of goods specs found by a search, answered without the envelope.
 */
public class SearchDeatilProduct {
    /**
     * Nothing in this class checks code or msg, so a caller has to test code itself before
     * trusting data.
     */
    private int code;
    private String msg;
    private DataBeanX data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBeanX getData() {
        return data;
    }

    /**
     * Groups the page itself: the spec rows in data and, beside them, the classes found for the
     * filter.
     */
    public static class DataBeanX {
        private List<DataBean> data;
        /**
         * This list of ClassNameBean is unrelated to the String field of the same name inside
         * DataBean.
         */
        private List<ClassNameBean> className;

        public List<DataBean> getData() {
            return data;
        }

        /** The classes of all goods found (for the filter). */
        public List<ClassNameBean> getClassName() {
            return className;
        }

        /** A spec; picked ones travel between the material screens, so it is Serializable. */
        public static class DataBean implements Serializable {
            /**
             * All fields of DataBean are Strings, which are Serializable themselves, so default
             * serialization carries every field, including the three set on the price screen.
             * spec_id and id are separate values, and each getter returns only its own.
             */
            private String spec_id;
            private String id;
            private String spec_title;
            private String spu;
            private String mod;
            private String class_ids;
            private String media;
            private String sale_price;
            private String partner_price;
            /** Set on the price screen: the shop category picked and the price typed. */
            private String className;
            /**
             * classId and unitPrice, together with className, are the only fields of DataBean with
             * setters; every other field is read-only here, so whatever a screen edits lands in
             * just these three.
             */
            private String classId;
            private String unitPrice;

            public String getId() {
                return id;
            }

            public String getSpec_title() {
                return spec_title;
            }

            public String getSpu() {
                return spu;
            }

            public String getMod() {
                return mod;
            }

            /** "level one-level two" class ids. */
            public String getClass_ids() {
                return class_ids;
            }

            public String getMedia() {
                return media;
            }

            public String getSale_price() {
                return sale_price;
            }

            public String getPartner_price() {
                return partner_price;
            }

            public String getClassName() {
                return className;
            }

            public void setClassName(String className) {
                this.className = className;
            }

            public String getClassId() {
                return classId;
            }

            public void setClassId(String classId) {
                this.classId = classId;
            }

            public String getUnitPrice() {
                return unitPrice;
            }

            public void setUnitPrice(String unitPrice) {
                this.unitPrice = unitPrice;
            }
            /**
             * These further read-only fields hold the title, brand, unit, picture and price range.
             * The bounds are strings, so any check that min is below max must parse them first.
             */
            private String title;
            private String brand;
            private String unit;
            private String good_img;
            private String min_price;
            private String max_price;
            /**
             * min_gyl_price and max_gyl_price form a second range of the same kind, kept apart
             * from min_price and max_price.
             */
            private String min_gyl_price;
            private String max_gyl_price;

            public String getSpec_id() {
                return spec_id;
            }

            public String getTitle() {
                return title;
            }

            public String getBrand() {
                return brand;
            }

            public String getUnit() {
                return unit;
            }

            public String getGood_img() {
                return good_img;
            }

            public String getMin_price() {
                return min_price;
            }

            public String getMax_price() {
                return max_price;
            }

            public String getMin_gyl_price() {
                return min_gyl_price;
            }

            public String getMax_gyl_price() {
                return max_gyl_price;
            }
        }
    }

    /** A class of the goods found, and whether the filter has it picked. */
    public static class ClassNameBean {
        private String id;
        private String name;
        /**
         * select starts false in each new object and only setSelect changes it, so the filter's
         * picks are held in these objects and are lost when the list is rebuilt.
         */
        private boolean select;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
