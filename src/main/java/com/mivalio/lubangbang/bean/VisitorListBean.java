/*
 * Carries one page of visitor rows along with a separate total. Each row holds the visitor's id,
 * name, visit count and last visit.
 */
package com.mivalio.lubangbang.bean;

import java.util.List;

/**
 * One page of the shop's visitors, each with its visits in the period.
 */
public class VisitorListBean {
    private List<DataBean> data;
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
        /**
         * The visit count and last time are text, so sorting by them needs parsing first.
         */
        private String visit_num;
        private String last_time;

        public String getUser_id() {
            return user_id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getVisit_num() {
            return visit_num;
        }

        public String getLast_time() {
            return last_time;
        }
    }
}
