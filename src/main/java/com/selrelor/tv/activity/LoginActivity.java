/*
 * Runs the login screen, which offers a phone-number flow and WeChat, Weibo and QQ sign-in. For
 * the phone flow, the typed number must reach a minimum length set by the chosen region; then Next
 * opens the verification-code screen with the region code and flags taken from the launching
 * intent. For social sign-in, a button shows a loading popup, records the platform in preferences
 * and starts that SDK's authorization; Weibo and QQ replies are forwarded through
 * onActivityResult. A CODE_THIRD_RESPONSE_SUCCESS EventBus event then triggers a POST with request
 * code 10004, and handleMsg stores the login state and opens MainActivity. EventBus is registered
 * in onCreate and unregistered in onDestroy.
 */
package com.selrelor.tv.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.selrelor.tv.R;
import com.selrelor.tv.activity.activitymodel.PhoneCodeActivityModel;
import com.selrelor.tv.base.BaseActivity;
import com.selrelor.tv.base.BaseBusEvent;
import com.selrelor.tv.bean.CountryModel;
import com.selrelor.tv.bean.busevent.ThirdLoginBusEvent;
import com.selrelor.tv.bean.netmodel.UserLoginResModel;
import com.selrelor.tv.business.setting.AgreementActivity;
import com.selrelor.tv.commen.UserState;
import com.selrelor.tv.popup.LoadingDialog;
import com.selrelor.tv.popup.LoginLoadingPop;
import com.selrelor.tv.popup.MToast;
import com.selrelor.tv.utils.BarTextColorUtils;
import com.selrelor.tv.utils.CommonUtils;
import com.selrelor.tv.utils.DES;
import com.selrelor.tv.utils.InputTools;
import com.selrelor.tv.utils.Intents;
import com.selrelor.tv.utils.KeyBoardUtil;
import com.selrelor.tv.utils.NetworkUtil;
import com.selrelor.tv.utils.SPUtils;
import com.selrelor.tv.utils.StatusBarCompat;
import com.selrelor.tv.utils.WXUtils;
import com.selrelor.tv.utils.qq.IUiCallBackListener;
import com.selrelor.tv.utils.qq.QQUtils;
import com.selrelor.tv.utils.weibo.WbAuthCallBackListener;
import com.selrelor.tv.utils.weibo.WeiboUtils;
import com.selrelor.tv.view.AreaCodeView;
import com.selrelor.tv.view.ImageTextView;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.tauth.Tencent;
import com.tendcloud.tenddata.TCAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LoginActivity extends BaseActivity {

    private Activity mContext;
    /**
     * Region code sent with the phone number; onActivityResult replaces it with the picked
     * country's code.
     */
    private String mPhoneRegionCode = "86";  //手机区号
    /**
     * Minimum digit count for the phone field; it gates both the Next button and getPhoneCode, so
     * with 11 a 10-digit entry does nothing. The country picker result replaces it.
     */
    private int mPhoneNumber = 11;

    private EditText mPhoneEdit;
    private AreaCodeView mCountry;
    private RelativeLayout mNextBtn;
    private ImageTextView mLoginWeibo;
    private ImageTextView mLoginWeixin;
    private ImageTextView mLoginQQ;
    private RelativeLayout mRlBack;
    /**
     * Read from the intent extra "access_page_data_key"; when true, third-party login options are
     * hidden and the flag is passed on to the code screen.
     */
    private boolean mAccessIsBindPhone;//是否从绑定手机页面进入,默认false
    /**
     * Kept as a field so onActivityResult can hand the Weibo reply back; it stays null until a
     * Weibo login is started.
     */
    private SsoHandler mSsoHandler;
    /**
     * Kept so Tencent.onActivityResultData can deliver the QQ reply to it; null until a QQ login
     * is started.
     */
    private IUiCallBackListener iUiCallBackListener;
    private WbAuthCallBackListener wbAuthCallBackListener;
    private ImageView mCloseBindPhoneImv;
    /**
     * Created in initData; the Weibo, QQ and WeChat click paths use it without a null check, and
     * the login-failure events dismiss it.
     */
    private LoginLoadingPop loadingPop;
    /**
     * Read from the intent extra "changePhoneNew"; in getPhoneCode it takes precedence over
     * mAccessIsBindPhone.
     */
    private boolean isChangePhoneNew;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        StatusBarCompat.compat(this, Color.WHITE);
        BarTextColorUtils.StatusBarLightMode(this);
        mContext = this;
        // Panning instead of resizing, with the keyboard hidden at start.
        mContext.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // initView must run first because initData hides the views it finds and setListener wires
        // them; initData also creates loadingPop.
        initView();
        initData();
        setListener();
        WindowManager manager = this.getWindowManager();
        Display display = manager.getDefaultDisplay();
        int screenWidth = display.getWidth();
        int screenHeight = display.getHeight();
        // Without this registration, the events that close the screen or start the server login
        // would never reach onEvent.
        EventBus.getDefault().register(this);
    }

    /**
     * 跳转到获取验证码的页面
     */
    private void getPhoneCode() {
        String phone = mPhoneEdit.getText().toString();
        // Shorter input returns without navigating, so a direct call cannot skip the length rule.
        if (phone.length() >= mPhoneNumber) {
            PhoneCodeActivityModel pcModel = new PhoneCodeActivityModel(phone, mPhoneRegionCode);
            // The model gets either the change-phone flag or the bind-phone flag, never both.
            if (isChangePhoneNew) {
                pcModel.isChangePhoneNew = true;
            } else {
                pcModel.setBind_phone_page(mAccessIsBindPhone);
            }
            Intents.phoneCodeActivity(mContext, pcModel);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(BaseBusEvent busEvent) {
        // Success and finish codes close the screen, a third-party reply starts the server login,
        // the two failure-style codes only dismiss the popup, and other codes are ignored.
        switch (busEvent.getCode()) {
            case CODE_PHONE_LOGIN_SUCCESS://登录成功
                finish();
                break;
            case CODE_THIRD_RESPONSE_SUCCESS://第三方返回成功
                // The cast depends on this code only being posted with a ThirdLoginBusEvent; any
                // other event type would throw ClassCastException here.
                ThirdLoginBusEvent loginBusEvent = (ThirdLoginBusEvent) busEvent;
                //请求后台
                thirdLogin(loginBusEvent.getType(), loginBusEvent.getInfo());
                break;
            case CODE_OTHER_LOGIN:
                if (loadingPop != null)
                    loadingPop.dismiss();
                break;
            case CODE_LOGIN_ACTIVITY_FINISH://销毁登录
                finish();
                break;
            case CODE_OTHER_LOGIN_FAIL:
                if (loadingPop != null)
                    loadingPop.dismiss();
                break;
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.view_area_code:
                Intent intent = new Intent(this, ChooseCountryActivity.class);
                // Request code 86 is matched in onActivityResult to read the chosen country.
                startActivityForResult(intent, 86);
                break;
            case R.id.imv_login_weixin:
                checkWeChatInstall();
                break;
            case R.id.imv_login_weibo:
                // The popup is anchored to the tapped button before authorization starts and stays
                // until an event dismisses it.
                loadingPop.initPopupWindow(mLoginWeibo, "登录中...");
                loginByWeibo();
                break;
            case R.id.imv_login_qq:
                loadingPop.initPopupWindow(mLoginQQ, "登录中...");
                loginByQQ();
                break;
            case R.id.btn_next:
                getPhoneCode();
                break;
            case R.id.rl_back:
                KeyBoardUtil.hideSoftKeyboard(this);
                finish();
                break;
            case R.id.tv_login_agreement:
                Intents.startActivity(mContext, AgreementActivity.class);
                break;
        }
    }

    private void checkWeChatInstall() {
        IWXAPI wxapi = WXUtils.getWXApi(mContext);
        // When the check fails, only a toast is shown and no popup or request is made.
        if (CommonUtils.checkWeChatInstalled(mContext)) {
            loadingPop.initPopupWindow(mLoginWeixin, "登录中...");
            loginByWeChat(wxapi);
        } else {
            Toast.makeText(mContext, "未安装微信，请去下载安装",
                    Toast.LENGTH_SHORT).show();
        }
    }

    private void loginByWeChat(IWXAPI wxapi) {
        // Records in preferences that the pending third-party flow is a WeChat login.
        SPUtils.putString(mContext, SPUtils.WECHAT, SPUtils.WECHAT_LOGIN);
        final SendAuth.Req req = new SendAuth.Req();
        // The request asks for the user-info scope; sendReq returns at once and does not wait for
        // the reply.
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        wxapi.sendReq(req);
    }

    private void loginByWeibo() {
        SPUtils.putString(mContext, SPUtils.WEIBO, SPUtils.WEIBO_LOGIN);
        WeiboUtils.initWeiboApi(mContext);
        // A new listener and handler are made on each tap; mSsoHandler is kept for
        // authorizeCallBack in onActivityResult.
        wbAuthCallBackListener = new WbAuthCallBackListener(mContext);
        mSsoHandler = new SsoHandler(mContext);
        mSsoHandler.authorize(wbAuthCallBackListener);
    }

    private void loginByQQ() {
        SPUtils.putString(mContext, SPUtils.QQ, SPUtils.QQ_LOGIN);
        Tencent tencent = QQUtils.getQQApi(mContext);
        iUiCallBackListener = new IUiCallBackListener(mContext, tencent);
        // The QQ reply returns through onActivityResult, which passes it to iUiCallBackListener.
        tencent.login(mContext, "all", iUiCallBackListener);
    }

    private void shareLogin(String platformName) {
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the page-tracking span that onResume opens under the same page name.
        TCAgent.onPageEnd(this, "登录界面");

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts the page-tracking span that onPause ends.
        TCAgent.onPageStart(this, "登录界面");
    }

    @Override
    public void handleMsg(Message msg) {
        // The loading dialog is closed for every message, so both the error code -100000 and the
        // server reply clear it.
        String json = msg.getData().getString("json");
        LoadingDialog.closeLoading();
        switch (msg.what) {
            case -100000:
                LoadingDialog.closeLoading();
                break;
            case 10004:
                UserLoginResModel userLoginResModel = (UserLoginResModel) UserLoginResModel.turn(json, UserLoginResModel.class);
                // A code of 0 means success; any other code shows the server message and leaves
                // the user on this screen.
                if (userLoginResModel.getCode() == 0) {
                    //已经登录了,记录登录的状态
                    UserState.setLoginStatus(true);
                    UserState.setLoginOutFlag(false);
                    UserState.setOpenAppFlag(false);
                    //刷新UserModel第一层
                    UserState.setUserInfo(userLoginResModel.getData().toJsonString());
                    //刷新UsrModer第二层的里面的可编辑的信息
                    UserState.setUserCenterInfo(userLoginResModel.getData().getUserInfo().toJsonString());
                    //发送广播,更新用户信息
                    Intent mIntent = new Intent("packageName.userinfo_change_action");
                    mIntent.putExtra("action", "packageName.login_successfully_action");
                    // Broadcasts a user-info change carrying a login-success action for any
                    // registered receiver.
                    sendBroadcast(mIntent);
                    //启动主界面
                    startActivity(new Intent(this, MainActivity.class));
                    finish();
                } else {
                    MToast.makeLongText(userLoginResModel.getMessage());
                    return;
                }
                break;
        }
    }

    @Override
    public void initData() {
        CommonUtils.setStatusBar(mContext);
        Intent data = getIntent();
        /**
         * 是否从绑定手机页面进入,默认false
         */
        mAccessIsBindPhone = data.getBooleanExtra("access_page_data_key", false);
        isChangePhoneNew = data.getBooleanExtra("changePhoneNew", false);
        // In the bind-phone and change-phone flows, only the phone-number path is offered.
        if (mAccessIsBindPhone || isChangePhoneNew) {
            mLoginWeixin.setVisibility(View.GONE);
            mLoginWeibo.setVisibility(View.GONE);
            mLoginQQ.setVisibility(View.GONE);
            TextView textView = findViewById(R.id.txt_other_login);
            textView.setVisibility(View.GONE);
        }
        // Created last; every social login click handler calls it.
        loadingPop = new LoginLoadingPop(mContext);
    }

    @Override
    public void setListener() {
        mCountry.setOnClickListener(this);
        // A click on the phone field reaches onClick but matches no case, so it does nothing.
        mPhoneEdit.setOnClickListener(this);
        mLoginWeixin.setOnClickListener(this);
        mLoginWeibo.setOnClickListener(this);
        mLoginQQ.setOnClickListener(this);
        // The text watcher later removes or re-adds this listener as the length crosses
        // mPhoneNumber.
        mNextBtn.setOnClickListener(this);
    }

    @Override
    public void initView() {
        mPhoneEdit = (EditText) findViewById(R.id.edit_phone);
        mCountry = findViewById(R.id.view_area_code);
        mNextBtn = findViewById(R.id.btn_next);
        mLoginWeixin = (ImageTextView) findViewById(R.id.imv_login_weixin);
        mLoginWeibo = (ImageTextView) findViewById(R.id.imv_login_weibo);
        mLoginQQ = (ImageTextView) findViewById(R.id.imv_login_qq);
        mPhoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // With mPhoneNumber 11, typing 5 digits first sets the button VISIBLE, then
                // INVISIBLE with its listener removed. At 11 digits it is visible and clickable,
                // and empty input hides it.
                if (editable.length() > 0) {
                    if (mNextBtn.getVisibility() != View.VISIBLE) {
                        mNextBtn.setVisibility(View.VISIBLE);
                    }
                    if (editable.length() >= mPhoneNumber) {
                        mNextBtn.setVisibility(View.VISIBLE);
                        mNextBtn.setOnClickListener(LoginActivity.this);
                    } else {
                        mNextBtn.setVisibility(View.INVISIBLE);
                        mNextBtn.setOnClickListener(null);
                    }
                } else {
                    if (mNextBtn.getVisibility() != View.INVISIBLE) {
                        mNextBtn.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
        mPhoneEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                return false;
            }
        });
        mRlBack = (RelativeLayout) findViewById(R.id.rl_back);
        TextView mTvAgreement = findViewById(R.id.tv_login_agreement);

        mRlBack.setOnClickListener(this);
        mTvAgreement.setOnClickListener(this);
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back hides the keyboard, closes the screen and consumes the key so the default handling
        // does not run.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            InputTools.HideKeyboard(mPhoneEdit);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each result is offered to the QQ and Weibo SDKs before this screen's own request codes
        // are checked.
        Tencent.onActivityResultData(requestCode, resultCode, data, iUiCallBackListener);
        if (mSsoHandler != null) {
            mSsoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
        switch (requestCode) {
            case 86:
                if (resultCode == RESULT_OK) {
                    // On RESULT_OK the intent is expected to carry a CountryModel under
                    // "page_return_data_key".
                    CountryModel countryModel = (CountryModel) data.getSerializableExtra("page_return_data_key");
                    mPhoneRegionCode = String.valueOf(countryModel.getCode());
                    // The new country's digit count replaces the length rule used by the watcher
                    // and getPhoneCode.
                    mPhoneNumber = countryModel.getPhone_number();
                    mCountry.updateValue(mPhoneRegionCode);
                }
                break;
            default:
        }
    }

    //第三方登录以后,然后请求服务器,获得User信息
    private void thirdLogin(String type, String info) {
        // Offline, only a toast is shown; online, a loading dialog opens that handleMsg later
        // closes.
        if (NetworkUtil.isNetwork(mContext)) {
            LoadingDialog.showLoading(mContext, "登录中");
            RequestParams params = new RequestParams();
            // Both the platform type and the auth info are passed through DES.DesEncrypt before
            // being added as body parameters.
            params.addBodyParameter("type", DES.DesEncrypt(type));
            params.addBodyParameter("info", DES.DesEncrypt(info));
            // Request code 10004 routes the reply to the matching branch in handleMsg.
            getData(10004, "https://api.app.example/user/login", params,
                    HttpRequest.HttpMethod.POST);
        } else {
            MToast.makeShortText(R.string.network_anomaly);
        }
    }
}
