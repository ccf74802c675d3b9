package com.selrelor.cameraphotolibrary.Inner.net.base;

import com.google.gson.Gson;

/**
 * Reply base for the envelope {code, message, data}; code 0 means success.
 */
public class CPLNetBaseResponseBean {

    /**
     * Starts at -1, so a reply without a code field is not taken as success. Gson keeps field
     * defaults for absent keys.
     */
    private int code = -1;
    private String message;

    /**
     * 将接口返回的 json 转为对应的 Res 对象
     */
    public static <T> T turn(String json, Class<T> classOfT) {
        return new Gson().fromJson(json, classOfT);
    }

    public boolean isNetRequestSuccess() {
        return code == 0;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
