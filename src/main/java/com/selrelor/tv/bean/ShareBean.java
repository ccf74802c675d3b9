/*
 * Carries the values one share needs; every member only stores or returns a field, so nothing is
 * checked or derived, and unset text reads null and unset numbers read 0.
 */
package com.selrelor.tv.bean;

/**
 * What a share sends: the sharer, the picture and title, the works id, the share type, the view
 * count, the trailer flag and the role name used in the share text.
 */
public class ShareBean {

    private String share_avatar;
    private String share_nickname;
    private String share_pic;
    private String share_title;
    /**
     * The works id is text while the view count is an int, so a numeric id has to be turned into
     * text, for example with String.valueOf, before setShare_works_id.
     */
    private String share_works_id;
    private int share_type;
    /**
     * viewnum cannot hold a count above 2147483647, the int limit.
     */
    private int viewnum;
    private String isTrailer;
    private String rolename;

    public String getShare_avatar() {
        return share_avatar;
    }

    public void setShare_avatar(String share_avatar) {
        this.share_avatar = share_avatar;
    }

    public String getShare_nickname() {
        return share_nickname;
    }

    public void setShare_nickname(String share_nickname) {
        this.share_nickname = share_nickname;
    }

    public String getShare_pic() {
        return share_pic;
    }

    public void setShare_pic(String share_pic) {
        this.share_pic = share_pic;
    }

    public String getShare_title() {
        return share_title;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public String getShare_works_id() {
        return share_works_id;
    }

    public void setShare_works_id(String share_works_id) {
        this.share_works_id = share_works_id;
    }

    /**
     * Setters overwrite without merging, so a bean reused for a second share keeps every field not
     * set again from the first one.
     */
    public void setShare_type(int share_type) {
        this.share_type = share_type;
    }

    public int getViewnum() {
        return viewnum;
    }

    public void setViewnum(int viewnum) {
        this.viewnum = viewnum;
    }

    public void setIsTrailer(String isTrailer) {
        this.isTrailer = isTrailer;
    }

    public String getRolename() {
        return rolename;
    }

    public void setRolename(String rolename) {
        this.rolename = rolename;
    }
}
