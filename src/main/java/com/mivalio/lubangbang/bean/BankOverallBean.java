package com.mivalio.lubangbang.bean;

/**
 * The answer to adding a bank card; only its code and message are read.
 */
public class BankOverallBean {
}
