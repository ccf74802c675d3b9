/*
 * Carries a type string and a count together as one event.
 */
package com.selrelor.tv.business.event;

/**
 * 真彩色视频修改事件
 */
public class VideoEvent {

    public VideoEvent(String type, int count) {
        this.type = type;
        this.count = count;
    }
    public String type;
    public int count;
}
