package com.mivalio.lubangbang.bean;

/**
 * What the server answers for ProductListBean; screens add the fields they read.
 */
public class ProductListBean {
}
