package com.selrelor.tv.business.event;

/**
 * 观看真彩页的事件
 */
public class WatchVideoEvent {
}
