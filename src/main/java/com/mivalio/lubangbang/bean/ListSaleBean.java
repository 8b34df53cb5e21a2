package com.mivalio.lubangbang.bean;

/**
 * What the server answers for ListSaleBean; screens add the fields they read.
 */
public class ListSaleBean {
}
