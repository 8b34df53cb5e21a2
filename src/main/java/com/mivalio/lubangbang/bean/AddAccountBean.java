package com.mivalio.lubangbang.bean;

/**
 * What the server answers for AddAccountBean; screens add the fields they read.
 */
public class AddAccountBean {
}
