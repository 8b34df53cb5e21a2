package com.mivalio.lubangbang.bean;

/**
 * A row of the self-built material form: its label, its kind (0 typed, else chosen) and the value.
 */
public class SelfBuiltMaterialsBean {
    private String name;
    private int type;
    private String content;

    public SelfBuiltMaterialsBean(String name, int type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
