package com.mivalio.lubangbang.bean;

/**
 * What the server answers for DetailPurorderBean; screens add the fields they read.
 */
public class DetailPurorderBean {
}
