package com.mivalio.lubangbang.bean;

/**
 * What the server answers for CartList; screens add the fields they read.
 */
public class CartList {
}
