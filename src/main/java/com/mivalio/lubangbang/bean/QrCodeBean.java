package com.mivalio.lubangbang.bean;

/**
 * What the server answers for QrCodeBean; screens add the fields they read.
 */
public class QrCodeBean {
}
