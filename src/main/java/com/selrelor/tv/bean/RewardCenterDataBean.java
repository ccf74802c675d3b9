package com.selrelor.tv.bean;

import java.util.List;

/**
 * One reward center entry. createdAt is a long because the sample value 1584689450153 exceeds the
 * int range.
 */
public class RewardCenterDataBean {
    /**
     * gameTitle : 游戏名
     * createdAt : 1584689450153
     * userId : 用户的id
     * nickname : nickname
     * avatar : preFix/xxx.jpg
     * mineral : 50
     * userType : 2
     * funcCodeList : [1,5]
     */

    public String gameTitle;
    public long createdAt;
    public String userId;
    public String nickname;
    public String avatar;
    public int mineral;
    public int userType;
    /**
     * gameId is not in the sample, so it stays 0 when the server omits it.
     */
    public int gameId;
    public List<Integer> funcCodeList;
}
