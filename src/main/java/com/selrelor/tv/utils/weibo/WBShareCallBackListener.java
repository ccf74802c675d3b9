package com.selrelor.tv.utils.weibo;

import com.selrelor.tv.base.BaseBusEvent;
import com.selrelor.tv.commen.BusEventCode;
import com.sina.weibo.sdk.share.WbShareCallback;

import org.greenrobot.eventbus.EventBus;

/**
 * The answer to a Weibo share: a success posts CODE_SHARE_OK and CODE_SHARE_SUCCESS, a failure or a
 * cancel CODE_SHARE_ERROR.
 */
public class WBShareCallBackListener implements WbShareCallback {

    @Override
    public void onWbShareSuccess() {
        EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_SHARE_OK));
        EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_SHARE_SUCCESS));
    }

    @Override
    public void onWbShareCancel() {
        EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_SHARE_ERROR));
    }

    @Override
    public void onWbShareFail() {
        EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_SHARE_ERROR));
    }
}
