/*
 * Holds the qualification data for a sub-merchant as read-only strings. Each photo appears twice:
 * once as a media id and once as a matching _url path for display. Nothing here checks that the
 * two of a pair agree.
 */
package com.mivalio.lubangbang.bean;

/**
 * The shop's merchant subject (WeChat sub-merchant qualification): licence, legal person's ID card and admin contacts; the photos as media ids with their paths.
 */
public class WxSubjectBean {
    private String subject_type;
    /**
     * license_copy is paired with license_copy_url further down, and likewise both ID card photos;
     * a form that changes a photo has to change both fields of the pair.
     */
    private String license_copy;
    private String license_number;
    private String merchant_name;
    private String legal_person;
    private String id_card_copy;
    private String id_card_national;
    private String id_card_number;
    /**
     * The card's validity runs from begin to end, both as strings, and nothing here checks that
     * begin comes before end.
     */
    private String card_period_begin;
    private String card_period_end;
    private String legal_mail;
    private String legal_phone;
    private String license_copy_url;
    private String id_card_copy_url;
    private String id_card_national_url;

    public String getSubject_type() {
        return subject_type;
    }

    public String getLicense_copy() {
        return license_copy;
    }

    public String getLicense_number() {
        return license_number;
    }

    public String getMerchant_name() {
        return merchant_name;
    }

    public String getLegal_person() {
        return legal_person;
    }

    public String getId_card_copy() {
        return id_card_copy;
    }

    public String getId_card_national() {
        return id_card_national;
    }

    public String getId_card_number() {
        return id_card_number;
    }

    public String getCard_period_begin() {
        return card_period_begin;
    }

    public String getCard_period_end() {
        return card_period_end;
    }

    public String getLegal_mail() {
        return legal_mail;
    }

    public String getLegal_phone() {
        return legal_phone;
    }

    public String getLicense_copy_url() {
        return license_copy_url;
    }

    public String getId_card_copy_url() {
        return id_card_copy_url;
    }

    public String getId_card_national_url() {
        return id_card_national_url;
    }
}
