package com.selrelor.tv.activity.activitymodel;

import java.io.Serializable;

/**
 * What PhoneCodeActivity is opened for: the number and region code to verify, and which flow asked
 * (login, binding a phone, or the old and new number of a phone change).
 */
public class PhoneCodeActivityModel implements Serializable {

    /**
     * These two flags are set directly by the caller and start false, as bind_phone_page does.
     */
    public boolean isChangePhone;
    public boolean isChangePhoneNew;

    private String phone_number;
    private String phone_region_code;
    private boolean bind_phone_page;

    /**
     * Serializable so that it can travel as an Intent extra; every field is a String or a boolean.
     */
    public PhoneCodeActivityModel(String phone_number, String phone_region_code) {
        this.phone_number = phone_number;
        this.phone_region_code = phone_region_code;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public String getPhone_region_code() {
        return phone_region_code;
    }

    public boolean isBind_phone_page() {
        return bind_phone_page;
    }

    public void setBind_phone_page(boolean bind_phone_page) {
        this.bind_phone_page = bind_phone_page;
    }
}
