package com.mivalio.lubangbang.bean;

/**
 * What the server answers for OrderDetailBean; screens add the fields they read.
 */
public class OrderDetailBean {
}
