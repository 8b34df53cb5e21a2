package com.mivalio.lubangbang.bean;

/**
 * What the server answers for RefundInfoBean; screens add the fields they read.
 */
public class RefundInfoBean {
}
