package com.kjtpay.sdk.aggregate;

/**
 * Stand-in for the KjtPay SDK's payment callback.
 */
public interface KjtOnAlipayCallback {
    void onSuccess();

    void onError(String errCode, String errMsg);
}
