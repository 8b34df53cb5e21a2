package com.mivalio.lubangbang.bean;

/**
 * What the server answers for BasenumPurorderBean; screens add the fields they read.
 */
public class BasenumPurorderBean {
}
