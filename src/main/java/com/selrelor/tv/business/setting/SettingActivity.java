/*
 * Settings hub for the profile section: each row opens another screen through
 * Intents.startActivity, the rate row opens the app's store listing, and the version label is
 * filled from PhoneState at init. Logout runs onClick → checkQuit → showQuitPop. checkQuit parses
 * the cached user-center info and decides whether any login method is bound. showQuitPop then
 * builds the matching popup, anchored on the quit row.
 */
package com.selrelor.tv.business.setting;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.selrelor.tv.R;
import com.selrelor.tv.base.BaseActivity;
import com.selrelor.tv.bean.netmodel.UserLoginResModel;
import com.selrelor.tv.commen.UserState;
import com.selrelor.tv.popup.QuitForBindPop;
import com.selrelor.tv.popup.QuitForUnbindPop;
import com.selrelor.tv.utils.CommonUtils;
import com.selrelor.tv.utils.Intents;
import com.selrelor.tv.utils.PhoneState;
import com.tencent.stat.StatService;

//我的页面的设置页面

/**
 * 设置界面
 * 点击【退出登录】时，如果用户手机号，微信，QQ，微博都没有绑定，则弹出未绑定的退出弹窗；
 * 任意一个已绑定，则弹出确认退出登录的弹窗
 */
public class SettingActivity extends BaseActivity {

    private Activity mContext;
    /**
     * Kept as a field because both logout popups are anchored on this row in showQuitPop.
     */
    private LinearLayout mLlQuit;
    private TextView versionname;
    private TextView buildtime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        initView();
        initData();
        setListener();

    }

    @Override
    public void initView() {
        mContext = this;
        RelativeLayout mRlBack = findViewById(R.id.rl_back);
        LinearLayout mRlPortrait = findViewById(R.id.ll_setting_portrait);
        LinearLayout mRlAccount = findViewById(R.id.ll_setting_account);
        LinearLayout mRlAuthentication = findViewById(R.id.ll_setting_Authentication);
        LinearLayout mRlAgreement = findViewById(R.id.ll_setting_agreement);
        LinearLayout mRlFeedback = findViewById(R.id.ll_setting_feedback);
        LinearLayout mRlGrade = findViewById(R.id.ll_setting_grade);
        mLlQuit = findViewById(R.id.ll_setting_quit);
        // Labels for the version name and build string, filled in initData.
        versionname=findViewById(R.id.versionname);
        buildtime=findViewById(R.id.buildtime);
        mRlBack.setOnClickListener(this);
        mRlPortrait.setOnClickListener(this);
        mRlAccount.setOnClickListener(this);
        mRlAuthentication.setOnClickListener(this);
        mRlAgreement.setOnClickListener(this);
        mRlFeedback.setOnClickListener(this);
        mRlGrade.setOnClickListener(this);
        mLlQuit.setOnClickListener(this);
    }

    @Override
    public void initData() {
        //设置頂部狀態欄
        CommonUtils.setStatusBar(mContext);
        // The installed version name gets a "Version " prefix, e.g. 1.2.0 is shown as "Version
        // 1.2.0".
        versionname.setText("Version "+PhoneState.getVersionName(this));
        // The build label is a fixed literal in code and is not read from the package at runtime.
        buildtime.setText("Build "+"11071129090511");
    }

    @Override
    public void setListener() {

    }

    @Override
    public void handleMsg(Message msg) {

    }

    @Override
    public void onClick(View v) {
        // Dispatch on the clicked view's id; ids not listed here are ignored.
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_setting_portrait:
                Intents.startActivity(mContext, ModifiedDataActivity.class);
                break;
            case R.id.ll_setting_account:
                Intents.startActivity(mContext, AccountManageActivity.class);
                break;
            case R.id.ll_setting_Authentication:
                Intents.startActivity(mContext, CertificationActivity.class);
                break;
            case R.id.ll_setting_agreement:
                Intents.startActivity(mContext, AgreementActivity.class);
                break;
            case R.id.ll_setting_feedback:
                Intents.startActivity(mContext, FeedbackActivity.class);
                break;
            case R.id.ll_setting_grade:
                //跳转应用市场
                try {
                    Uri uri = Uri.parse("market://details?id=" + getPackageName());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(mContext, "不能打开app市场！", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_setting_quit:
                checkQuit();
                break;
        }
    }

    /**
     * 检查绑定情况
     */
    private void checkQuit() {
        // Starts as unbound and becomes true only if at least one login method below is present.
        boolean isBind=false;//是否绑定
        Gson gson = new Gson();
        UserLoginResModel.DataBean.UserInfoBean userInfoBean = gson.fromJson(UserState.getUserCenterInfo(), UserLoginResModel.DataBean.UserInfoBean.class);
        // Any one of these makes the account count as bound: a non-empty phone number, or the
        // WeChat, QQ or Weibo bind flag. For example, an empty phone number with only the QQ flag
        // true still gives isBind = true.
        if(!TextUtils.isEmpty(userInfoBean.getPhone().getNumber()) ||
                userInfoBean.isIsWechatBind() ||
                userInfoBean.isIsQQBind() ||
                userInfoBean.isIsWeiboBind()){
            isBind=true;
        }
        showQuitPop(isBind);
    }

    /**
     * 显示弹窗 退出登录
     */
    private void showQuitPop(boolean isBind) {
        // true shows QuitForBindPop and false shows QuitForUnbindPop; both are built fresh on each
        // click and anchored on mLlQuit.
        if (isBind) {
            QuitForBindPop quitForBindPop = new QuitForBindPop(mContext);
            quitForBindPop.initPopupWindow(mLlQuit);
        } else {
            QuitForUnbindPop quitForUnbindPop = new QuitForUnbindPop(mContext);
            quitForUnbindPop.initPopupWindow(mLlQuit);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // StatService.onResume is paired with StatService.onPause in onPause.
        StatService.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPause(this);
    }
}
