/*
 * Holds one page of users brought in by the shop's member code, with an int total beside the list.
 * Each DataBean gives the user's id, nickname, creation time and visit count, all as text, so
 * visit_num must be parsed before any sum or sort.
 */
package com.mivalio.lubangbang.bean;

import java.util.List;

/**
 * One page of the users the shop's member code brought in.
 */
public class PromotionListBean {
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
        private String created_at;
        private String visit_num;

        public String getUser_id() {
            return user_id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getVisit_num() {
            return visit_num;
        }
    }
}
