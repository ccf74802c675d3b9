package com.selrelor.tv.base;

import com.selrelor.tv.commen.BusEventCode;

/**
 * An EventBus message: the code tells subscribers what happened, the optional data carries its
 * payload.
 */
public class BaseBusEvent<T> {

    /**
     * The code is fixed when the event is made; data stays null until setData.
     */
    private BusEventCode code;
    private T data;

    public BaseBusEvent(BusEventCode code) {
        this.code = code;
    }

    public BusEventCode getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
