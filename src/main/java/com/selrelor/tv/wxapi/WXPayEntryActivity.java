/*
 * Receives WeChat Pay's callback. handleIntent on the launch or new intent calls onResp. For a pay
 * answer only, onResp posts CODE_WX_RECHARGE_SUCCESS when errCode is ERR_OK and
 * CODE_WX_RECHARGE_ERROR otherwise, then finishes.
 */
package com.selrelor.tv.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.selrelor.tv.base.BaseBusEvent;
import com.selrelor.tv.commen.BusEventCode;
import com.selrelor.tv.utils.WXUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat Pay's answer: the paying screen (wallet, diamonds, VIP) hears whether it went through.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXUtils.getWXApi(this);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Cancellation and every error code map to the same CODE_WX_RECHARGE_ERROR.
            EventBus.getDefault().post(new BaseBusEvent(resp.errCode == BaseResp.ErrCode.ERR_OK
                    ? BusEventCode.CODE_WX_RECHARGE_SUCCESS : BusEventCode.CODE_WX_RECHARGE_ERROR));
        }
        // Finishes for any answer type, pay or not, so the activity never stays on screen.
        finish();
    }
}
