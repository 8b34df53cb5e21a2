package com.mivalio.lubangbang.bean;

/**
 * What the server answers for OrderChangeRecordBean; screens add the fields they read.
 */
public class OrderChangeRecordBean {
}
