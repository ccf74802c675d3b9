package com.selrelor.tv.business.event;

/**
 * EventBus message: the signed-in user's info (avatar, name, bindings) has changed and screens
 * showing it should read it again.
 */
public class UpdatePortraitInfoEvent {
}
