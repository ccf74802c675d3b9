package com.selrelor.tv.business.event;

/**
 * 视频更新的事件
 */
public class VideoUpdateEvent {
}
