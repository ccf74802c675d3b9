package com.selrelor.tv.bean;

import java.util.ArrayList;

/**
 * One hot actor; isFollow 1 means the user follows them.
 */
public class ActorDataBean {
    public String userId;
    public String nickname;
    public String avatar;
    public String bio;
    /**
     * Any value other than 1 counts as not followed.
     */
    public int isFollow;
    public ArrayList funcCodeList;
}
