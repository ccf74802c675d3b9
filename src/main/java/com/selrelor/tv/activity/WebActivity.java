/*
 * Shows one web page in an embedded WebView. onCreate sets the layout, then finds the views, loads
 * the page from the intent extras and sets listeners, in that order, because loadPage uses the
 * views initView found. A loading cover stays up until the WebViewClient reports a finished page.
 * The back key steps back through page history before leaving, the on-screen back button always
 * closes, and on destroy queued handler messages are dropped and the WebView is destroyed.
 */
package com.selrelor.tv.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selrelor.tv.R;
import com.selrelor.tv.base.BaseActivity;
import com.selrelor.tv.utils.CommonUtils;

/**
 * 网页: shows the page of the extra "url" under the title of the extra "title"
 * (Intents.webActivity).
 */
public class WebActivity extends BaseActivity {

    protected Activity mContext;
    protected WebView mWv;
    private TextView mTvTitle;
    private RelativeLayout mRlLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initView();
        initData();
        setListener();
    }

    /**
     * A subclass may return another layout, but it must still hold every view id that initView
     * looks up.
     */
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public void initView() {
        // This must be set before initData runs, since loadPage hands mContext to setStatusBar.
        mContext = this;
        findViewById(R.id.rl_back).setOnClickListener(this);
        mTvTitle = (TextView) findViewById(R.id.tv_web_title);
        mRlLoading = (RelativeLayout) findViewById(R.id.rl_loading);
        mWv = (WebView) findViewById(R.id.wv_web);
    }

    @Override
    public void initData() {
        loadPage(getIntent().getStringExtra("title"), getIntent().getStringExtra("url"));
    }

    protected void loadPage(String title, String url) {
        CommonUtils.setStatusBar(mContext);
        mTvTitle.setText(title);
        WebSettings webSettings = mWv.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // onPageFinished also fires for pages reached through links inside the view, so the cover
        // is hidden again after each of them.
        mWv.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                mRlLoading.setVisibility(View.GONE);
            }
        });
        // The cover is shown before loadUrl so the view stays hidden until the first finished
        // page.
        mRlLoading.setVisibility(View.VISIBLE);
        mWv.loadUrl(url);
    }

    @Override
    public void setListener() {
    }

    @Override
    public void handleMsg(Message msg) {
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_back) {
            finish();
        }
    }

    /**
     * Back goes back in the page's history first.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When canGoBack is false, as on the first page, the key falls through to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWv.canGoBack()) {
            mWv.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacksAndMessages(null);
        // The WebView is destroyed only after pending handler messages are removed.
        mWv.destroy();
    }
}
