package com.selrelor.tv.bean;

/**
 * A drama whose lock status changed, sent to the lists that show it.
 */
public class VideoGameLockBean {

    private String gameid;
    private int status;

    public String getGameid() {
        return gameid;
    }

    public void setGameid(String gameid) {
        this.gameid = gameid;
    }

    public int getStatus() {
        return status;
    }

    /**
     * status is 0 until setStatus is called, and gameid stays null until setGameid.
     */
    public void setStatus(int status) {
        this.status = status;
    }
}
