package com.mivalio.lubangbang.bean;

/**
 * What the server answers for PaydeatilBean; screens add the fields they read.
 */
public class PaydeatilBean {
}
