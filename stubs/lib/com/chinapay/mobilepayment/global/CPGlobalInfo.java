package com.chinapay.mobilepayment.global;

import com.chinapay.mobilepayment.utils.Utils;

/**
 * Stand-in for the ChinaPay SDK's CPGlobalInfo: init() clears the last payment's result.
 */
public class CPGlobalInfo {
    public static void init() {
        Utils.setResultInfo(null);
    }
}
