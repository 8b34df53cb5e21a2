package com.mivalio.lubangbang.bean;

/**
 * What the server answers for VisitorListBean; screens add the fields they read.
 */
public class VisitorListBean {
}
