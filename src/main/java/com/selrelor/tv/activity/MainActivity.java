/*
 * Hosts the five home tabs in one container and switches between them by hide and show, so each
 * fragment keeps its state while another is on screen. The bottom bar's listener drives the
 * switches and calls each fragment's visibility hooks by hand. Bus events move the bar, show or
 * hide it, update the unread badge, open the share popup and relay pause or refresh signals to the
 * tabs. When a user is logged in, it binds the push alias to the user id and stores the stamina
 * and diamond counts in shared preferences. Back first closes the ranking popup or lets the
 * current tab handle it; otherwise a second press within two seconds exits.
 */
package com.selrelor.tv.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.selrelor.tv.Fragment.FindChidFragment;
import com.selrelor.tv.Fragment.FocusFragment;
import com.selrelor.tv.Fragment.HistoryVideoFragment;
import com.selrelor.tv.Fragment.RankingFragment;
import com.selrelor.tv.R;
import com.selrelor.tv.base.BaseActivity;
import com.selrelor.tv.base.BaseBusEvent;
import com.selrelor.tv.base.BaseFiveFragment;
import com.selrelor.tv.bean.ShareBean;
import com.selrelor.tv.bean.netmodel.UserAssetBean;
import com.selrelor.tv.bean.netmodel.UserLoginResModel;
import com.selrelor.tv.business.userCenter.UserCenterFragment;
import com.selrelor.tv.commen.BusEventCode;
import com.selrelor.tv.commen.UserState;
import com.selrelor.tv.db.AppSharedPreferences;
import com.selrelor.tv.popup.MToast;
import com.selrelor.tv.popup.SharePop2;
import com.selrelor.tv.utils.CommonUtils;
import com.selrelor.tv.utils.SPUtils;
import com.selrelor.tv.utils.qq.ShareIUiCallBackListener;
import com.selrelor.tv.utils.weibo.WBShareCallBackListener;
import com.selrelor.tv.utils.weibo.WeiboUtils;
import com.selrelor.tv.view.BottomBar;
import com.selrelor.tv.view.BottomBarTab;
import com.tencent.tauth.Tencent;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 首页: the five home tabs under the bottom bar. The tabs are switched by the bar, by
 * CODE_MAIN_INDEX (the tab index) and by CODE_BINGE_FIND (back to 推荐).
 */
public class MainActivity extends BaseActivity {

    /** The channel of the 推荐 feed, sent as tabCode with each /v317/discovery request. */
    private static final String FIND_TAB_CODE = "recommend";
    /**
     * Tab indices match the order of the titles in initView and of the cases in newTab; index 2 is
     * the history tab, which has no constant.
     */
    private static final int TAB_FIND = 0;
    private static final int TAB_FOCUS = 1;
    private static final int TAB_RANKING = 3;
    private static final int TAB_USER_CENTER = 4;

    private BottomBar mBottomBar;
    /**
     * Indexed by tab position and filled in initData, before setListener's callbacks can read it.
     */
    private final Fragment[] mFragments = new Fragment[5];
    /**
     * Time of the last back press that showed the exit hint; it starts at 0, so the first press
     * always shows the hint.
     */
    private long exitTime;
    /** Set while the ranking page's "not enough popcorn" popup is shown; back closes it. */
    private boolean isRankPopShow;

    /**
     * Built on the first XUKAN_SHARE event and reused after that.
     */
    private SharePop2 sharePop2;
    private ShareIUiCallBackListener qqShareListener;
    private WBShareCallBackListener wbShareCallBackListener;

    /** A login anywhere in the app ties the push alias to the signed-in user. */
    private final BroadcastReceiver userInfoReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The receiver is registered for the user-info change action but reacts only when the
            // intent's action extra is the login value.
            if ("packageName.login_successfully_action".equals(intent.getStringExtra("action"))) {
                setPushAlias();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView fills the bar before setListener attaches to it, and initData fills mFragments
        // before any tab switch reads it.
        setContentView(R.layout.activity_main);
        initView();
        initData();
        setListener();
    }

    @Override
    protected void initView() {
        mBottomBar = (BottomBar) findViewById(R.id.bb_main);
        // The order of these titles fixes each tab's index.
        String[] titles = {"推荐", "关注", "续看", "排行", getString(R.string.user_center)};
        for (String title : titles) {
            // The bar's dark theme gives the titles a light text colour.
            BottomBarTab tab = new BottomBarTab(mBottomBar.getContext(), 0, title, false);
            tab.setBackgroundResource(R.drawable.main_tab_bg);
            mBottomBar.addItem(tab);
        }
    }

    @Override
    protected void initData() {
        // The bus registration and the receiver added here are both released in onDestroy.
        EventBus.getDefault().register(this);
        registerReceiver(userInfoReceiver, new IntentFilter("packageName.userinfo_change_action"));
        qqShareListener = new ShareIUiCallBackListener();
        WeiboUtils.initWeiboApi(this);
        wbShareCallBackListener = new WBShareCallBackListener();

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < mFragments.length; i++) {
            // After the activity is recreated, fragments tagged main_tab_0 to main_tab_4 already
            // exist, so they are reused rather than added a second time.
            Fragment fragment = fm.findFragmentByTag("main_tab_" + i);
            if (fragment == null) {
                fragment = newTab(i);
                ft.add(R.id.fl_main_container, fragment, "main_tab_" + i);
            }
            // Only the 推荐 tab is shown at start; the others are added hidden.
            if (i == TAB_FIND) {
                ft.show(fragment);
            } else {
                ft.hide(fragment);
            }
            mFragments[i] = fragment;
        }
        // commitAllowingStateLoss does not throw if the state was already saved, though the
        // transaction may then be lost.
        ft.commitAllowingStateLoss();

        // Logged-out users get neither alias nor asset request here. The login broadcast sets the
        // alias later, and CODE_REFRESHTOPData fetches assets on request.
        if (UserState.getLoginStatus()) {
            setPushAlias();
            requestTopData();
        }
    }

    private Fragment newTab(int position) {
        switch (position) {
            case TAB_FIND:
                FindChidFragment findChidFragment = FindChidFragment.newInstance();
                // The feed channel goes into the arguments that newInstance created, before the
                // fragment is added.
                findChidFragment.getArguments().putString("tabCode", FIND_TAB_CODE);
                return findChidFragment;
            case TAB_FOCUS:
                return FocusFragment.newInstance();
            case 2:
                return HistoryVideoFragment.newInstance();
            case TAB_RANKING:
                return RankingFragment.newInstance();
            // Position 4, and any other value, falls through to the user center.
            default:
                return UserCenterFragment.newInstance();
        }
    }

    @Override
    protected void setListener() {
        mBottomBar.setOnTabSelectedListener(new BottomBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position, int prePosition) {
                // Selecting the tab already shown does nothing here; a second tap on it goes to
                // onTabReselected.
                if (position == prePosition) {
                    return;
                }
                getSupportFragmentManager().beginTransaction()
                        .hide(mFragments[prePosition])
                        .show(mFragments[position])
                        .commitAllowingStateLoss();
                // The visibility hooks are called by hand after the switch, the old tab first and
                // then the new one.
                setTabVisible(prePosition, false);
                setTabVisible(position, true);
                if (position == TAB_RANKING) {
                    // The ranking tab is notified on every switch to it.
                    EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_RANKING));
                }
            }

            @Override
            public void onTabReselected(int position) {
                if (position == TAB_FOCUS) {
                    // A second tap on 关注 asks that tab to refresh.
                    EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_REFRESH_FOCUS));
                }
            }
        });
    }

    private void setTabVisible(int position, boolean visible) {
        // Tabs that are not BaseFiveFragment get no visibility calls.
        if (mFragments[position] instanceof BaseFiveFragment) {
            BaseFiveFragment fragment = (BaseFiveFragment) mFragments[position];
            if (visible) {
                fragment.onSupportVisible();
            } else {
                fragment.onSupportInvisible();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The tab on screen follows the activity: visible on resume, hidden on pause.
        setTabVisible(mBottomBar.getCurrentItemPosition(), true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        setTabVisible(mBottomBar.getCurrentItemPosition(), false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseBusEvent busEvent) {
        if (busEvent == null || busEvent.getCode() == null) {
            return;
        }
        switch (busEvent.getCode()) {
            case CODE_MAIN_INDEX:
                // The data must be an Integer tab index; any other type throws ClassCastException
                // here.
                mBottomBar.setCurrentItem((Integer) busEvent.getData());
                break;
            case CODE_BINGE_FIND:
                mBottomBar.setCurrentItem(TAB_FIND);
                break;
            case BOTTOM_VISIBLE:
                // The animation plays only when the bar's state actually changes, so repeated
                // events do not replay it.
                if (mBottomBar.getVisibility() != View.VISIBLE) {
                    mBottomBar.setVisibility(View.VISIBLE);
                    mBottomBar.startAnimation(AnimationUtils.loadAnimation(this, R.anim.pop_bottom_in));
                }
                break;
            case BOTTOM_INVISIBLE:
                if (mBottomBar.getVisibility() == View.VISIBLE) {
                    mBottomBar.startAnimation(AnimationUtils.loadAnimation(this, R.anim.pop_bottom_out));
                    mBottomBar.setVisibility(View.GONE);
                }
                break;
            case BOTTOM_VISIBLENOANIMA:
                // The no-animation cases set visibility directly, even when it is unchanged.
                mBottomBar.setVisibility(View.VISIBLE);
                break;
            case BOTTOM_IVISIBLENOANIMA:
                mBottomBar.setVisibility(View.GONE);
                break;
            case XUKAN_SHARE:
                // The event data must be the ShareBean to share.
                toShowSharePop((ShareBean) busEvent.getData());
                break;
            // Example: a server count of 3 and a stored RECOMMEND_COUNT of 2 show 5 on the 我的 tab;
            // the data must be an Integer.
            case CODE_MESSAGE_COUNT_SYNCHRONOUS:
                // Like the 消息中心 entry of 我的: the server count plus the new-drama count kept here.
                mBottomBar.getItem(TAB_USER_CENTER).setUnreadCount((Integer) busEvent.getData()
                        + SPUtils.getInt(this, SPUtils.RECOMMEND_COUNT));
                break;
            case CODE_REFRESH_MSGCOUNT:
                // Only relays the request as CODE_MESSAGE_COUNT_UPDATE; the badge itself changes
                // only on CODE_MESSAGE_COUNT_SYNCHRONOUS.
                EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_MESSAGE_COUNT_UPDATE));
                break;
            case CODE_REFRESHTOPData:
                requestTopData();
                break;
            case HOMESHEFFTDIALOGSHOW:
                // Relayed as CODE_PAUSE_HOME_VIDEO whichever tab is current.
                EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_PAUSE_HOME_VIDEO));
                break;
            case HOMESHEFFTDIALOGDISMISS:
                // Resuming playback is relayed only when 推荐 is the current tab.
                if (mBottomBar.getCurrentItemPosition() == TAB_FIND) {
                    EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_PAUSE_HOME_RESUM));
                }
                break;
            case CODE_RANK_POP:
                // The data must be a Boolean; onKeyDown reads this flag.
                isRankPopShow = (Boolean) busEvent.getData();
                break;
            case CODE_UM_REGISTER_SUCCESS:
                // Push registration may finish after login, so the alias is set again once the
                // device token arrives.
                if (UserState.getLoginStatus()) {
                    setPushAlias();
                }
                break;
            default:
                break;
        }
    }

    private void toShowSharePop(ShareBean shareBean) {
        if (sharePop2 == null) {
            sharePop2 = new SharePop2(this, qqShareListener, 3, 0);
            sharePop2.setOnDismissCallBack(new SharePop2.OnDismissCallBack() {
                @Override
                public void onDismiss() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            CommonUtils.setBackgroundAlpha(MainActivity.this, 1f);
                        }
                    });
                }
            });
        } else {
            sharePop2.toSetTitle();
        }
        // The share bean is replaced on every call, so each event shares its own item even when
        // the popup is reused.
        sharePop2.setShareBean(shareBean);
        // Dimmed on each show; the dismiss callback restores full alpha on the UI thread.
        CommonUtils.setBackgroundAlpha(this, 0.7f);
        sharePop2.showAtLocation(mBottomBar, Gravity.BOTTOM, 0, 0);
    }

    private void setPushAlias() {
        // Nothing is bound when no user info is stored or it holds no userInfo.
        UserLoginResModel.DataBean databean = new Gson().fromJson(UserState.getUserInfo(), UserLoginResModel.DataBean.class);
        if (databean != null && databean.getUserInfo() != null) {
            // The user id becomes the alias of type user_id; the callback's result is ignored.
            PushAgent.getInstance(this).addAlias(databean.getUserInfo().getId(), "user_id", new UTrack.ICallBack() {
                @Override
                public void onMessage(boolean isSuccess, String message) {
                }
            });
        }
    }

    /**
     * Stamina (HPNUM) and diamonds (GEMNUM) as the server holds them now; the feeds' stamina
     * locks compare against HPNUM.
     */
    private void requestTopData() {
        UserLoginResModel.DataBean dataBean = new Gson().fromJson(UserState.getUserInfo(), UserLoginResModel.DataBean.class);
        // Without a stored token, no request is made.
        if (dataBean == null || dataBean.getToken() == null) {
            return;
        }
        // The request is tagged with the activity so onDestroy can cancel it, and is cached under
        // cachePostKey in DEFAULT mode.
        OkGo.<String>get("https://api.videoapp.example/v317/user/asset")
                .tag(this)
                .cacheKey("cachePostKey")
                .cacheMode(CacheMode.DEFAULT)
                .headers("client", "android")
                .headers("authorization", "Bearer " + dataBean.getToken())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body();
                        // An empty body is ignored, and the stored counts stay as they were.
                        if (TextUtils.isEmpty(result)) {
                            return;
                        }
                        try {
                            // Counts are stored only when code is 0; a body that is not JSON or
                            // has no code throws JSONException, which is caught below.
                            if (new JSONObject(result).getInt("code") == 0) {
                                UserAssetBean userAssetBean = UserAssetBean.turn(result, UserAssetBean.class);
                                // The second and third entries are read, so at least three are
                                // needed; with fewer, HPNUM and GEMNUM stay unchanged.
                                if (userAssetBean != null && userAssetBean.getData() != null && userAssetBean.getData().size() >= 3) {
                                    AppSharedPreferences.editorPutInt("HPNUM", userAssetBean.getData().get(1).getQuantity());
                                    AppSharedPreferences.editorPutInt("GEMNUM", userAssetBean.getData().get(2).getQuantity());
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public void handleMsg(Message msg) {
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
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
        Tencent.onActivityResultData(requestCode, resultCode, data, qqShareListener);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled in a fixed order: close the ranking popup, then let the current tab
        // consume the press, then the two-press exit.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (isRankPopShow) {
                EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_RANK_POP_DISMISS));
                return true;
            }
            Fragment current = mFragments[mBottomBar.getCurrentItemPosition()];
            // If the tab's onBackPressedSupport returns true, the press stops here.
            if (current instanceof BaseFiveFragment && ((BaseFiveFragment) current).onBackPressedSupport()) {
                return true;
            }
            // Example: a press at t shows the hint; another at t+1500 ms exits, while one at
            // t+2500 ms shows the hint again and restarts the two-second window.
            if (System.currentTimeMillis() - exitTime > 2000) {
                MToast.makeLongText(R.string.appExit);
                exitTime = System.currentTimeMillis();
            } else {
                finish();
                // AppExit then finishes every other tracked activity that is not already
                // finishing.
                AppContext.getInstance().AppExit();
            }
            // Back is always consumed here, so the default handling never runs for it.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending handler messages are dropped so none runs on the destroyed activity.
        mHandler.removeCallbacksAndMessages(null);
        unregisterReceiver(userInfoReceiver);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Cancels an unfinished asset request so its callback does not run after destroy.
        OkGo.getInstance().cancelTag(this);
    }
}
