package com.mivalio.lubangbang.bean;

/**
 * The answer to the pay screen's bank list request; the screen reads none of it.
 */
public class BankBean {
}
