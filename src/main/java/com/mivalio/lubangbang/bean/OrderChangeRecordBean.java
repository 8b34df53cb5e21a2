/*
 * Describes one change to an invoice application: the amount before and after, with the difference
 * in upMoney, all as text. up_status is a primitive boolean, so it reads false when the answer
 * omits it.
 */
package com.mivalio.lubangbang.bean;

/** A change of an invoice application: amounts before and after, what changed and when. */
public class OrderChangeRecordBean {
    private String before_price;
    private String after_price;
    private String upMoney;
    private boolean up_status;
    private String info;
    private String create_time;
    private String file_name;
    /**
     * esgin_status is text, and its values are not interpreted here.
     */
    private String esgin_status;

    public String getBefore_price() {
        return before_price;
    }

    public String getAfter_price() {
        return after_price;
    }

    public String getUpMoney() {
        return upMoney;
    }

    public boolean isUp_status() {
        return up_status;
    }

    public String getInfo() {
        return info;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getFile_name() {
        return file_name;
    }

    public String getEsgin_status() {
        return esgin_status;
    }
}
