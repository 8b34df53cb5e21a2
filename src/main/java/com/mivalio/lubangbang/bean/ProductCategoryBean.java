package com.mivalio.lubangbang.bean;

/**
 * What the server answers for ProductCategoryBean; screens add the fields they read.
 */
public class ProductCategoryBean {
}
