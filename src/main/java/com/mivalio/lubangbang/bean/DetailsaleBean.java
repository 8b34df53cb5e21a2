package com.mivalio.lubangbang.bean;

/**
 * What the server answers for DetailsaleBean; screens add the fields they read.
 */
public class DetailsaleBean {
}
