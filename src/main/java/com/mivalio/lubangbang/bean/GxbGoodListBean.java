package com.mivalio.lubangbang.bean;

/**
 * What the server answers for GxbGoodListBean; screens add the fields they read.
 */
public class GxbGoodListBean {
}
