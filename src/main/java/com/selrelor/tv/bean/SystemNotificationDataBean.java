package com.selrelor.tv.bean;

import java.util.ArrayList;

/**
 * One system notification. type 4 is a new fan (fansId), type 5 a drama (gameId).
 */
public class SystemNotificationDataBean {
    public int type;
    public String title;
    public String content;
    public String nickname;
    public String avatar;
    public long createdAt;
    public String fansId;
    public int userType;
    /**
     * A raw list, so Gson reads its numbers as Double and code 3 becomes 3.0.
     */
    public ArrayList funcCodeList;
    public String gameId;
}
