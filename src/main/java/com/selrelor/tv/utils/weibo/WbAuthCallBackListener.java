/*
 * Handles a Weibo authorization result in one of two modes, chosen by a flag stored in SPUtils
 * under the WEIBO key. In login mode the token and uid fetch the Weibo profile from
 * WEIBO_GET_INFO. loginWeibo then turns selected profile fields into a signed request to the app's
 * login endpoint; success stores session state, configures the camera photo library and opens
 * MainActivity. In bind mode the uid is posted to the bind endpoint with the stored token, and on
 * success the profile is fetched again and sent out as CODE_WEIBO_BIND_SUCCESS. Cancellation, SDK
 * failure and login-path network errors post CODE_OTHER_LOGIN_FAIL.
 */
package com.selrelor.tv.utils.weibo;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.selrelor.cameraphotolibrary.Outer.CPLInit;
import com.selrelor.cameraphotolibrary.Outer.CPLInitParametersBean;
import com.selrelor.tv.activity.MainActivity;
import com.selrelor.tv.base.BaseBusEvent;
import com.selrelor.tv.bean.WeiboUserInfoBean;
import com.selrelor.tv.bean.netmodel.UserLoginResModel;
import com.selrelor.tv.business.event.UpdatePortraitInfoEvent;
import com.selrelor.tv.commen.BusEventCode;
import com.selrelor.tv.commen.ConstantValue;
import com.selrelor.tv.commen.UserState;
import com.selrelor.tv.utils.CommonUtils;
import com.selrelor.tv.utils.DES;
import com.selrelor.tv.utils.Intents;
import com.selrelor.tv.utils.LogUtils;
import com.selrelor.tv.utils.MD5Util;
import com.selrelor.tv.utils.SPUtils;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.auth.WbConnectErrorMessage;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class WbAuthCallBackListener implements WbAuthListener {
    /**
     * The activity is used to read preferences, show toasts, start MainActivity and configure the
     * photo library, and it tags the profile requests.
     */
    public Activity context;
    public WbAuthCallBackListener(Activity context){
        this.context = context;
    }

    @Override
    public void onSuccess(final Oauth2AccessToken oauth2AccessToken) {
        // only the uid is logged, the token object holds the access token
        LogUtils.d(oauth2AccessToken.getUid());
        checkCallback(oauth2AccessToken);

    }

    @Override
    public void cancel() {
        EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_OTHER_LOGIN_FAIL));

    }

    @Override
    public void onFailure(WbConnectErrorMessage wbConnectErrorMessage) {
        EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_OTHER_LOGIN_FAIL));
    }

    /**
     * Only the exact values WEIBO_BIND and WEIBO_LOGIN lead anywhere; any other stored value drops
     * the result without an event.
     */
    private void checkCallback(Oauth2AccessToken oauth2AccessToken){
        String weChat = SPUtils.getString(context,SPUtils.WEIBO);
        if (weChat.equals(SPUtils.WEIBO_BIND)){
            bindWebo(oauth2AccessToken);
        }
        if (weChat.equals(SPUtils.WEIBO_LOGIN)){
            requestWeiboUserInfo(oauth2AccessToken);
        }
    }

    /**
     * The Weibo uid is sent under the key id. The token is final so the success callback can reuse
     * it for the profile lookup.
     */
    private void bindWebo(final Oauth2AccessToken oauth2AccessToken){
        JSONObject infoObj = new JSONObject();
        try {
            infoObj.put("id",oauth2AccessToken.getUid());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String info = infoObj.toString();
        Log.d("videoapp",info);
        Gson gson = new Gson();
        // Needs user info saved by an earlier login, whose token authorizes this call.
        final UserLoginResModel.DataBean databean = gson.fromJson(UserState.getUserInfo(),UserLoginResModel.DataBean.class);
        OkGo.<String>post("https://api.videoapp.example/user/bind").tag(this)
                .cacheKey("cachePostKey")
                .cacheMode(CacheMode.DEFAULT)
                .headers("client","android")
                .headers("authorization","Bearer "+databean.getToken())
                .params("type","weibo")
                .params("info",info).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String s = response.body().toString();
                Log.d("videoapp",s);
                try {
                    JSONObject object = new JSONObject(s);
                    if (object.getString("message").equals("success")) {
                        // The profile request starts before the reply's data is parsed and runs
                        // asynchronously. CODE_WEIBO_BIND_SUCCESS is therefore posted from its own
                        // callback, whether or not the parsing below succeeds.
                        requestWeiboUserInfoForBind(oauth2AccessToken);
                        String data = object.getString("data");
                        JSONObject o = new JSONObject(data);
                        String userInfo = o.getString("userInfo");
                        UserState.setUserCenterInfo(userInfo);
                        // The fresh token replaces the stored one, so later authorized calls use
                        // it.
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
     * Builds a GET on WEIBO_GET_INFO with access_token and uid as query parameters, for example
     * users/show.json?access_token=T&uid=U. The whole reply body goes to loginWeibo, and only a
     * transport error posts CODE_OTHER_LOGIN_FAIL.
     */
    private void requestWeiboUserInfo(Oauth2AccessToken oauth2AccessToken){
        String url = WeiboUtils.WEIBO_GET_INFO+"?access_token="+oauth2AccessToken.getToken()+
                "&uid="+oauth2AccessToken.getUid();
        OkGo.<String>get(url).tag(context)
                .cacheKey("cacheKey")
                .cacheMode(CacheMode.DEFAULT).execute(new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_OTHER_LOGIN_FAIL));
            }

            @Override
            public void onSuccess(Response<String> response) {
                String s = response.body().toString();
                LogUtils.d(s);
                loginWeibo(s);
            }
        });

    }
    /**
     * Performs the same lookup as requestWeiboUserInfo but keeps only id and name, wrapped in a
     * WeiboUserInfoBean as the data of CODE_WEIBO_BIND_SUCCESS. A reply missing either key posts
     * nothing.
     */
    private void requestWeiboUserInfoForBind(Oauth2AccessToken oauth2AccessToken){
        String url = WeiboUtils.WEIBO_GET_INFO+"?access_token="+oauth2AccessToken.getToken()+
                "&uid="+oauth2AccessToken.getUid();
        OkGo.<String>get(url).tag(context)
                .cacheKey("cacheKey")
                .cacheMode(CacheMode.DEFAULT).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String s = response.body().toString();
                LogUtils.d(s);
                try {
                    JSONObject dataObj = new JSONObject(s);
                    BaseBusEvent event = new BaseBusEvent(BusEventCode.CODE_WEIBO_BIND_SUCCESS);
                    WeiboUserInfoBean infoBean = new WeiboUserInfoBean();
                    infoBean.id = dataObj.getString("id");
                    infoBean.name = dataObj.getString("name");
                    event.setData(infoBean);
                    EventBus.getDefault().post(event);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }



    /**
     * Signs the request the same way as the QQ login: the MD5 of secret id, millisecond timestamp
     * and nonce, with each value then DES-encrypted. A missing profile key stops filling info at
     * that key, and the request still goes out with what was collected.
     */
    private void loginWeibo(String data){
        String timestamp = System.currentTimeMillis()+"";
        String nonce = CommonUtils.getNonce();
        String sign = MD5Util.MD5(CommonUtils.secretId+timestamp+nonce);
        JSONObject infoObj = new JSONObject();
        JSONObject dataObj = null;
        try {
            dataObj = new JSONObject(data);
            infoObj.put("id",dataObj.getString("id"));
            infoObj.put("name",dataObj.getString("name"));
            infoObj.put("gender",dataObj.getString("gender"));
            infoObj.put("avatar_hd",dataObj.getString("avatar_hd"));
            infoObj.put("location",dataObj.getString("location"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        final String info = infoObj.toString();
        LogUtils.d(info);
        OkGo.<String>post("https://api.videoapp.example/user/login").tag(this)
                .cacheKey("cachePostKey")
                .cacheMode(CacheMode.DEFAULT)
                .headers("client","android")
                .params("type","weibo")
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
                // Posted for each reply that reaches onSuccess, before the message is checked.
                EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_OTHER_LOGIN));
                try {
                    JSONObject object = new JSONObject(s);
                    // data is read as a string and reparsed. It must hold userInfo, token and
                    // videoUploadSign, with id inside userInfo. The setters run in order, so a
                    // parse failure partway keeps the earlier writes.
                    if (object.getString("message").equals("success")) {
                        UserState.setLoginStatus(true);
                        UserState.setLoginOutFlag(false);
                        String data = object.getString("data");
                        UserState.setUserInfo(data);
                        JSONObject dataObj = new JSONObject(data);
                        String userInfo = dataObj.getString("userInfo");
                        UserState.setUserCenterInfo(userInfo);

                        UserState.setOpenAppFlag(false);

                        JSONObject userInfoObj = new JSONObject(userInfo);
                        CPLInitParametersBean parametersBean = new CPLInitParametersBean();
                        parametersBean.setUser_id(userInfoObj.getString("id"));
                        parametersBean.setToken(dataObj.getString("token"));
                        parametersBean.setVideo_upload_sign(dataObj.getString("videoUploadSign"));
                        parametersBean.setNet_url_host("https://api.videoapp.example");
                        parametersBean.setTx_appid(String.valueOf(ConstantValue.TX_APP_ID));
                        CPLInit.setAppParameters(context, parametersBean);

                        // This branch does not call finish; the login screen closes only through
                        // listeners of CODE_LOGIN_ACTIVITY_FINISH.
                        Intents.startActivity(context, MainActivity.class);
                        EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_LOGIN_ACTIVITY_FINISH));
                    } else {
                        // A rejected login shows data.msg as a short toast.
                        String data = object.getString("data");
                        JSONObject daObj = new JSONObject(data);
                        String msg = daObj.getString("msg");
                        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }


}
