package com.mivalio.lubangbang.bean;

/**
 * What the server answers for OrderRevenueBean; screens add the fields they read.
 */
public class OrderRevenueBean {
}
