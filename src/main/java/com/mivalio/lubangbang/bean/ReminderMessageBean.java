/*
 * Carries one page of messages: data holds the rows of this page and total is a separate count.
 * Nothing in this class ties total to the size of data.
 */
package com.mivalio.lubangbang.bean;

import java.util.List;

/**
 * One page of the user's system messages.
 */
public class ReminderMessageBean {
    private List<DataBean> data;
    private int total;

    public List<DataBean> getData() {
        return data;
    }

    public int getTotal() {
        return total;
    }

    public static class DataBean {
        private String id;
        private String title;
        private String content;
        /**
         * The read flag is text, not a boolean, and nothing here interprets its values; callers
         * compare the string themselves.
         */
        private String is_read;
        private String created_at;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getIs_read() {
            return is_read;
        }

        public String getCreated_at() {
            return created_at;
        }
    }
}
