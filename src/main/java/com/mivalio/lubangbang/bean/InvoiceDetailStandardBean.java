package com.mivalio.lubangbang.bean;

/**
 * What the server answers for InvoiceDetailStandardBean; screens add the fields they read.
 */
public class InvoiceDetailStandardBean {
}
