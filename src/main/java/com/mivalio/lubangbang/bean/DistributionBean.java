package com.mivalio.lubangbang.bean;

/**
 * What the server answers for DistributionBean; screens add the fields they read.
 */
public class DistributionBean {
}
