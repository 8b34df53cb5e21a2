package com.mivalio.lubangbang.bean;

/**
 * What the server answers for PromotionListBean; screens add the fields they read.
 */
public class PromotionListBean {
}
