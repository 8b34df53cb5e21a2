package com.mivalio.lubangbang.bean;

/**
 * What the server answers for DirectQuoteBaseBean; screens add the fields they read.
 */
public class DirectQuoteBaseBean {
}
