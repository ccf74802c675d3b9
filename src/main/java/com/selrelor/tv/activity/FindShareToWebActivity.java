/*
 * Loads the page whose title and URL come in the intent and adds a share button. The first tap
 * builds a share popup from the stored user info and the intent extras. The window is dimmed while
 * the popup shows and restored when it is dismissed. Weibo results arriving in onNewIntent and QQ
 * results arriving in onActivityResult go to the listeners created in initData.
 */
package com.selrelor.tv.activity;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import com.google.gson.Gson;
import com.selrelor.tv.R;
import com.selrelor.tv.bean.ShareBean;
import com.selrelor.tv.bean.netmodel.UserLoginResModel;
import com.selrelor.tv.commen.UserState;
import com.selrelor.tv.popup.SharePop2;
import com.selrelor.tv.utils.CommonUtils;
import com.selrelor.tv.utils.qq.ShareIUiCallBackListener;
import com.selrelor.tv.utils.weibo.WBShareCallBackListener;
import com.selrelor.tv.utils.weibo.WeiboUtils;
import com.tencent.tauth.Tencent;

import java.net.URLEncoder;

/**
 * The page of an "adv" card of the feeds (extras SHAREURL, SHARETITLE), which can be shared as
 * the card (extras SHAREPIC, DramaId).
 */
public class FindShareToWebActivity extends WebActivity {

    private SharePop2 sharePop2;
    private ShareIUiCallBackListener qqShareListener;
    private WBShareCallBackListener wbShareCallBackListener;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_find_share_web;
    }

    @Override
    public void initView() {
        super.initView();
        // The share button goes through this activity's onClick; other ids fall back to
        // WebActivity's handler.
        findViewById(R.id.tv_web_share).setOnClickListener(this);
    }

    @Override
    public void initData() {
        WeiboUtils.initWeiboApi(mContext);
        qqShareListener = new ShareIUiCallBackListener();
        wbShareCallBackListener = new WBShareCallBackListener();
        loadPage(getIntent().getStringExtra("SHARETITLE"), getIntent().getStringExtra("SHAREURL"));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_web_share) {
            toShowSharePop();
        } else {
            super.onClick(v);
        }
    }

    private void toShowSharePop() {
        // The popup and its share data are built on the first tap only. Later taps reuse them, so
        // the nickname and avatar stay those read at that first tap.
        if (sharePop2 == null) {
            sharePop2 = new SharePop2(mContext, qqShareListener, 3, 0);
            sharePop2.setShareBean(getShareData());
            sharePop2.setOnDismissCallBack(new SharePop2.OnDismissCallBack() {
                @Override
                public void onDismiss() {
                    // The dismiss callback restores full window alpha on the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            CommonUtils.setBackgroundAlpha(mContext, 1f);
                        }
                    });
                }
            });
        } else {
            sharePop2.toSetTitle();
        }
        // Dimmed to 0.7 on every show; only the dismiss callback brings the alpha back to 1.
        CommonUtils.setBackgroundAlpha(mContext, 0.7f);
        sharePop2.showAtLocation(mWv, Gravity.BOTTOM, 0, 0);
    }

    private ShareBean getShareData() {
        // With no stored user info, fromJson returns null and the avatar and nickname stay empty
        // strings.
        UserLoginResModel.DataBean.UserInfoBean userInfoBean =
                new Gson().fromJson(UserState.getUserCenterInfo(), UserLoginResModel.DataBean.UserInfoBean.class);
        String share_nickname = "";
        String share_avatar = "";
        if (userInfoBean != null) {
            share_avatar = userInfoBean.getAvatar();
            // If encoding fails, including on a null nickname, the exception is caught and the
            // nickname stays empty; "a b" becomes "a%20b".
            try {
                // The nickname goes into the share link: spaces as %20, not "+".
                share_nickname = URLEncoder.encode(userInfoBean.getNickname(), "UTF-8").replace("+", "%20");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        ShareBean sharebean = new ShareBean();
        // The type, trailer flag and role name are fixed here; only the picture, title and works
        // id come from the intent.
        sharebean.setShare_type(0);
        sharebean.setShare_avatar(share_avatar);
        sharebean.setShare_nickname(share_nickname);
        sharebean.setShare_pic(getIntent().getStringExtra("SHAREPIC"));
        sharebean.setShare_title(getIntent().getStringExtra("SHARETITLE"));
        sharebean.setShare_works_id(getIntent().getStringExtra("DramaId"));
        sharebean.setIsTrailer("off");
        sharebean.setRolename("TA");
        return sharebean;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Before the first tap there is no popup, so a returning intent is not forwarded.
        if (sharePop2 != null) {
            // 从请求微博的浏览器页面返回后，触发 doResultIntent()
            sharePop2.getWbShare().doResultIntent(intent, wbShareCallBackListener);
        }
    }

    /**
     * 处理QQ分享
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // QQ results go to the same listener the popup was built with.
        Tencent.onActivityResultData(requestCode, resultCode, data, qqShareListener);
    }
}
