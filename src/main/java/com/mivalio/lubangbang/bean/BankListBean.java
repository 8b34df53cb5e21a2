/*
 * A read-only card row whose twelve String fields are named by their JSON keys, with is_default as
 * a flag string. Card and bank line numbers are kept as text, which keeps leading zeros and
 * lengths beyond a long.
 */
package com.mivalio.lubangbang.bean;

/**
 * One of the user's bank cards, with every field the add and edit calls take.
 */
public class BankListBean {
    private String id;
    private String bank_account_name;
    private String user_tel;
    private String bank_name;
    private String bank_card_no;
    private String bank_branch_name;
    private String is_default;
    /**
     * bank_name and bank_code have the same names as BankCapitalBean's two fields, so both beans
     * describe a bank the same way.
     */
    private String bank_code;
    private String bank_card_type;
    private String bank_line_no;
    private String bank_proy;
    private String bank_city;

    public String getId() {
        return id;
    }

    public String getBank_account_name() {
        return bank_account_name;
    }

    public String getUser_tel() {
        return user_tel;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getBank_card_no() {
        return bank_card_no;
    }

    public String getBank_branch_name() {
        return bank_branch_name;
    }

    public String getIs_default() {
        return is_default;
    }

    public String getBank_code() {
        return bank_code;
    }

    public String getBank_card_type() {
        return bank_card_type;
    }

    public String getBank_line_no() {
        return bank_line_no;
    }

    public String getBank_proy() {
        return bank_proy;
    }

    public String getBank_city() {
        return bank_city;
    }
}
