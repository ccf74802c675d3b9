package com.selrelor.tv.bean;

import java.util.ArrayList;

/**
 * A like or favourite of the user's drama or comment.
 */
public class LikeCenterDataBean {
    public int type;
    public String userId;
    public String nickname;
    public String avatar;
    public int userType;
    /**
     * Typed as Integer, so Gson gives Integer codes; the list is null when the reply omits it.
     */
    public ArrayList<Integer> funcCodeList;
    public String gameId;
    public String gameCover;
    public String gameIsTrailer;
    public String commentId;
    public long createdAt;
}
