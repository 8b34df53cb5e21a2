package com.mivalio.lubangbang.bean;

/**
 * What the server answers for ClassificationBean; screens add the fields they read.
 */
public class ClassificationBean {
}
