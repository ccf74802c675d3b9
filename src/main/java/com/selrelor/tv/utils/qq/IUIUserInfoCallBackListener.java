/*
 * Turns the QQ profile returned by the Tencent SDK into an app login. onComplete passes the
 * profile JSON to loginQQ. loginQQ copies selected fields, plus the open id held by the Tencent
 * instance, into an info object, signs the request and posts it to the app's login endpoint. A
 * success reply stores session state, configures the camera photo library with the returned token
 * and opens MainActivity. SDK errors, cancellation and network failures each post
 * CODE_OTHER_LOGIN_FAIL on the EventBus.
 */
package com.selrelor.tv.utils.qq;

import android.app.Activity;
import android.widget.Toast;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.selrelor.cameraphotolibrary.Outer.CPLInit;
import com.selrelor.cameraphotolibrary.Outer.CPLInitParametersBean;
import com.selrelor.tv.activity.MainActivity;
import com.selrelor.tv.base.BaseBusEvent;
import com.selrelor.tv.commen.BusEventCode;
import com.selrelor.tv.commen.ConstantValue;
import com.selrelor.tv.commen.UserState;
import com.selrelor.tv.utils.CommonUtils;
import com.selrelor.tv.utils.DES;
import com.selrelor.tv.utils.Intents;
import com.selrelor.tv.utils.LogUtils;
import com.selrelor.tv.utils.MD5Util;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class IUIUserInfoCallBackListener implements IUiListener {
    private Activity context;
    private Tencent tencent;

    public IUIUserInfoCallBackListener(Activity context, Tencent tencent){
        this.context = context;
        this.tencent = tencent;
    }

    @Override
    public void onComplete(Object o) {
        LogUtils.d(((JSONObject)o).toString());
        loginQQ((JSONObject)o);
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
     * The signature is the MD5 of the secret id, the current time in milliseconds and a random
     * nonce; for example, timestamp "1000" and nonce "ab" give MD5(secretId + "1000ab"). If a
     * profile key is missing, getString throws and the remaining keys are skipped, but the request
     * is still sent with the fields put so far.
     */
    private void loginQQ(JSONObject dataObj){
        String timestamp = System.currentTimeMillis()+"";
        String nonce = CommonUtils.getNonce();
        String sign = MD5Util.MD5(CommonUtils.secretId+timestamp+nonce);
        JSONObject infoObj = new JSONObject();
        try {
            infoObj.put("nickname",dataObj.getString("nickname"));
            infoObj.put("openid",tencent.getOpenId());
            infoObj.put("figureurl_qq_2",dataObj.getString("figureurl_qq_2"));
            infoObj.put("gender",dataObj.getString("gender"));
            infoObj.put("province",dataObj.getString("province"));
            infoObj.put("city",dataObj.getString("city"));
            // unionid is filled with the same open id as the openid key.
            infoObj.put("unionid",tencent.getOpenId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        final String info = infoObj.toString();
        LogUtils.d(info);
        // The three signing values are each sent DES-encrypted, while info goes as plain JSON
        // text.
        OkGo.<String>post("https://api.videoapp.example/user/login").tag(this)
                .cacheKey("cachePostKey")
                .cacheMode(CacheMode.DEFAULT)
                .headers("client","android")
                .params("type","qq")
                .params("info",info)
                .params("sign", DES.DesEncrypt(sign))
                .params("timestamp",DES.DesEncrypt(timestamp))
                .params("nonce",DES.DesEncrypt(nonce)).execute(new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_OTHER_LOGIN_FAIL));
            }

            @Override
            public void onSuccess(Response<String> response) {
                String s = response.body().toString();
                LogUtils.d(s);
                // CODE_OTHER_LOGIN is posted for every reply that reaches onSuccess, before the
                // message is checked, so listeners receive it on rejected logins too.
                EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_OTHER_LOGIN));
                try {
                    JSONObject object = new JSONObject(s);
                    // The reply's data field is read as a string and reparsed. It must contain
                    // userInfo, token and videoUploadSign, and userInfo must contain id. The
                    // setters run in order, so a JSONException partway keeps the earlier writes
                    // and skips the activity switch.
                    if (object.getString("message").equals("success")){
                        UserState.setLoginStatus(true);
                        UserState.setLoginOutFlag(false);
                        String data = object.getString("data");
                        UserState.setUserInfo(data);
                        JSONObject daObj = new JSONObject(data);
                        String userInfo = daObj.getString("userInfo");
                        UserState.setUserCenterInfo(userInfo);

                        UserState.setOpenAppFlag(false);

                        JSONObject userInfoObj = new JSONObject(userInfo);
                        CPLInitParametersBean parametersBean = new CPLInitParametersBean();
                        parametersBean.setUser_id(userInfoObj.getString("id"));
                        parametersBean.setToken(daObj.getString("token"));
                        parametersBean.setVideo_upload_sign(daObj.getString("videoUploadSign"));
                        parametersBean.setNet_url_host("https://api.videoapp.example");
                        parametersBean.setTx_appid(String.valueOf(ConstantValue.TX_APP_ID));
                        CPLInit.setAppParameters(context, parametersBean);

                        // MainActivity is started before the login screen is told to close and
                        // this activity is finished.
                        Intents.startActivity(context, MainActivity.class);
                        EventBus.getDefault().post(new BaseBusEvent(BusEventCode.
                                CODE_LOGIN_ACTIVITY_FINISH));
                        context.finish();
                    }else {
                        // On rejection the toast shows data.msg from the reply.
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
}
