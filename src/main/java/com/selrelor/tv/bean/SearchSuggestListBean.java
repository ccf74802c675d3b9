/*
 * Holds the suggestion strings for one typed keyword, with the reply's code and message.
 */
package com.selrelor.tv.bean;

import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * Search suggestions for a typed keyword.
 */
public class SearchSuggestListBean {
    public int code;
    public ArrayList<String> data;
    public String message;

    /**
     * Malformed JSON makes Gson throw JsonSyntaxException rather than return null.
     */
    public static SearchSuggestListBean getBean(String json) {
        return new Gson().fromJson(json, SearchSuggestListBean.class);
    }
}
