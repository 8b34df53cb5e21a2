/*
 * Holds the user's profile as read-only strings. Nothing in this class assigns any field, so each
 * stays null until something outside fills it. The getters return the values unchanged.
 */
package com.mivalio.lubangbang.bean;

/**
 * The user's profile: contact, name, avatar, address, role and organisation.
 */
public class UserInfoBean {
    private String phone;
    private String nickname;
    private String mail;
    /**
     * sex is text, and nothing here maps it to a fixed set of values.
     */
    private String sex;
    private String avatar;
    private String true_name;
    /**
     * The address is split into province, city, county and street, and nothing here joins them
     * into one line; a caller that shows the full address must concatenate them in that order.
     */
    private String province;
    private String city;
    private String county;
    private String address;
    private String role_name;
    private String org;

    public String getPhone() {
        return phone;
    }

    public String getNickname() {
        return nickname;
    }

    public String getMail() {
        return mail;
    }

    public String getSex() {
        return sex;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getTrue_name() {
        return true_name;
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

    public String getAddress() {
        return address;
    }

    public String getRole_name() {
        return role_name;
    }

    public String getOrg() {
        return org;
    }
}
