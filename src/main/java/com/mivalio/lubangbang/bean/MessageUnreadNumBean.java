package com.mivalio.lubangbang.bean;

/**
 * How many of the user's messages are unread.
 */
public class MessageUnreadNumBean {
    private int unread_num;

    public int getUnread_num() {
        return unread_num;
    }
}
