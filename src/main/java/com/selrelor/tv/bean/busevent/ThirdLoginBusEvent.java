package com.selrelor.tv.bean.busevent;

import com.selrelor.tv.base.BaseBusEvent;
import com.selrelor.tv.commen.BusEventCode;

/**
 * Posted when a third-party sign-in answers: the login type and the info that the backend login
 * takes with it.
 */
public class ThirdLoginBusEvent extends BaseBusEvent {

    /**
     * Both are set once in the constructor, and no setter changes them.
     */
    private String type;
    private String info;

    public ThirdLoginBusEvent(String type, String info) {
        // Every instance carries the success code, whatever type and info hold.
        super(BusEventCode.CODE_THIRD_RESPONSE_SUCCESS);
        this.type = type;
        this.info = info;
    }

    public String getType() {
        return type;
    }

    public String getInfo() {
        return info;
    }
}
