package com.mivalio.lubangbang.bean;

/**
 * What the server answers for BankCapitalBean; screens add the fields they read.
 */
public class BankCapitalBean {
}
