package com.mivalio.lubangbang.bean;

/**
 * What the server answers for OrderTotalBean; screens add the fields they read.
 */
public class OrderTotalBean {
}
