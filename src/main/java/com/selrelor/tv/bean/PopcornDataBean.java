/*
 * Plain holder for one popcorn entry: text fields and int counts and codes.
 */
package com.selrelor.tv.bean;

public class PopcornDataBean {
    public String description;
    public String numText;
    public int times;
    public String text;
    public int num;
    public int status;
    public int way;
}
