package com.mivalio.lubangbang.bean;

/**
 * The shop's QR code: the url of its picture, with the shop's name and avatar.
 */
public class QrCodeBean {
    private String name;
    private String head_img;
    private String qr_code;

    public String getName() {
        return name;
    }

    public String getHead_img() {
        return head_img;
    }

    public String getQr_code() {
        return qr_code;
    }
}
