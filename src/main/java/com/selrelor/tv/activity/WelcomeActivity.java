/*
 * Runs the full-screen splash screen: creation installs a crash reporter that uploads reports to
 * cloud storage, starts analytics, and sends the app-info request and, when online and logged in,
 * a login-refresh request. Replies reach handleMsg as messages keyed by their what code. The
 * app-info reply chooses a launch image by screen size, shows it under a five-second skip
 * countdown, and stores guide-video and tourist-login settings. The login reply stores user data
 * and configures the video-editing library, or sends the user to login. Most paths end in
 * toMainOrOtherAct, which picks the next screen from UserState flags and finishes this one.
 */
package com.selrelor.tv.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.selrelor.cameraphotolibrary.Outer.CPLInit;
import com.selrelor.cameraphotolibrary.Outer.CPLInitParametersBean;
import com.selrelor.tv.R;
import com.selrelor.tv.base.BaseActivity;
import com.selrelor.tv.bean.netmodel.UserLoginResModel;
import com.selrelor.tv.commen.ConstantValue;
import com.selrelor.tv.commen.UserState;
import com.selrelor.tv.db.AppSharedPreferences;
import com.selrelor.tv.popup.MToast;
import com.selrelor.tv.utils.FileUtils;
import com.selrelor.tv.utils.Intents;
import com.selrelor.tv.utils.LogUtils;
import com.selrelor.tv.utils.NetworkUtil;
import com.selrelor.tv.utils.PhoneState;
import com.selrelor.tv.utils.SPUtils;
import com.selrelor.tv.utils.cloud.CloudUtils;
import com.selrelor.tv.utils.exception.Cockroach;
import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.object.PutObjectRequest;
import com.tencent.stat.MtaSDkException;
import com.tencent.stat.StatService;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 启动页
 **/
public class WelcomeActivity extends BaseActivity {
    /**
     * Message what codes for the two backend requests; handleMsg switches on them to tell the
     * replies apart.
     */
    private final static int GET_APPINFO = 100017;//获取app信息
    private final static int GET_LAUNCH = 100015;//刷新登录用户信息
    private Activity mContext;
    private ImageView welcomeImg;
    /**
     * URL of the chosen launch image, kept apart from the welcomeImg view that shows it.
     */
    String welcomeimg;
    /**
     * Set by toAct and cleared in onFinish; while it is set, the app-info fallback in handleMsg
     * does not navigate, because the countdown will.
     */
    private CountDownTimer mCountDownTimer;
    TextView tiaoguo;
    private String webUrl = "";
    /**
     * Time of the last back press in epoch milliseconds; 0 means none yet, so the first press
     * always only shows the toast.
     */
    private long exitTime = 0L;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_welcome);
        // 统计事件点击次数
        StatService.trackCustomKVEvent(this, "homepage", null);
        // Stores the launch time as a decimal string of epoch milliseconds under "tdtime".
        AppSharedPreferences.editorPutString("tdtime", System.currentTimeMillis() + "");
        // Runs first so the crash handler is in place before analytics and network work start.
        install();
        initMTA();
        // Both requests go out before initView looks up the views; with no network, toGetAppInfo
        // navigates straight away and no countdown is ever shown.
        toGetAppInfo();
        toLaunch();
        initView();
        setListener();
    }

    @Override
    public void initView() {
        mContext = this;
        welcomeImg = (ImageView) findViewById(R.id.welcomeimg);
        tiaoguo = (TextView) findViewById(R.id.tiaoguo);
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops queued messages so a late reply is not parsed, and cannot start another screen,
        // once this activity is gone.
        mHandler.removeCallbacksAndMessages(null);
        if (welcomeImg != null) {
            welcomeImg = null;
        }
        if (mCountDownTimer != null) {
            // Cancelling keeps onFinish from calling toMainOrOtherAct after destruction.
            mCountDownTimer.cancel();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tiaoguo:
                // The skip button ends the countdown early by navigating at once.
                toMainOrOtherAct();
                break;
        }
    }

    @Override
    public void setListener() {
        tiaoguo.setOnClickListener(this);
    }

    @Override
    public void handleMsg(Message msg) {
        // The response body is read from the message bundle under the key "json".
        String json = msg.getData().getString("json");
        Log.e("GET_LAUNCH", json);
        switch (msg.what) {
            // A server error is only logged here; no navigation happens from this case.
            case -100000:
                Log.e("SERVER_ABNORMAL", json);
                break;
            case GET_APPINFO:
                Log.e("GET_APPINFO", json);
                if (json != null && !TextUtils.isEmpty(json)) {
                    try {
                        JSONObject js = new JSONObject(json);
                        // getInt throws JSONException when "code" is absent, which falls through
                        // to the catch and then to the fallback navigation below.
                        int code = js.getInt("code");
                        if (code == 0) {
                            if (!TextUtils.isEmpty(js.getString("data"))) {
                                JSONObject dataobject = js.getJSONObject("data");
                                JSONObject launchImgbject = dataobject.getJSONObject("launchImg");
                                JSONObject androidject = launchImgbject.getJSONObject("android");
                                String url1 = androidject.getString("url1");
                                String url2 = androidject.getString("url2");
                                // The url3 value is dropped, but getString still throws if the key
                                // is missing, sending control to the catch and the fallback.
                                androidject.getString("url3");
                                Log.e("url1url2", "url1=" + url1 + ";" + "url2=" + url2);
                                // A size of 1 or 2 selects url1; any other value keeps url2, so a
                                // size of 3 shows url2.
                                int size = PhoneState.toGetPhoneSize(WelcomeActivity.this);
                                welcomeimg = url2;
                                Log.e("size", size + "");
                                if (size == 1) {
                                    welcomeimg = url1;
                                    Log.e("size", "url1");
                                } else if (size == 2) {
                                    welcomeimg = url1;
                                    Log.e("size", "url1");
                                }
                                Log.e("image", welcomeimg);
                                if (welcomeImg != null && welcomeimg != null && !TextUtils.isEmpty(welcomeimg)) {
                                    try {
                                        // On a successful load call the countdown starts; if Glide
                                        // throws, the splash navigates at once instead.
                                        Glide.with(this).load(welcomeimg).into(welcomeImg);
                                        toAct();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        toMainOrOtherAct();
                                    }
                                } else {
                                    toMainOrOtherAct();
                                }
                                // This is still parsed after navigation has started, because
                                // finish() does not end the method. The guide video URLs are saved
                                // when all three are given, and the tourist login flag either way.
                                JSONArray guideDramas = dataobject.getJSONArray("guideDramas");
                                // At least three entries are needed; any entries past the third
                                // are not read.
                                if (guideDramas != null && guideDramas.length() > 2) {
                                    String videourl1 = guideDramas.get(0).toString();
                                    String videourl2 = guideDramas.get(1).toString();
                                    String videourl3 = guideDramas.get(2).toString();
                                    if (videourl1 != null && !TextUtils.isEmpty(videourl1) && videourl2 != null && !TextUtils.isEmpty(videourl2) && videourl3 != null && !TextUtils.isEmpty(videourl3)) {
                                        AppSharedPreferences.editorPutString("videourl1", videourl1);
                                    }
                                    AppSharedPreferences.editorPutString("videourl2", videourl2);
                                    AppSharedPreferences.editorPutString("videourl3", videourl3);
                                }
                                // getString throws if "touristLogin" is absent, and a missing
                                // "guideDramas" array throws one step earlier, so neither setting
                                // is saved then.
                                String touristLogin = dataobject.getString("touristLogin");
                                SPUtils.putString(mContext, SPUtils.TOURIST_LOGIN, touristLogin);
                            }

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // With no launch image to show (an error code, no data or a field missing), the
                // splash moves on at once.
                if (mCountDownTimer == null && !isFinishing()) {
                    // The timer check stops this firing when toAct has started the countdown, and
                    // isFinishing() stops a second screen after toMainOrOtherAct already called
                    // finish().
                    toMainOrOtherAct();
                }
                break;
            case GET_LAUNCH:
                Log.e("GET_LAUNCH", json);
                try {
                    if (!TextUtils.isEmpty(json)) {
                        JSONObject js = new JSONObject(json);
                        int code = js.getInt("code");
                        if (code == 0) {
                            // The body is parsed a second time into a model, whose own code must
                            // also be 0 before anything is stored.
                            UserLoginResModel userLoginResModel = (UserLoginResModel) UserLoginResModel.turn(json, UserLoginResModel.class);
                            if (userLoginResModel.getCode() == 0) {
                                UserState.setUserInfo(userLoginResModel.getData().toJsonString());
                                UserState.setUserCenterInfo(userLoginResModel.getData().getUserInfo().toJsonString());
                                // Listeners for the user-info action get a login-success extra so
                                // they can reload the stored user.
                                Intent mIntent = new Intent("packageName.userinfo_change_action");
                                mIntent.putExtra("action", "packageName.login_successfully_action");
                                sendBroadcast(mIntent);
                                //初始化视频编辑库的授权信息
                                CPLInitParametersBean parametersBean = new CPLInitParametersBean();
                                parametersBean.setUser_id(userLoginResModel.getData().getUserInfo().getId());
                                parametersBean.setToken(userLoginResModel.getData().getToken());
                                parametersBean.setVideo_upload_sign(userLoginResModel.getData().getVideoUploadSign());
                                parametersBean.setNet_url_host("https://api.app-backend.example");
                                parametersBean.setTx_appid(String.valueOf(ConstantValue.TX_APP_ID));
                                // Hands the user id, token and upload signature from the reply to
                                // the video-editing library.
                                CPLInit.setAppParameters(this, parametersBean);
                            }
                        } else {
                            // A non-zero code means the stored login is no longer accepted, so the
                            // user is sent to the login screen.
                            startActivity(new Intent(this, LoginActivity.class));
                            finish();
                        }
                    } else {
                        startActivity(new Intent(this, LoginActivity.class));
                        finish();
                    }
                } catch (Exception e) {
                    // Any exception, such as missing data in the model, is only printed and leaves
                    // stored user state as it was.
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag;
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Two presses within 2000 ms exit: a press at t shows the toast and records t, and a
            // second press before t + 2000 finishes and exits the app.
            if (System.currentTimeMillis() - exitTime > 2000) {
                MToast.makeLongText(R.string.appExit);
                exitTime = System.currentTimeMillis();
            } else {
                finish();
                // Besides finishing this screen, AppContext's AppExit is called for the whole app.
                AppContext.getInstance().AppExit();
            }
            flag = true;
        } else {
            flag = super.onKeyDown(keyCode, event);
        }
        return flag;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // 手机统计，调用Activity的onPause()方法
        StatService.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 手机统计，调用Activity的onResume()方法
        StatService.onResume(this);
    }

    /**
     * 启动页初始化手机统计
     */
    private void initMTA() {
        try {
            // A failed analytics start is swallowed so the splash keeps going.
            StatService.startStatService(this, "YOUR_MTA_APP_KEY", "3.3.1");
        } catch (MtaSDkException e) {
            // MTA初始化失败
        }
    }

    /**
     * 获取app信息
     */
    private void toGetAppInfo() {
        if (NetworkUtil.isNetwork(this)) {
            RequestParams params = new RequestParams();
            getData(GET_APPINFO, "https://api.app-backend.example/user/init", params, HttpRequest.HttpMethod.GET);
        } else {
            toMainOrOtherAct();
        }
    }

    /**
     * 已登录时刷新用户信息
     */
    private void toLaunch() {
        // Runs only with a network connection and a logged-in user; otherwise no refresh is sent
        // and no reply comes back.
        if (NetworkUtil.isNetwork(this) && UserState.getLoginStatus()) {
            RequestParams params = new RequestParams();
            getData(GET_LAUNCH, "https://api.app-backend.example/user/launch", params, HttpRequest.HttpMethod.GET);
        }
    }

    /**
     * 启动广告计时器
     */
    private void toAct() {
        // The null check means repeated calls start only one countdown and show the skip button
        // once.
        if (mCountDownTimer == null) {
            mCountDownTimer = new MCountDownTimer(5);
            mCountDownTimer.start();
            tiaoguo.setVisibility(View.VISIBLE);
        }
    }


    public class MCountDownTimer extends CountDownTimer {
        public MCountDownTimer(long millisInFuture) {
            // The argument is in seconds: 5 becomes 5000 ms, ticking every 1000 ms.
            super(millisInFuture * 1000, 1000);
        }

        @Override
        public void onFinish() {
            // Clearing the field afterward lets the app-info fallback treat the countdown as no
            // longer running.
            toMainOrOtherAct();
            if (mCountDownTimer != null) {
                mCountDownTimer = null;
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            Log.e("ontick", millisUntilFinished / 1000 + "");
            // Integer division truncates, so 4998 ms left shows as "跳过 4".
            tiaoguo.setText("跳过 " + millisUntilFinished / 1000);
        }
    }

    private void install() {
        Cockroach.install(new Cockroach.ExceptionHandler() {

            @Override
            public void handlerException(final Thread thread, final Throwable throwable) {
                // Moves the report work onto the main thread whatever thread threw.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {

                        // Catching Throwable keeps a failure while building or sending the report
                        // from escaping the handler.
                        try {
                            String appname = getResources().getString(R.string.app_name);
                            initUpload("版本号：" + PhoneState.getVersionCode(WelcomeActivity.this) + "\n" + "App的名字：" + appname + "\n" +
                                    "Exception Happend\n" +
                                    thread + "\n" +
                                    throwable.toString());
                        } catch (Throwable e) {
                        }
                    }
                });
            }
        });

    }

    private void initUpload(String exception) {
        // Month and day, two digits each, name the remote folder, so reports group by day.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM月dd日");
        Date date = new Date(System.currentTimeMillis());
        String savafile = FileUtils.getDiskCacheDir(this);
        FileUtils.saveFile(exception, savafile + "/exception.txt");
        String bucket = "client-log-YOUR_APPID"; //存储桶，格式：BucketName-APPID
        // The file name is the current epoch millisecond count, so each report gets its own key
        // even though the local file path stays the same.
        String cosPath = "/android/" + simpleDateFormat.format(date) + "/" + System.currentTimeMillis() + ".txt"; //将类似形式填写, 对象在存储桶中的位置, 即称作为cosPath
        String srcPath = savafile + "/exception.txt";//想上传的文件的绝对路径, 即srcPath
        uploadAvatar(bucket, cosPath, srcPath);
    }

    private void uploadAvatar(String bucket, String cosPath, String srcPath) {
        // 600 seconds gives the request signature ten minutes of validity.
        long signDuration = 600; //签名的有效期，单位为秒

        //创建 CosXmlService 对象，实现对象存储服务各项操作.
        CosXmlService cosXmlService = CloudUtils.initCloud(this);

        PutObjectRequest putObjectRequest = new PutObjectRequest(bucket, cosPath, srcPath);

        putObjectRequest.setSign(signDuration, null, null);

        // The upload runs asynchronously, and neither outcome is acted on, so the splash flow
        // never waits for it.
        cosXmlService.putObjectAsync(putObjectRequest, new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {

            }

            @Override
            public void onFail(CosXmlRequest cosXmlRequest, CosXmlClientException clientException, CosXmlServiceException serviceException) {

            }
        });
    }

    private void toMainOrOtherAct() {
        try {
            // The order matters: the open-app flag wins and shows the guide video; otherwise the
            // logout flag leads to login; otherwise the main screen opens.
            if (UserState.getOpenAppFlag()) {
                Intents.startActivity(this, GuidanceVideoActivity.class);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            } else {
                LogUtils.d("loginOutFlag:" + UserState.getLoginOutFlag());
                if (UserState.getLoginOutFlag()) {
                    startActivity(new Intent(this, LoginActivity.class));
                    finish();
                } else {
                    Intent mIntent = new Intent(this, MainActivity.class);
                    startActivity(mIntent);
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    finish();
                }
            }
        } catch (Exception e) {
            // If an exception escapes the first attempt, the same three-way choice is run again
            // here.
            e.printStackTrace();
            if (UserState.getOpenAppFlag()) {
                Intents.startActivity(this, GuidanceVideoActivity.class);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            } else {
                LogUtils.d("loginOutFlag:" + UserState.getLoginOutFlag());
                if (UserState.getLoginOutFlag()) {
                    startActivity(new Intent(this, LoginActivity.class));
                    finish();
                } else {
                    Intent mIntent = new Intent(this, MainActivity.class);
                    startActivity(mIntent);
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    finish();
                }
            }
        }
    }
}
