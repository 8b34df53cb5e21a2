package com.mivalio.lubangbang.bean;

/**
 * A goods class of the home page; the home page reads none of its fields.
 */
public class ProductTypeBean {
}
