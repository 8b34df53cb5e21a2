package com.mivalio.lubangbang.bean;

/**
 * What the server answers for HotSearchBean; screens add the fields they read.
 */
public class HotSearchBean {
}
