package com.mivalio.lubangbang.bean;

/**
 * A purchase order under contract review: code, seller, amount and states.
 */
public class DetailPurorderBean {
    private int id;
    private String purchase_info_code;
    private String shop_name;
    private String money;
    private String trade_status;
    private String verify_status;
    private String remark;
    private String create_time;

    public int getId() {
        return id;
    }

    public String getPurchase_info_code() {
        return purchase_info_code;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getMoney() {
        return money;
    }

    public String getTrade_status() {
        return trade_status;
    }

    public String getVerify_status() {
        return verify_status;
    }

    public String getRemark() {
        return remark;
    }

    public String getCreate_time() {
        return create_time;
    }
}
