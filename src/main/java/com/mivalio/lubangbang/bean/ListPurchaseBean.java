package com.mivalio.lubangbang.bean;

/**
 * What the server answers for ListPurchaseBean; screens add the fields they read.
 */
public class ListPurchaseBean {
}
