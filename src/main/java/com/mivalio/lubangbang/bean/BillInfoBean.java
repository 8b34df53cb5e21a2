package com.mivalio.lubangbang.bean;

/**
 * What the server answers for BillInfoBean; screens add the fields they read.
 */
public class BillInfoBean {
}
