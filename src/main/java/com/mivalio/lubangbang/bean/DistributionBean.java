/*
 * Holds one list of salespersons, each carrying a select flag that the screen can change through
 * setSelect.
 */
package com.mivalio.lubangbang.bean;

import java.util.List;

/**
 * A page of the shop's salespersons to assign an inquiry to.
 */
public class DistributionBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String avatar;
        private String alias_name;
        private String tel;
        /**
         * Starts false and is the only field with a setter, so it is where a pick is kept.
         */
        private boolean select;

        public String getId() {
            return id;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getAlias_name() {
            return alias_name;
        }

        public String getTel() {
            return tel;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
