/*
 * Plain holder for one feeling entry: a current number with initial and max values, plus display
 * text and an image.
 */
package com.selrelor.tv.bean;

public class FeelingDataBean {
    public String name;
    public int number;
    public int initial;
    public int max;
    public int showAnimation;
    public String img;
    public String menuName;
    public String description;
}
