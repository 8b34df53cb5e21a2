/*
 * Describes one material for the material picker: its title, brand, unit, origin and picture, plus
 * the specs it is sold in. Each SpecBean carries its own id and price, so a price belongs to a
 * spec, not to the material.
 */
package com.mivalio.lubangbang.bean;

import java.util.List;

/**
 * A material (platform goods) with its specs.
 */
public class MaterialSpecificationsBean {
    private String id;
    private String title;
    private String brand;
    private String unit;
    private String origin;
    private String media;
    private List<SpecBean> spec;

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

    public String getOrigin() {
        return origin;
    }

    public String getMedia() {
        return media;
    }

    public List<SpecBean> getSpec() {
        return spec;
    }

    /** One spec of the material and its price. */
    public static class SpecBean {
        private String spec_id;
        private String spec_title;
        private String spu;
        /**
         * The price is kept as text, so parse it before any arithmetic, and expect null if the key
         * is missing.
         */
        private String sale_price;

        public String getSpec_id() {
            return spec_id;
        }

        public String getSpec_title() {
            return spec_title;
        }

        public String getSpu() {
            return spu;
        }

        public String getSale_price() {
            return sale_price;
        }
    }
}
