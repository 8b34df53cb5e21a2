package com.mivalio.lubangbang.bean;

/**
 * What the server answers for ApplyInvoiceSupplyBean; screens add the fields they read.
 */
public class ApplyInvoiceSupplyBean {
}
