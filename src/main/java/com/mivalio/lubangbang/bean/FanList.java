/*
 * Holds one page of fans plus a total count; total is separate from data.size(), which covers only
 * this page.
 */
package com.mivalio.lubangbang.bean;

import java.util.List;

/**
 * One page of the shop's fans.
 */
public class FanList {
    private List<DataBean> data;
    /**
     * An int, so an absent total reads as 0.
     */
    private int total;

    public List<DataBean> getData() {
        return data;
    }

    public int getTotal() {
        return total;
    }

    public static class DataBean {
        private String user_id;
        private String nickname;
        private String note_name;
        /**
         * The creation time is kept as raw text.
         */
        private String created_at;

        public String getUser_id() {
            return user_id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getNote_name() {
            return note_name;
        }

        public String getCreated_at() {
            return created_at;
        }
    }
}
