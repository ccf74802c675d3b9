/*
 * Holds one comment: its text, like count and author fields, plus an optional nested ReplyBean.
 * getBean parses a single comment from JSON with a new Gson.
 */
package com.selrelor.tv.bean;

import com.google.gson.Gson;

public class CommentDataBean {
    public String content;
    public int likeNum;
    public int userType;
    public int isLike;
    public String id;
    public String avatar;
    public String nickname;

    public boolean isBottom;
    public long createdAt;
    public int funcCode;
    public String userId;

    /**
     * Stays null when the JSON has no reply object.
     */
    public ReplyBean reply;

    public static CommentDataBean getBean(String json) {
        Gson gson = new Gson();
        CommentDataBean bean = gson.fromJson(json, CommentDataBean.class);
        return bean;
    }

    /**
     * Non-static inner class, so each ReplyBean belongs to an enclosing CommentDataBean instance.
     */
    public class ReplyBean {

        public int funcCode;
        public String content;
        public String nickname;
        public String userId;
        public String status;
    }
}
