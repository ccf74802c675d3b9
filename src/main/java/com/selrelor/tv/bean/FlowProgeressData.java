package com.selrelor.tv.bean;

/**
 * One step of the story flow, by event id.
 */
public class FlowProgeressData {

    /**
     * 0 until it is set or read from JSON.
     */
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
