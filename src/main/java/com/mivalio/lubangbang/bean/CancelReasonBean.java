package com.mivalio.lubangbang.bean;

/**
 * A reason a shop order can be cancelled for, and whether it is the one picked.
 */
public class CancelReasonBean {
    private String reason;
    private boolean select;

    public CancelReasonBean(String reason, boolean select) {
        this.reason = reason;
        this.select = select;
    }

    public String getReason() {
        return reason;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
