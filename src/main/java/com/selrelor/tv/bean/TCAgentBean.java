package com.selrelor.tv.bean;

/**
 * A story event already reported to analytics for a user and works. id is the row id that the
 * store binds on save.
 */
public class TCAgentBean {

    /**
     * Stays 0 until setId gives it the row id; the string fields stay null until set.
     */
    private int id;
    private String userid;
    private String workid;
    private String eventid;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setWorkid(String workid) {
        this.workid = workid;
    }

    public void setEventid(String eventid) {
        this.eventid = eventid;
    }
}
