package com.selrelor.tv.bean.netmodel;

/**
 * The lock on a drama. code names the condition ("level", "clocker", "clockin", or a cost) and
 * value its amount or time; status 0 is locked, 1 is ready to unlock.
 */
public class GameLockEntity {

    /**
     * Only status has a setter. code and value stay as the reply gave them, but status can be
     * changed on the client after the reply.
     */
    private String code;
    private long value;
    private int status;

    public String getCode() {
        return code;
    }

    public long getValue() {
        return value;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Lets a lock be marked ready (1) locally, so a held status may differ from the last reply.
     */
    public void setStatus(int status) {
        this.status = status;
    }
}
