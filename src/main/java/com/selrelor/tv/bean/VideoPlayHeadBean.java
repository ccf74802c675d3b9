package com.selrelor.tv.bean;

/**
 * One head picture shown on the player.
 */
public class VideoPlayHeadBean {

    /**
     * There is no setter, so only Gson fills it; otherwise getImgurl returns null.
     */
    private String imgurl;

    public String getImgurl() {
        return imgurl;
    }
}
