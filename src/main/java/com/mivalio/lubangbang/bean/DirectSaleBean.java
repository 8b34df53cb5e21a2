package com.mivalio.lubangbang.bean;

/**
 * What the server answers for DirectSaleBean; screens add the fields they read.
 */
public class DirectSaleBean {
}
