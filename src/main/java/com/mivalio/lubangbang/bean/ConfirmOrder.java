package com.mivalio.lubangbang.bean;

/**
 * What the server answers for ConfirmOrder; screens add the fields they read.
 */
public class ConfirmOrder {
}
