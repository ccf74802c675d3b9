/*
 * Shows a feedback web page in a WebView, sending the signed-in user's nickname, avatar and id as
 * POST form data, and offers a button that asks the QQ client to open a group-join page. onCreate
 * runs initView, initData and setListener in that order. initView binds the views and click
 * handlers, initData configures the WebView and issues the POST, and setListener attaches the
 * WebViewClient that shows and hides the loading overlay and the join button. Both the header back
 * button and the hardware back key step back through WebView history before closing the activity.
 */
package com.selrelor.tv.business.setting;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.selrelor.tv.R;
import com.selrelor.tv.base.BaseActivity;
import com.selrelor.tv.bean.netmodel.UserLoginResModel;
import com.selrelor.tv.commen.UserState;
import com.selrelor.tv.utils.CommonUtils;
import com.tencent.stat.StatService;

/**
 * 我的页面的设置页面的意见反馈页面
 */
public class FeedbackActivity extends BaseActivity {

    /**
     * Set to this activity in initView; used as the context for the status bar, the click
     * animation and the toast.
     */
    private Activity mContext;
    private WebView mWv;
    private RelativeLayout mRlLoading;
    /**
     * Join button; onPageFinished makes it visible, and nothing in this class hides it again.
     */
    private TextView mTvJoin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);

        initView();
        initData();
        setListener();

    }

    @Override
    public void initView() {
        mContext = this;
        RelativeLayout mRlBack = findViewById(R.id.rl_back);
        mWv = findViewById(R.id.wv_feedback);
        mRlLoading = findViewById(R.id.rl_loading);
        mTvJoin = findViewById(R.id.tv_feedback_join);
        mRlBack.setOnClickListener(this);
        mTvJoin.setOnClickListener(this);
    }

    @Override
    public void initData() {
        //设置頂部狀態欄
        CommonUtils.setStatusBar(mContext);

        // JavaScript and DOM storage are turned on before the POST below is issued, so the first
        // page loads with both enabled.
        mWv.getSettings().setJavaScriptEnabled(true);
        mWv.getSettings().setDomStorageEnabled(true);

        Gson gson = new Gson();
        // The cached user-center JSON is parsed into the user info bean, and its nickname, avatar
        // and id become the form fields.
        UserLoginResModel.DataBean.UserInfoBean userInfoBean = gson.fromJson(UserState.getUserCenterInfo(), UserLoginResModel.DataBean.UserInfoBean.class);
        String nickname = userInfoBean.getNickname();
        String avatar = userInfoBean.getAvatar();
        String openid = userInfoBean.getId();

        String url = "https://support.qq.com/product/PRODUCT_ID?d-wx-push=1";
        // The fields are joined as key=value pairs separated by &, e.g. nickname "Ann", avatar
        // "a.png", id "42" give nickname=Ann&avatar=a.png&openid=42.
        String postData = "nickname=" + nickname+"&avatar="+avatar+"&openid="+openid;
        // postUrl sends these bytes as the request body; getBytes() uses the platform default
        // charset.
        mWv.postUrl(url, postData.getBytes());
    }

    @Override
    public void setListener() {
        mWv.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The overlay is shown at the start of every page load, including in-page
                // navigation, and is hidden again in onPageFinished.
                mRlLoading.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                mTvJoin.setVisibility(View.VISIBLE);
                mRlLoading.setVisibility(View.GONE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                super.shouldOverrideUrlLoading(view, url);
                if (url != null) {
                    if (url.startsWith("weixin://")) {
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            view.getContext().startActivity(intent);
                            return true;
                        } catch (Exception e) { //防止crash (如果手机上没有安装处理某个scheme开头的url的APP, 会导致crash)
                            // If no installed app handles the scheme, startActivity throws;
                            // returning false then leaves the url to the WebView's default
                            // handling.
                            return false;
                        }
                    }

                    // Every other non-null url is loaded inside this same WebView, so it stays in
                    // its back history for checkBack and onKeyDown.
                    view.loadUrl(url);
                    return true;
                }
                return false;
            }
        });

    }

    @Override
    public void handleMsg(Message msg) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                checkBack();
                break;
            case R.id.tv_feedback_join:
                // Plays the click animation on the button, then starts the QQ group-join flow with
                // this key.
                jumpAnim(mTvJoin);
                joinQQGroup("QQ_GROUP_KEY");
                break;
        }
    }

    /**
     * 网页能后退时返回上一页，否则关闭当前页面
     */
    private void checkBack() {
        // Same back logic as onKeyDown, used for the header back button.
        if (mWv.canGoBack()) {
            mWv.goBack(); // goBack()表示返回WebView的上一页面
        } else {
            finish();
        }
    }

    /**
     * 重写物理返回键，网页能后退时返回上一页，否则关闭当前页面
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is consumed (it goes back or finishes, then returns true). Any other
        // key returns false without calling super.onKeyDown.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (mWv.canGoBack()) {
                mWv.goBack(); // goBack()表示返回WebView的上一页面
            } else {
                finish();
            }
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // StatService.onPause here is paired with StatService.onResume in onResume so the
        // statistics library sees each visit.
        StatService.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatService.onResume(this);
    }

    /****************
     *
     * 发起添加群流程，呼起手Q客户端申请加群
     *
     * @param key 由官网生成的key
     * @return 返回true表示呼起手Q成功，返回false表示呼起失败
     ******************/
    public boolean joinQQGroup(String key) {
        Intent intent = new Intent();
        // The key is appended to an already percent-encoded url, which is carried as the url
        // parameter of an mqqopensdkapi scheme link.
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key));
        boolean flag = false;
        try {
            startActivity(intent);
            // The flag becomes true only when startActivity returns without throwing. If no app
            // handles the link, the catch shows a toast and false is returned.
            flag = true;
        } catch (Exception e) {
            // 未安装手Q或安装的版本不支持
            Toast.makeText(mContext, "未安装QQ或安装的版本不支持", Toast.LENGTH_SHORT).show();
        }
        return flag;
    }

    /**
     * item 点击动画
     *
     * @param view
     */
    private void jumpAnim(View view) {
        // Loads the click animation from resources and replaces its interpolator with a linear one
        // before starting it on the given view.
        final Animation operatingAnim = AnimationUtils.loadAnimation(mContext, R.anim.pop_menu_item_click);
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);
        if (operatingAnim != null) {
            view.startAnimation(operatingAnim);
        }
    }
}
