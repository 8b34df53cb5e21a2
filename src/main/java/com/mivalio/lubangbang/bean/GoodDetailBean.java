package com.mivalio.lubangbang.bean;

/**
 * What the server answers for GoodDetailBean; screens add the fields they read.
 */
public class GoodDetailBean {
}
