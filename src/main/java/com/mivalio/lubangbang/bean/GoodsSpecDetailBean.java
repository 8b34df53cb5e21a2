package com.mivalio.lubangbang.bean;

/**
 * What the server answers for GoodsSpecDetailBean; screens add the fields they read.
 */
public class GoodsSpecDetailBean {
}
