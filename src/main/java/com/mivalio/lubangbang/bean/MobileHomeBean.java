/*
 * Holds the whole home-page answer in three parts. hot_goods is a flat list of deal items, scene
 * is a list of scenes that each carry their own labels, and hot_class is a single class object
 * holding its goods. The nested types mirror the JSON's nesting, so each getter hands back the
 * next level and callers walk down from here. Any part missing from the answer reads as null, so
 * each level needs a null check.
 */
package com.mivalio.lubangbang.bean;

import java.util.List;

/**
 * The home page's sections: hot deals, scenes with their labels, and the hot class with its goods.
 */
public class MobileHomeBean {
    private List<HotGoodsBean> hot_goods;
    private List<SceneBean> scene;
    /**
     * A single object, not a list, unlike the other two sections.
     */
    private HotClassBean hot_class;

    public List<HotGoodsBean> getHot_goods() {
        return hot_goods;
    }

    public List<SceneBean> getScene() {
        return scene;
    }

    public HotClassBean getHot_class() {
        return hot_class;
    }

    public static class HotGoodsBean {
        private String spec_id;
        private String title;
        private String s_img;
        private String min_price;
        /**
         * Both prices are kept as text and are never parsed or compared in this class.
         */
        private String min_supply_price;

        public String getSpec_id() {
            return spec_id;
        }

        public String getTitle() {
            return title;
        }

        public String getS_img() {
            return s_img;
        }

        public String getMin_price() {
            return min_price;
        }

        public String getMin_supply_price() {
            return min_supply_price;
        }
    }

    public static class SceneBean {
        private String id;
        private String name;
        private String icon;
        private List<LabelBean> label;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public List<LabelBean> getLabel() {
            return label;
        }

        public static class LabelBean {
            private String id;
            /**
             * Each label repeats its parent scene's id, so a label taken out of its list can still
             * be tied back to that scene.
             */
            private String scene_id;
            private String name;

            public String getId() {
                return id;
            }

            public String getScene_id() {
                return scene_id;
            }

            public String getName() {
                return name;
            }
        }
    }

    public static class HotClassBean {
        private String id;
        private String name;
        private List<GoodsBean> goods;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        /**
         * GoodsBean repeats HotGoodsBean's fields and adds brand. The two are separate types, so a
         * change to one does not reach the other.
         */
        public static class GoodsBean {
            private String spec_id;
            private String title;
            private String brand;
            private String s_img;
            private String min_price;
            private String min_supply_price;

            public String getSpec_id() {
                return spec_id;
            }

            public String getTitle() {
                return title;
            }

            public String getBrand() {
                return brand;
            }

            public String getS_img() {
                return s_img;
            }

            public String getMin_price() {
                return min_price;
            }

            public String getMin_supply_price() {
                return min_supply_price;
            }
        }
    }
}
