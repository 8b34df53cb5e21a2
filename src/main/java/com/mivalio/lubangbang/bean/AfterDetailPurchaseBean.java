package com.mivalio.lubangbang.bean;

/**
 * What the server answers for AfterDetailPurchaseBean; screens add the fields they read.
 */
public class AfterDetailPurchaseBean {
}
