/*
 * Lists the identities a user can switch between. Each one carries its own token, and a select
 * flag marks the one picked on screen.
 */
package com.mivalio.lubangbang.bean;

import java.util.List;

/**
 * The accounts (identities) of the logged-in phone, one per organisation.
 */
public class SuperListBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String id;
        private String org;
        private String role_name;
        /**
         * Each identity has its own token, so switching identity means using this row's token in
         * place of the current one.
         */
        private String token;
        /**
         * select starts false and only setSelect changes it; nothing here keeps just one row
         * selected.
         */
        private boolean select;

        public String getId() {
            return id;
        }

        public String getOrg() {
            return org;
        }

        public String getRole_name() {
            return role_name;
        }

        public String getToken() {
            return token;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
