/*
 * Describes one shipment for tracking. The courier and tracking number sit on the outer class, and
 * its trace events sit in list, each a ListBean with a time and a text. All values are set by
 * reflection-based reading and stay null when absent.
 */
package com.mivalio.lubangbang.bean;

import java.util.List;

/**
 * A shipment's courier, number, state and traces (newest first).
 */
public class LogisticsBean {
    private String express_name;
    private String logistics_no;
    private String state;
    private List<ListBean> list;

    public String getExpress_name() {
        return express_name;
    }

    public String getLogistics_no() {
        return logistics_no;
    }

    public String getState() {
        return state;
    }

    public List<ListBean> getList() {
        return list;
    }

    /** One trace: when and what happened. */
    public static class ListBean {
        private String time;
        private String context;

        public String getTime() {
            return time;
        }

        public String getContext() {
            return context;
        }
    }
}
