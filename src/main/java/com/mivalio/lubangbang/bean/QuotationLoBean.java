package com.mivalio.lubangbang.bean;

/**
 * What the server answers for QuotationLoBean; screens add the fields they read.
 */
public class QuotationLoBean {
}
