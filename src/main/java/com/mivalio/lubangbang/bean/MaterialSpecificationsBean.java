package com.mivalio.lubangbang.bean;

/**
 * What the server answers for MaterialSpecificationsBean; screens add the fields they read.
 */
public class MaterialSpecificationsBean {
}
