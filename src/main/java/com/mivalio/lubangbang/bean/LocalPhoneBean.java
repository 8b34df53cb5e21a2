package com.mivalio.lubangbang.bean;

/**
 * The device's number, encrypted by the server; answered bare, without BaseResult.
 */
public class LocalPhoneBean {
    private String code;
    private String msg;
    private String data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
