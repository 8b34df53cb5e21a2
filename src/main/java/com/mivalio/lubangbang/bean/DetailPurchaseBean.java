package com.mivalio.lubangbang.bean;

/**
 * What the server answers for DetailPurchaseBean; screens add the fields they read.
 */
public class DetailPurchaseBean {
}
