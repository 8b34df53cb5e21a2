package com.mivalio.lubangbang.bean;

/**
 * What the server answers for SalConsultDetailBean; screens add the fields they read.
 */
public class SalConsultDetailBean {
}
