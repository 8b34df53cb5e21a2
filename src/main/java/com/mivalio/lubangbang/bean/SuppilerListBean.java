package com.mivalio.lubangbang.bean;

/**
 * What the server answers for SuppilerListBean; screens add the fields they read.
 */
public class SuppilerListBean {
}
