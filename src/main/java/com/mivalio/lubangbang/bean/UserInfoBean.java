package com.mivalio.lubangbang.bean;

/**
 * What the server answers for UserInfoBean; screens add the fields they read.
 */
public class UserInfoBean {
}
