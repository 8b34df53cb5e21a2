package com.mivalio.lubangbang.bean;

/**
 * The upload host's answer: the saved file's url.
 */
public class FileResultBean {
    private String code;
    private String msg;
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String saveUrl;

        public String getSaveUrl() {
            return saveUrl;
        }
    }
}
