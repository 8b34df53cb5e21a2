package com.mivalio.lubangbang.bean;

/**
 * What the server answers for CustomizeDetailBean; screens add the fields they read.
 */
public class CustomizeDetailBean {
}
