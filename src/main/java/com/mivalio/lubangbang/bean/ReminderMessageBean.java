package com.mivalio.lubangbang.bean;

/**
 * What the server answers for ReminderMessageBean; screens add the fields they read.
 */
public class ReminderMessageBean {
}
