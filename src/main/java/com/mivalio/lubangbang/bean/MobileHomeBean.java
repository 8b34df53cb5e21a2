package com.mivalio.lubangbang.bean;

/**
 * What the server answers for MobileHomeBean; screens add the fields they read.
 */
public class MobileHomeBean {
}
