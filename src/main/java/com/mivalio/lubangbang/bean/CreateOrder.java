package com.mivalio.lubangbang.bean;

/**
 * What the server answers for CreateOrder; screens add the fields they read.
 */
public class CreateOrder {
}
