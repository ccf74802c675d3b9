package com.selrelor.tv.bean;

/**
 * A user whose follow state changed; isFollow 1 means followed.
 */
public class FocuseEventBean {

    private String userid;
    /**
     * 1 means followed; any other value means not.
     */
    private int isFollow;

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }
}
