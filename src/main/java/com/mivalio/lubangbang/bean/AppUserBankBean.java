package com.mivalio.lubangbang.bean;

/**
 * What the server answers for AppUserBankBean; screens add the fields they read.
 */
public class AppUserBankBean {
}
