/*
 * Holds one entry of the phone region list in private fields, reached through getters and setters;
 * en has a setter but no getter. copy builds a new instance and assigns each field in turn, so
 * changing the copy leaves the original as it was. The strings are shared between the two, and
 * since Java strings are immutable, sharing them cannot change either object. Because the class is
 * Serializable, an entry can be placed in an Intent or a Bundle.
 */
package com.selrelor.tv.bean;

import java.io.Serializable;

/**
 * One country of the phone region list. type 1 is a row that starts a letter group, 2 a country
 * row; phone_number is the length of a phone number there.
 */
public class CountryModel implements Serializable {

    private int code;
    private String en;
    private String zh;
    private String locale;
    private int phone_number;
    private String zh_pinyin;
    private String zh_pinyin_initial;
    private String flag_pic_name;
    private int type;

    /**
     * copy lists every field by hand, so any field added to the class must also be added here, or
     * the copy will keep that field's default value.
     */
    public CountryModel copy() {
        CountryModel model = new CountryModel();
        model.code = code;
        model.en = en;
        model.zh = zh;
        model.locale = locale;
        model.phone_number = phone_number;
        model.zh_pinyin = zh_pinyin;
        model.zh_pinyin_initial = zh_pinyin_initial;
        model.flag_pic_name = flag_pic_name;
        model.type = type;
        return model;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setEn(String en) {
        this.en = en;
    }

    public String getZh() {
        return zh;
    }

    public void setZh(String zh) {
        this.zh = zh;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public int getPhone_number() {
        return phone_number;
    }

    public void setPhone_number(int phone_number) {
        this.phone_number = phone_number;
    }

    public String getZh_pinyin() {
        return zh_pinyin;
    }

    public void setZh_pinyin(String zh_pinyin) {
        this.zh_pinyin = zh_pinyin;
    }

    public String getZh_pinyin_initial() {
        return zh_pinyin_initial;
    }

    public void setZh_pinyin_initial(String zh_pinyin_initial) {
        this.zh_pinyin_initial = zh_pinyin_initial;
    }

    public String getFlag_pic_name() {
        return flag_pic_name;
    }

    public void setFlag_pic_name(String flag_pic_name) {
        this.flag_pic_name = flag_pic_name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
