/*
 * Holds the whole answer rather than only its data, so a caller reads code and msg itself. Fields
 * are filled by name from the JSON, so each field name must stay equal to the key it reads.
 */
package com.mivalio.lubangbang.bean;

/**
 * The user's default address, answered whole (code, msg, data); data is null when there is none.
 */
public class AddressDetailBean {
    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    /** One address. */
    public static class DataBean {
        /**
         * id is an int here but a String in AddressListBean, so the two ids cannot be compared
         * without converting one.
         */
        private int id;
        private String contacts;
        private String tel;
        private String province;
        private String city;
        private String county;
        private String adress;

        public int getId() {
            return id;
        }

        public String getContacts() {
            return contacts;
        }

        public String getTel() {
            return tel;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getCounty() {
            return county;
        }

        public String getAdress() {
            return adress;
        }
    }
}
