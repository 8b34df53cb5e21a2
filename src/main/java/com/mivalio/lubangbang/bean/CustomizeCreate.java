package com.mivalio.lubangbang.bean;

/**
 * What the server answers for CustomizeCreate; screens add the fields they read.
 */
public class CustomizeCreate {
}
