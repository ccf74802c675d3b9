package com.selrelor.tv.bean;

/**
 * One crew function that a creator can apply for, by its function code.
 */
public class StaffTypeBean {
    public int id;
    /**
     * The function code; it is 0 when the reply leaves it out, as id is.
     */
    public int code;
}
