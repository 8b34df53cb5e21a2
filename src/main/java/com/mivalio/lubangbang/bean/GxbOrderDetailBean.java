package com.mivalio.lubangbang.bean;

/**
 * What the server answers for GxbOrderDetailBean; screens add the fields they read.
 */
public class GxbOrderDetailBean {
}
