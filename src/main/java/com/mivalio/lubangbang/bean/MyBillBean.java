package com.mivalio.lubangbang.bean;

/**
 * What the server answers for MyBillBean; screens add the fields they read.
 */
public class MyBillBean {
}
