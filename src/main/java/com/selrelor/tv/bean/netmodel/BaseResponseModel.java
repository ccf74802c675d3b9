package com.selrelor.tv.bean.netmodel;

import com.google.gson.Gson;

/**
 * Common part of every reply, {code, message, data}: code 0 means success. Subclasses add their own
 * data and are read with turn.
 */
public class BaseResponseModel {

    /**
     * A reply without a code also reads as 0, so it passes as success.
     */
    private int code;
    private String message;

    public static <T> T turn(String json, Class<T> cls) {
        return new Gson().fromJson(json, cls);
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Includes subclass fields; null fields are omitted.
     */
    public String toJsonString() {
        return new Gson().toJson(this);
    }
}
