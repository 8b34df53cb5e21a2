package com.mivalio.lubangbang.bean;

/**
 * What the server answers for CusStaffBean; screens add the fields they read.
 */
public class CusStaffBean {
}
