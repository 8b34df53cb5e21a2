package com.mivalio.lubangbang.bean;

/**
 * What the server answers for CreateSaleOrderBean; screens add the fields they read.
 */
public class CreateSaleOrderBean {
}
