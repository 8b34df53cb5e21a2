package com.mivalio.lubangbang.bean;

/**
 * What the server answers for QuoteDetailsBean; screens add the fields they read.
 */
public class QuoteDetailsBean {
}
