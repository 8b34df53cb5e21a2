package com.mivalio.lubangbang.bean;

/**
 * What the server answers for CustomizeListBean; screens add the fields they read.
 */
public class CustomizeListBean {
}
