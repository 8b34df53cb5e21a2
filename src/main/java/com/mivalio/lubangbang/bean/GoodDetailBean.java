/*
 * Describes one goods for its detail screen: text fields, price ranges as strings, pictures in
 * MediaFilesBean and the spec list as nested GoodsSpecBean objects. Inside this class the name
 * GoodsSpecBean means the nested class, which hides the package's top-level GoodsSpecBean, so the
 * two are not interchangeable. Each spec carries its own attributes and a size that the screen can
 * change with setSize; everything else is read-only.
 */
package com.mivalio.lubangbang.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A goods with its pictures, price ranges and specs, as the product detail shows it.
 */
public class GoodDetailBean {
    private String id;
    private String title;
    private String brand;
    private String unit;
    private String mod;
    private String origin;
    private String describe;
    private String ensure_describe;
    private String min_price;
    private String max_price;
    private String min_gyl_price;
    private String max_gyl_price;
    /**
     * Unlike the price fields, this is a double, so it reads 0.0 when absent and can be used in
     * arithmetic directly.
     */
    private double max_profit;
    private MediaFilesBean media_files;
    /**
     * The element type is GoodDetailBean.GoodsSpecBean, so passing this list where the top-level
     * GoodsSpecBean is wanted will not compile.
     */
    private List<GoodsSpecBean> goods_spec_new;

    public String getId() {
        return id;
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

    public String getMod() {
        return mod;
    }

    public String getOrigin() {
        return origin;
    }

    public String getDescribe() {
        return describe;
    }

    public String getEnsure_describe() {
        return ensure_describe;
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

    public double getMax_profit() {
        return max_profit;
    }

    public MediaFilesBean getMedia_files() {
        return media_files;
    }

    public List<GoodsSpecBean> getGoods_spec_new() {
        return goods_spec_new;
    }

    /** The goods' video (may be empty) and pictures. */
    public static class MediaFilesBean {
        private String video;
        private List<String> img;

        public String getVideo() {
            return video;
        }

        public List<String> getImg() {
            return img;
        }
    }

    /** One spec; size is the quantity the buyer has chosen on the screen. */
    public static class GoodsSpecBean implements Serializable {
        private String spec_id;
        private String spec_title;
        private String spu;
        private String unit;
        private String media;
        /**
         * Sale and partner prices are strings, so a spec's price times size needs parsing first;
         * for example, "3.5" with size 4 gives 14.
         */
        private String sale_price;
        private String partner_price;
        private String unit_min_nums;
        /**
         * For the spec to serialize, each attribute must be serializable as well, and SpecAttrBean
         * is; the list instance must also be a serializable List.
         */
        private List<SpecAttrBean> spec_attr;
        /**
         * Starts at 0 and is the only field here with a setter.
         */
        private int size;

        public String getSpec_id() {
            return spec_id;
        }

        public String getSpec_title() {
            return spec_title;
        }

        public String getSpu() {
            return spu;
        }

        public String getUnit() {
            return unit;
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

        public String getUnit_min_nums() {
            return unit_min_nums;
        }

        public List<SpecAttrBean> getSpec_attr() {
            return spec_attr;
        }

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        /** One attribute of a spec: its name and value. */
        public static class SpecAttrBean implements Serializable {
            private String key;
            private String value;

            public String getKey() {
                return key;
            }

            public String getValue() {
                return value;
            }
        }
    }
}
