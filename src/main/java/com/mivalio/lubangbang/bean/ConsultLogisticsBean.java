package com.mivalio.lubangbang.bean;

/**
 * What the server answers for ConsultLogisticsBean; screens add the fields they read.
 */
public class ConsultLogisticsBean {
}
