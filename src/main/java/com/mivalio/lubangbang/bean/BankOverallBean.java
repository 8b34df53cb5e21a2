package com.mivalio.lubangbang.bean;

/**
 * What the server answers for BankOverallBean; screens add the fields they read.
 */
public class BankOverallBean {
}
