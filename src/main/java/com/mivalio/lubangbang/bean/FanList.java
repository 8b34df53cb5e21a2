package com.mivalio.lubangbang.bean;

/**
 * What the server answers for FanList; screens add the fields they read.
 */
public class FanList {
}
