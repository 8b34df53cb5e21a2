package com.mivalio.lubangbang.bean;

/**
 * What the server answers for PaySubmitBean; screens add the fields they read.
 */
public class PaySubmitBean {
}
