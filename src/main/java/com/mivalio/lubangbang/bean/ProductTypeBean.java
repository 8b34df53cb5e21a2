package com.mivalio.lubangbang.bean;

/**
 * What the server answers for ProductTypeBean; screens add the fields they read.
 */
public class ProductTypeBean {
}
