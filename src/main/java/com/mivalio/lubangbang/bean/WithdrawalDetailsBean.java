package com.mivalio.lubangbang.bean;

/**
 * What the server answers for WithdrawalDetailsBean; screens add the fields they read.
 */
public class WithdrawalDetailsBean {
}
