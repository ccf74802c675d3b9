/*
 * A menu screen whose back button closes it and whose four entries each open another works screen.
 * It sends no requests, so its message handler does nothing.
 */
package com.selrelor.tv.business.works;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.selrelor.tv.R;
import com.selrelor.tv.base.BaseActivity;
import com.selrelor.tv.utils.CommonUtils;
import com.selrelor.tv.utils.Intents;

public class WorksManageActivity extends BaseActivity {

    private Activity mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_works_manage);
        initView();
        initData();
        setListener();
    }

    @Override
    public void initView() {
        mContext = this;
        RelativeLayout mRlBack = (RelativeLayout) findViewById(R.id.rl_back);
        LinearLayout mLl1 = (LinearLayout) findViewById(R.id.ll_works_1);
        LinearLayout mLl2 = (LinearLayout) findViewById(R.id.ll_works_2);
        LinearLayout mLl3 = (LinearLayout) findViewById(R.id.ll_works_3);
        LinearLayout mLl4 = (LinearLayout) findViewById(R.id.ll_works_4);

        // The activity itself handles all five clicks, and onClick tells them apart by view id.
        mRlBack.setOnClickListener(this);
        mLl1.setOnClickListener(this);
        mLl2.setOnClickListener(this);
        mLl3.setOnClickListener(this);
        mLl4.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Status bar styling is the only setup this screen needs.
        CommonUtils.setStatusBar(mContext);
    }

    @Override
    public void setListener() {

    }

    /**
     * Nothing calls getData here, so there are no replies to handle.
     */
    @Override
    public void handleMsg(Message msg) {

    }

    @Override
    public void onClick(View v) {
        // ll_works_1 opens WorksActivity, ll_works_2 the draft list, ll_works_3
        // WorksSubscribeActivity, and ll_works_4 WorksOnlineActivity. An id not listed here is
        // ignored.
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_works_1:
                Intents.startActivity(mContext, WorksActivity.class);
                break;
            case R.id.ll_works_2:
                Intents.startActivity(mContext, WorksDraftActivity.class);
                break;
            case R.id.ll_works_3:
                Intents.startActivity(mContext, WorksSubscribeActivity.class);
                break;
            case R.id.ll_works_4:
                Intents.startActivity(mContext, WorksOnlineActivity.class);
                break;
        }
    }

}
