package com.selrelor.tv.bean;

import com.google.gson.Gson;

/**
 * Wraps the user profile response.
 */
public class UserDataBean {
    /**
     * code : 200
     * message : 请求成功
     * data : {
     * id : 用户的id
     * isNew: 0,
     * userType: 0
     * weiboId: null
     * nickname: "nickname"
     * douyin: ""
     * avatar: ""
     * birthday: ""
     * gender: 1
     * bio: null
     * phone: null
     * rank: 10101
     * location: null
     * }
     */
    public int code;
    public String message;
    public UserData data;

    /**
     * Empty input returns null, and malformed JSON throws JsonSyntaxException. Otherwise data
     * holds the UserData.
     */
    public static UserDataBean getBean(String message) {
        return new Gson().fromJson(message, UserDataBean.class);
    }
}
