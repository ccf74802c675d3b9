/*
 * Receives WeChat's callbacks. The SDK's handleIntent parses the intent this activity was opened
 * with and calls onResp, which turns the answer into EventBus events or a bind request and then
 * finishes. A successful sign-in code goes one of two ways, chosen by the SPUtils WECHAT value. It
 * is either posted as a ThirdLoginBusEvent, or passed to bindWeChat, which sends it with the
 * cached token and on success rewrites the cached user info and token.
 */
package com.selrelor.tv.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.selrelor.tv.base.BaseBusEvent;
import com.selrelor.tv.bean.busevent.ThirdLoginBusEvent;
import com.selrelor.tv.bean.netmodel.UserLoginResModel;
import com.selrelor.tv.business.event.UpdatePortraitInfoEvent;
import com.selrelor.tv.commen.BusEventCode;
import com.selrelor.tv.commen.UserState;
import com.selrelor.tv.utils.LogUtils;
import com.selrelor.tv.utils.SPUtils;
import com.selrelor.tv.utils.WXUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * WeChat's answers to sign-in and share requests. A sign-in started from the login screen goes
 * back to it as a ThirdLoginBusEvent; one started from the account screen binds WeChat to the
 * signed-in user. A share answers as the QQ and Weibo shares do.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // handleIntent reads the answer from the launching intent and calls back onResp or onReq
        // on this activity.
        api = WXUtils.getWXApi(this);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When the activity is already running, a new answer arrives here; setIntent keeps
        // getIntent in step and the same api handles it.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                // The backend takes the authorization code as the info and asks WeChat for the user.
                String code = ((SendAuth.Resp) resp).code;
                // Only when the WECHAT preference equals WECHAT_BIND is the code bound to the
                // current user; any other value, or none, sends it to the login flow.
                if (SPUtils.WECHAT_BIND.equals(SPUtils.getString(this, SPUtils.WECHAT))) {
                    bindWeChat(code);
                } else {
                    EventBus.getDefault().post(new ThirdLoginBusEvent("wechat", code));
                }
            } else {
                // A cancelled or refused sign-in and every other error code report the same login
                // failure.
                EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_OTHER_LOGIN_FAIL));
            }
        } else if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            // A successful share posts two events, CODE_SHARE_OK and then CODE_SHARE_SUCCESS, so
            // listeners of either code hear it.
            EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_SHARE_OK));
            EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_SHARE_SUCCESS));
        } else {
            EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_SHARE_ERROR));
        }
        // The activity sets no content view and closes once the answer is handled; bindWeChat's
        // request keeps running with this activity as its tag and toast context.
        finish();
    }

    /**
     * Binds WeChat to the signed-in user (/user/bind) and keeps the returned user info and token.
     */
    private void bindWeChat(String info) {
        // The token comes from the cached login JSON; on success this same object is written back
        // with only the token replaced, so its other fields stay as they were.
        final UserLoginResModel.DataBean databean = new Gson().fromJson(UserState.getUserInfo(), UserLoginResModel.DataBean.class);
        final Activity context = this;
        OkGo.<String>post("https://api.videoapp.example/user/bind").tag(this)
                .cacheKey("cachePostKey")
                .cacheMode(CacheMode.DEFAULT)
                .headers("client", "android")
                .headers("authorization", "Bearer " + databean.getToken())
                .params("type", "wechat")
                .params("info", info).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String s = response.body();
                LogUtils.d(s);
                try {
                    JSONObject object = new JSONObject(s);
                    JSONObject o = new JSONObject(object.getString("data"));
                    // data is parsed before message is checked, so a reply whose data is not a
                    // JSON object string ends in the JSONException branch and is only printed.
                    if (object.getString("message").equals("success")) {
                        // userInfo goes to the user-center cache and the token to the login cache;
                        // UpdatePortraitInfoEvent then announces the change.
                        UserState.setUserCenterInfo(o.getString("userInfo"));
                        databean.setToken(o.getString("token"));
                        UserState.setUserInfo(databean.toJsonString());
                        EventBus.getDefault().post(new UpdatePortraitInfoEvent());
                    } else {
                        // The failure text is the msg inside data; the application context is used
                        // because this activity has already been finished by the time the reply
                        // arrives.
                        Toast.makeText(context.getApplicationContext(), o.getString("msg"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
