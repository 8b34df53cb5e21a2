package com.mivalio.lubangbang.bean;

/**
 * What the server answers for MessageUnreadNumBean; screens add the fields they read.
 */
public class MessageUnreadNumBean {
}
