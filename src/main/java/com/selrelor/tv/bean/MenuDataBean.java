/*
 * Plain holder for one menu entry, an int code with its label.
 */
package com.selrelor.tv.bean;

public class MenuDataBean {
    public int code;
    public String label;
}
