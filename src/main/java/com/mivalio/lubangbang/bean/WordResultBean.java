package com.mivalio.lubangbang.bean;

/**
 * A contract file kept with its order.
 */
public class WordResultBean {
    private String url;
    private String file_name;

    public String getUrl() {
        return url;
    }

    public String getFile_name() {
        return file_name;
    }
}
