package com.mivalio.lubangbang.bean;

/**
 * What the server answers for RoleCustomerBean; screens add the fields they read.
 */
public class RoleCustomerBean {
}
