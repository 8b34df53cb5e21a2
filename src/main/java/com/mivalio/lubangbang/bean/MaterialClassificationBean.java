package com.mivalio.lubangbang.bean;

/**
 * What the server answers for MaterialClassificationBean; screens add the fields they read.
 */
public class MaterialClassificationBean {
}
