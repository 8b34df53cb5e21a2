package com.mivalio.lubangbang.bean;

/**
 * What the server answers for EsignPartnerBean; screens add the fields they read.
 */
public class EsignPartnerBean {
}
