package com.selrelor.tv.bean.netmodel;

/**
 * A prop that a scene needs: number is how many are needed, count how many the user holds.
 */
public class propsModel {

    private String propId;
    /**
     * Read against number: a count of 2 with a number of 3 leaves the user one prop short.
     */
    private int count;
    private int number;
    private String title;
    private String img;

    public String getPropId() {
        return propId;
    }

    public int getCount() {
        return count;
    }

    public int getNumber() {
        return number;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }
}
