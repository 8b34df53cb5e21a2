package com.mivalio.lubangbang.bean;

/**
 * The phone number the server read from the device's encrypted number.
 */
public class GetPhoneBean {
    private String phone;

    public String getPhone() {
        return phone;
    }
}
