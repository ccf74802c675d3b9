/*
 * Holds one game's details, including media links, crew and lock state.
 */
package com.selrelor.tv.bean;

import com.selrelor.tv.bean.netmodel.GameLockEntity;

import java.util.ArrayList;

public class Game {

    public String cover;
    public String description;
    public String owner;
    /**
     * Url is an inner class with download and hls links; material and crew use types from this
     * package.
     */
    public Url url;
    public Material material;
    public ArrayList<Crew> crew;

    public String id;
    public String title;
    public String op;
    public String opFileId;
    public String opPoster;
    public String isTrailer;
    public int subNum;
    public int viewNum;
    public int isSub;
    public int unlockCount;

    public int likeNum;
    /**
     * Read directly as a public field or through getGameLock, which returns the same reference.
     */
    public GameLockEntity gameLock;

    public GameLockEntity getGameLock() {
        return gameLock;
    }

    public class Url {
        public String download;
        public String hls;
    }
}
