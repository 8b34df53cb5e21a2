package com.mivalio.lubangbang.bean;

/**
 * What the server answers for WithdrawalCapitalBean; screens add the fields they read.
 */
public class WithdrawalCapitalBean {
}
