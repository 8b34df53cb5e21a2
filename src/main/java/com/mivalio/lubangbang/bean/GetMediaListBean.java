package com.mivalio.lubangbang.bean;

/**
 * One banner of the home page.
 */
public class GetMediaListBean {
    private String img;

    public String getImg() {
        return img;
    }
}
