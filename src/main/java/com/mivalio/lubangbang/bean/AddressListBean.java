package com.mivalio.lubangbang.bean;

/**
 * What the server answers for AddressListBean; screens add the fields they read.
 */
public class AddressListBean {
}
