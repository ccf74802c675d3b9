package com.selrelor.tv.bean;

import java.util.ArrayList;

/**
 * A user found by search; userType 2 is a creator.
 */
public class User {
    public String id;
    public String nickname;
    public String avatar;
    public String bio;
    public int userType;
    /**
     * A raw list, so Gson reads its numbers as Double and code 3 comes back as 3.0.
     */
    public ArrayList funcCodeList;
}
