package com.mivalio.lubangbang.bean;

/**
 * The answer to a payment request: the token the payment SDK opens.
 */
public class PaySubmitBean {
    private BizContentBean biz_content;

    public BizContentBean getBiz_content() {
        return biz_content;
    }

    /** The payment's token. */
    public static class BizContentBean {
        private String pay_token;

        public String getPay_token() {
            return pay_token;
        }
    }
}
