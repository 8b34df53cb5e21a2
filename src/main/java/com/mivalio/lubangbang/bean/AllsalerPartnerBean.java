package com.mivalio.lubangbang.bean;

/**
 * What the server answers for AllsalerPartnerBean; screens add the fields they read.
 */
public class AllsalerPartnerBean {
}
