/*
 * A report screen: tapping the back row closes it, and tapping any of the other five rows shows a
 * loading popup for two seconds, then a success toast, and then closes the screen. onResume and
 * onPause forward each visit to StatService for statistics.
 */
package com.selrelor.tv.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;

import com.selrelor.tv.R;
import com.selrelor.tv.base.BaseActivity;
import com.selrelor.tv.popup.LoginLoadingPop;
import com.selrelor.tv.popup.MToast;
import com.selrelor.tv.utils.CommonUtils;
import com.tencent.stat.StatService;

public class JuBaoActivity extends BaseActivity {

    private Activity mContext;
    private LoginLoadingPop loadingPop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, because initView looks up the rows by id.
        setContentView(R.layout.activity_jubao);
        initView();
        initData();
        setListener();

    }

    @Override
    public void initView() {
        mContext = this;
        loadingPop = new LoginLoadingPop(mContext);
        RelativeLayout mRlBack = (RelativeLayout) findViewById(R.id.rl_back);
        RelativeLayout mRlPortrait = (RelativeLayout) findViewById(R.id.rl_setting_portrait);
        RelativeLayout mRlAccount = (RelativeLayout) findViewById(R.id.rl_setting_account);
        RelativeLayout mRlAgreement = (RelativeLayout) findViewById(R.id.rl_setting_agreement);
        RelativeLayout mRlFeedback = (RelativeLayout) findViewById(R.id.rl_setting_feedback);
        RelativeLayout mRlGrade = (RelativeLayout) findViewById(R.id.rl_setting_grade);
        // Every row shares onClick, which tells the back row apart from the rest by its id.
        mRlBack.setOnClickListener(this);
        mRlPortrait.setOnClickListener(this);
        mRlAccount.setOnClickListener(this);
        mRlAgreement.setOnClickListener(this);
        mRlFeedback.setOnClickListener(this);
        mRlGrade.setOnClickListener(this);
    }

    @Override
    public void initData() {
        //透明状态栏设置 设置字体颜色
        CommonUtils.setStatusBar(mContext);
    }

    @Override
    public void setListener() {

    }

    @Override
    public void handleMsg(Message msg) {

    }


    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.rl_back){
            finish();
        }else{
            // The popup is anchored to the tapped row; the delayed task dismisses it, so each
            // non-back tap leads to one dismissal and one finish.
            loadingPop.initPopupWindow(v, "加载中...");
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (loadingPop != null) {
                        loadingPop.dismiss();
                    }
                    MToast.makeShortText("举报成功!");
                    finish();
                }
            }, 2000);

        }
    }



    @Override
    protected void onResume() {
        super.onResume();
        //统计
        StatService.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        //统计
        StatService.onPause(this);
    }

}
