package com.mivalio.lubangbang.bean;

/**
 * What the server answers for ContractSaleBean; screens add the fields they read.
 */
public class ContractSaleBean {
}
