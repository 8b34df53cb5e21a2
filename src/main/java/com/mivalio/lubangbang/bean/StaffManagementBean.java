/*
 * Carries one page of staff rows in data and a separate total; nothing in this class ties total to
 * the size of data. Every row is read-only here.
 */
package com.mivalio.lubangbang.bean;

import java.util.List;

/**
 * One page of the shop's staff.
 */
public class StaffManagementBean {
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
        private String user_name;
        private String tel;
        /**
         * role and role_name are two separate strings, and nothing here maps one to the other.
         */
        private String role;
        private String role_name;
        /**
         * The status is text, and nothing here interprets its values.
         */
        private String status;

        public String getId() {
            return id;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getTel() {
            return tel;
        }

        public String getRole() {
            return role;
        }

        public String getRole_name() {
            return role_name;
        }

        public String getStatus() {
            return status;
        }
    }
}
