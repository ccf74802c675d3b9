package com.selrelor.tv.bean;

/**
 * A drama's follow state and counts, sent to the feeds after they changed.
 */
public class CollectionCountBean {
    public String dramaId;
    /**
     * true means the user follows the drama.
     */
    public boolean isCollection;
    public int followNum;
    public int likeNum;
}
