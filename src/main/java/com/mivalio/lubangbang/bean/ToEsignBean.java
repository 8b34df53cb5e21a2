package com.mivalio.lubangbang.bean;

/**
 * What the server answers for ToEsignBean; screens add the fields they read.
 */
public class ToEsignBean {
}
