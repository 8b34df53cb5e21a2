package com.mivalio.lubangbang.bean;

/**
 * What the server answers for SearchProductBean; screens add the fields they read.
 */
public class SearchProductBean {
}
