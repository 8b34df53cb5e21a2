package com.mivalio.lubangbang.bean;

/**
 * What the server answers for PreferGoodsBean; screens add the fields they read.
 */
public class PreferGoodsBean {
}
