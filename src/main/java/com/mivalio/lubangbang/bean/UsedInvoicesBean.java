package com.mivalio.lubangbang.bean;

/**
 * What the server answers for UsedInvoicesBean; screens add the fields they read.
 */
public class UsedInvoicesBean {
}
