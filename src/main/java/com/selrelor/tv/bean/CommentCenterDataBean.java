package com.selrelor.tv.bean;

import java.util.ArrayList;

/**
 * A comment on the user's drama or a reply to the user's comment.
 */
public class CommentCenterDataBean {
    public String id;
    /**
     * Gson fills the fields by name. type tells a comment on a drama from a reply.
     */
    public int type;
    public String userId;
    public String nickname;
    public String avatar;
    public int userType;
    public ArrayList funcCodeList;
    public String gameId;
    public String gameCover;
    public String gameIsTrailer;
    public String content;
    public String originContent;
    public String originNickname;
    public long createdAt;
}
