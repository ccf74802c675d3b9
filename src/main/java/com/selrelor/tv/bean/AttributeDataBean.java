package com.selrelor.tv.bean;

/**
 * One attribute and its value.
 */
public class AttributeDataBean {
    public String name;
    /**
     * Gson fills the fields by name, so renaming one stops it from being read.
     */
    public int number;
}
