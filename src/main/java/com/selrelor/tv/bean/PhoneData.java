package com.selrelor.tv.bean;

/**
 * The bound phone of a user profile: the number and its dialling code.
 */
public class PhoneData {
    public String number;
    /**
     * Kept as text, not a number, so a leading zero or plus sign is kept.
     */
    public String regionCode;

    public String getNumber() {
        return number;
    }

    public String getRegionCode() {
        return regionCode;
    }
}
