package com.mivalio.lubangbang.service;

/**
 * Settings shared by the requests.
 */
public class Config {
    /** The app server's address, ending in "/". */
    public static String BASE_URL = "http://127.0.0.1:8080/";
    /** Version flag the material list sends with its requests. */
    public static String v = "0";
    /** The upload host's address: where picked images are posted ("file_upload" part). */
    public static String UPLOAD_URL = "http://api.shop.example/push_file_upload";
    /** The app's id at WeChat, for sharing. */
    public static final String WX_APP_ID = "wx_lubangbang";
}
