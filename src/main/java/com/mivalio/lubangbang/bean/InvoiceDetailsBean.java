package com.mivalio.lubangbang.bean;

/**
 * What the server answers for InvoiceDetailsBean; screens add the fields they read.
 */
public class InvoiceDetailsBean {
}
