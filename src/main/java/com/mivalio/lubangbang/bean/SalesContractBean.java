package com.mivalio.lubangbang.bean;

/**
 * What the server answers for SalesContractBean; screens add the fields they read.
 */
public class SalesContractBean {
}
