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
    /** The merchant media upload host (multipart "file"; answers data.media_id and data.path). */
    public static String MEDIA_UPLOAD_URL = "https://upload-api.example/gxb_upload";
    /** Baidu OCR: the access-token host and the business-licence and ID-card recognisers. */
    public static String OCR_AUTH_URL = "https://aip.baidubce.com/oauth/2.0/token?";
    public static String OCR_LICENSE_URL = "https://aip.baidubce.com/rest/2.0/ocr/v1/business_license";
    public static String OCR_IDCARD_URL = "https://aip.baidubce.com/rest/2.0/ocr/v1/idcard";
    /** The materials host (class tree of a material's classes). */
    public static String MATERIALS_URL = "https://api.materials.example/";
}
