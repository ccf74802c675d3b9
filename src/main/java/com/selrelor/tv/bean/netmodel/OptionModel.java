package com.selrelor.tv.bean.netmodel;

/**
 * One choice of a scene: its text or image, the link of the scene it leads to, and where it sits
 * on the video (x, y, width, height).
 */
public class OptionModel {

    private String text;
    /**
     * This is an int, so an option whose reply has no link reads as 0.
     */
    private int link;
    private String img;
    /**
     * These are doubles, so fractional positions are kept as given.
     */
    private double x;
    private double y;
    private double width;
    private double height;

    public String getText() {
        return text;
    }

    public int getLink() {
        return link;
    }

    public String getImg() {
        return img;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getWidth() {
        return width;
    }

    public double getHeight() {
        return height;
    }
}
