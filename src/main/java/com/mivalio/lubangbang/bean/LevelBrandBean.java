package com.mivalio.lubangbang.bean;

/**
 * What the server answers for LevelBrandBean; screens add the fields they read.
 */
public class LevelBrandBean {
}
