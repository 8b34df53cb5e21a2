package com.mivalio.lubangbang.bean;

/**
 * What the server answers for BankListBean; screens add the fields they read.
 */
public class BankListBean {
}
