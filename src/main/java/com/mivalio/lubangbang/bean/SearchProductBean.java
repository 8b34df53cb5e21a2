/*
 * Wraps a page of goods specs in three layers: code and msg at the top, then a DataBeanX that
 * pairs the spec rows with the scene's labels. Spec rows are read-only. Labels carry a select flag
 * that the screen flips in place, so the choice of label lives in the label objects themselves.
 */
package com.mivalio.lubangbang.bean;

import java.util.List;

/**
 * One page of goods specs of a scene, class or supplier, with the scene's labels, answered without the envelope.
 */
public class SearchProductBean {
    /**
     * Nothing here checks code or msg, so a caller must test code itself before reading data.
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

    public static class DataBeanX {
        private List<DataBean> data;
        /**
         * Labels of the scene, each with a select flag that starts false and changes only through
         * setSelect.
         */
        private List<SceneLabelBean> scene_label;

        public List<DataBean> getData() {
            return data;
        }

        public List<SceneLabelBean> getScene_label() {
            return scene_label;
        }

        public static class DataBean {
            private String spec_id;
            private String title;
            private String brand;
            private String media;
            private String partner_price;
            /**
             * The profit figure is text, like the price beside it; nothing here turns it into a
             * number.
             */
            private String super_profit;

            public String getSpec_id() {
                return spec_id;
            }

            public String getTitle() {
                return title;
            }

            public String getBrand() {
                return brand;
            }

            public String getMedia() {
                return media;
            }

            public String getPartner_price() {
                return partner_price;
            }

            public String getSuper_profit() {
                return super_profit;
            }
        }

        public static class SceneLabelBean {
            private String id;
            private String name;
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
}
