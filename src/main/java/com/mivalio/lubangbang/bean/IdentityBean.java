package com.mivalio.lubangbang.bean;

/**
 * What the server answers for IdentityBean; screens add the fields they read.
 */
public class IdentityBean {
}
