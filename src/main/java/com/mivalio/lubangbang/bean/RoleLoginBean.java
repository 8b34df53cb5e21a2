package com.mivalio.lubangbang.bean;

/**
 * What the server answers for RoleLoginBean; screens add the fields they read.
 */
public class RoleLoginBean {
}
