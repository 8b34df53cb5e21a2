package com.mivalio.lubangbang.bean;

/**
 * What the server answers for MyOrderDeatilBean; screens add the fields they read.
 */
public class MyOrderDeatilBean {
}
