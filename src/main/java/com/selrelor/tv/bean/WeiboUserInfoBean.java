package com.selrelor.tv.bean;

/**
 * The Weibo account that was bound.
 */
public class WeiboUserInfoBean {
    /**
     * Kept as text, so an id of any length is held unchanged.
     */
    public String id;
    public String name;
}
