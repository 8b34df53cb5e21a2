package com.mivalio.lubangbang.bean;

/**
 * What the server answers for BillingHistoryBean; screens add the fields they read.
 */
public class BillingHistoryBean {
}
