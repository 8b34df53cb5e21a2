package com.mivalio.lubangbang.bean;

import java.util.List;

/**
 * The shop's settlement account and store details for WeChat payments: store, account type (BANK_ACCOUNT_TYPE_CORPORATE or BANK_ACCOUNT_TYPE_PERSONAL), bank, branch, account number and name, bank city, short name, service phone, and the store and environment photos (media ids and paths).
 */
public class WxBusinessBankBean {
    private String store_name;
    private String store_street;
    private String bank_account_type;
    private String account_bank;
    private String bank_name;
    private String account_number;
    private String account_name;
    private String bank_address_code;
    private String merchant_shortname;
    private String service_phone;
    private List<String> store_entrance_pic;
    private List<String> store_entrance_pic_url;
    private List<String> indoor_pic;
    private List<String> indoor_pic_url;

    public String getStore_name() {
        return store_name;
    }

    public String getStore_street() {
        return store_street;
    }

    public String getBank_account_type() {
        return bank_account_type;
    }

    public String getAccount_bank() {
        return account_bank;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getAccount_number() {
        return account_number;
    }

    public String getAccount_name() {
        return account_name;
    }

    public String getBank_address_code() {
        return bank_address_code;
    }

    public String getMerchant_shortname() {
        return merchant_shortname;
    }

    public String getService_phone() {
        return service_phone;
    }

    public List<String> getStore_entrance_pic() {
        return store_entrance_pic;
    }

    public List<String> getStore_entrance_pic_url() {
        return store_entrance_pic_url;
    }

    public List<String> getIndoor_pic() {
        return indoor_pic;
    }

    public List<String> getIndoor_pic_url() {
        return indoor_pic_url;
    }
}
