/*
 * Receives the result of a QQ authorization and, depending on a stored mode flag, either binds QQ
 * to the logged-in user or continues into a QQ login. checkCallback reads the flag from SPUtils
 * under the QQ key. Bind mode posts the open id to the bind endpoint with the stored token. Login
 * mode loads the access token into the shared Tencent instance and requests the profile, handing
 * the result to IUIUserInfoCallBackListener. SDK errors and cancellation post
 * CODE_OTHER_LOGIN_FAIL.
 */
package com.selrelor.tv.utils.qq;

import android.app.Activity;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.selrelor.tv.base.BaseBusEvent;
import com.selrelor.tv.bean.netmodel.UserLoginResModel;
import com.selrelor.tv.business.event.UpdatePortraitInfoEvent;
import com.selrelor.tv.commen.BusEventCode;
import com.selrelor.tv.commen.UserState;
import com.selrelor.tv.utils.LogUtils;
import com.selrelor.tv.utils.SPUtils;
import com.tencent.connect.UserInfo;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class IUiCallBackListener implements IUiListener {
    private Activity context;
    private Tencent tencent;

    public IUiCallBackListener(Activity context, Tencent tencent){
        this.context = context;
        this.tencent = tencent;
    }

    @Override
    public void onComplete(Object o) {
        // only the openid is logged, the response also carries the access token
        LogUtils.d(((JSONObject)o).optString("openid"));
        checkCallback((JSONObject)o);
    }

    @Override
    public void onError(UiError uiError) {
        EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_OTHER_LOGIN_FAIL));
    }

    @Override
    public void onCancel() {
        EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_OTHER_LOGIN_FAIL));
    }


    /**
     * If the stored flag matches neither QQ_BIND nor QQ_LOGIN, the authorization result is dropped
     * without any event.
     */
    private void checkCallback(JSONObject dataObj){
        String weChat = SPUtils.getString(context,SPUtils.QQ);
        if (weChat.equals(SPUtils.QQ_BIND)){
            bindQQ(dataObj);
        }
        if (weChat.equals(SPUtils.QQ_LOGIN)){
            requestQQUserInfo(dataObj);
        }
    }

    private void bindQQ(JSONObject dataObj){
        JSONObject infoObj = new JSONObject();
        try {
            infoObj.put("openid",dataObj.getString("openid"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String info = infoObj.toString();
        LogUtils.d(info);
        Gson gson = new Gson();
        // Requires user info saved by an earlier login; its token authorizes the bind call.
        final UserLoginResModel.DataBean databean = gson.fromJson(UserState.getUserInfo(),UserLoginResModel.DataBean.class);
        OkGo.<String>post("https://api.videoapp.example/user/bind").tag(this)
                .cacheKey("cachePostKey")
                .cacheMode(CacheMode.DEFAULT)
                .headers("client","android")
                .headers("authorization","Bearer "+databean.getToken())
                .params("type","qq")
                .params("info",info).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String s = response.body().toString();
                LogUtils.d(s);
                try {
                    JSONObject object = new JSONObject(s);
                    // A successful bind returns a fresh token, which overwrites the one in the
                    // stored user info so later requests use it. UpdatePortraitInfoEvent then lets
                    // listeners refresh the user center display.
                    if (object.getString("message").equals("success")) {
                        String data = object.getString("data");
                        JSONObject o = new JSONObject(data);
                        String userInfo = o.getString("userInfo");
                        UserState.setUserCenterInfo(userInfo);
                        databean.setToken(o.getString("token"));
                        UserState.setUserInfo(databean.toJsonString());
                        EventBus.getDefault().post(new UpdatePortraitInfoEvent());
                    }else {
                        String data =  object.getString("data");
                        JSONObject daObj = new JSONObject(data);
                        String msg = daObj.getString("msg");
                        Toast.makeText(context,msg,Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }
    /**
     * The open id and access token must be set before UserInfo is built from getQQToken, because
     * IUIUserInfoCallBackListener reads the open id back from this same Tencent instance. A
     * missing key throws and skips the later setters, but the profile request is still made.
     */
    private void requestQQUserInfo(JSONObject dataObj){
        try {
            tencent.setOpenId(dataObj.getString("openid"));
            tencent.setAccessToken(dataObj.getString("access_token"),dataObj.getString("expires_in"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        UserInfo mInfo = new UserInfo(context, tencent.getQQToken());
        mInfo.getUserInfo(new IUIUserInfoCallBackListener(context,tencent));
    }
}
