/*
 * Builds a user profile screen with three parts: a collapsing app bar over a looping background
 * video, a profile header filled from cached JSON user info, and a two-page pager of video lists
 * that can be switched by tabs or by swiping. onCreateView registers with EventBus and then calls
 * initView, initData and setListener in that order. The order matters because choosePosition and
 * the offset listener use fields that the earlier steps set. Bus events refresh the header or the
 * two tab counts. The video is restarted on resume, on completion, after errors and whenever the
 * app bar is not fully collapsed.
 */
package com.selrelor.tv.business.userCenter;

import android.app.Activity;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.google.gson.Gson;
import com.selrelor.tv.R;
import com.selrelor.tv.base.BaseBusEvent;
import com.selrelor.tv.base.BaseFiveFragment;
import com.selrelor.tv.base.BaseFragment;
import com.selrelor.tv.bean.netmodel.UserLoginResModel;
import com.selrelor.tv.business.event.UpdatePortraitInfoEvent;
import com.selrelor.tv.business.event.VideoEvent;
import com.selrelor.tv.business.setting.ModifiedDataActivity;
import com.selrelor.tv.business.setting.SettingActivity;
import com.selrelor.tv.commen.BusEventCode;
import com.selrelor.tv.commen.UserState;
import com.selrelor.tv.utils.Intents;
import com.selrelor.tv.utils.glide.GlideUtils;
import com.selrelor.tv.view.ImageTextView;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class UserCenterFragmentCopy1 extends BaseFragment {

    private FragmentActivity mContext;
    /**
     * Holds the app bar state from the last offset callback: 1 is fully expanded, 2 is fully
     * collapsed and 3 is in between. It stays 0 until the first callback arrives.
     */
    private int ablStatus;

    private AppBarLayout mAbl;
    private LinearLayout mLlBind;
    private ImageView mIvAvatar;
    private TextView mTvNickname, mTvNameTop, mTvId, mTvSlogan;
    private TextView mTvWatch, mTvWatchCount;
    private TextView mTvMine, mTvMineCount;
    private View vWatchLine, vMineLine;
    private ViewPager mVp;
    /**
     * Re-parsed from the cached JSON each time getUserInfo runs. While it is null, initWidget
     * leaves the header as it is and the collapsed title is never set.
     */
    private UserLoginResModel.DataBean.UserInfoBean userInfoBean;
    private VideoView vv;

    // 视图切换
    private WatchVideoFragment watchVideoFragment;
    /**
     * Both page fragments are created in initViewPager. choosePosition dereferences them, so it
     * must not run before initData has finished.
     */
    private MineVideoFragment mineVideoFragment;

    /**
     * The arguments bundle is empty because the screen reads its data from the cached user state
     * instead.
     */
    public static UserCenterFragmentCopy1 newInstance() {

        Bundle args = new Bundle();

        UserCenterFragmentCopy1 fragment = new UserCenterFragmentCopy1();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void immersionInit() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registration happens on the first view creation only, since a recreated view keeps the
        // same fragment instance; unregistration happens in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Inflated with a null parent, so the root element gets no layout params from a container.
        View view = inflater.inflate(R.layout.fragment_user_center_copy_1, null);
        // mContext must be set before initData, which uses it for the status bar, the video URI,
        // the avatar load and the color lookups.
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
        LinearLayout mLlWatch = (LinearLayout) view.findViewById(R.id.ll_user_center_watch);
        mTvWatch = (TextView) view.findViewById(R.id.tv_user_center_watch);
        mTvWatchCount = (TextView) view.findViewById(R.id.tv_user_center_watch_count);
        vWatchLine = (View) view.findViewById(R.id.v_user_center_watch);
        LinearLayout mLlMine = (LinearLayout) view.findViewById(R.id.ll_user_center_mine);
        mTvMine = (TextView) view.findViewById(R.id.tv_user_center_mine);
        mTvMineCount = (TextView) view.findViewById(R.id.tv_user_center_mine_count);
        vMineLine = (View) view.findViewById(R.id.v_user_center_mine);
        mVp = (ViewPager) view.findViewById(R.id.vp_user_center);
        vv = (VideoView) view.findViewById(R.id.vv_video);
        // The fragment is its own click handler, and onClick dispatches by view id.
        mLlBind.setOnClickListener(this);
        mIvAvatar.setOnClickListener(this);
        mIvSetting.setOnClickListener(this);
        mLlWatch.setOnClickListener(this);
        mLlMine.setOnClickListener(this);
        // Posts a BOTTOM_VISIBLENOANIMA event to the bus subscribers each time the view is built.
        EventBus.getDefault().post(new BaseBusEvent(BusEventCode.BOTTOM_VISIBLENOANIMA));
    }

    @Override
    public void initData() {
        setStatusBarColor(mContext, R.color.black_10);
        // initPlay runs first, so the video starts even when no user info is cached. getUserInfo
        // must come before initWidget, which reads userInfoBean.
        initPlay();
        getUserInfo();
        initWidget();
        initViewPager();
        // Posts TO_USERCENTER_FAGMENT only after the header and pager are set up.
        EventBus.getDefault().post(new BaseBusEvent(BusEventCode.TO_USERCENTER_FAGMENT));
    }

    @Override
    public void setListener() {
        mVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Swipes go through choosePosition too, so tab colors, the underline, the list
                // scroll and app bar expansion are applied for swipes just as for taps.
                choosePosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        mAbl.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when the bar is fully expanded and grows more negative as it
                // collapses, down to minus the total scroll range. For example, with a range of
                // 300, an offset of -300 takes the collapsed branch and an offset of -120 takes
                // the in-between branch.
                if (verticalOffset == 0) {
                    ablStatus = 1;
                    vv.setVisibility(View.VISIBLE);
                    if (!vv.isPlaying()) {
                        vv.start();
                    }
                    // The top title is cleared whenever any of the header shows; only full
                    // collapse shows the nickname there.
                    mTvNameTop.setText("");
                } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    ablStatus = 2;
                    // INVISIBLE keeps the layout space, and playback is only hidden here, not
                    // paused.
                    vv.setVisibility(View.INVISIBLE);
                    if (userInfoBean != null) {
                        mTvNameTop.setText(userInfoBean.getNickname());
                    }
                } else {
                    ablStatus = 3;
                    vv.setVisibility(View.VISIBLE);
                    if (!vv.isPlaying()) {
                        vv.start();
                    }
                    mTvNameTop.setText("");
                }
            }
        });
    }

    @Override
    public void handleMsgFragment(Message msg) {

    }

    @Override
    public void onClick(View view) {
        // Any id not listed falls through with no action.
        switch (view.getId()) {
            case R.id.iv_user_center_avatar:
                Intents.startActivity(mContext, ModifiedDataActivity.class);
                break;
            case R.id.iv_user_center_setting:
                Intents.startActivity(mContext, SettingActivity.class);
                break;
            case R.id.ll_user_center_bind:
                Intents.bindPhone(mContext);
                break;
            case R.id.ll_user_center_watch:
                // A tab tap takes the same path as a swipe, so styling, page and scroll stay in
                // step.
                choosePosition(0);
                break;
            case R.id.ll_user_center_mine:
                choosePosition(1);
                break;
        }
    }

    /**
     * 初始化播放器
     */
    private void initPlay() {
        // The playback source is an android.resource URI built from the current package name.
        String uri = "android.resource://" + mContext.getPackageName() + "/";
        vv.setVideoURI(Uri.parse(uri));
        vv.start();
        vv.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Restarting on completion makes the background video loop.
                vv.start();
            }
        });
        vv.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Returning true marks the error as handled, so VideoView skips its default error
                // handling. A retry is scheduled 2000 ms later and starts playback only if the
                // view is still not playing.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!vv.isPlaying()) {
                            vv.start();
                        }
                    }
                }, 2000);
                return true;
            }
        });
    }

    /**
     * 获取用户个人信息
     */
    private void getUserInfo() {
        Gson gson = new Gson();
        // Gson returns null for null input, which leaves userInfoBean null. Malformed JSON throws
        // JsonSyntaxException, and nothing here catches it.
        userInfoBean = gson.fromJson(UserState.getUserCenterInfo(), UserLoginResModel.DataBean.UserInfoBean.class);
    }

    private void initWidget() {
        if (userInfoBean != null) {
            // The bind prompt is hidden when any one link exists: a non-empty phone number or any
            // of the three social flags. For example, with no phone but a WeChat binding, the row
            // becomes GONE.
            if ((userInfoBean.getPhone() != null && !TextUtils.isEmpty(userInfoBean.getPhone().getNumber())) || userInfoBean.isIsWechatBind() ||
                    userInfoBean.isIsQQBind() || userInfoBean.isIsWeiboBind()) {
                mLlBind.setVisibility(View.GONE);
            } else {
                mLlBind.setVisibility(View.VISIBLE);
            }
            // An empty avatar, an empty nickname or a pid of 0 leaves the current view content as
            // it is. The bio differs: it falls back to a default text.
            if (!TextUtils.isEmpty(userInfoBean.getAvatar())) {
                GlideUtils.setNetCircleImage(mContext, userInfoBean.getAvatar(), mIvAvatar);
            }
            if (!TextUtils.isEmpty(userInfoBean.getNickname())) {
                mTvNickname.setText(userInfoBean.getNickname());
            }
            if (userInfoBean.getPid() != 0) {
                // The pid is shown after a fixed text prefix.
                mTvId.setText("闪剧号:" + userInfoBean.getPid());
            }
            if (!TextUtils.isEmpty(userInfoBean.getBio())) {
                mTvSlogan.setText(userInfoBean.getBio());
            } else {
                mTvSlogan.setText("这个人很懒，什么都没有留下");
            }
        }
    }

    /**
     * 视图选择
     */
    private void choosePosition(int position) {
        // Both underlines are hidden first and the selected one is shown again, so exactly one is
        // visible for position 0 or 1. Any other position leaves both hidden and the colors
        // unchanged.
        vWatchLine.setVisibility(View.INVISIBLE);
        vMineLine.setVisibility(View.INVISIBLE);
        switch (position) {
            case 0:
                try {
                    mTvWatch.setTextColor(mContext.getResources().getColor(R.color.color_item_brand));
                    mTvMine.setTextColor(mContext.getResources().getColor(R.color.color_item_2));
                    mTvWatchCount.setTextColor(mContext.getResources().getColor(R.color.color_item_brand));
                    mTvMineCount.setTextColor(mContext.getResources().getColor(R.color.color_item_2));
                    vWatchLine.setVisibility(View.VISIBLE);
                    mVp.setCurrentItem(0);
                    // Each selection scrolls that page's list to position 1 and expands the app
                    // bar, resetting the view for the chosen tab.
                    watchVideoFragment.getRecyclerView().scrollToPosition(1);
                    mAbl.setExpanded(true);
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                try {
                    mTvWatch.setTextColor(mContext.getResources().getColor(R.color.color_item_2));
                    mTvMine.setTextColor(mContext.getResources().getColor(R.color.color_item_brand));
                    mTvWatchCount.setTextColor(mContext.getResources().getColor(R.color.color_item_2));
                    mTvMineCount.setTextColor(mContext.getResources().getColor(R.color.color_item_brand));
                    vMineLine.setVisibility(View.VISIBLE);
                    mVp.setCurrentItem(1);
                    mineVideoFragment.getRecyclerView().scrollToPosition(1);
                    mAbl.setExpanded(true);
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * 初始化ViewPager
     */
    private void initViewPager() {
        ArrayList<BaseFiveFragment> list = new ArrayList<>();
        watchVideoFragment = WatchVideoFragment.newInstance();
        mineVideoFragment = MineVideoFragment.newInstance();
        list.add(watchVideoFragment);
        list.add(mineVideoFragment);
        FragmentCommonAdapter adapter = new FragmentCommonAdapter(getChildFragmentManager(), list);
        // The adapter uses the child fragment manager, so the pages follow this fragment's
        // lifecycle. Page 0 is the watch list and page 1 is the mine list, matching the indices in
        // choosePosition.
        mVp.setAdapter(adapter);
    }

    @Subscribe
    public void onUpdatePortraitInfoEvent(UpdatePortraitInfoEvent event) {
        // The reload and view updates are posted to the UI thread because a plain @Subscribe
        // handler runs on the thread that posted the event.
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getUserInfo();
                initWidget();
            }
        });
    }

    @Subscribe
    public void onVideoEvent(VideoEvent event) {
        // Unlike the portrait handler, this one sets text on the posting thread with no switch.
        // Types other than "mine" and "watch" are ignored.
        switch (event.type) {
            case "mine":
                mTvMineCount.setText(event.count + "");
                break;
            case "watch":
                mTvWatchCount.setText(event.count + "");
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the single registration in onCreateView, once per fragment instance.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 状态栏颜色的更改
     */
    public static void setStatusBarColor(Activity activity, int colorId) {
        // Window.setStatusBarColor exists from API 21. On older versions the call is skipped and
        // the status bar keeps its color.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = activity.getWindow();
            window.setStatusBarColor(activity.getResources().getColor(colorId));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page start and end calls in onResume and onPause use the same page name, so the
        // analytics agent can pair them into a visit.
        TCAgent.onPageStart(mContext, "我的界面");
        // Resumes the background video when the screen comes back into view.
        if (!vv.isPlaying()) {
            vv.start();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        TCAgent.onPageEnd(mContext, "我的界面");
    }
}
