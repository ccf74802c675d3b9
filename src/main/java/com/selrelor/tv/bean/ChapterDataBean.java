/*
 * Plain holder for one chapter, linking to neighbouring chapters through preId and nextId.
 */
package com.selrelor.tv.bean;

public class ChapterDataBean {
    public int id;
    public int gameId;
    public int index;
    public int isPlay;
    public int preId;
    public int nextId;
    public int isLast;
    public String title;
}
