/*
 * Holds one invoice application as read-only data that can pass through Java serialization, since
 * every field is a String or an int. The payer fields hold the invoice title details; status, type
 * and mode are text codes that this class does not interpret.
 */
package com.mivalio.lubangbang.bean;

import java.io.Serializable;

/** An invoice application: its status, orders, amounts, title, e-mail and remark. */
public class InvoiceDetailsBean implements Serializable {
    /**
     * The id is an int and apply_code is text; they are separate keys.
     */
    private int id;
    private String apply_code;
    private String status;
    /**
     * Order money and total money are both text, and nothing here relates them, so compare them
     * only after parsing.
     */
    private String order_money;
    private String total_money;
    /**
     * The counts here and in send_num are ints, so absent values read 0 rather than null.
     */
    private int order_num;
    private String payer_type;
    private String payer_mod;
    private String payer_name;
    private String payer_register_no;
    private String payer_address;
    private String payer_phone;
    private String payer_bank;
    private String payer_account;
    private String invoice_type;
    private String email;
    private String remark;
    private String created_at;
    private int send_num;

    public int getId() {
        return id;
    }

    public String getApply_code() {
        return apply_code;
    }

    public String getStatus() {
        return status;
    }

    public String getOrder_money() {
        return order_money;
    }

    public String getTotal_money() {
        return total_money;
    }

    public int getOrder_num() {
        return order_num;
    }

    public String getPayer_type() {
        return payer_type;
    }

    public String getPayer_mod() {
        return payer_mod;
    }

    public String getPayer_name() {
        return payer_name;
    }

    public String getPayer_register_no() {
        return payer_register_no;
    }

    public String getPayer_address() {
        return payer_address;
    }

    public String getPayer_phone() {
        return payer_phone;
    }

    public String getPayer_bank() {
        return payer_bank;
    }

    public String getPayer_account() {
        return payer_account;
    }

    public String getInvoice_type() {
        return invoice_type;
    }

    public String getEmail() {
        return email;
    }

    public String getRemark() {
        return remark;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getSend_num() {
        return send_num;
    }
}
