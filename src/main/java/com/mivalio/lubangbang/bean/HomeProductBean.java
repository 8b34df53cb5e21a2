package com.mivalio.lubangbang.bean;

/**
 * What the server answers for HomeProductBean; screens add the fields they read.
 */
public class HomeProductBean {
}
