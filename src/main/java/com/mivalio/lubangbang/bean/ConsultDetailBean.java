package com.mivalio.lubangbang.bean;

/**
 * What the server answers for ConsultDetailBean; screens add the fields they read.
 */
public class ConsultDetailBean {
}
