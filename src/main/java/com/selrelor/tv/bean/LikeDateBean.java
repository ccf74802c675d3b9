/*
 * Plain holder for an id, a count kept as a String and a list of strings.
 */
package com.selrelor.tv.bean;

import java.util.ArrayList;

public class LikeDateBean {

    public String count;
    public ArrayList<String> list;
    public String id;
}
