package com.selrelor.tv.bean.info;

/**
 * One stored row: a drama and the works id last seen for it.
 */
public class NewVideoInfo {
    public String dramaId;
    /**
     * Both fields are text and stay null until they are set.
     */
    public String worksId;
}
