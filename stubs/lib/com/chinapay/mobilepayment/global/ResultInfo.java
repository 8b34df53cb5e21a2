package com.chinapay.mobilepayment.global;

/**
 * Stand-in for the ChinaPay SDK's ResultInfo: the outcome of the last payment ("0000" paid).
 */
public class ResultInfo {
    private static String orderInfo;
    private final String respCode;
    private final String respDesc;

    public ResultInfo(String respCode, String respDesc, String order) {
        this.respCode = respCode;
        this.respDesc = respDesc;
        orderInfo = order;
    }

    public String getRespCode() {
        return respCode;
    }

    public String getRespDesc() {
        return respDesc;
    }

    public static String getOrderInfo() {
        return orderInfo;
    }
}
