/*
 * Gives every page one start-up sequence plus shared helpers for toasts, a non-cancelable loading
 * dialog and status bar styling. The access extra is read before initData runs, so subclasses can
 * use mAccessData there. It is null when the starting intent carried no such extra. As a
 * View.OnClickListener, a page can register itself on its own views.
 */
package com.selrelor.cameraphotolibrary.Inner.base;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.selrelor.cameraphotolibrary.Inner.constant.CPLEventType;
import com.selrelor.cameraphotolibrary.Inner.view.CPLLoadingDialog;
import com.selrelor.cameraphotolibrary.R;

/**
 * Page base: sets the layout, reads the access data from the intent, then calls initData and
 * initActions. Views and adapters report to the page through receiveEvent.
 */
public abstract class CPLBaseActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Extra name under which the starting page puts a CPLBaseAccessActivityData and onCreate reads
     * it back; both sides have to use this constant.
     */
    public static final String ACCESS_DATA_KEY = "access_activity_send_data_key";

    protected CPLBaseAccessActivityData mAccessData;

    private CPLLoadingDialog mLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 作品和素材的封面由 Fresco 显示
        if (!Fresco.hasBeenInitialized()) {
            // Runs before setContentView, since inflating a Fresco drawee view before
            // initialization fails; the check stops later pages from initializing a second time.
            Fresco.initialize(getApplicationContext());
        }
        setContentView(getContentLayoutId());
        // getSerializableExtra gives null when the extra is absent, so subclasses may see a null
        // mAccessData.
        mAccessData = (CPLBaseAccessActivityData) getIntent().getSerializableExtra(ACCESS_DATA_KEY);
        initData(getIntent());
        initActions();
    }

    public abstract int getContentLayoutId();

    public abstract void initData(Intent receiveIntent);

    public abstract void initActions();

    /**
     * 页面事件分发, 由各页面的 Event 子类处理
     */
    public void receiveEvent(CPLEventType eventType, Object object) {
    }

    public void showToastText(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    public void showToastText(int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
    }

    public void showLongToastText(int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_LONG).show();
    }

    public void initLoadingDialog() {
        // Only this method creates mLoadingDialog, so either showLoadingDialog throws a
        // NullPointerException until it has run; setCancelable(false) keeps the back key from
        // dismissing the dialog.
        mLoadingDialog = new CPLLoadingDialog(this, R.style.loading);
        mLoadingDialog.setCancelable(false);
    }

    public void showLoadingDialog() {
        mLoadingDialog.showLoading();
    }

    //是否同时隐藏状态栏
    public void showLoadingDialog(boolean isNotShowStatus) {
        mLoadingDialog.showLoading(isNotShowStatus);
    }

    public void hideLoadingDialog() {
        // The null check lets a page call this whether or not initLoadingDialog ran.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.hideLoading();
        }
    }

    //隐藏状态栏
    public void setHideStatusBar() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    //透明状态栏, 内容延伸到状态栏下
    public void setTransparentStatusBar() {
        Window window = getWindow();
        // From API 21 the status bar is drawn transparent over a layout-stable fullscreen decor
        // view; older versions only get the translucent flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
}
