package com.mivalio.lubangbang.bean;

/**
 * What the server answers for RefundOrderListBean; screens add the fields they read.
 */
public class RefundOrderListBean {
}
