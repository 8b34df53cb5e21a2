package com.mivalio.lubangbang.bean;

/**
 * What the server answers for CreateMaterielBean; screens add the fields they read.
 */
public class CreateMaterielBean {
}
