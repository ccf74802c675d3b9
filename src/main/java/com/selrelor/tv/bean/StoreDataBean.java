package com.selrelor.tv.bean;

/**
 * One prop on sale. price is text because it is shown as it comes.
 */
public class StoreDataBean {
    public String id;
    public String title;
    public String description;
    public String img;
    /**
     * Kept as text and shown unchanged; it is never parsed to a number here.
     */
    public String price;
}
