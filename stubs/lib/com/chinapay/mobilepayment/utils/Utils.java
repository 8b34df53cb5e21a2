package com.chinapay.mobilepayment.utils;

import com.chinapay.mobilepayment.global.ResultInfo;

/**
 * Stand-in for the ChinaPay SDK's Utils: the caller's package and the last payment's result.
 */
public class Utils {
    private static String packageName;
    private static ResultInfo resultInfo;

    public static void setPackageName(String name) {
        packageName = name;
    }

    public static ResultInfo getResultInfo() {
        return resultInfo;
    }

    public static void setResultInfo(ResultInfo info) {
        resultInfo = info;
    }
}
