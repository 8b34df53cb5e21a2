package com.mivalio.lubangbang.bean;

/**
 * What the server answers for StaffManagementBean; screens add the fields they read.
 */
public class StaffManagementBean {
}
