/*
 * Holds one EventBus message. Its type is fixed at construction and has no setter. Key and data
 * stay null until set, so a receiver that switches on getType must cope with a missing payload.
 */
package com.selrelor.cameraphotolibrary.Inner.constant;

/**
 * EventBus message between pages: a type plus an optional key and data.
 */
public class CPLMessageEvent {

    private CPLMessageEventType type;
    private String key;
    private Object data;

    public CPLMessageEvent(CPLMessageEventType type) {
        this.type = type;
    }

    public CPLMessageEventType getType() {
        return type;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
