package com.mivalio.lubangbang.bean;

/**
 * One page of the platform's "about us" text.
 */
public class AboutUsBean {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
