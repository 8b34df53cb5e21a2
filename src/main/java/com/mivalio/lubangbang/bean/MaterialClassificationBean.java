package com.mivalio.lubangbang.bean;

/**
 * A top-level material class (a tab of the material picker).
 */
public class MaterialClassificationBean {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
