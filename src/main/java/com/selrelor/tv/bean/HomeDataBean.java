/*
 * Holds a drama's counters in private fields with getters and setters. pitchCoin has a getter but
 * no setter, so it keeps its default of 0 unless something assigns the field directly.
 */
package com.selrelor.tv.bean;

/**
 * Counts of one drama sent back to the feeds after the detail page changed them.
 */
public class HomeDataBean {

    private String dramaId;
    private int likeNum;
    private int pitchCoin;
    private int commentNum;
    private String picurl;
    private int unlockCount;

    public String getDramaId() {
        return dramaId;
    }

    public void setDramaId(String dramaId) {
        this.dramaId = dramaId;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public int getPitchCoin() {
        return pitchCoin;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public String getPicurl() {
        return picurl;
    }

    public void setPicurl(String picurl) {
        this.picurl = picurl;
    }

    public int getUnlockCount() {
        return unlockCount;
    }

    public void setUnlockCount(int unlockCount) {
        this.unlockCount = unlockCount;
    }
}
