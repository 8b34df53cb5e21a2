package com.mivalio.lubangbang.bean;

/**
 * What the server answers for OrderInvoiceBean; screens add the fields they read.
 */
public class OrderInvoiceBean {
}
