package com.selrelor.tv.bean;

/**
 * One button of the home text bar.
 */
public class HomeBtnBean {

    /**
     * The button's id; this class has no getter.
     */
    private int id;

    public void setId(int id) {
        this.id = id;
    }
}
