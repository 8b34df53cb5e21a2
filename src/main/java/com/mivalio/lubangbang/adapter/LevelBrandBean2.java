package com.mivalio.lubangbang.adapter;

/**
 * A brand in the material filter, and whether it is picked.
 */
public class LevelBrandBean2 {
    private String key;
    private boolean select;

    public LevelBrandBean2(String key, boolean select) {
        this.key = key;
        this.select = select;
    }

    public String getKey() {
        return key;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
