package com.mivalio.lubangbang.bean;

/**
 * What the server answers for LogisticsBean; screens add the fields they read.
 */
public class LogisticsBean {
}
