package com.mivalio.lubangbang.bean;

/**
 * What the server answers for SearchDeatilProduct; screens add the fields they read.
 */
public class SearchDeatilProduct {
}
