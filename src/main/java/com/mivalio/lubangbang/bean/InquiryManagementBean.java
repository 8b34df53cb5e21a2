package com.mivalio.lubangbang.bean;

/**
 * What the server answers for InquiryManagementBean; screens add the fields they read.
 */
public class InquiryManagementBean {
}
