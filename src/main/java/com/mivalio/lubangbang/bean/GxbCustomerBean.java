package com.mivalio.lubangbang.bean;

/**
 * What the server answers for GxbCustomerBean; screens add the fields they read.
 */
public class GxbCustomerBean {
}
