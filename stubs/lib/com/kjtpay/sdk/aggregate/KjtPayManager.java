package com.kjtpay.sdk.aggregate;

import android.app.Activity;

/**
 * Stand-in for the KjtPay SDK (a billing service that can't be had here): it takes no payment and
 * answers UNPAID through the callback, on the UI thread.
 */
public class KjtPayManager {
    private static final KjtPayManager INSTANCE = new KjtPayManager();

    public static KjtPayManager getInstance() {
        return INSTANCE;
    }

    public void openAlipay(Activity activity, String payToken, long timeStamp, KjtOnAlipayCallback callback) {
        activity.runOnUiThread(() -> callback.onError("UNPAID", "未支付"));
    }
}
