package com.mivalio.lubangbang.bean;

/**
 * What the server answers for GxbOrderListBean; screens add the fields they read.
 */
public class GxbOrderListBean {
}
