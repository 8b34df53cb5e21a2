package com.mivalio.lubangbang.bean;

/**
 * What the server answers for OrderListBean; screens add the fields they read.
 */
public class OrderListBean {
}
