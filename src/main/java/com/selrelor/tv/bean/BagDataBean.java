/*
 * Plain holder for one bag entry: text, image, method, an int type and a count.
 */
package com.selrelor.tv.bean;

public class BagDataBean {
    public String propId;
    public String title;
    public String description;
    public String img;
    public String method;
    public int type;
    public int count;
}
