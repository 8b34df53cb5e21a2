package com.mivalio.lubangbang.bean;

/**
 * What the server answers for OrderSaveBean; screens add the fields they read.
 */
public class OrderSaveBean {
}
