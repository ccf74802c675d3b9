/*
 * Shows one web page in a WebView under a title bar and lets the page's script open a share popup.
 * onCreate calls initView first, then initData. initData in turn calls updateWidget, which
 * configures and loads the WebView, so the views must already be looked up. A JavaScript bridge
 * registered as "android" shows a backdrop and the share popup, and dismissing the popup hides the
 * backdrop again. The activity is registered with the default EventBus from initData to onDestroy,
 * and a bus event with the share-dismiss code closes the popup.
 */
package com.selrelor.tv.business.userCenter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selrelor.tv.R;
import com.selrelor.tv.utils.qq.ShareIUiCallBackListener;
import com.selrelor.tv.base.BaseActivity;
import com.selrelor.tv.base.BaseBusEvent;
import com.selrelor.tv.interfaces.JsInterface;
import com.selrelor.tv.popup.SharePop2;
import com.selrelor.tv.utils.CommonUtils;
import com.selrelor.tv.utils.LogUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class H5Activity extends BaseActivity{
    private TextView mTvTitle;
    private WebView mWv;
    private Activity mContext;


    private RelativeLayout mRlLoading;
    private String url;
    private String title;
    /**
     * Backdrop that is visible only while the share popup is open; the popup's dismiss callback
     * hides it.
     */
    private RelativeLayout popsharebg;
    /**
     * Replaced by a new popup on each share request and null until the page first asks to share.
     */
    private SharePop2 sharepop2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        initView();
        initData();
        setListener();
    }

    @Override
    public void initView() {
        // Set here because initData uses this reference for the EventBus registration and the
        // status bar, and showSharePop passes it to the popup.
        mContext = this;
        RelativeLayout mRlBack = (RelativeLayout) findViewById(R.id.rl_back);
        mTvTitle = (TextView) findViewById(R.id.tv_web_title);
        mWv = (WebView) findViewById(R.id.wv_web);
        popsharebg=(RelativeLayout) findViewById(R.id.popsharebg);

        mRlLoading = (RelativeLayout) findViewById(R.id.rl_loading);
        mRlBack.setOnClickListener(this);
    }

    @Override
    public void initData() {
        EventBus.getDefault().register(mContext);
        CommonUtils.setStatusBar(mContext);
        title ="演员招募";
        url = "http://video-app.example/test/sueway.html";

        // Must run after initView, since it writes the title view and loads the WebView found
        // there.
        updateWidget();
    }

    @Override
    public void setListener() {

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
            default:
                break;
        }
    }

    /**
     * Handles the title-bar back button: it steps back through the page history and closes the
     * activity only when no earlier page remains.
     */
    private void checkBack(){
        //true 网页可以返回 false 网页不能返回
        if (mWv.canGoBack()) {
            mWv.goBack();
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Repeats the checkBack logic for the hardware Back key and returns true to consume it.
        // Any other key returns false so default handling still applies.
        boolean state = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mWv.canGoBack()) {
                mWv.goBack();
            } else {
                finish();
            }
        } else {
            state = false;
        }
        return state;
    }

    @Subscribe
    public void onEvent(BaseBusEvent busEvent) {
        // Events without a code are dropped so the switch never receives null.
        if(busEvent==null||busEvent.getCode()==null){
            return;
        }

        switch ( busEvent.getCode()) {
            case CODE_SHAREPOP_VIDEOPLAY_DISMISS:
                sharepop2.dismiss();
                break;
            default:
                break;
        }
    }
    private void updateWidget() {
        mTvTitle.setText(title);
        WebSettings webSettings = mWv.getSettings();
        // Script must be on for the page to reach the "android" bridge added below. LOAD_NO_CACHE
        // makes every load fetch the page again.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        JsInterface jsInterface=new JsInterface();
        jsInterface.setOnJsCallBack(new JsInterface.OnJsCallBack(){
            @Override
            public void onButtonClickCallBack() {
                // Bridge callbacks arrive on a WebView background thread, so the view changes are
                // posted to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        popsharebg.setVisibility(View.VISIBLE);
                        showSharePop();
                    }
                });
            }

        });
        mWv.addJavascriptInterface(jsInterface,"android");
        mWv.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                LogUtils.d(url);
                // The loading overlay is shown at the start of each page load and hidden in
                // onPageFinished.
                mRlLoading.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                mRlLoading.setVisibility(View.GONE);

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.d(url);
                // If the scheme check or the external launch throws, for example because no app
                // handles the link, false lets the WebView try the URL itself.
                try {
                    if (url.startsWith("mqqopensdkapi://")) {  //QQ SDK 链接交给外部应用处理
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                    return false;
                }

                // Other links load in this same WebView, so Back can walk back through them.
                mWv.loadUrl(url);
                return true;
            }
        });
        mWv.loadUrl(url);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the registration in initData so the bus no longer delivers events to this
        // activity.
        EventBus.getDefault().unregister(this);
    }



    private void showSharePop(){
        sharepop2 = new SharePop2(mContext,(ShareIUiCallBackListener) null,1, 5);
        sharepop2.setOnDismissCallBack(new SharePop2.OnDismissCallBack(){

            @Override
            public void onDismiss() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Runs however the popup closes, including through the bus event, so the
                        // backdrop never stays visible alone.
                        popsharebg.setVisibility(View.GONE);
                    }
                });
            }
        });
        //弹出
        sharepop2.showAtLocation(mTvTitle, Gravity.BOTTOM, 0, 0);

    }

}
