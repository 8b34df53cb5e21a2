package com.mivalio.lubangbang.bean;

/**
 * What the server answers for WxBankListBean; screens add the fields they read.
 */
public class WxBankListBean {
}
