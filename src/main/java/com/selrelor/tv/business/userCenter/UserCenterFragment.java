/*
 * Shows the signed-in user's profile screen. It reads the stored user JSON into userInfoBean and
 * fills the header, tag labels and badges from it. It then sends network GETs for cover images,
 * home data, three counts and the message count, and each reply updates only its own adapters and
 * text views. onCreateView sets the order: register on the EventBus, inflate, bind widgets and
 * adapters in initView, load state and start requests in initData, then wire the adapter and pager
 * callbacks in setListener. Bus events re-run single requests or reload the stored profile, and
 * one shared Timer undoes click blocking and dimming one second after a tap.
 */
package com.selrelor.tv.business.userCenter;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.selrelor.tv.R;
import com.selrelor.tv.activity.AchievementRankActivity;
import com.selrelor.tv.adapter.UserCenterMenuAdapter;
import com.selrelor.tv.base.BaseBusEvent;
import com.selrelor.tv.base.BaseFragment;
import com.selrelor.tv.bean.CoverListBean;
import com.selrelor.tv.bean.TabData;
import com.selrelor.tv.bean.UserCenterMenuBean;
import com.selrelor.tv.bean.UserData;
import com.selrelor.tv.bean.UserDataBean;
import com.selrelor.tv.bean.netmodel.UserLoginResModel;
import com.selrelor.tv.business.event.UpdatePortraitInfoEvent;
import com.selrelor.tv.business.message.MessageActivity;
import com.selrelor.tv.business.setting.CertificationActivity;
import com.selrelor.tv.business.setting.CoverActivity;
import com.selrelor.tv.business.setting.FeedbackActivity;
import com.selrelor.tv.business.setting.ModifiedDataActivity;
import com.selrelor.tv.business.setting.SettingActivity;
import com.selrelor.tv.business.works.WorksManageActivity;
import com.selrelor.tv.commen.BusEventCode;
import com.selrelor.tv.commen.UserState;
import com.selrelor.tv.utils.CommonUtils;
import com.selrelor.tv.utils.Intents;
import com.selrelor.tv.utils.LogUtils;
import com.selrelor.tv.utils.SPUtils;
import com.selrelor.tv.utils.SoundUtils;
import com.selrelor.tv.utils.TDUtils;
import com.selrelor.tv.utils.WeiboIntents;
import com.selrelor.tv.utils.glide.GlideUtils;
import com.selrelor.tv.view.ImageTextView;
import com.selrelor.tv.view.Selrelor_toast;
import com.selrelor.tv.view.SpecialTextView;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class UserCenterFragment extends BaseFragment {

    /**
     * The host activity; every navigation, toast and dp conversion uses it, so it must be set
     * before initView runs.
     */
    private FragmentActivity mContext;

    private LinearLayout mLlBind;
    private ImageView mIvAvatar;
    private TextView mTvNickname;
    private TextView mTvNameTop;
    private TextView mTvId;
    private RelativeLayout mRlWeibo;
    private RelativeLayout mRlDouyin;
    private RelativeLayout mRlVip;
    private TextView mTvVip;
    private TextView mTvSlogan;
    private LinearLayout mLlDotContainer;
    private ImageView mIvIdol;
    private ImageView mIvAchievement;
    private ImageTextView mItvMenuTop;
    private RelativeLayout mRlMenuTop;
    private View vMenuTop;

    private SpecialTextView mTvTagCount1;
    private SpecialTextView mTvTagCount2;
    private SpecialTextView mTvTagCount3;
    private TextView mTvTag1;
    private TextView mTvTag2;
    private TextView mTvTag3;
    private LinearLayout mLlTag3;
    private ImageView mIvBottom1;
    private ImageView mIvBottom2;
    private TextView mTvBottom;

    private ViewPager mVp;
    private CoverPageAdapter coverPageAdapter;
    private UserCenterMenuAdapter userCenterMenuAdapter;
    private UserCenterInfoAdapter userCenterInfoAdapter;

    /**
     * Profile parsed from the stored user-center JSON; when it is null, initWidget and
     * requestTagCount do nothing.
     */
    private UserLoginResModel.DataBean.UserInfoBean userInfoBean;

    /**
     * Gate for the eight menu entries: manageClick clears it and a ClickTask on the timer thread
     * sets it back after one second.
     */
    private boolean canClick = true;
    /**
     * True while the extra tab row vMenuTop is hidden; the menu-top click flips it together with
     * the chevron icon.
     */
    private boolean isClose = true;

    private TDUtils tdUtils;
    SoundUtils soundUtils;

    /**
     * Builds the fragment with an empty arguments Bundle; nothing in this class reads it.
     */
    public static UserCenterFragment newInstance() {
        Bundle args = new Bundle();
        UserCenterFragment fragment = new UserCenterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void immersionInit() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // The fragment is registered on its first onCreateView and unregistered in onDestroy; a
        // recreated view keeps the same fragment instance, so it is not registered again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Inflating with a null parent means the root element's layout_ attributes from the XML
        // are not applied.
        View view = inflater.inflate(R.layout.fragment_user_center, null);
        // Must come before SoundUtils, TDUtils and the adapters are built, since each of them
        // takes this context.
        mContext = getActivity();
        soundUtils = new SoundUtils(mContext, 1);
        initView(view);
        initData();
        setListener();
        return view;
    }

    @Override
    public void initView(View view) {
        tdUtils = new TDUtils(mContext);
        mLlBind = view.findViewById(R.id.ll_user_center_bind);
        mIvAvatar = (ImageView) view.findViewById(R.id.iv_user_center_avatar);
        mTvNickname = (TextView) view.findViewById(R.id.tv_user_center_nickname);
        mTvNameTop = (TextView) view.findViewById(R.id.tv_user_center_name_top);
        mTvId = (TextView) view.findViewById(R.id.tv_user_center_id);
        mRlWeibo = (RelativeLayout) view.findViewById(R.id.rl_user_center_weibo);
        mRlDouyin = (RelativeLayout) view.findViewById(R.id.rl_user_center_douyin);
        RelativeLayout mRlSetting = (RelativeLayout) view.findViewById(R.id.rl_user_center_setting);
        mRlVip = (RelativeLayout) view.findViewById(R.id.rl_user_center_vip);
        mTvVip = (TextView) view.findViewById(R.id.tv_user_center_vip);
        mTvSlogan = (TextView) view.findViewById(R.id.tv_user_center_slogan);
        RecyclerView mRvMenu = (RecyclerView) view.findViewById(R.id.rv_user_center_menu);
        // Three-column menu grid with vertical scrolling turned off, so the grid does not scroll
        // by itself.
        mRvMenu.setLayoutManager(new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        userCenterMenuAdapter = new UserCenterMenuAdapter(mContext);
        mRvMenu.setAdapter(userCenterMenuAdapter);
        RecyclerView mRvInfo = (RecyclerView) view.findViewById(R.id.rv_user_center_info);
        // Four-column grid for the info tabs; updateWidget shows the expand row only when there
        // are more than four tabs, that is, more than one row.
        mRvInfo.setLayoutManager(new GridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        userCenterInfoAdapter = new UserCenterInfoAdapter(mContext);
        mRvInfo.setAdapter(userCenterInfoAdapter);
        LinearLayout mLlTag1 = (LinearLayout) view.findViewById(R.id.ll_user_center_tag_1);
        LinearLayout mLlTag2 = (LinearLayout) view.findViewById(R.id.ll_user_center_tag_2);
        mLlTag3 = (LinearLayout) view.findViewById(R.id.ll_user_center_tag_3);
        mTvTagCount1 = (SpecialTextView) view.findViewById(R.id.stv_user_center_tag_count_1);
        mTvTagCount2 = (SpecialTextView) view.findViewById(R.id.stv_user_center_tag_count_2);
        mTvTagCount3 = (SpecialTextView) view.findViewById(R.id.stv_user_center_tag_count_3);
        mTvTag1 = (TextView) view.findViewById(R.id.tv_user_center_tag_1);
        mTvTag2 = (TextView) view.findViewById(R.id.tv_user_center_tag_2);
        mTvTag3 = (TextView) view.findViewById(R.id.tv_user_center_tag_3);
        mIvBottom1 = (ImageView) view.findViewById(R.id.iv_user_center_bottom_1);
        mIvBottom2 = (ImageView) view.findViewById(R.id.iv_user_center_bottom_2);
        mTvBottom = (TextView) view.findViewById(R.id.tv_user_center_bottom);
        mVp = (ViewPager) view.findViewById(R.id.vp_user_center_cover);
        coverPageAdapter = new CoverPageAdapter(mContext);
        mVp.setAdapter(coverPageAdapter);
        // Filled by updateDot once the cover list arrives.
        mLlDotContainer = (LinearLayout) view.findViewById(R.id.ll_user_center_dot_container);

        mIvIdol = (ImageView) view.findViewById(R.id.iv_user_center_idol);
        mIvAchievement = (ImageView) view.findViewById(R.id.iv_user_center_achievement);

        vMenuTop = (View) view.findViewById(R.id.v_user_center_menu_top);
        mItvMenuTop = (ImageTextView) view.findViewById(R.id.itv_user_center_menu_top);
        mRlMenuTop = (RelativeLayout) view.findViewById(R.id.rl_user_center_menu_top);

        // One onClick handles every tap registered here, dispatching on the view id.
        mItvMenuTop.setOnClickListener(this);
        mRlMenuTop.setOnClickListener(this);

        mLlBind.setOnClickListener(this);
        mIvAvatar.setOnClickListener(this);
        mRlWeibo.setOnClickListener(this);
        mRlDouyin.setOnClickListener(this);
        mRlSetting.setOnClickListener(this);
        mLlTag1.setOnClickListener(this);
        mLlTag2.setOnClickListener(this);
        mLlTag3.setOnClickListener(this);
        mIvBottom2.setOnClickListener(this);
        mTvBottom.setOnClickListener(this);
        mRlVip.setOnClickListener(this);
        mIvIdol.setOnClickListener(this);
        mIvAchievement.setOnClickListener(this);

        // Posts a bus event with code BOTTOM_VISIBLENOANIMA to the subscribers registered on the
        // default bus.
        EventBus.getDefault().post(new BaseBusEvent(BusEventCode.BOTTOM_VISIBLENOANIMA));
    }

    @Override
    public void initData() {
        setStatusBarColor(mContext, R.color.black_10);
        // getUserInfo has to run first: initWidget, the tag-count requests and later clicks all
        // read the userInfoBean it sets.
        getUserInfo();
        initWidget();
        // Fills the info grid with four empty placeholders and the menu with eight items before
        // any network reply arrives.
        initUserInfoItem();
        initMenu();
        // Starts six GETs; their replies can arrive in any order, and each reply updates only its
        // own widgets.
        initRequest();
        EventBus.getDefault().post(new BaseBusEvent(BusEventCode.TO_USERCENTER_FAGMENT));
    }

    @Override
    public void setListener() {
        userCenterMenuAdapter.setOnItemClickListener(new UserCenterMenuAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(UserCenterMenuBean bean, int position) {
                // Menu positions 0 to 7 match the eight beans built by initMenu; each case opens
                // its screen only if no menu tap happened in the last second.
                switch (bean.position) {
                    case 0:
                        if (canClick) {
                            manageClick();
                            Intents.startActivity(mContext, AchievementRankActivity.class);
                            // Records the achievement button tap for analytics, the same call the
                            // achievement badge makes in onClick.
                            tdUtils.TD_ACHIEVEMENTBUTTON(null, 2);
                        }
                        break;
                    case 1:
                        if (canClick) {
                            manageClick();
                            Intents.startActivity(mContext, MessageActivity.class);
                        }
                        break;
                    case 2:
                        if (canClick) {
                            manageClick();
                            Intents.startActivity(mContext, PopcornActivity.class);
                        }
                        break;
                    case 3:
                        if (canClick) {
                            manageClick();
                            Intents.startActivity(mContext, SubscribeActivity.class);
                        }
                        break;
                    case 4:
                        if (canClick) {
                            manageClick();
                            Intents.startActivity(mContext, AccountActivity.class);
                        }
                        break;
                    case 5:
                        if (canClick) {
                            manageClick();
                            Intents.startActivity(mContext, H5Activity.class);
                        }
                        break;
                    case 6:
                        if (canClick) {
                            manageClick();
                            Intents.startActivity(mContext, FeedbackActivity.class);
                        }
                        break;
                    case 7:
                        if (canClick) {
                            manageClick();
                            Intents.startActivity(mContext, WorksManageActivity.class);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        // This listener only recolours the dots when the page changes.
        mVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // dots holds one view per cover page only when there are at least two pages, so
                // with zero or one page this loop does nothing; otherwise the selected page's dot
                // gets the highlighted drawable and the rest the plain one.
                for (int i = 0; i < dots.size(); i++) {
                    if (i == position) {
                        dots.get(i).setBackgroundResource(R.drawable.shape_dot_neutral_4);
                    } else {
                        dots.get(i).setBackgroundResource(R.drawable.shape_dot_neutral_1);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        userCenterInfoAdapter.setOnItemClickListener(new UserCenterInfoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(TabData bean, int position) {
                // Opens the card screen for this user at the clicked tab's tabIndex.
                Intents.cardActivity(mContext, userInfoBean.getId(), bean.tabIndex);
            }
        });
        coverPageAdapter.setOnItemClickListener(new CoverPageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {
                // A tap on any cover page opens the cover screen.
                Intents.startActivity(mContext, CoverActivity.class);
            }
        });
    }

    /**
     * With no thread mode given, EventBus calls this on the posting thread; each code re-runs just
     * one request, so CODE_LIKE_ADD, for example, refreshes only the first count.
     */
    @Subscribe
    public void onEvent(BaseBusEvent busEvent) {
        // Events without a code are ignored, and codes not listed pass through the switch with no
        // effect.
        if (busEvent != null && busEvent.getCode() != null) {
            switch (busEvent.getCode()) {
                case CODE_LIKE_ADD:
                    requestTagCount(1);
                    break;
                case CODE_FOLLOW_ADD:
                    requestTagCount(2);
                    break;
                case CODE_MESSAGE_COUNT_UPDATE:
                    requestMessageCount();
                    break;
                case CODE_COVER_UPDATE:
                    requestCover();
                    break;
            }
        }
    }

    @Override
    public void handleMsgFragment(Message msg) {
    }

    /**
     * Runs on the timer's background thread and only resets the flag; it touches no views.
     */
    class ClickTask extends TimerTask {
        @Override
        public void run() {
            canClick = true;
        }
    }

    /**
     * One Timer serves both ClickTask and TagClickTask, so their runs are queued on its single
     * thread.
     */
    Timer timer = new Timer();

    // Blocks menu clicks for one second to avoid opening a page twice
    private void manageClick() {
        canClick = false;
        // The callers check canClick before calling here, so only one ClickTask is pending per
        // accepted menu tap.
        timer.schedule(new ClickTask(), 1000);
    }

    /**
     * Restores full opacity one second after tagClick dimmed the view. The Timer thread posts this
     * call to the UI thread.
     */
    class TagClickTask extends TimerTask {
        private View view;

        public TagClickTask(View view) {
            this.view = view;
        }

        @Override
        public void run() {
            view.post(new Runnable() {
                @Override
                public void run() {
                    view.setAlpha(1.0f);
                }
            });
        }
    }

    /**
     * Dims the tapped view to half opacity as feedback, and TagClickTask restores it after one
     * second; the tap's action itself runs at once.
     */
    private void tagClick(View view) {
        view.setAlpha(0.5f);
        timer.schedule(new TagClickTask(view), 1000);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_user_center_bind:
                Intents.bindPhone(mContext);
                break;
            case R.id.iv_user_center_avatar:
                Intents.startActivity(mContext, ModifiedDataActivity.class);
                break;
            case R.id.rl_user_center_setting:
                Intents.startActivity(mContext, SettingActivity.class);
                break;
            case R.id.iv_user_center_bottom_2:
            case R.id.tv_user_center_bottom:
                initBottomAnim();
                break;
            case R.id.ll_user_center_tag_1:
                // Tag taps open the profile screen at tab 0, 1 or 2; the type string is "2" for
                // userType 2 and "1" for every other type.
                if (userInfoBean.userType == 2) {
                    Intents.profileActivity(mContext, userInfoBean.getId(), userInfoBean.funcCodeList, userInfoBean.getAvatar(), userInfoBean.getNickname(), "2", 0);
                } else {
                    Intents.profileActivity(mContext, userInfoBean.getId(), userInfoBean.funcCodeList, userInfoBean.getAvatar(), userInfoBean.getNickname(), "1", 0);
                }
                break;
            case R.id.ll_user_center_tag_2:
                if (userInfoBean.userType == 2) {
                    Intents.profileActivity(mContext, userInfoBean.getId(), userInfoBean.funcCodeList, userInfoBean.getAvatar(), userInfoBean.getNickname(), "2", 1);
                } else {
                    Intents.profileActivity(mContext, userInfoBean.getId(), userInfoBean.funcCodeList, userInfoBean.getAvatar(), userInfoBean.getNickname(), "1", 1);
                }
                break;
            case R.id.ll_user_center_tag_3:
                // The third tag acts only for userType 2, the only type for which initWidget makes
                // it visible.
                if (userInfoBean.userType == 2) {
                    Intents.profileActivity(mContext, userInfoBean.getId(), userInfoBean.funcCodeList, userInfoBean.getAvatar(), userInfoBean.getNickname(), "2", 2);
                }
                break;
            case R.id.rl_user_center_weibo:
                // With the app installed, the helper opens the profile by weiboId; otherwise a
                // browser intent opens a web page built from the same id.
                if (CommonUtils.isWeiboInstalled(mContext)) {
                    WeiboIntents.openUserInfoByUid(mContext, userInfoBean.weiboId);
                } else {
                    Uri uri = Uri.parse("http://weibo.cn/qr/userinfo?uid=" + userInfoBean.weiboId);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
                break;
            case R.id.rl_user_center_douyin:
                // Copies the douyin id to the clipboard and shows it in a short toast.
                ClipboardManager clipboardManager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboardManager.setText(userInfoBean.douyin);
                Toast.makeText(mContext, "已复制抖音号：" + userInfoBean.douyin + " 快去粘贴吧", Toast.LENGTH_SHORT).show();
                break;
            case R.id.iv_user_center_idol:
                // Dims the badge and opens the rank page through Intents.webActivity.
                tagClick(mIvIdol);
                Intents.webActivity(mContext, "", "http://www.appserver.example/rank/index.html");
                break;
            case R.id.iv_user_center_achievement:
                tagClick(mIvAchievement);
                Intents.startActivity(mContext, AchievementRankActivity.class);
                tdUtils.TD_ACHIEVEMENTBUTTON(null, 2);
                break;
            case R.id.itv_user_center_menu_top:
            case R.id.rl_user_center_menu_top:
                // Opening shows vMenuTop with an up chevron; closing sets it to GONE, so it takes
                // no space, and shows a down chevron.
                if (isClose) {
                    mItvMenuTop.setText(R.string.sj_icon_chev_up);
                    vMenuTop.setVisibility(View.VISIBLE);
                    isClose = false;
                } else {
                    mItvMenuTop.setText(R.string.sj_icon_chev_down);
                    vMenuTop.setVisibility(View.GONE);
                    isClose = true;
                }
                break;
            case R.id.rl_user_center_vip:
                tagClick(mRlVip);
                Intents.startActivity(mContext, CertificationActivity.class);
                break;
            default:
                break;
        }
    }

    private void getUserInfo() {
        Gson gson = new Gson();
        // Gson.fromJson returns null for null input, and then initWidget skips all its work.
        userInfoBean = gson.fromJson(UserState.getUserCenterInfo(), UserLoginResModel.DataBean.UserInfoBean.class);
    }

    /**
     * Fills the header from userInfoBean and does nothing when it is null; it runs at start and
     * again on UpdatePortraitInfoEvent.
     */
    private void initWidget() {
        if (userInfoBean != null) {
            // userType 2 gets three tags and the role line; every other type gets two tags, with
            // the weibo, douyin and role rows hidden. The type-2 branch leaves mRlWeibo and
            // mRlDouyin at whatever visibility they already have.
            if (userInfoBean.userType == 2) {
                mRlVip.setVisibility(View.VISIBLE);
                mLlTag3.setVisibility(View.VISIBLE);

                mTvTag1.setText("作品");
                mTvTag2.setText("关注");
                mTvTag3.setText("粉丝");

                // Joins role labels after a fixed prefix with " / " between them: funcCodeList
                // [10, 45] gives prefix + label(10) + " / " + label(45), and an unknown code adds
                // an empty label.
                StringBuilder sb = new StringBuilder();
                sb.append("闪剧");
                for (int i = 0; i < userInfoBean.funcCodeList.size(); i++) {
                    if (i == userInfoBean.funcCodeList.size() - 1) {
                        sb.append(getStaffName(userInfoBean.funcCodeList.get(i)));
                    } else {
                        sb.append(getStaffName(userInfoBean.funcCodeList.get(i))).append(" / ");
                    }
                }
                mTvVip.setText(sb.toString());
            } else {
                mLlTag3.setVisibility(View.GONE);
                mTvTag1.setText("喜欢");
                mTvTag2.setText("关注");

                mRlWeibo.setVisibility(View.GONE);
                mRlDouyin.setVisibility(View.GONE);
                mRlVip.setVisibility(View.GONE);
            }
            // The bind prompt stays hidden if any one login is linked: a non-empty phone number,
            // or the wechat, QQ or weibo flag.
            if ((userInfoBean.getPhone() != null && !TextUtils.isEmpty(userInfoBean.getPhone().getNumber())) || userInfoBean.isIsWechatBind() ||
                    userInfoBean.isIsQQBind() || userInfoBean.isIsWeiboBind()) {
                mLlBind.setVisibility(View.GONE);
            } else {
                mLlBind.setVisibility(View.VISIBLE);
            }

            // Avatar, nickname and id are set only when present (non-empty, or pid not 0);
            // otherwise the views keep their current image and text.
            if (!TextUtils.isEmpty(userInfoBean.getAvatar())) {
                GlideUtils.setNetCircleImage(mContext, userInfoBean.getAvatar(), mIvAvatar);
            }
            if (!TextUtils.isEmpty(userInfoBean.getNickname())) {
                mTvNickname.setText(userInfoBean.getNickname());
            }
            if (userInfoBean.getPid() != 0) {
                mTvId.setText("闪剧号:" + userInfoBean.getPid());
            }
            // An empty bio falls back to a fixed placeholder line.
            if (!TextUtils.isEmpty(userInfoBean.getBio())) {
                mTvSlogan.setText(userInfoBean.getBio());
            } else {
                mTvSlogan.setText("这个人很懒，什么都没有留下");
            }
            // The day count comes from getTime applied to the account's createdAt milliseconds.
            mTvBottom.setText("你已经在闪剧的世界里待了 " + getTime(userInfoBean.createdAt) + " 天\n超棒的 ( *¯ ³¯*)♡ㄘゅ");
        }
    }

    /**
     * Four blank tabs fill the info grid until requestUserInfo delivers the real tabs.
     */
    private void initUserInfoItem() {
        ArrayList<TabData> list = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            TabData tabData = new TabData();
            list.add(tabData);
        }
        userCenterInfoAdapter.addContent(list);
    }

    // Whole days since the given time, at least 1
    private String getTime(long time) {
        // Integer division by 1000, 60, 60 and 24 turns elapsed milliseconds into whole days,
        // truncated: created 36 hours ago gives 129600000 ms, which is 1.5 days and becomes 1.
        long l = (long) (System.currentTimeMillis() - time) / 1000 / 60 / 60 / 24;
        // A zero result (under a day) or a negative one (createdAt in the future) is raised to 1.
        if (l < 1) {
            l = 1;
        }
        return "" + l;
    }

    /**
     * Maps role codes 10, 30, 40 and 45 to their labels; any other code yields an empty string.
     */
    private String getStaffName(int i) {
        String str = "";
        switch (i) {
            case 10:
                str = "制作人";
                break;
            case 30:
                str = "演员";
                break;
            case 40:
                str = "编剧";
                break;
            case 45:
                str = "导演";
                break;
        }
        return str;
    }

    /**
     * Builds eight beans whose position, 0 to 7, selects the screen in the menu click switch in
     * setListener.
     */
    private void initMenu() {
        ArrayList<UserCenterMenuBean> list = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            UserCenterMenuBean menuBean = new UserCenterMenuBean();
            menuBean.position = i;
            list.add(menuBean);
        }
        userCenterMenuAdapter.addContent(list);
    }

    private void initRequest() {
        requestCover();
        requestUserInfo();
        requestTagCount(1);
        requestTagCount(2);
        requestTagCount(3);
        requestMessageCount();
    }

    /**
     * Window positions (x, y) of the bottom text and the avatar, filled just before each
     * animation.
     */
    int[] anim1 = new int[2];
    int[] anim2 = new int[2];

    /**
     * Plays the sound, disables mIvBottom2 until the animation ends so the icon cannot restart it
     * mid-flight, measures both positions, then starts the animation.
     */
    private void initBottomAnim() {
        soundUtils.loveSound();
        mIvBottom2.setEnabled(false);

        mTvBottom.getLocationInWindow(anim1);
        mIvAvatar.getLocationInWindow(anim2);
        startBottomAnim(mIvBottom2);
    }

    private void startBottomAnim(ImageView imageView) {

        // Runs CommonUtils.jumpAnim on mIvBottom1 at the same time the set below plays on the
        // passed view.
        CommonUtils.jumpAnim(mContext, mIvBottom1);

        // Moves by half the avatar-to-text offset plus fixed dp offsets: with the text at (300,
        // 1500) px and the avatar at (100, 300) px, x moves by -100 px plus 10 dp and y by -600 px
        // plus 117 dp.
        TranslateAnimation translateAnimation = new TranslateAnimation(0, (anim2[0] - anim1[0]) / 2 + CommonUtils.dip2px(mContext, 10), 0, (anim2[1] - anim1[1]) / 2 + CommonUtils.dip2px(mContext, 117));
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        // Grows to three times its size around its own centre.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1, 3, 1, 3, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        // false keeps each child's own interpolator; all three run together with the 600 ms
        // duration set below.
        AnimationSet animationSet = new AnimationSet(false);
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(scaleAnimation);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Re-enables the icon, then opens this package's page in a market app; if nothing
                // handles market: URIs, the ActivityNotFoundException is caught and a toast is
                // shown.
                mIvBottom2.setEnabled(true);
                try {
                    Uri uri = Uri.parse("market://details?id=" + mContext.getPackageName());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(mContext, "不能打开app市场！", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        animationSet.setDuration(600);
        imageView.startAnimation(animationSet);
    }

    /**
     * One dot view per cover page, rebuilt by updateDot; index i matches pager page i.
     */
    private ArrayList<View> dots = new ArrayList<>();

    /**
     * Reads the stored login JSON for the token and user id; without a stored login or token, no
     * request is sent.
     */
    private void requestCover() {
        Gson gson = new Gson();
        UserLoginResModel.DataBean databean = gson.fromJson(UserState.getUserInfo(), UserLoginResModel.DataBean.class);
        if (databean == null || databean.getToken() == null) {
            return;
        }
        // Each request here uses its own cacheKey with CacheMode.DEFAULT, so cached replies of
        // different endpoints are kept apart.
        GetRequest<String> request = OkGo.<String>get("https://api.appserver.example/zoe/bgimg").tag(this)
                .cacheKey("cachePostKey_bgimg")
                .cacheMode(CacheMode.DEFAULT)
                .headers("client", "android")
                .headers("authorization", "Bearer " + databean.getToken())
                .params("userId", databean.getUserInfo().getId());
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String s = response.body().toString();
                LogUtils.d(s);
                CoverListBean bean = CoverListBean.getBean(s);
                // The adapter is cleared before the reply is checked, so a reply without a cover
                // list leaves the pager empty and the existing dots in place.
                coverPageAdapter.clear();
                if (bean != null && bean.data != null && bean.data.bgImgList != null) {
                    coverPageAdapter.addContent(bean.data.bgImgList);
                    // Rebuilds the dots to match the new page count and resets the pager to page
                    // 0.
                    updateDot(bean.data.bgImgList.size());
                }
            }
        });
    }

    private void requestUserInfo() {
        Gson gson = new Gson();
        UserLoginResModel.DataBean databean = gson.fromJson(UserState.getUserInfo(), UserLoginResModel.DataBean.class);
        if (databean == null || databean.getToken() == null) {
            return;
        }
        GetRequest<String> request = OkGo.<String>get("https://api.appserver.example/user/home").tag(this)
                .cacheKey("cachePostKey_home")
                .cacheMode(CacheMode.DEFAULT)
                .headers("client", "android")
                .headers("authorization", "Bearer " + databean.getToken())
                .params("userId", databean.getUserInfo().getId());
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String s = response.body().toString();
                LogUtils.d(s);
                UserDataBean userDataBean = UserDataBean.getBean(s);
                // updateWidget does nothing when data is null.
                updateWidget(userDataBean.data);
            }
        });
    }

    /**
     * Applies the home data: the achievement count to the menu, the tabs to the info grid, the
     * rank badge, the achievement badge and the expand row.
     */
    private void updateWidget(UserData userData) {
        if (userData != null) {
            userCenterMenuAdapter.setAchievementCount(userData.achievementCount);
            userCenterInfoAdapter.addContent(userData.tabs);
            // Rank 0 hides the idol badge; any other rank is drawn into a bitmap as text.
            if (userData.rank == 0) {
                mIvIdol.setVisibility(View.GONE);
            } else {
                mIvIdol.setVisibility(View.VISIBLE);
                mIvIdol.setImageBitmap(Selrelor_toast.imageOfTag_idol(mContext, "" + userData.rank));
            }
            // The ranges overlap, so the first matching branch wins: a count of 5 is bronze, 20 is
            // silver (it fails 1 to 6 and passes 5 to 21), 40 is gold and 200 is king; 0 or less
            // falls to the no-level tag.
            if (userData.achievementCount > 0 && userData.achievementCount < 7) {
                mIvAchievement.setImageBitmap(Selrelor_toast.imageOfAchieve_level_tag_bronze(mContext, userData.achievementGrade));
            } else if (userData.achievementCount > 4 && userData.achievementCount < 22) {
                mIvAchievement.setImageBitmap(Selrelor_toast.imageOfAchieve_level_tag_silver(mContext, userData.achievementGrade));
            } else if (userData.achievementCount > 16 && userData.achievementCount < 46) {
                mIvAchievement.setImageBitmap(Selrelor_toast.imageOfAchieve_level_tag_gold(mContext, userData.achievementGrade));
            } else if (userData.achievementCount > 37 && userData.achievementCount < 79) {
                mIvAchievement.setImageBitmap(Selrelor_toast.imageOfAchieve_level_tag_platnum(mContext, userData.achievementGrade));
            } else if (userData.achievementCount > 67 && userData.achievementCount < 121) {
                mIvAchievement.setImageBitmap(Selrelor_toast.imageOfAchieve_level_tag_diamond(mContext, userData.achievementGrade));
            } else if (userData.achievementCount > 106 && userData.achievementCount < 191) {
                mIvAchievement.setImageBitmap(Selrelor_toast.imageOfAchieve_level_tag_starlight(mContext, userData.achievementGrade));
            } else if (userData.achievementCount > 172) {
                mIvAchievement.setImageBitmap(Selrelor_toast.imageOfAchieve_level_tag_king(mContext, userData.achievementGrade));
            } else {
                mIvAchievement.setImageBitmap(Selrelor_toast.imageOfAchieve_level_tag_no(mContext, "无等级"));
            }
            // More than four tabs means a second row in the four-column grid, so the expand row is
            // shown.
            if (userData.tabs.size() > 4) {
                mRlMenuTop.setVisibility(View.VISIBLE);
            } else {
                mRlMenuTop.setVisibility(View.GONE);
            }
        }
    }


    /**
     * A single page, or none, gets no dots; setCurrentItem(0) keeps the pager in step with the
     * first dot highlighted here.
     */
    private void updateDot(int size) {
        mLlDotContainer.removeAllViews();
        dots.clear();
        if (size > 1) {
            for (int i = 0; i < size; i++) {
                View view = new View(mContext);
                // Each dot is a 5 dp square with a 5 dp gap on its right.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(CommonUtils.dip2px(mContext, 5), CommonUtils.dip2px(mContext, 5));
                params.setMargins(0, 0, CommonUtils.dip2px(mContext, 5), 0);
                view.setLayoutParams(params);
                if (i == 0) {
                    view.setBackgroundResource(R.drawable.shape_dot_neutral_4);
                } else {
                    view.setBackgroundResource(R.drawable.shape_dot_neutral_1);
                }
                mLlDotContainer.addView(view);
                dots.add(view);
            }
        }
        mVp.setCurrentItem(0);
    }

    /**
     * Position 1 to 3 picks both the endpoint and the count view: 1 is the game count for userType
     * 2 and the like count otherwise, 2 is the follow count, and 3 is the fans count for userType
     * 2.
     */
    private void requestTagCount(int position) {
        if (userInfoBean == null) {
            return;
        }
        String url = "";
        switch (position) {
            case 1:
                if (userInfoBean.userType == 2) {
                    url = "https://api.appserver.example/zoe/game/count";
                } else {
                    url = "https://api.appserver.example/zoe/like/count";
                }
                break;
            case 2:
                if (userInfoBean.userType == 2) {
                    url = "https://api.appserver.example/zoe/follow/count";
                } else {
                    url = "https://api.appserver.example/zoe/follow/count";
                }
                break;
            case 3:
                if (userInfoBean.userType == 2) {
                    url = "https://api.appserver.example/zoe/fans/count";
                }
                break;
        }

        Gson gson = new Gson();
        UserLoginResModel.DataBean databean = gson.fromJson(UserState.getUserInfo(), UserLoginResModel.DataBean.class);
        // Without a stored login or token, the count is not requested and the view keeps its text.
        if (databean != null && databean.getToken() != null) {
            // The cache key includes the URL, so each count endpoint has its own cache entry.
            GetRequest<String> request = OkGo.<String>get(url).tag(this)
                    .cacheKey("cachePostKey_" + url)
                    .cacheMode(CacheMode.DEFAULT)
                    .headers("client", "android")
                    .headers("authorization", "Bearer " + databean.getToken())
                    .params("userId", databean.getUserInfo().getId());

            request.execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    String s = response.body().toString();
                    LogUtils.d(s);
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        // Only code 0 updates the view; a missing or non-integer field throws
                        // JSONException, which is caught, so the old number stays.
                        if (jsonObject.getInt("code") == 0) {
                            switch (position) {
                                case 1:
                                    mTvTagCount1.setText(jsonObject.getInt("data") + "");
                                    break;
                                case 2:
                                    mTvTagCount2.setText(jsonObject.getInt("data") + "");
                                    break;
                                case 3:
                                    mTvTagCount3.setText(jsonObject.getInt("data") + "");
                                    break;
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Fetches the total across all message types; only the token identifies the user, and no user
     * id is sent.
     */
    private void requestMessageCount() {
        Gson gson = new Gson();
        UserLoginResModel.DataBean databean = gson.fromJson(UserState.getUserInfo(), UserLoginResModel.DataBean.class);
        if (databean != null && databean.getToken() != null) {
            GetRequest<String> request = OkGo.<String>get("https://api.appserver.example/msg/count").tag(this)
                    .cacheKey("cachePostKey_msgcount")
                    .cacheMode(CacheMode.DEFAULT)
                    .headers("client", "android")
                    .headers("authorization", "Bearer " + databean.getToken())
                    .params("type", "all");

            request.execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    String s = response.body().toString();
                    LogUtils.d(s);
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        if (jsonObject.getInt("code") == 0) {
                            // The menu badge shows the server count plus the locally stored
                            // RECOMMEND_COUNT, while the bus event carries only the server count:
                            // data 3 and a stored 2 give a badge of 5 and an event carrying 3.
                            userCenterMenuAdapter.setMsgCount(jsonObject.getInt("data") + SPUtils.getInt(mContext, SPUtils.RECOMMEND_COUNT));
                            // This code is CODE_MESSAGE_COUNT_SYNCHRONOUS, not the
                            // CODE_MESSAGE_COUNT_UPDATE handled in onEvent, so posting it does not
                            // start another request here.
                            BaseBusEvent busEvent = new BaseBusEvent(BusEventCode.CODE_MESSAGE_COUNT_SYNCHRONOUS);
                            busEvent.setData(jsonObject.getInt("data"));
                            EventBus.getDefault().post(busEvent);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Reloads the stored profile and redraws the header; runOnUiThread is needed because the event
     * may be posted from a background thread and initWidget touches views.
     */
    @Subscribe
    public void onUpdatePortraitInfoEvent(UpdatePortraitInfoEvent updatePortraitInfoEvent) {
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getUserInfo();
                initWidget();
            }
        });
    }

    /**
     * Unregisters from the bus and releases the sound and analytics helpers; setting them to null
     * makes a second pass skip the release.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (soundUtils != null) {
            soundUtils.clearSound();
            soundUtils = null;
        }
        if (tdUtils != null) {
            tdUtils.toDestory();
            tdUtils = null;
        }
    }

    /**
     * Window.setStatusBarColor exists from API 21, so older devices keep their default colour;
     * statusColor is a colour resource id, not a colour value.
     */
    public static void setStatusBarColor(Activity activity, int statusColor) {
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = activity.getWindow();
            window.setStatusBarColor(activity.getResources().getColor(statusColor));
        }
    }

    /**
     * Starts the analytics page timer under the same page name that onPause ends, so the two calls
     * must stay paired.
     */
    @Override
    public void onResume() {
        super.onResume();
        //TalkingData
        TCAgent.onPageStart(mContext, "我的");
    }

    @Override
    public void onPause() {
        super.onPause();
        //TalkingData
        TCAgent.onPageEnd(mContext, "我的");
    }
}
