package com.mivalio.lubangbang.bean;

/**
 * The answer to the cart count request; the product screens read none of it.
 */
public class CartNumberBean {
}
