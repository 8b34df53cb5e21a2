/*
 * A read-only set of sixteen payment fields, filled from the server's answer for one order. The
 * names start with capitals because each must equal its JSON key exactly, and Gson's name matching
 * is case-sensitive. Renaming a field leaves it null.
 */
package com.mivalio.lubangbang.bean;

/**
 * The merchant parameters of a ChinaPay payment, as the server signs them for an order.
 */
public class ChinaPayBean {
    private String Version;
    private String BusiType;
    private String MerId;
    private String MerBgUrl;
    private String MerPageUrl;
    private String RemoteAddr;
    private String MerOrderNo;
    /**
     * OrderAmt is text, not a number, so this class does no parsing or rounding of it.
     */
    private String OrderAmt;
    private String TranDate;
    private String TranTime;
    private String AccessType;
    private String TranType;
    private String CurryNo;
    private String MerResv;
    /**
     * Signature is computed over the other values, so they should be handed on as received; a
     * change to any of them, OrderAmt for one, would no longer match it.
     */
    private String Signature;
    private String PayTimeOut;

    public String getVersion() {
        return Version;
    }

    public String getBusiType() {
        return BusiType;
    }

    public String getMerId() {
        return MerId;
    }

    public String getMerBgUrl() {
        return MerBgUrl;
    }

    public String getMerPageUrl() {
        return MerPageUrl;
    }

    public String getRemoteAddr() {
        return RemoteAddr;
    }

    public String getMerOrderNo() {
        return MerOrderNo;
    }

    public String getOrderAmt() {
        return OrderAmt;
    }

    public String getTranDate() {
        return TranDate;
    }

    public String getTranTime() {
        return TranTime;
    }

    public String getAccessType() {
        return AccessType;
    }

    public String getTranType() {
        return TranType;
    }

    public String getCurryNo() {
        return CurryNo;
    }

    public String getMerResv() {
        return MerResv;
    }

    public String getSignature() {
        return Signature;
    }

    public String getPayTimeOut() {
        return PayTimeOut;
    }
}
