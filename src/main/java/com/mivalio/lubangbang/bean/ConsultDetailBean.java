/*
 * Extends ContractSaleBean, so it also carries the quote's code, amount and goods and every field
 * OrderContractInfoBean holds. This class adds the inquiry's mod, status, time, media and logs.
 */
package com.mivalio.lubangbang.bean;

import java.util.List;

/**
 * An inquiry: its customer, goods, state, files and the log of its steps.
 */
public class ConsultDetailBean extends ContractSaleBean {
    private String mod;
    private String trade_status;
    private String create_time;
    private List<SaleMediaBean> media;
    private List<LogBean> logs;

    public String getMod() {
        return mod;
    }

    public String getTrade_status() {
        return trade_status;
    }

    public String getCreate_time() {
        return create_time;
    }

    public List<SaleMediaBean> getMedia() {
        return media;
    }

    public List<LogBean> getLogs() {
        return logs;
    }

    /**
     * One log step, its text and its time, kept in the order the JSON array gives.
     */
    public static class LogBean {
        private String content;
        private String create_time;

        public String getContent() {
            return content;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
