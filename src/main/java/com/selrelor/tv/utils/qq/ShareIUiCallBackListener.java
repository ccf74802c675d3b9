package com.selrelor.tv.utils.qq;

import com.selrelor.tv.base.BaseBusEvent;
import com.selrelor.tv.commen.BusEventCode;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.greenrobot.eventbus.EventBus;

/**
 * The answer to a QQ or Qzone share: a success posts CODE_SHARE_OK and CODE_SHARE_SUCCESS, an error
 * or a cancel CODE_SHARE_ERROR.
 */
public class ShareIUiCallBackListener implements IUiListener {

    @Override
    public void onComplete(Object response) {
        EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_SHARE_OK));
        EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_SHARE_SUCCESS));
    }

    @Override
    public void onError(UiError uiError) {
        EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_SHARE_ERROR));
    }

    @Override
    public void onCancel() {
        EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_SHARE_ERROR));
    }
}
