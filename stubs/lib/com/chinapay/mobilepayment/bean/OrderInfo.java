/*
 * Holds an order as plain string fields that are set and read one by one; the eight fields from
 * InstuId to RiskData have getters but no setters here, so they always read null.
 */
package com.chinapay.mobilepayment.bean;

/**
 * Stand-in for the ChinaPay SDK's OrderInfo (not served by any registry): the order a payment is
 * started with. Only the members PayActivity calls.
 */
public class OrderInfo {
    private String Version;
    private String BusiType;
    private String MerId;
    private String MerBgUrl;
    private String MerPageUrl;
    private String RemoteAddr;
    private String MerOrderNo;
    private String OrderAmt;
    private String TranDate;
    private String TranTime;
    private String AccessType;
    private String TranType;
    private String CurryNo;
    private String MerResv;
    private String Signature;
    private String PayTimeOut;
    private String InstuId;
    private String AcqCode;
    private String SplitType;
    private String SplitMethod;
    private String MerSplitMsg;
    private String BankInstNo;
    private String CommodityMsg;
    private String RiskData;

    public void setVersion(String value) {
        Version = value;
    }

    public void setBusiType(String value) {
        BusiType = value;
    }

    public void setMerId(String value) {
        MerId = value;
    }

    public void setMerBgUrl(String value) {
        MerBgUrl = value;
    }

    public void setMerPageUrl(String value) {
        MerPageUrl = value;
    }

    public void setRemoteAddr(String value) {
        RemoteAddr = value;
    }

    public void setMerOrderNo(String value) {
        MerOrderNo = value;
    }

    public void setOrderAmt(String value) {
        OrderAmt = value;
    }

    public void setTranDate(String value) {
        TranDate = value;
    }

    public void setTranTime(String value) {
        TranTime = value;
    }

    public void setAccessType(String value) {
        AccessType = value;
    }

    public void setTranType(String value) {
        TranType = value;
    }

    public void setCurryNo(String value) {
        CurryNo = value;
    }

    public void setMerResv(String value) {
        MerResv = value;
    }

    public void setSignature(String value) {
        Signature = value;
    }

    public void setPayTimeOut(String value) {
        PayTimeOut = value;
    }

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

    public String getInstuId() {
        return InstuId;
    }

    public String getAcqCode() {
        return AcqCode;
    }

    public String getSplitType() {
        return SplitType;
    }

    public String getSplitMethod() {
        return SplitMethod;
    }

    public String getMerSplitMsg() {
        return MerSplitMsg;
    }

    public String getBankInstNo() {
        return BankInstNo;
    }

    public String getCommodityMsg() {
        return CommodityMsg;
    }

    public String getRiskData() {
        return RiskData;
    }
}
