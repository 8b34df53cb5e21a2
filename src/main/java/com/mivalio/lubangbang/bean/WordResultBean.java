package com.mivalio.lubangbang.bean;

/**
 * What the server answers for WordResultBean; screens add the fields they read.
 */
public class WordResultBean {
}
