package com.mivalio.lubangbang.bean;

/**
 * What the server answers for OrderContractInfoBean; screens add the fields they read.
 */
public class OrderContractInfoBean {
}
