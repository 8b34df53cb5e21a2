package com.mivalio.lubangbang.bean;

/**
 * What the server answers for CustomizeBaseBean; screens add the fields they read.
 */
public class CustomizeBaseBean {
}
