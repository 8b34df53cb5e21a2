package com.mivalio.lubangbang.bean;

/**
 * What the server answers for AddressDetailBean; screens add the fields they read.
 */
public class AddressDetailBean {
}
