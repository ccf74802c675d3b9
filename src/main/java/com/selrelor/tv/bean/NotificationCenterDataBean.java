package com.selrelor.tv.bean;

/**
 * A recommended drama in the message centre, with the time it was sent.
 */
public class NotificationCenterDataBean extends Game {
    /**
     * Gson throws if a field here repeats a name that Game declares.
     */
    public long createdAt;
}
