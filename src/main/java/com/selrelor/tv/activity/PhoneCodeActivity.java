/*
 * Lets the user type a four-digit SMS code for the phone number carried in the launching intent's
 * PhoneCodeActivityModel, serving login, binding a phone and both steps of changing a phone.
 * initData decides which code request to send on entry, and the input-complete listener decides
 * which verification request to send. Login and the plain code send go through getData, and their
 * replies come back into handleMsg keyed by what codes 10001 and 10002. Bind, change and
 * change-step code sends use OkGo with a bearer token read from stored user info, and each handles
 * its reply in its own callback. mTimer is shared by every flow: when it finishes, the label
 * becomes clickable again for resending.
 */
package com.selrelor.tv.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import com.example.mylogger.MLogger;
import com.google.gson.Gson;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.selrelor.cameraphotolibrary.Outer.CPLInit;
import com.selrelor.cameraphotolibrary.Outer.CPLInitParametersBean;
import com.selrelor.tv.R;
import com.selrelor.tv.activity.activitymodel.PhoneCodeActivityModel;
import com.selrelor.tv.base.BaseActivity;
import com.selrelor.tv.base.BaseBusEvent;
import com.selrelor.tv.bean.netmodel.UserLoginResModel;
import com.selrelor.tv.bean.netmodel.VerifyCodeResModel;
import com.selrelor.tv.business.event.UpdatePortraitInfoEvent;
import com.selrelor.tv.commen.BusEventCode;
import com.selrelor.tv.commen.ConstantValue;
import com.selrelor.tv.commen.UserState;
import com.selrelor.tv.popup.LoadingDialog;
import com.selrelor.tv.popup.MToast;
import com.selrelor.tv.utils.CommonUtils;
import com.selrelor.tv.utils.DES;
import com.selrelor.tv.utils.Intents;
import com.selrelor.tv.utils.KeyBoardUtil;
import com.selrelor.tv.utils.LogUtils;
import com.selrelor.tv.utils.MD5Util;
import com.selrelor.tv.utils.NetworkUtil;
import com.selrelor.tv.view.ImageTextView;
import com.tencent.stat.StatService;
import com.tuo.customview.VerificationCodeView;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class PhoneCodeActivity extends BaseActivity {
    /**
     * Holds this same activity and serves as the Context for dialogs, toasts, network checks and
     * keyboard calls.
     */
    private Activity mContext;
    private ImageTextView mBackImv;
    private TextView mTxtPhone;
    private VerificationCodeView mIcv;//验证码

    private TextView mTxtSeconds;
    /**
     * Refreshed by getKey before each signed getData request; sign depends on both values.
     */
    private String timestamp, nonce;
    private String sign;
    private CountDownTimer mTimer;
    /**
     * Taken from the intent extra "access_page_data_key"; its flags pick the flow in both initData
     * and onClick.
     */
    private PhoneCodeActivityModel mModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_code);
        initView();
        initData();
        setListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatService.onResume(this);
        // Places the countdown label from the screen width, minus a fixed content width of 256 +
        // 24 dp. For example, at 1080 px and density 3 the content is 840 px, so the margin is
        // (1080 - 840) / 2 + 6 = 126 px.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        float deviceWidth = dm.widthPixels;// 屏幕宽（像素，如：1080px）
        float density = dm.density;
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mTxtSeconds.getLayoutParams();
        float coutentWidth = 256 * density + 24 * density;

        // The cast applies to the difference before the division by 2, so the halving is integer
        // division.
        int margin = (int) (deviceWidth - coutentWidth) / 2 + 6;
        params.setMargins(margin, params.topMargin, params.rightMargin, params.bottomMargin);
        mTxtSeconds.setLayoutParams(params);

        //软键盘
        new Thread(new Runnable() {
            @Override
            public void run() {
                //延迟后弹出键盘
                try {
                    // Runs on a background thread so the 800 ms wait before forcing the soft
                    // keyboard open does not block the UI thread.
                    Thread.sleep(800);
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPause(this);
    }

    @Override
    public void initView() {
        mContext = this;
        mBackImv = (ImageTextView) findViewById(R.id.imv_back);
        mTxtPhone = (TextView) findViewById(R.id.txt_note_phone);
        mIcv = (VerificationCodeView) findViewById(R.id.icv);
        mTxtSeconds = (TextView) findViewById(R.id.txt_note_code);
    }

    @Override
    public void initData() {
        CommonUtils.setStatusBar(mContext);
        // Counts 61 s in 1 s ticks. Each tick shows the whole seconds left, truncated: 59,500 ms
        // shows 59.
        mTimer = new CountDownTimer(61000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mTxtSeconds.setTextColor(getResources().getColor(R.color.color_item_2));
                mTxtSeconds.setText(millisUntilFinished / 1000 + "秒后可重新发送");
            }

            @Override
            public void onFinish() {
                mTxtSeconds.setTextColor(getResources().getColor(R.color.color_item_brand));
                mTxtSeconds.setText("重新发送验证码");
                // Only after the countdown ends does the label become a click target, routing to
                // the txt_note_code case in onClick.
                mTxtSeconds.setOnClickListener(PhoneCodeActivity.this);
            }
        };

        mModel = (PhoneCodeActivityModel) getIntent().getSerializableExtra("access_page_data_key");
        // For the old number in a phone change, only the countdown is started and no code request
        // is sent here. The new number asks the server with type "new", and login or bind sends a
        // signed getPhoneCode request.
        if(mModel.isChangePhone){//修改手机号老手机号
            mTimer.start();
        }else if(mModel.isChangePhoneNew){//修改手机号新手机号
            requestCode("new");
        }else{//绑定手机号 登录
            getPhoneCode();
        }
        if (mModel != null) {
            mTxtPhone.setText("" + mModel.getPhone_number());
            // The listener acts only when exactly four characters have been entered. Shorter input
            // is ignored.
            mIcv.setInputCompleteListener(new VerificationCodeView.InputCompleteListener() {
                @Override
                public void inputComplete() {
                    String code = mIcv.getInputContent();
                    if (code.length() == 4) {
                        // The flags are checked in this order, so isChangePhone wins over the bind
                        // and change-new flags. Anything not flagged falls through to login.
                        if (mModel.isChangePhone) {
                            changePhone(code);
                        } else if (mModel.isBind_phone_page() || mModel.isChangePhoneNew) {
                            bindPhoneCode(code);
                        } else {
                            phoneCodeLogin(code);//登录
                        }
                    }
                }

                @Override
                public void deleteContent() {
                }
            });
        }
    }

    @Override
    public void setListener() {
        mBackImv.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick and onFinish from touching the label after the activity is
        // destroyed.
        mTimer.cancel();
    }

    @Override
    public void handleMsg(Message msg) {
        // The loading dialog is closed for every reply before the JSON is read from the message's
        // "json" extra.
        LoadingDialog.closeLoading();
        String json = msg.getData().getString("json");
        MLogger.json(json);
        switch (msg.what) {

            case -100000:
                LoadingDialog.closeLoading();
                break;

            case 10001://验证码
                // A code-send reply with code 0 starts the countdown and removes the click
                // listener, so no resend is possible until onFinish adds it back. Any other code
                // shows the server message and re-enables resend at once.
                VerifyCodeResModel verifyCodeResModel = (VerifyCodeResModel) VerifyCodeResModel.turn(json);
                if (verifyCodeResModel.getCode() == 0) {//正确
                    mTimer.start();
                    mTxtSeconds.setOnClickListener(null);
                } else {
                    mTxtSeconds.setText("重新发送验证码");
                    mTxtSeconds.setOnClickListener(this);
                    MToast.makeShortText(verifyCodeResModel.getData().getMsg());
                }
                break;

            case 10002://手机号验证码登录
                Log.e("eee", json);
                UserLoginResModel userLoginResModel = (UserLoginResModel) UserLoginResModel.turn(json, UserLoginResModel.class);
                // On successful login, records the logged-in flags and saves the full response
                // data plus the user block as JSON. It then notifies other screens by a broadcast
                // and an EventBus event.
                if (userLoginResModel.getCode() == 0) {//成功
                    UserState.setOpenAppFlag(false);
                    //------记录已登录状态---------
                    UserState.setLoginStatus(true);
                    UserState.setLoginOutFlag(false);
                    //保存UserInfo到SharedPreferences
                    UserState.setUserInfo(userLoginResModel.getData().toJsonString());
                    UserState.setUserCenterInfo(userLoginResModel.getData().getUserInfo().toJsonString());

                    //  登录成功后，发送广播到主页，修改登录处内容
                    Intent mIntent = new Intent("packageName.userinfo_change_action");
                    mIntent.putExtra("action", "packageName.login_successfully_action");
                    sendBroadcast(mIntent);
                    EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_PHONE_LOGIN_SUCCESS));

                    // Passes the new user id, token, video upload sign, API host and app id to the
                    // camera/photo library before MainActivity is opened and this screen closes.
                    CPLInitParametersBean mBean = new CPLInitParametersBean();
                    mBean.setUser_id(userLoginResModel.getData().getUserInfo().getId());
                    mBean.setToken(userLoginResModel.getData().getToken());
                    mBean.setVideo_upload_sign(userLoginResModel.getData().getVideoUploadSign());
                    mBean.setNet_url_host("https://api.videoapp.example");
                    mBean.setTx_appid(String.valueOf(ConstantValue.TX_APP_ID));
                    CPLInit.setAppParameters(PhoneCodeActivity.this, mBean);

                    Intent intent = new Intent(PhoneCodeActivity.this, MainActivity.class);
                    startActivity(intent);
                    PhoneCodeActivity.this.finish();

                } else {//失败
                    // Falls back to a generic failure toast when the reply has no data or an empty
                    // message.
                    if (userLoginResModel.getData() != null && userLoginResModel.getData().getMsg() != null && !TextUtils.isEmpty(userLoginResModel.getData().getMsg())) {
                        MToast.makeShortText("" + userLoginResModel.getData().getMsg());
                    } else {
                        MToast.makeShortText("登录失败！");
                    }

                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imv_back:
                KeyBoardUtil.hideSoftKeyboard(PhoneCodeActivity.this);
                finish();
                break;
            case R.id.txt_note_code://重新发送验证码
                // Dims the label to 20% opacity for 200 ms as press feedback while the resend
                // request goes out.
                mTxtSeconds.setAlpha(0.2f);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mTxtSeconds.setAlpha(1f);
                    }
                }, 200);
                // Resend uses the same flow choice as initData, except that the old-number step
                // sends a real "old" request here instead of only starting the timer.
                if(mModel.isChangePhoneNew){//修改手机号新手机号
                    requestCode("new");
                }else if (mModel.isChangePhone) {//修改手机号老手机号
                    requestCode("old");
                }else{
                    getPhoneCode();
                }
                break;

        }
    }

    //-----------------数据取值处理-----------------------------------
    private void getKey() {
        // Builds the signing triple: timestamp in milliseconds, a nonce from CommonUtils, and an
        // MD5 of secretId + timestamp + nonce. Callers must run this before adding sign, timestamp
        // and nonce to a request, or stale values are sent.
        timestamp = System.currentTimeMillis() + "";
        nonce = CommonUtils.getNonce();
        sign = MD5Util.MD5(CommonUtils.secretId + timestamp + nonce);
    }

    //----------------网络请求处理------------------------------------
    private void getPhoneCode() {
        getKey();
        if (NetworkUtil.isNetwork(mContext)) {
            LoadingDialog.showLoading(mContext);
            RequestParams params = new RequestParams();
            // Every parameter, including the signing values, is DES-encrypted before it is added
            // as a query parameter.
            params.addQueryStringParameter("phone_number", DES.DesEncrypt(mModel.getPhone_number()));
            params.addQueryStringParameter("phone_region_code", DES.DesEncrypt(mModel.getPhone_region_code()));
            params.addQueryStringParameter("sign", DES.DesEncrypt(sign));
            params.addQueryStringParameter("timestamp", DES.DesEncrypt(timestamp));
            params.addQueryStringParameter("nonce", DES.DesEncrypt(nonce));
            // Uses what 10001 so handleMsg treats the reply as a code-send result.
            getData(10001, "https://api.videoapp.example/util/verify_code", params, HttpRequest.HttpMethod.GET);
        } else {
            MToast.makeShortText(R.string.network_anomaly);
        }
    }

    //手机号验证码登录
    private void phoneCodeLogin(String verify_code) {
        getKey();
        if (NetworkUtil.isNetwork(mContext)) {
            KeyBoardUtil.hideSoftKeyboard(PhoneCodeActivity.this);
            LoadingDialog.showLoading(mContext, "登录中");
            RequestParams params = new RequestParams();
            // The login credentials go in the POST body, while sign, timestamp and nonce stay in
            // the query string. All of them are DES-encrypted.
            params.addBodyParameter("phone", DES.DesEncrypt(mModel. getPhone_number()));
            params.addBodyParameter("type", DES.DesEncrypt("phone"));//phone
            params.addBodyParameter("regionCode", DES.DesEncrypt(mModel.getPhone_region_code()));
            params.addBodyParameter("verifyCode", DES.DesEncrypt(verify_code));
            params.addQueryStringParameter("sign", DES.DesEncrypt(sign));
            params.addQueryStringParameter("timestamp", DES.DesEncrypt(timestamp));
            params.addQueryStringParameter("nonce", DES.DesEncrypt(nonce));
            // Uses what 10002 so handleMsg runs the login-success or login-failure branch.
            getData(10002, "https://api.videoapp.example/user/login", params, HttpRequest.HttpMethod.POST);
        } else {
            MToast.makeShortText(R.string.network_anomaly);
        }
    }

    //绑定手机号
    private void bindPhoneCode(String verify_code) {
        KeyBoardUtil.hideSoftKeyboard(mContext);
        Gson gson = new Gson();
        // Reads the token from the user info JSON saved at login. These OkGo requests send plain,
        // unencrypted parameters with a bearer header instead of the DES signing scheme.
        UserLoginResModel.DataBean mDataBean = gson.fromJson(UserState.getUserInfo(), UserLoginResModel.DataBean.class);
        OkGo.<String>post("https://api.videoapp.example/user/bind")      // 请求方式和请求url
                .tag(this)                       // 请求的 tag, 主要用于取消对应的请求
                .cacheKey("cachePostKey")        // 设置当前请求的缓存key
                .cacheMode(CacheMode.DEFAULT)    // 缓存模式
                .headers("client", "android")
                .headers("authorization", "Bearer " + mDataBean.getToken())
                .params("phone", mModel.getPhone_number())               // 这里可以上传参数
                .params("type", "phone")               // 这里可以上传参数
                .params("regionCode", mModel.getPhone_region_code())               // 这里可以上传参数
                .params("verifyCode", verify_code)               // 这里可以上传参数
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body().toString();
                        try {
                            JSONObject mObject = new JSONObject(s);
                            // Success here is judged by the top-level "message" field being
                            // "success", unlike changePhone and requestCode, which test "code"
                            // against 0.
                            if (mObject.getString("message").equals("success")) {//成功
                                String data = mObject.getString("data");

                                JSONObject dataObj = new JSONObject(data);
                                String user = dataObj.getString("userInfo");

                                // Stores only the returned userInfo block, posts a
                                // portrait-refresh event and asks the login screen to close, then
                                // closes this screen.
                                UserState.setUserCenterInfo(user);
                                EventBus.getDefault().post(new UpdatePortraitInfoEvent());
                                //关掉登录页面
                                EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_LOGIN_ACTIVITY_FINISH));

                                finish();

                            } else {
                                String data = mObject.getString("data");

                                JSONObject dataObj = new JSONObject(data);
                                String s1 = dataObj.getString("msg");


                                // On failure, shows the "msg" inside the nested "data" JSON. A
                                // missing key throws JSONException, which is only printed.
                                Toast.makeText(mContext, s1, Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });


    }

    //修改绑定手机号
    private void changePhone(String verify_code) {
        Gson gson = new Gson();
        UserLoginResModel.DataBean mDataBean = gson.fromJson(UserState.getUserInfo(), UserLoginResModel.DataBean.class);

        // Checks the code entered for the current number. On code 0 it moves on through
        // Intents.changePhone and closes this screen.
        OkGo.<String>get("https://api.videoapp.example/user/sms/valid")      // 请求方式和请求url
                .tag(this)                       // 请求的 tag, 主要用于取消对应的请求
                .cacheKey("cachePostKey")        // 设置当前请求的缓存key
                .cacheMode(CacheMode.DEFAULT)    // 缓存模式
                .headers("client", "android")
                .headers("authorization", "Bearer " + mDataBean.getToken())
                .params("phone", mModel.getPhone_number())               // 这里可以上传参数
                .params("regionCode", mModel.getPhone_region_code())               // 这里可以上传参数
                .params("verifyCode", verify_code)               // 这里可以上传参数
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body().toString();
                        LogUtils.d(s);
                        try {
                            JSONObject mObject = new JSONObject(s);
                            // The integer code is turned into a string and compared with "0".
                            String code = mObject.getInt("code") + "";
                            if (code.equals("0")) {//成功
                                Intents.changePhone(mContext);
                                finish();

                            } else {
                                JSONObject data = new JSONObject(mObject.getString("data"));
                                String msg = data.getString("msg");
                                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });


    }

    /**
     * Asks the server to send a code for the phone-change flow. type is "old" or "new" and selects
     * which number step is meant.
     */
    private void requestCode(String type) {
//        传参	可选参数	修改老手机号 old、修改新手机号 new	修改手机号 类型
        Gson gson = new Gson();
        UserLoginResModel.DataBean mDataBean = gson.fromJson(UserState.getUserInfo(), UserLoginResModel.DataBean.class);

        OkGo.<String>get("https://api.videoapp.example/user/sms/send")      // 请求方式和请求url
                .tag(this)                       // 请求的 tag, 主要用于取消对应的请求
                .cacheKey("cachePostKey")        // 设置当前请求的缓存key
                .cacheMode(CacheMode.DEFAULT)    // 缓存模式
                .headers("client", "android")
                .headers("authorization", "Bearer " + mDataBean.getToken())
                .params("phone", mModel.getPhone_number())               // 这里可以上传参数
                .params("regionCode", mModel.getPhone_region_code())               // 这里可以上传参数
                .params("type", type)               // 这里可以上传参数
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body().toString();
                        LogUtils.d("https://api.videoapp.example/user/sms/send");
                        LogUtils.d(s);
                        try {
                            JSONObject mObject = new JSONObject(s);
                            String code = mObject.getInt("code") + "";
                            if (code.equals("0")) {//成功
                                // Only a zero code starts the countdown. On failure the server's
                                // message is shown and the timer stays idle.
                                mTimer.start();
                            } else {
                                JSONObject data = new JSONObject(mObject.getString("data"));
                                String msg = data.getString("msg");
                                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });

    }
}
