package com.mivalio.lubangbang.bean;

/**
 * What the server answers for SearchHot; screens add the fields they read.
 */
public class SearchHot {
}
