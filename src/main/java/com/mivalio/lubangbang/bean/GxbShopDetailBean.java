package com.mivalio.lubangbang.bean;

/**
 * What the server answers for GxbShopDetailBean; screens add the fields they read.
 */
public class GxbShopDetailBean {
}
