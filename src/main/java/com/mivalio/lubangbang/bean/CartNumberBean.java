package com.mivalio.lubangbang.bean;

/**
 * What the server answers for CartNumberBean; screens add the fields they read.
 */
public class CartNumberBean {
}
