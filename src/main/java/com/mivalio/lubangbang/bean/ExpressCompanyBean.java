package com.mivalio.lubangbang.bean;

/**
 * What the server answers for ExpressCompanyBean; screens add the fields they read.
 */
public class ExpressCompanyBean {
}
