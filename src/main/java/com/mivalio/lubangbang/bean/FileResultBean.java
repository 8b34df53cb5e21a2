package com.mivalio.lubangbang.bean;

/**
 * The upload hosts' answer: the saved file's url (saveUrl), or, from the merchant media host, its
 * media id and path.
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
        private String media_id;
        private String path;

        public String getSaveUrl() {
            return saveUrl;
        }

        public String getMedia_id() {
            return media_id;
        }

        public String getPath() {
            return path;
        }
    }
}
