package com.mivalio.lubangbang.bean;

/**
 * What the server answers for WxBusinessBankBean; screens add the fields they read.
 */
public class WxBusinessBankBean {
}
