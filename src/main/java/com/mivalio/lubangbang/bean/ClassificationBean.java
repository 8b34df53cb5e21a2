/*
 * A tree node: child holds nodes of this same type, so walking the tree is recursive, and a leaf
 * has a null or empty child.
 */
package com.mivalio.lubangbang.bean;

import java.util.List;

/**
 * A goods class with the classes under it.
 */
public class ClassificationBean {
    private String id;
    private String name;
    private String icon;
    private List<ClassificationBean> child;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public List<ClassificationBean> getChild() {
        return child;
    }
}
