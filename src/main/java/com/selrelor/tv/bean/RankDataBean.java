package com.selrelor.tv.bean;

import java.util.List;

/**
 * One ranking row. Gson maps fields by exact name, so renaming a field silently leaves it at its
 * default.
 */
public class RankDataBean {
    /**
     * avatar : 用户的头像
     * nickname : nickname
     * bio : 个性签名
     * userId : 用户的id
     * userType : 用户类型
     * funcCodeList : [1,3]
     * score : 376852
     */

    public String avatar;
    public String nickname;
    public String bio;
    public String userId;
    public int userType;
    public int score;
    public List<Integer> funcCodeList;
}
