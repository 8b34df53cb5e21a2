package com.mivalio.lubangbang.bean;

/**
 * What the server answers for ListPurorderBean; screens add the fields they read.
 */
public class ListPurorderBean {
}
