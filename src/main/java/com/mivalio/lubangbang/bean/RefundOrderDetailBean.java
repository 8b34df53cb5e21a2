package com.mivalio.lubangbang.bean;

/**
 * What the server answers for RefundOrderDetailBean; screens add the fields they read.
 */
public class RefundOrderDetailBean {
}
