/*
 * Carries one drama card: counts such as fowardNum and followNum are Strings while the flags and
 * type are ints, and Serializable lets it pass through Java serialization.
 */
package com.selrelor.tv.bean;

import java.io.Serializable;

public class VideoDataBean implements Serializable {

    /**
     * dramaId : 83ac4ff16113427dbc921f3132937beb
     * worksId : 底底底底
     * isProgress：0
     * fowardNum:0
     * followNum : 1
     * isFollow : 1
     * type : 1
     * position : 1
     */

    public String cover;
    public String dramaId;
    public String worksId;
    public String isProgress;
    public String fowardNum;
    public String followNum;
    public int isFollow;
    public int type;
    public int position;

}
