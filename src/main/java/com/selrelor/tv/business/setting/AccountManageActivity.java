/*
 * Lets a signed-in user see and change which sign-in methods are tied to the account: a phone
 * number plus WeChat, QQ and Weibo. initUserInfo reads the stored user-center JSON from UserState
 * into userInfoBean and sets a bound or unbound label on each row. onClick then either starts a
 * bind flow (bind-phone screen, WeChat auth request, QQ login, Weibo SSO) or asks for confirmation
 * before changing the phone or unbinding. An unbind is refused until a phone is bound, and a
 * successful unbind writes the new token and bind flags back to UserState and redraws the labels.
 * SDK results come back through onActivityResult, and labels are also redrawn on an
 * UpdatePortraitInfoEvent.
 */
package com.selrelor.tv.business.setting;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.selrelor.tv.R;
import com.selrelor.tv.activity.ChangePhoneActivity;
import com.selrelor.tv.base.BaseActivity;
import com.selrelor.tv.bean.netmodel.UserLoginResModel;
import com.selrelor.tv.business.event.UpdatePortraitInfoEvent;
import com.selrelor.tv.commen.UserState;
import com.selrelor.tv.utils.CommonUtils;
import com.selrelor.tv.utils.Intents;
import com.selrelor.tv.utils.LogUtils;
import com.selrelor.tv.utils.MDebug;
import com.selrelor.tv.utils.SPUtils;
import com.selrelor.tv.utils.WXUtils;
import com.selrelor.tv.utils.qq.IUiCallBackListener;
import com.selrelor.tv.utils.qq.QQUtils;
import com.selrelor.tv.utils.weibo.WbAuthCallBackListener;
import com.selrelor.tv.utils.weibo.WeiboUtils;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.stat.StatService;
import com.tencent.tauth.Tencent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class AccountManageActivity extends BaseActivity {

    private RelativeLayout mRlPhone;
    private TextView mTvPhone;
    private RelativeLayout mRlWeChat;
    private TextView mTvWeChat;
    private RelativeLayout mRlQQ;
    private TextView mTvQQ;
    private RelativeLayout mRlWeiBo;
    private TextView mTvWeiBo;

    private Activity mContext;
    /**
     * Parsed bind state, filled by initUserInfo during onCreate before any click can arrive;
     * onClick and checkBind read it without a null check.
     */
    private UserLoginResModel.DataBean.UserInfoBean userInfoBean;
    private WbAuthCallBackListener wbAuthCallBackListener;
    /**
     * Created only in bindWeibo, so it stays null until a Weibo bind has been started;
     * onActivityResult checks for that.
     */
    private SsoHandler mSsoHandler;
    /**
     * Kept so onActivityResult can hand the QQ login result to it; null until bindQQ runs.
     */
    private IUiCallBackListener iUiCallBackListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must run before initData, because initUserInfo writes to the text views that
        // initView looks up.
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_account_manage);
        initView();
        initData();
        setListener();
    }

    @Override
    public void initView() {
        mContext = this;

        RelativeLayout mRlBack = (RelativeLayout) findViewById(R.id.rl_back);
        mRlPhone = (RelativeLayout) findViewById(R.id.rl_bind_phone);
        mTvPhone = (TextView) findViewById(R.id.tv_bind_phone);
        mRlWeChat = (RelativeLayout) findViewById(R.id.rl_bind_wechat);
        mTvWeChat = (TextView) findViewById(R.id.tv_bind_wechat);
        mRlQQ = (RelativeLayout) findViewById(R.id.rl_bind_qq);
        mTvQQ = (TextView) findViewById(R.id.tv_bind_qq);
        mRlWeiBo = (RelativeLayout) findViewById(R.id.rl_bind_weibo);
        mTvWeiBo = (TextView) findViewById(R.id.tv_bind_weibo);

        // The activity itself listens to all five rows, and onClick tells them apart by view id.
        mRlBack.setOnClickListener(this);
        mRlPhone.setOnClickListener(this);
        mRlWeChat.setOnClickListener(this);
        mRlQQ.setOnClickListener(this);
        mRlWeiBo.setOnClickListener(this);
    }

    @Override
    public void initData() {
        CommonUtils.setStatusBar(mContext);
        initUserInfo();
    }

    @Override
    public void setListener() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_bind_phone:
                // A phone counts as bound only when a phone object exists and its number is
                // non-empty, the same test used in initUserInfo and checkBind; unbound opens the
                // bind-phone screen, bound asks about changing it.
                if (userInfoBean.getPhone() == null || TextUtils.isEmpty(userInfoBean.getPhone().getNumber())) {
                    Intents.bindPhone(mContext);
                } else {
                    /**
                     * 修改手机号
                     */
                    showChangePhoneTip();
                }
                break;
            case R.id.rl_bind_wechat:
                // Each social row follows one pattern: if it is not bound, that service's bind
                // flow starts; if it is bound, the unbind prompt opens with the key "wechat", "qq"
                // or "weibo", which later reaches the server unchanged.
                if (!userInfoBean.isIsWechatBind()) {
                    bindWeChat();
                } else {
                    /**
                     * 解除微信绑定
                     */
                    showUnBindTip("wechat");
                }
                break;
            case R.id.rl_bind_qq:
                if (!userInfoBean.isIsQQBind()) {
                    bindQQ();
                } else {
                    /**
                     * 解除QQ绑定
                     */
                    showUnBindTip("qq");
                }
                break;
            case R.id.rl_bind_weibo:
                if (!userInfoBean.isIsWeiboBind()) {
                    bindWeibo();
                } else {
                    /**
                     * 解除微博绑定
                     */
                    showUnBindTip("weibo");
                }
                break;
        }
    }

    @Override
    public void handleMsg(Message msg) {

    }

    /**
     * 初始化绑定信息
     */
    private void initUserInfo() {
        // Re-parses the stored JSON on every call instead of reusing the old bean, so the labels
        // show whatever UserState currently holds; each row reads 已绑定 when bound and 未绑定
        // otherwise.
        Gson gson = new Gson();
        userInfoBean = gson.fromJson(UserState.getUserCenterInfo(), UserLoginResModel.DataBean.UserInfoBean.class);
        MDebug.debug(mContext, "initView---" + userInfoBean.toJsonString());
        if (userInfoBean.getPhone() == null || TextUtils.isEmpty(userInfoBean.getPhone().getNumber())) {
            mTvPhone.setText("未绑定");
        } else {
            mTvPhone.setText("已绑定");
        }
        if (!userInfoBean.isIsWechatBind()) {
            mTvWeChat.setText("未绑定");
        } else {
            mTvWeChat.setText("已绑定");
        }
        if (!userInfoBean.isIsQQBind()) {
            mTvQQ.setText("未绑定");
        } else {
            mTvQQ.setText("已绑定");
        }
        if (!userInfoBean.isIsWeiboBind()) {
            mTvWeiBo.setText("未绑定");
        } else {
            mTvWeiBo.setText("已绑定");
        }
    }

    private void showChangePhoneTip() {
        // Confirming opens ChangePhoneActivity; cancel only lets the dialog close.
        new AlertDialog.Builder(mContext, R.style.buttonDialog)
                .setTitle("是否修改手机号？")
                .setPositiveButton("修改手机号", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intents.startActivity(mContext, ChangePhoneActivity.class);
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        }).show();
    }

    private void showUnBindTip(final String type) {
        // Maps the type key to a display name for the title; a key outside the three cases leaves
        // the name empty.
        String typeName = "";
        switch (type) {
            case "wechat":
                typeName = "微信";
                break;
            case "qq":
                typeName = "QQ";
                break;
            case "weibo":
                typeName = "微博";
                break;
        }
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext, R.style.buttonDialog);
        alertDialog
                .setTitle("是否要解除" + typeName + "绑定?")
                .setPositiveButton("解除", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Confirming does not unbind directly; checkBind first requires a bound
                        // phone.
                        checkBind(type);
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        }).show();
    }

    /**
     * All three branches keep one rule: with no bound phone the user is pointed to bind one first,
     * so a social login is only removed while a phone is bound; otherwise requestUnBind sends the
     * key. An unknown key does nothing.
     */
    private void checkBind(String type) {
        switch (type) {
            case "wechat":
                if (userInfoBean.getPhone() == null || TextUtils.isEmpty(userInfoBean.getPhone().getNumber()))
                    showDialogTip("微信");
                else
                    requestUnBind(type);
                break;
            case "qq":
                if (userInfoBean.getPhone() == null || TextUtils.isEmpty(userInfoBean.getPhone().getNumber()))
                    showDialogTip("QQ");
                else
                    requestUnBind(type);
                break;
            case "weibo":
                if (userInfoBean.getPhone() == null || TextUtils.isEmpty(userInfoBean.getPhone().getNumber()))
                    showDialogTip("微博");
                else
                    requestUnBind(type);
                break;
        }
    }

    /**
     * Here type is the display name used in the message, not the key; confirming opens the
     * bind-phone screen.
     */
    private void showDialogTip(String type) {
        new AlertDialog.Builder(mContext, R.style.buttonDialog)
                .setTitle("请先绑定手机号")
                .setMessage("为避免账号丢失，请先绑定手机号再解除" + type + "绑定")
                .setPositiveButton("绑定手机号", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intents.bindPhone(mContext);
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        }).show();
    }

    /**
     * 绑定微信
     */
    private void bindWeChat() {
        // Stores under the WECHAT key in SPUtils that this WeChat auth is a bind, before the
        // request is sent; the request asks for the snsapi_userinfo scope, and no result is
        // handled in this method.
        SPUtils.putString(mContext, SPUtils.WECHAT, SPUtils.WECHAT_BIND);
        IWXAPI api = WXUtils.getWXApi(mContext);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        api.sendReq(req);
    }

    /**
     * 绑定QQ
     */
    private void bindQQ() {
        // Same marker pattern for QQ. A login starts only when the Tencent session is not valid;
        // if it already is, nothing more happens here. The login result returns through
        // onActivityResult to iUiCallBackListener.
        SPUtils.putString(mContext, SPUtils.QQ, SPUtils.QQ_BIND);
        Tencent tencent = QQUtils.getQQApi(mContext);
        iUiCallBackListener = new IUiCallBackListener(mContext, tencent);
        if (!tencent.isSessionValid()) {
            tencent.login(mContext, "all", iUiCallBackListener);

        }
    }

    /**
     * 绑定微博
     */
    private void bindWeibo() {
        // Same marker pattern for Weibo; the SSO handler is kept in a field so onActivityResult
        // can pass the auth result back to it.
        SPUtils.putString(mContext, SPUtils.WEIBO, SPUtils.WEIBO_BIND);
        WeiboUtils.initWeiboApi(mContext);
        wbAuthCallBackListener = new WbAuthCallBackListener(mContext);
        mSsoHandler = new SsoHandler(mContext);
        mSsoHandler.authorize(wbAuthCallBackListener);
    }

    /**
     * 解除绑定
     */
    String typeName2 = "微信绑定";

    /**
     * Takes the token from the stored login data and posts the type key with a Bearer
     * authorization header. On code 0 it saves the returned userInfo and token, then copies only
     * the three social bind flags into the local bean and saves that bean, which replaces the
     * userInfo stored a moment before; initUserInfo then redraws the labels. A non-zero code or a
     * JSON error leaves the screen unchanged.
     */
    private void requestUnBind(String type) {
        switch (type) {
            case "wechat":
                typeName2 = "微信绑定";
                break;
            case "qq":
                typeName2 = "QQ绑定";
                break;
            case "weibo":
                typeName2 = "微博绑定";
                break;
        }
        Gson gson = new Gson();
        final UserLoginResModel.DataBean databean = gson.fromJson(
                UserState.getUserInfo(),
                UserLoginResModel.DataBean.class);
        OkGo.<String>post("https://api.service.example/user/unbind")
                .tag(this)
                .cacheKey("cachePostKey")
                .cacheMode(CacheMode.DEFAULT)
                .headers("client", "android")
                .headers("authorization", "Bearer " + databean.getToken())
                .params("type", type)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body().toString();
                        LogUtils.d(s);
                        try {
                            JSONObject object = new JSONObject(s);
                            int code = object.getInt("code");
                            if (code == 0) {
                                String data = object.getString("data");
                                JSONObject o = new JSONObject(data);
                                String userInfo = o.getString("userInfo");
                                UserState.setUserCenterInfo(userInfo);
                                // The token from the reply replaces the one in the saved login
                                // data, so later requests carry the new token.
                                databean.setToken(o.getString("token"));
                                UserState.setUserInfo(databean.toJsonString());

                                JSONObject dataObj = new JSONObject(userInfo);

                                // For example, after unbinding "qq" a reply with isQQBind false
                                // sets the flag here, and the redraw below makes the QQ row read
                                // 未绑定.
                                userInfoBean.setIsWechatBind(dataObj.getBoolean("isWechatBind"));
                                userInfoBean.setIsQQBind(dataObj.getBoolean("isQQBind"));
                                userInfoBean.setIsWeiboBind(dataObj.getBoolean("isWeiboBind"));
                                UserState.setUserCenterInfo(userInfoBean.toJsonString());
                                initUserInfo();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the Tencent SDK with the QQ listener; the Weibo handler gets it
        // only if bindWeibo has created one.
        Tencent.onActivityResultData(requestCode, resultCode, data, iUiCallBackListener);
        if (mSsoHandler != null) {
            mSsoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate, so EventBus no longer delivers events to this
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onUpdatePortraitInfoEvent(UpdatePortraitInfoEvent event) {
        // The event may be delivered off the main thread, and initUserInfo touches views, so the
        // refresh is posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                initUserInfo();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The start and end of a page visit are reported to StatService as a pair, in onResume and
        // onPause.
        StatService.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPause(this);
    }
}
