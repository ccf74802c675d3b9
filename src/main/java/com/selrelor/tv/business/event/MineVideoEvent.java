package com.selrelor.tv.business.event;

/**
 * 我的真彩色视频改变的事件
 */
public class MineVideoEvent {
}
