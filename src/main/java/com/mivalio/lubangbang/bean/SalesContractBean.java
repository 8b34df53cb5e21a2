package com.mivalio.lubangbang.bean;

import java.util.List;

/**
 * One page of sale or purchase contracts: each row's customer, review state and code.
 */
public class SalesContractBean {
    private int total;
    private List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One contract: its id, the other side's name and avatar, review state and time, and code.
     */
    public static class DataBean {
        private int id;
        private String avatar;
        private String nickname;
        private String verify_status;
        private String handle_time;
        private String sale_info_code;
        private String purchase_info_code;

        public int getId() {
            return id;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getVerify_status() {
            return verify_status;
        }

        public String getHandle_time() {
            return handle_time;
        }

        public String getSale_info_code() {
            return sale_info_code;
        }

        public String getPurchase_info_code() {
            return purchase_info_code;
        }
    }
}
