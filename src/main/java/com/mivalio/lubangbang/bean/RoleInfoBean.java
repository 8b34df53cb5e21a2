package com.mivalio.lubangbang.bean;

/**
 * What the server answers for RoleInfoBean; screens add the fields they read.
 */
public class RoleInfoBean {
}
