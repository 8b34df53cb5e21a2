/*
 * Carries one page of invoice titles along with a separate total. Each title is read-only apart
 * from its select flag, which marks the title picked on screen.
 */
package com.mivalio.lubangbang.bean;

import java.util.List;

/** One page of the user's invoice titles. */
public class UsedInvoicesBean {
    /**
     * total is a separate count, and nothing here ties it to the size of list.
     */
    private int total;
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public List<ListBean> getList() {
        return list;
    }

    /** A title: payer kind, invoice kind, name, tax number and bank details. */
    public static class ListBean {
        private int id;
        /**
         * payer_type and payer_mod are two separate strings, and nothing here says which values
         * they take.
         */
        private String payer_type;
        private String payer_mod;
        private String payer_name;
        private String payer_register_no;
        private String payer_address;
        private String payer_phone;
        private String payer_bank;
        private String payer_account;
        /**
         * The invoice type is kept as a string beside the payer fields; the bank, address and
         * phone fields may be empty for some kinds of title, and nothing here checks them.
         */
        private String invoice_type;
        /**
         * select starts false and only setSelect changes it; nothing here keeps the choice to a
         * single row.
         */
        private boolean select;

        public int getId() {
            return id;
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

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
