package com.mivalio.lubangbang.bean;

/**
 * What the server answers for WxSubjectBean; screens add the fields they read.
 */
public class WxSubjectBean {
}
