package com.mivalio.lubangbang.bean;

/**
 * What the server answers for MyOrderListBean; screens add the fields they read.
 */
public class MyOrderListBean {
}
