package com.mivalio.lubangbang.bean;

/**
 * What the server answers for GetMediaListBean; screens add the fields they read.
 */
public class GetMediaListBean {
}
