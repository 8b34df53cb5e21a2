package com.mivalio.lubangbang.bean;

/**
 * What the server answers for OrderBean; screens add the fields they read.
 */
public class OrderBean {
}
