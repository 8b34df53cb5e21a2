package com.mivalio.lubangbang.bean;

/**
 * What the server answers for BankBean; screens add the fields they read.
 */
public class BankBean {
}
