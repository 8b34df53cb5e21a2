package com.mivalio.lubangbang.bean;

/**
 * What the server answers for GoodsActivityListBean; screens add the fields they read.
 */
public class GoodsActivityListBean {
}
