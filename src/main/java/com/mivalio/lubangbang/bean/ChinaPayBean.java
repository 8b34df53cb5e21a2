package com.mivalio.lubangbang.bean;

/**
 * What the server answers for ChinaPayBean; screens add the fields they read.
 */
public class ChinaPayBean {
}
