package com.mivalio.lubangbang.bean;

/**
 * What the server answers for ProductManagementBean; screens add the fields they read.
 */
public class ProductManagementBean {
}
