/*
 * Shows the signed-in user's profile page. It loads the user record stored as JSON in UserState,
 * fills the header from it, loops a background video, and fetches the unread message count and
 * wallet balance over HTTP using the stored token. Collapsing the AppBarLayout hides the video and
 * shows the nickname in the top bar; expanding it again restarts playback. EventBus events trigger
 * refetches of the count and balance or a reload of the profile. A two-second Timer debounces taps
 * that open other screens, and initView must bind the view fields before initData and setListener
 * use them.
 */
package com.selrelor.tv.business.userCenter;

import android.app.Activity;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.selrelor.tv.R;
import com.selrelor.tv.base.BaseBusEvent;
import com.selrelor.tv.base.BaseFragment;
import com.selrelor.tv.bean.netmodel.UserLoginResModel;
import com.selrelor.tv.business.event.UpdatePortraitInfoEvent;
import com.selrelor.tv.business.message.MessageActivity;
import com.selrelor.tv.business.setting.ModifiedDataActivity;
import com.selrelor.tv.business.setting.SettingActivity;
import com.selrelor.tv.commen.BusEventCode;
import com.selrelor.tv.commen.UserState;
import com.selrelor.tv.utils.Intents;
import com.selrelor.tv.utils.LogUtils;
import com.selrelor.tv.utils.glide.GlideUtils;
import com.selrelor.tv.view.ImageTextView;
import com.selrelor.tv.view.SpecialTextView;
import com.tendcloud.tenddata.TCAgent;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class UserCenterFragmentCopy2 extends BaseFragment {

    /**
     * Profile parsed from UserState by getUserInfo; it is null when nothing is stored, and both
     * readers (initWidget and the offset listener) check for that.
     */
    private UserLoginResModel.DataBean.UserInfoBean userInfoBean;
    /**
     * Last header state seen by the offset listener: 1 is fully expanded, 2 is fully collapsed and
     * 3 is anywhere in between.
     */
    private int ablStatus;

    private LinearLayout mLlBind;
    private ImageView mIvAvatar;
    private TextView mTvNickname;
    private TextView mTvNameTop;
    private TextView mTvId;
    private TextView mTvSlogan;
    private SpecialTextView mStvCount;
    private TextView mTvBalance;
    private LottieAnimationView mLavMessage;
    private VideoView vv;
    private FragmentActivity mContext;
    private AppBarLayout mAbl;
    /**
     * Cleared by manageClick and set back by ClickTask two seconds later; while it is false, taps
     * on the five gated rows in onClick are ignored.
     */
    private boolean canClick = true;
    /**
     * A single Timer shared by every manageClick call, so all ClickTask runs happen on its one
     * background thread.
     */
    Timer timer = new Timer();


    public static UserCenterFragmentCopy2 newInstance() {
        Bundle args = new Bundle();
        UserCenterFragmentCopy2 fragment = new UserCenterFragmentCopy2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void immersionInit() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registration happens on the first view creation only and unregistration in onDestroy,
        // so the subscriber methods may run after the view is gone; they touch view fields
        // directly.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Inflated with no parent, so the root element's layout params are not resolved against
        // the container.
        View view = inflater.inflate(R.layout.fragment_user_center_copy_2, null);
        // mContext must be set before initData, which passes it to setStatusBarColor and Intents,
        // and before any click or network callback uses it.
        mContext = getActivity();

        initView(view);
        initData();
        setListener();
        return view;
    }

    @Override
    public void initView(View view) {
        mAbl = (AppBarLayout) view.findViewById(R.id.abl_user_center);
        mLlBind = (LinearLayout) view.findViewById(R.id.ll_user_center_bind);
        mIvAvatar = (ImageView) view.findViewById(R.id.iv_user_center_avatar);
        mTvNickname = (TextView) view.findViewById(R.id.tv_user_center_nickname);
        mTvNameTop = (TextView) view.findViewById(R.id.tv_user_center_name_top);
        mTvId = (TextView) view.findViewById(R.id.tv_user_center_id);
        ImageTextView mIvSetting = (ImageTextView) view.findViewById(R.id.iv_user_center_setting);
        mTvSlogan = (TextView) view.findViewById(R.id.tv_user_center_slogan);
        vv = (VideoView) view.findViewById(R.id.vv_video);
        LinearLayout mLlMessage = (LinearLayout) view.findViewById(R.id.ll_user_center_message);
        LinearLayout mLlAccount = (LinearLayout) view.findViewById(R.id.ll_user_center_account);
        LinearLayout mLlWatch = (LinearLayout) view.findViewById(R.id.ll_user_center_watch);
        LinearLayout mLlMine = (LinearLayout) view.findViewById(R.id.ll_user_center_mine);
        LinearLayout mLlCreate = (LinearLayout) view.findViewById(R.id.ll_user_center_create);
        mTvBalance = (TextView) view.findViewById(R.id.tv_user_center_balance);
        mStvCount = (SpecialTextView) view.findViewById(R.id.stv_user_center_message);
        mLavMessage = (LottieAnimationView) view.findViewById(R.id.lav_user_center_message);

        // Every clickable row and icon reports to this fragment's onClick, which dispatches on the
        // view id.
        mLlBind.setOnClickListener(this);
        mIvAvatar.setOnClickListener(this);
        mIvSetting.setOnClickListener(this);
        mLlMessage.setOnClickListener(this);
        mLlAccount.setOnClickListener(this);
        mLlWatch.setOnClickListener(this);
        mLlMine.setOnClickListener(this);
        mLlCreate.setOnClickListener(this);
        //唤醒底部
        EventBus.getDefault().post(new BaseBusEvent(BusEventCode.BOTTOM_VISIBLENOANIMA));
    }

    @Override
    public void initData() {
        // Colours the host activity's window, not just this fragment, and has no effect below API
        // 21.
        setStatusBarColor(mContext, R.color.black_10);
        initPlay();
        // getUserInfo must run before initWidget, because initWidget reads the userInfoBean it
        // parses.
        getUserInfo();
        initWidget();
        requestMessageCount();
        requestBalance();
        EventBus.getDefault().post(new BaseBusEvent(BusEventCode.TO_USERCENTER_FAGMENT));
    }

    @Override
    public void setListener() {
        // verticalOffset is 0 when the bar is fully expanded and reaches minus getTotalScrollRange
        // when it is fully collapsed. For example, with a range of 300, an offset of -300 gives
        // state 2 and -120 gives state 3.
        mAbl.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (verticalOffset == 0) {
                    ablStatus = 1;
                    vv.setVisibility(View.VISIBLE);
                    // The isPlaying check keeps the video from being restarted on every offset
                    // callback while the bar scrolls.
                    if (!vv.isPlaying())
                        vv.start();
                    mTvNameTop.setText("");
                } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    ablStatus = 2;
                    vv.setVisibility(View.INVISIBLE);
                    // userInfoBean is only set from stored JSON in getUserInfo and is null when
                    // none is stored.
                    mTvNameTop.setText(userInfoBean != null ? userInfoBean.getNickname() : "");
                } else {
                    ablStatus = 3;
                    vv.setVisibility(View.VISIBLE);
                    if (!vv.isPlaying())
                        vv.start();
                    mTvNameTop.setText("");
                }
            }
        });
    }

    /**
     * Refetches the balance or the unread count when another screen posts the matching code; null
     * events, null codes and other codes are ignored.
     */
    @Subscribe
    public void onEvent(BaseBusEvent banEvent) {
        if (banEvent != null && banEvent.getCode() != null) {
            switch (banEvent.getCode()) {
                // 余额变化
                case CODE_BALANCE_CHANGE:
                    requestBalance();
                    break;
                case CODE_MESSAGE_COUNT_UPDATE:
                    requestMessageCount();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void handleMsgFragment(Message msg) {
    }

    /**
     * Settings, bind and avatar open at once. The other five rows share the canClick gate, so a
     * tap on any of them blocks all five for two seconds and repeated taps start only one
     * activity.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_user_center_setting:
                Intents.startActivity(mContext, SettingActivity.class);
                break;
            case R.id.ll_user_center_bind:
                Intents.bindPhone(mContext);
                break;
            case R.id.iv_user_center_avatar:
                Intents.startActivity(mContext, ModifiedDataActivity.class);
                break;
            case R.id.ll_user_center_message:
                if (canClick) {
                    manageClick();
                    Intents.startActivity(mContext, MessageActivity.class);
                }
                break;
            case R.id.ll_user_center_account:
                if (canClick) {
                    manageClick();
                    Intents.startActivity(mContext, AccountActivity.class);
                }
                break;
            case R.id.ll_user_center_watch:
                if (canClick) {
                    manageClick();
                    Intents.startActivity(mContext, BingeVideoActivity.class);
                }
                break;
            case R.id.ll_user_center_mine:
                if (canClick) {
                    manageClick();
                    Intents.startActivity(mContext, MineVideoActivity.class);
                }
                break;
            case R.id.ll_user_center_create:
                if (canClick) {
                    manageClick();
                    Intents.startActivity(mContext, H5Activity.class);
                }
                break;
        }
    }

    /**
     * Points the VideoView at a resource URI built from the package name and starts it. It
     * restarts playback on completion and retries two seconds after an error, which keeps the
     * video looping.
     */
    private void initPlay() {
        String uri = "android.resource://" + mContext.getPackageName() + "/";
        vv.setVideoURI(Uri.parse(uri));
        vv.start();
        vv.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                vv.start();
            }
        });
        vv.setOnErrorListener(new MediaPlayer.OnErrorListener() {

            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // The retry waits two seconds and is skipped if playback has already resumed by
                // then.
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        if (!vv.isPlaying())
                            vv.start();
                    }
                }, 2000);
                // Returning true marks the error as handled, so VideoView neither shows its own
                // error dialog nor calls the completion listener.
                return true;
            }
        });
    }

    /**
     * Gson returns null for a null input, which leaves userInfoBean null so that initWidget
     * changes nothing.
     */
    private void getUserInfo() {
        Gson gson = new Gson();
        userInfoBean = gson.fromJson(UserState.getUserCenterInfo(), UserLoginResModel.DataBean.UserInfoBean.class);
    }

    private void initWidget() {
        if (userInfoBean != null) {
            // The bind prompt shows only when there is no phone number and none of the three
            // social bindings is set; any single binding hides it.
            if ((userInfoBean.getPhone() == null || TextUtils.isEmpty(userInfoBean.getPhone().getNumber())) &&
                    !userInfoBean.isIsWechatBind() && !userInfoBean.isIsQQBind() && !userInfoBean.isIsWeiboBind()) {
                mLlBind.setVisibility(View.VISIBLE);
            } else {
                mLlBind.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(userInfoBean.getAvatar()))
                GlideUtils.setNetCircleImage(mContext, userInfoBean.getAvatar(), mIvAvatar);
            if (!TextUtils.isEmpty(userInfoBean.getNickname()))
                mTvNickname.setText(userInfoBean.getNickname());
            // A pid of 0 counts as absent and leaves the ID text as the layout set it.
            if (userInfoBean.getPid() != 0)
                mTvId.setText("闪剧号:" + userInfoBean.getPid());
            // A missing bio falls back to a fixed placeholder, so the slogan is never left blank.
            if (!TextUtils.isEmpty(userInfoBean.getBio()))
                mTvSlogan.setText(userInfoBean.getBio());
            else
                mTvSlogan.setText("这个人很懒，什么都没有留下");
        }
    }

    /**
     * Reads the token from the stored login record on every call and returns without a request
     * when no record or no token is stored.
     */
    private void requestMessageCount() {
        Gson gson = new Gson();
        UserLoginResModel.DataBean databean = gson.fromJson(UserState.getUserInfo(), UserLoginResModel.DataBean.class);
        if (databean != null && databean.getToken() != null) {
            // tag(this) groups the request under this fragment, so OkGo can cancel it by tag.
            OkGo.<String>get("https://api.service.example/msg/count")
                    .tag(this)
                    .cacheKey("cachePostKey")
                    .cacheMode(CacheMode.DEFAULT)
                    .headers("client", "android")
                    .headers("authorization", "Bearer " + databean.getToken())
                    .params("type", "all")
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {

                            String s = response.body().toString();
                            LogUtils.d(s);
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                // Only code 0 updates the badge. For example, data 5 shows "5",
                                // data 150 shows "99+", and data 0 or less hides the badge and
                                // switches to the inactive icon.
                                if (jsonObject.getInt("code") == 0) {
                                    if (jsonObject.getInt("data") > 0) {
                                        mStvCount.setVisibility(View.VISIBLE);
                                        mLavMessage.setImageResource(R.mipmap.sj_icon_notification_active);
                                        if (jsonObject.getInt("data") > 99) {
                                            mStvCount.setText("99+");
                                        } else {
                                            mStvCount.setText(jsonObject.getString("data"));
                                        }
                                    } else {
                                        mStvCount.setVisibility(View.GONE);
                                        mLavMessage.setImageResource(R.mipmap.sj_icon_notification);
                                    }
                                    // The count is re-posted even when it is zero, so subscribers
                                    // elsewhere can mirror the badge.
                                    BaseBusEvent baseBusEvent = new BaseBusEvent(BusEventCode.CODE_MESSAGE_COUNT_SYNCHRONOUS);
                                    baseBusEvent.setData(jsonObject.getInt("data"));
                                    EventBus.getDefault().post(baseBusEvent);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    });
        }
    }

    /**
     * Uses the same stored-token check as requestMessageCount and likewise skips the request when
     * no token is stored.
     */
    private void requestBalance() {
        Gson gson = new Gson();
        UserLoginResModel.DataBean databean = gson.fromJson(UserState.getUserInfo(), UserLoginResModel.DataBean.class);
        if (databean != null && databean.getToken() != null) {
            OkGo.<String>get("https://api.service.example/user/wallet/balance")
                    .tag(this)
                    .cacheKey("cachePostKey")
                    .cacheMode(CacheMode.DEFAULT)
                    .headers("client", "android")
                    .headers("authorization", "Bearer " + databean.getToken())
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            String s = response.body().toString();
                            LogUtils.d(s);
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                if (jsonObject.getInt("code") == 0) {
                                    // On code 0 the integer in data is shown with a fixed suffix,
                                    // so 120 becomes "120" followed by that suffix; a non-integer
                                    // data value throws JSONException and leaves the text
                                    // unchanged.
                                    mTvBalance.setText(jsonObject.getInt("data") + "闪票");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }
    }


    /**
     * EventBus's default mode runs this on the posting thread, so the reload and redraw are moved
     * to the UI thread before touching views.
     */
    @Subscribe
    public void onUpdatePortraitInfoEvent(UpdatePortraitInfoEvent UpdatePortraitInfoEvent) {
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getUserInfo();
                initWidget();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    // the method must be activity
    public static void setStatusBarColor(Activity activity, int statusColor) {
        // Window.setStatusBarColor exists only from API 21, so older devices keep their default
        // status bar colour.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = activity.getWindow();
            window.setStatusBarColor(activity.getResources().getColor(statusColor));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The onPageStart and onPageEnd calls in onResume and onPause bracket each visible period
        // of this page under the same page name.
        TCAgent.onPageStart(mContext, "我的");
        // Starts the video on every resume unless it is already playing.
        if (!vv.isPlaying())
            vv.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        TCAgent.onPageEnd(mContext, "我的");
    }

    /**
     * Closes the gate and schedules its reopening after 2000 ms. canClick is written on the Timer
     * thread and read on the UI thread.
     */
    private void manageClick() {
        canClick = false;
        timer.schedule(new ClickTask(), 2000);
    }

    class ClickTask extends TimerTask {
        @Override
        public void run() {
            canClick = true;
        }
    }
}
