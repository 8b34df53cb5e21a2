package com.mivalio.lubangbang.bean;

/**
 * What the server answers for ShareInfoBean; screens add the fields they read.
 */
public class ShareInfoBean {
}
