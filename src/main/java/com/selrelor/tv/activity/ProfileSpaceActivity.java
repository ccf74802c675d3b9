/*
 * Shows a user's profile space: a collapsing header with avatar, cover images, bio, social buttons
 * and follow buttons, above a ViewPager whose pages depend on userType, funcCode and whether the
 * viewer owns the profile. Intent extras are read in initData (or onNewIntent). The profile and
 * the count requests go out through getData with codes 11003 to 11008, and handleMsg turns their
 * bodies into profileSpaceCommenBean and the tab labels. Popcorn balance, popcorn picks and the
 * viewer's fan rank use OkGo callbacks that update popcorntotal, rank and the pick button.
 * EventBus carries tab, follow, cover and refresh events between this screen and its fragments.
 * initView must run before initData, because initData writes at once to the views that initView
 * looks up.
 */
package com.selrelor.tv.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dyhdyh.support.countdowntimer.CountDownTimerSupport;
import com.dyhdyh.support.countdowntimer.OnCountDownTimerListener;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;
import com.selrelor.tv.Fragment.ProfileSpaceFanActorFragment;
import com.selrelor.tv.Fragment.ProfileSpaceFanFragment;
import com.selrelor.tv.Fragment.ProfileSpaceFocusFragment;
import com.selrelor.tv.Fragment.ProfileSpaceLikeFragment;
import com.selrelor.tv.Fragment.ProfileSpaceWorkFragment;
import com.selrelor.tv.R;
import com.selrelor.tv.adapter.ProfileHeadTabAdapter;
import com.selrelor.tv.adapter.ViewPagerHolder;
import com.selrelor.tv.base.BaseActivity;
import com.selrelor.tv.base.BaseBusEvent;
import com.selrelor.tv.base.BaseFiveFragment;
import com.selrelor.tv.bean.FocuseEventBean;
import com.selrelor.tv.bean.netmodel.ProfileSpaceCommenBean;
import com.selrelor.tv.bean.netmodel.UserLoginResModel;
import com.selrelor.tv.business.setting.CertificationActivity;
import com.selrelor.tv.business.setting.CoverActivity;
import com.selrelor.tv.business.userCenter.FragmentCommonAdapter;
import com.selrelor.tv.business.userCenter.PopcornActivity;
import com.selrelor.tv.business.userCenter.H5Activity;
import com.selrelor.tv.commen.BusEventCode;
import com.selrelor.tv.commen.UserState;
import com.selrelor.tv.popup.LoadingDialog;
import com.selrelor.tv.popup.MToast;
import com.selrelor.tv.popup.PopCronPop;
import com.selrelor.tv.utils.CommonUtils;
import com.selrelor.tv.utils.DES;
import com.selrelor.tv.utils.Intents;
import com.selrelor.tv.utils.NetworkUtil;
import com.selrelor.tv.utils.SoundUtils2;
import com.selrelor.tv.utils.TDUtils;
import com.selrelor.tv.utils.Util;
import com.selrelor.tv.utils.VideoPlayStringUtils;
import com.selrelor.tv.utils.WeiboIntents;
import com.selrelor.tv.utils.glide.GlideUtils;
import com.selrelor.tv.view.BossZoomHelper;
import com.selrelor.tv.view.ImageTextView;
import com.selrelor.tv.view.MyCoordinatorLayout;
import com.selrelor.tv.view.Selrelor_toast;
import com.selrelor.tv.view.SpecialTextView;
import com.selrelor.tv.view.iface.AppBarLayoutObserved;
import com.tencent.stat.StatService;
import com.tendcloud.tenddata.TCAgent;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

import static com.selrelor.tv.commen.BusEventCode.CODE_FOCUSE;
import static com.selrelor.tv.commen.BusEventCode.CODE_FOCUSE2;
import static com.selrelor.tv.commen.BusEventCode.CODE_FOLLOW_ADD;
import static com.selrelor.tv.commen.BusEventCode.CODE_HOMEREFRESH_RESULT;
import static com.selrelor.tv.commen.BusEventCode.CODE_PAUSE_HOME_VIDEO;
import static com.selrelor.tv.commen.BusEventCode.CODE_POPCORN_ACHIEVE;
import static com.selrelor.tv.commen.BusEventCode.CODE_PROFILE_FOCUS;
import static com.selrelor.tv.commen.BusEventCode.CODE_PROFILE_LIKE;
import static com.selrelor.tv.commen.BusEventCode.CODE_PROFILE_REFRESH;

/**
 * Implements AppBarLayoutObserved so the custom coordinator layout, which gets this activity as
 * its observer in initView, can read mStatus through getAppBarLayoutStatus.
 */
public class ProfileSpaceActivity extends BaseActivity implements AppBarLayoutObserved {
    ImageView profileSpaceIv;
    RelativeLayout rl_focus;
    TextView text_focus;
    RelativeLayout rl_profile_weibo;
    RelativeLayout rl_profile_douying;
    private ImageView profile_head;
    ImageView profile_head2;
    LinearLayout li_renzhenview1;
    LinearLayout type_left;
    LinearLayout type_right;
    LinearLayout type_middle;
    TextView text_left;
    TextView text_right;
    TextView text_middle;
    View v_type_left;
    View v_type_right;
    View v_type_middle;
    TextView profile_des;
    TextView profile_num;
    private Toolbar toolbar;
    private AppBarLayout appBarLayout;
    private LinearLayout tabLayout;
    private ViewPager viewPager;
    RelativeLayout li_header_profilespace;
    LinearLayout li_header_profilespace_loadding;
    RelativeLayout titleRl;
    private TextView toolBar_title;
    private TextView profile_name;
    RelativeLayout rl_renzhenview2;
    RelativeLayout rl_focus2;
    TextView text_focus2;
    RelativeLayout rl_back;
    ImageTextView imgtext_back;
    LinearLayout actorbootli;
    ImageView focus_des;
    ImageView rightimg;
    ImageView rightimg2;
    TextView focus_name;
    ImageView pic_focus_head;
    SpecialTextView ranknum;

    ImageView yanyuanbanimg;
    TextView renzhengtext;
    ImageView achievementimg;
    private MZBannerView banner;
    ImageView header_view_pager_img;
    //horizontal_listview
    private RecyclerView mRecyclerView;

    //自定义外层的coordinatorLayout
    MyCoordinatorLayout coordinatorLayout;
    NestedScrollView nestedScrollView;

    private SwipeRefreshLayout swiplayout;

    protected ImmersionBar mImmersionBar;
    private TDUtils tdUtils;
    SoundUtils2 soundUtils2;
    /**
     * Collapse state handed out by getAppBarLayoutStatus. The offset listener sets it to 1 while
     * the app bar sits at offset 0 (fully expanded) and to 0 once the bar has moved.
     */
    private int mStatus = 1;
    /**
     * Id of the profile owner, from intent extra "id". It is compared with currenUserId for
     * owner-only behaviour and sent, DES-encrypted, as userId in every getData request.
     */
    private String performerId;
    String dramId;
    /**
     * Codes from intent extra "code". When they contain 30, 31 or 32, the fans page becomes
     * ProfileSpaceFanActorFragment and the rank tag and fan-actor bar can appear.
     */
    private List<Integer> funcCode;
    private String imageUrl;
    private String name;
    /**
     * Profile type string from the intent. "1" builds the like/follow layout and any other value
     * builds the works/follow/fans layout, while several checks compare it with "2" directly.
     */
    private String userType;
    Activity mContext;
    ProfileHeadTabAdapter tabAdapter;
    ProfileSpaceCommenBean profileSpaceCommenBean;
    private List<ProfileSpaceCommenBean.DataEntity.TabsEntity> tabsEntitiesList;
    int width;
    int height;
    BossZoomHelper BossZoomHelper;
    /**
     * Tab index to select once the pager is built, read from intent extra "page" with a default of
     * 0 and applied 100 ms later in toInitView.
     */
    private int page;
    CountDownTimerSupport videotimer;
    /**
     * Source value from intent extra "comefrom" (default 0), only forwarded to the follow
     * analytics call in toFocusOption.
     */
    int comefrom;
    /**
     * picknum counts taps inside one combo window and is drawn as "+n" on rightimg2. popcorntotal
     * is the viewer's popcorn balance shown on rightimg; it is set from server responses and
     * lowered locally by one per tap.
     */
    int picknum = 0, popcorntotal;
    /**
     * Time of the last counted popcorn tap in milliseconds. Starting at 0 makes the first tap
     * always begin a new combo.
     */
    private long pickClickTime = 0;
    /**
     * Combo window in milliseconds: a tap within 1550 ms of the previous one adds to picknum, and
     * a later tap restarts it at 1.
     */
    int PicLongTime = 1550;
    PopCronPop BlockPop2;
    /**
     * Popcorn count queued for toPickActor. toPlayPicAnimation raises it to 1, sends it and sets
     * it back to 0, and a successful pick response also zeroes it.
     */
    int toPickNum = 0;//要传的爆米花数量
    /**
     * Viewer's fan rank for this profile as shown by toSetRank: 0 shows "--" and values above 99
     * show "99+". It starts at 15 until a rank response or a CODE_PROFILE_ACT_ViSBLE event
     * replaces it.
     */
    int rank = 15;//名次
    /**
     * Logged-in user's id, parsed from UserState in initWidget. When it equals performerId, the
     * viewer is looking at their own profile.
     */
    String currenUserId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profilespace);
        // Registers for BaseBusEvent before any request goes out so onEvent can receive events the
        // fragments post. The isRegistered check avoids EventBus's error on registering the same
        // subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mContext = this;
        // Screen size in pixels: width sizes the tab adapter and the square zoom image, and both
        // values are passed to BossZoomHelper.
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        width = wm.getDefaultDisplay().getWidth();
        height = wm.getDefaultDisplay().getHeight();
        tdUtils = new TDUtils(this);
        soundUtils2 = new SoundUtils2(this);
        // Order matters: initView finds the views, initData reads the intent and fills those
        // views, and setListener then wires the click targets.
        initView();//初始化View
        initData();//初始化Data
        setListener();//初始化事件监听
    }

    @Override
    public int getAppBarLayoutStatus() {
        return mStatus;
    }

    /**
     * Looks up every view and sets up the horizontal tab list, cover banner and back button. It
     * attaches the app bar offset, refresh and tab-item listeners, starts the popcorn balance
     * request and hands the scroll pieces to the custom coordinator.
     */
    @Override
    public void initView() {
        mImmersionBar.with(mContext)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true).init();
        swiplayout = (SwipeRefreshLayout) findViewById(R.id.swiplayout);
        // Pull-to-refresh starts disabled. The offset listener disables it again whenever the bar
        // moves up, and the refresh callback turns it off 600 ms after each refresh.
        swiplayout.setEnabled(false);
        li_header_profilespace = (RelativeLayout) findViewById(R.id.li_header_profilespace);
        li_header_profilespace_loadding = (LinearLayout) findViewById(R.id.li_header_profilespace_loadding);
        profileSpaceIv = (ImageView) findViewById(R.id.profileSpaceIv);
        text_focus = (TextView) findViewById(R.id.text_focus);
        text_focus2 = (TextView) findViewById(R.id.text_focus2);
        li_renzhenview1 = (LinearLayout) findViewById(R.id.li_renzhenview1);
        rl_renzhenview2 = (RelativeLayout) findViewById(R.id.rl_renzhenview2);
        profile_num = (TextView) findViewById(R.id.profile_num);
        renzhengtext = (TextView) findViewById(R.id.renzhengtext);
        profile_des = (TextView) findViewById(R.id.profile_des);
        rl_profile_weibo = (RelativeLayout) findViewById(R.id.rl_profile_weibo);
        rl_profile_douying = (RelativeLayout) findViewById(R.id.rl_profile_douying);
        rl_focus = (RelativeLayout) findViewById(R.id.rl_focus);
        rl_focus2 = (RelativeLayout) findViewById(R.id.rl_focus2);
        titleRl = (RelativeLayout) findViewById(R.id.titleRl);
        profile_head = (ImageView) findViewById(R.id.profile_head);
        profile_head2 = (ImageView) findViewById(R.id.profile_head2);
        type_left = (LinearLayout) findViewById(R.id.type_left);
        type_middle = (LinearLayout) findViewById(R.id.type_middle);
        type_right = (LinearLayout) findViewById(R.id.type_right);
        text_left = (TextView) findViewById(R.id.text_left);
        text_middle = (TextView) findViewById(R.id.text_middle);
        text_right = (TextView) findViewById(R.id.text_right);
        v_type_left = findViewById(R.id.v_type_left);
        v_type_middle = findViewById(R.id.v_type_middle);
        v_type_right = findViewById(R.id.v_type_right);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        appBarLayout = (AppBarLayout) findViewById(R.id.appBar_layout);
        tabLayout = (LinearLayout) findViewById(R.id.middleli);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        toolBar_title = (TextView) findViewById(R.id.toolbar_title);
        profile_name = (TextView) findViewById(R.id.profile_name);
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        imgtext_back = (ImageTextView) findViewById(R.id.imgtext_back);
        actorbootli = (LinearLayout) findViewById(R.id.actorbootli);
        focus_des = (ImageView) findViewById(R.id.focus_des);
        rightimg = (ImageView) findViewById(R.id.rightimg);
        rightimg2 = (ImageView) findViewById(R.id.rightimg2);
        focus_name = (TextView) findViewById(R.id.focus_name);
        pic_focus_head = (ImageView) findViewById(R.id.pic_focus_head);
        ranknum = (SpecialTextView) findViewById(R.id.num);
        yanyuanbanimg = (ImageView) findViewById(R.id.yanyuanbanimg);
        achievementimg = (ImageView) findViewById(R.id.achievementimg);
        mRecyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);
        coordinatorLayout = (MyCoordinatorLayout) findViewById(R.id.coordinatorLayout);
        nestedScrollView = (NestedScrollView) findViewById(R.id.nestedScrollView);
        banner = (MZBannerView) findViewById(R.id.header_view_pager);
        header_view_pager_img = (ImageView) findViewById(R.id.header_view_pager_img);
        // tabsEntitiesList is still null here; the real tabs arrive in handleMsg case 11003
        // through replaceData.
        tabAdapter = new ProfileHeadTabAdapter(this, R.layout.view_profile_info, tabsEntitiesList, width);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(tabAdapter);
        // Makes the zoom target profile_head2 square by setting its height to the screen width.
        ViewGroup.LayoutParams params = profile_head2.getLayoutParams();
        params.height = width;
        profile_head2.setLayoutParams(params);
        banner.setBannerPageClickListener(new MZBannerView.BannerPageClickListener() {
            @Override
            public void onPageClick(View view, int i) {
                try {
                    // Only the profile owner can go on to cover editing, and for anyone else the
                    // tap does nothing. The catch also absorbs the exception thrown if performerId
                    // is still null.
                    if (performerId.equals(currenUserId)) {
                        checkPermissionForCover();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        banner.setIndicatorVisible(true);
        banner.setIndicatorRes(R.mipmap.banner_indicator_off, R.mipmap.banner_indicator_on);
        // The fan-actor bottom bar stays hidden until toShowProfileFanActorData finds that the
        // viewer is not the owner.
        actorbootli.setVisibility(View.INVISIBLE);
        rl_back.setOnClickListener(this);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when fully expanded and negative while collapsing; the
                // custom coordinator gets every value.
                coordinatorLayout.setverticalOffset(verticalOffset);
                if (verticalOffset < 0) {
                    swiplayout.setEnabled(false);
                }
                int h = verticalOffset + 217;
                if (verticalOffset == 0) {
                    mStatus = 1;
                } else if (h == 217) {
                    mStatus = 2;
                } else {
                    mStatus = 0;
                }
                // A freshly made Rect has top 0, so statusHeight is 0 and leaves both thresholds
                // below unchanged.
                Rect rect = new Rect();
                int statusHeight = rect.top;
                // endOffset is the point where profileSpaceIv hides. Example: an app bar of 1400
                // px, toolbar 150 and tab strip 120 give 1400 - 150 - 120 - 0 - 500 = 630.
                int endOffset = appBarLayout.getHeight() - toolbar.getHeight() - tabLayout.getHeight() - statusHeight - 500;
                int startOffset = 0;
                int offset = Math.abs(verticalOffset);
                Log.e("appBarLayout", "offset=" + offset + ";endOffset=" + endOffset);
                // From just above 0 to below endOffset, the toolbar title and toolbar follow
                // button are hidden and profileSpaceIv is shown for userType "2". At endOffset and
                // beyond, profileSpaceIv is hidden.
                if (offset <= startOffset) {
                    toolbar.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
                    li_header_profilespace.setAlpha(1);
                } else if (offset > startOffset && offset < endOffset) {
                    toolbar.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
                    toolBar_title.setVisibility(View.GONE);
                    rl_focus2.setVisibility(View.GONE);
                    profileSpaceVisbleOrInVisble(1);
                    li_header_profilespace.setAlpha(1);
                } else if ((offset) >= endOffset) {
                    profileSpaceVisbleOrInVisble(2);
                    toolbar.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
                }
                // appBarLayoutend is the full scroll range; with the numbers above it is 1130, so
                // from offset 1110 the header becomes fully transparent and the toolbar title
                // appears.
                int appBarLayoutend = appBarLayout.getHeight() - toolbar.getHeight() - tabLayout.getHeight() - statusHeight;
                if (offset >= (appBarLayoutend - 20)) {
                    li_header_profilespace.setAlpha(0);
                    toolBar_title.setVisibility(View.VISIBLE);
                    // The toolbar follow button appears only on someone else's userType "2"
                    // profile whose main follow button is visible and still reads "关注", the text
                    // showGuanzhuOrNotUi sets for the not-followed state.
                    if (performerId.equals(currenUserId) || text_focus.getVisibility() != View.VISIBLE || !text_focus.getText().equals("关注") ||
                            !userType.equals("2")) {
                        rl_focus2.setVisibility(View.GONE);
                    } else {
                        rl_focus2.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Short of the full range, the header fades in steps by offset: 500 to 700
                    // gives 0.8, 702 to 800 gives 0.5, 802 to 1300 gives 0.3, and under 500 it
                    // stays at 1. Any offset matching none of these hides the header and shows the
                    // title, as at the end.
                    if (offset >= 500) {
                        if (offset >= 500 && offset <= 700) {
                            li_header_profilespace.setAlpha(0.8f);
                        } else if (offset > 701 && offset <= 800) {
                            li_header_profilespace.setAlpha(0.5f);
                        } else if (offset > 801 && offset <= 1000) {
                            li_header_profilespace.setAlpha(0.3f);
                        } else if (offset > 1001 && offset <= 1300) {
                            li_header_profilespace.setAlpha(0.3f);
                        } else {
                            li_header_profilespace.setAlpha(0);
                            toolBar_title.setVisibility(View.VISIBLE);
                            if (performerId.equals(currenUserId) || text_focus.getVisibility() != View.VISIBLE || !text_focus.getText().equals("关注") || !userType.equals("2")) {
                                rl_focus2.setVisibility(View.GONE);
                            } else {
                                rl_focus2.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        li_header_profilespace.setAlpha(1);
                    }
                }
            }
        });
        // An empty click listener makes the bottom bar clickable, so it consumes taps instead of
        // letting them fall through to views beneath it.
        actorbootli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Requests the viewer's popcorn balance for the pick button as soon as the views exist;
        // onNewIntent does not request it again.
        toShowPopcron();
        EventBus.getDefault().post(new BaseBusEvent(CODE_PAUSE_HOME_VIDEO));

        tabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each tab item opens the card screen for this profile at that item's tab index; a
                // null item is ignored.
                ProfileSpaceCommenBean.DataEntity.TabsEntity tabsEntity = (ProfileSpaceCommenBean.DataEntity.TabsEntity) adapter.getItem(position);
                if (tabsEntity != null)
                    Intents.cardActivity(mContext, performerId, tabsEntity.getTabIndex());
            }
        });
        swiplayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is cleared at once, then the counts are reloaded and
                // CODE_PROFILE_REFRESH is posted for the fragments. 600 ms later refreshing is
                // forced off and the layout disabled again.
                if (swiplayout.isRefreshing()) {
                    swiplayout.setRefreshing(false);
                }
                toLoadData();
                EventBus.getDefault().post(new BaseBusEvent(CODE_PROFILE_REFRESH));
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        swiplayout.setRefreshing(false);
                        swiplayout.setEnabled(false);
                    }
                }, 600);
            }
        });
        // Gives the coordinator this observer, the nested scroll view and the refresh layout.
        coordinatorLayout.setAppBarLayoutObserved(this);
        coordinatorLayout.setNestedScrollView(nestedScrollView);
        coordinatorLayout.setSwipeRefreshLayout(swiplayout);
    }

    /**
     * Reads the intent extras into fields and starts page analytics under a name chosen by
     * userType. It then requests the profile with getUserInfo and builds the widgets and pages
     * with toInitView; onNewIntent repeats these steps for a reused activity.
     */
    @Override
    public void initData() {
        performerId = getIntent().getStringExtra("id");
        funcCode = getIntent().getExtras().getIntegerArrayList("code");
        imageUrl = getIntent().getStringExtra("image");
        name = getIntent().getStringExtra("name");
        userType = getIntent().getStringExtra("userType");
        page = getIntent().getIntExtra("page", 0);
        comefrom = getIntent().getIntExtra("comefrom", 0);
        dramId = getIntent().getStringExtra("dramId");
        Log.e("onNewIntent", "performerId=" + performerId + ";funcCode=" + funcCode + ";userType=" + userType);
        // This onPageStart pairs with onPageEnd in onStop, which picks the page name by the same
        // userType test.
        if (userType.equals("2")) {
            TCAgent.onPageStart(this, "认证个人空间页");
        } else {
            TCAgent.onPageStart(this, "普通个人空间页");
        }
        getUserInfo();
        toInitView();
    }

    /**
     * Routes these views to onClick; the three tab containers get their listener in toInitView
     * instead.
     */
    @Override
    public void setListener() {
        rl_profile_weibo.setOnClickListener(this);
        rl_profile_douying.setOnClickListener(this);
        rl_focus.setOnClickListener(this);
        rl_focus2.setOnClickListener(this);
        profile_head.setOnClickListener(this);
        profileSpaceIv.setOnClickListener(this);
        rightimg.setOnClickListener(this);
        header_view_pager_img.setOnClickListener(this);
        rl_renzhenview2.setOnClickListener(this);
        yanyuanbanimg.setOnClickListener(this);
        achievementimg.setOnClickListener(this);
    }

    /**
     * Handles bus events from other screens and the fragments. A cover update reloads the profile,
     * the fan-actor visible event carries a rank and shows the bottom bar, and the invisible event
     * hides it.
     */
    @Subscribe
    public void onEvent(BaseBusEvent busEvent) {
        if (busEvent != null && busEvent.getCode() != null) {
            BusEventCode busEventCode = busEvent.getCode();
            switch (busEventCode) {
                case CODE_COVER_UPDATE:
                    getUserInfo();
                    break;
                case CODE_PROFILE_ACT_ViSBLE:
                    // The fan-actor page is at index 2 on the owner's own profile (works, follow,
                    // fan-actor) and at index 1 on anyone else's (works, fan-actor), matching the
                    // lists in toInitView. The event's rank is taken only while that page is
                    // current.
                    int currentitem = viewPager.getCurrentItem();
                    if (funcCode.contains(30) || funcCode.contains(31) || funcCode.contains(32)) {
                        if (performerId.equals(currenUserId)) {
                            if (currentitem == 2) {
                                rank = (int) busEvent.getData();
                                Log.e("CODE_PROFILE_ACT_ViSBLE", "" + rank);
                                toShowProfileFanActorData();
                            }
                        } else {
                            if (currentitem == 1) {
                                rank = (int) busEvent.getData();
                                Log.e("CODE_PROFILE_ACT_ViSBLE", "" + rank);
                                toShowProfileFanActorData();
                            }
                        }
                    }

                    break;
                case CODE_PROFILE_ACT_INVISBLE:
                    actorbootli.setVisibility(View.INVISIBLE);
                    break;
            }
        }
    }

    /**
     * Handles responses for the request codes this class passes to getData, reading the body from
     * "json" in the message bundle, while -100000 only closes the loading dialog. Every branch
     * acts only when "code" is 0, and JSON errors are printed and dropped.
     */
    @Override
    public void handleMsg(Message msg) {
        Bundle bundle = msg.getData();
        String json = bundle.getString("json");
        JSONObject js;
        int code;
        String data;
        switch (msg.what) {
            case -100000:
                LoadingDialog.closeLoading();
                break;
            case 11003:
                Log.e("profilespace", "" + json);
                // An empty body leaves the header as it is, since only toUpdataUserInfo swaps the
                // loading view for the header.
                if (json == null || TextUtils.isEmpty(json)) {
                    return;
                }
                try {
                    js = new JSONObject(json);
                    code = js.getInt("code");
                    if (code == 0) {
                        data = js.getString("data");
                        // A "data" of "{}" counts as empty. Otherwise the whole body is parsed
                        // into profileSpaceCommenBean, which the header, banner, tab list and
                        // follow buttons then read.
                        if (!TextUtils.isEmpty(data) && !data.equals("{}")) {
                            profileSpaceCommenBean = (ProfileSpaceCommenBean) ProfileSpaceCommenBean.turn(json, ProfileSpaceCommenBean.class);
                            toUpdataUserInfo();
                            toSetBannerData(profileSpaceCommenBean);
                            if (profileSpaceCommenBean != null && profileSpaceCommenBean.getData() != null &&
                                    profileSpaceCommenBean.getData().getTabs() != null) {
                                // The adapter gets the achievement count and then the server's tab
                                // list, which replaces whatever it held.
                                tabAdapter.setNum(profileSpaceCommenBean.getData().getAchievementCount());
                                tabAdapter.replaceData(profileSpaceCommenBean.getData().getTabs());
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // The works count (11006) and the like count (11004) both write the left label, but
            // only one of them is requested for a given userType, so they never compete.
            case 11006:
                if (json != null && !TextUtils.isEmpty(json)) {
                    try {
                        js = new JSONObject(json);
                        code = js.getInt("code");
                        if (code == 0) {
                            data = js.getString("data");
                            if (!TextUtils.isEmpty(data)) {
                                text_left.setText("作品 " + data);
                            }
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 11004:
                if (json != null && !TextUtils.isEmpty(json)) {
                    try {
                        js = new JSONObject(json);
                        code = js.getInt("code");
                        if (code == 0) {
                            data = js.getString("data");
                            if (!TextUtils.isEmpty(data)) {
                                text_left.setText("喜欢 " + data);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 11005:
                if (json != null && !TextUtils.isEmpty(json)) {
                    try {
                        js = new JSONObject(json);
                        code = js.getInt("code");
                        if (code == 0) {
                            data = js.getString("data");
                            if (!TextUtils.isEmpty(data)) {
                                // The follow count goes to the right label for userType "1" and to
                                // the middle label otherwise, where the right label holds the fan
                                // count from 11008.
                                if (userType.equals("1")) {
                                    text_right.setText("关注 " + data);
                                } else {
                                    text_middle.setText("关注 " + data);
                                }
                            }
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 11008:
                if (json != null && !TextUtils.isEmpty(json)) {
                    try {
                        js = new JSONObject(json);
                        code = js.getInt("code");
                        if (code == 0) {
                            data = js.getString("data");
                            if (!TextUtils.isEmpty(data)) {
                                text_right.setText("粉丝 " + data);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            // Response to toFocusOption. On code 0 it posts CODE_FOCUSE, and when "message" is
            // "success" it flips isFollow in the bean. Going from 0 to 1 updates the buttons and
            // fetches the new rank; going from 1 to 0 sets rank to 0 so toSetRank shows "--".
            case 11007:
                if (json == null || TextUtils.isEmpty(json)) {
                    return;
                }
                try {
                    js = new JSONObject(json);
                    code = js.getInt("code");
                    if (code == 0) {
                        EventBus.getDefault().post(new BaseBusEvent(CODE_FOCUSE));
                        String message = js.getString("message");
                        if (message.equals("success")) {
                            EventBus.getDefault().post(new BaseBusEvent(CODE_FOLLOW_ADD));
                            // profileSpaceCommenBean is needed here; the follow buttons call
                            // toFocusOption only after checking that it and its data are non-null.
                            int isFollow = profileSpaceCommenBean.getData().getIsFollow();
                            if (isFollow == 0) {
                                profileSpaceCommenBean.getData().setIsFollow(1);
                                showGuanzhuOrNotUi(1);
                                toGetRank();
                            } else {
                                profileSpaceCommenBean.getData().setIsFollow(0);
                                showGuanzhuOrNotUi(0);
                                rank = 0;
                                toSetRank();
                            }
                        }
                        // CODE_FOCUSE2 carries the profile id and the resulting follow state for
                        // other subscribers. It is posted for any code-0 response, so a message
                        // other than "success" sends the unchanged state.
                        FocuseEventBean focuseEventBean = new FocuseEventBean();
                        focuseEventBean.setUserid("" + profileSpaceCommenBean.getData().getId());
                        focuseEventBean.setIsFollow(profileSpaceCommenBean.getData().getIsFollow());
                        BaseBusEvent event = new BaseBusEvent(CODE_FOCUSE2);
                        event.setData(focuseEventBean);
                        EventBus.getDefault().post(event);
                    } else {
                        // On a non-zero code, an object in "data" carries the error text under
                        // "msg". Empty, "[]" or "{}" data shows a generic failure toast instead.
                        data = js.getString("data");
                        if (data != null && !TextUtils.isEmpty(data) && !data.equals("[]") && !data.equals("{}")) {
                            JSONObject errorjs = new JSONObject(data);
                            String errormsg = errorjs.getString("msg");
                            MToast.makeShortText(errormsg);
                        } else {
                            MToast.makeShortText("操作失败！");
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Dispatches taps by view id; most buttons play a scale or fade animation first as feedback.
     */
    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.rl_back:
                // Back posts CODE_POPCORN_ACHIEVE before closing, just like the hardware back key
                // in onKeyDown.
                EventBus.getDefault().post(new BaseBusEvent(CODE_POPCORN_ACHIEVE));
                finish();
                break;
            case R.id.rl_profile_weibo:
                scalAnimation(rl_profile_weibo);
                if (profileSpaceCommenBean == null || profileSpaceCommenBean.getData() == null ||
                        profileSpaceCommenBean.getData().getWeiboId() == null ||
                        TextUtils.isEmpty(profileSpaceCommenBean.getData().getWeiboId())) {
                    MToast.makeShortText("微博id为空");
                    return;
                }
                // Without the app installed, the weibo id is opened as a web page through
                // ACTION_VIEW; with it, WeiboIntents opens the profile directly.
                boolean info = CommonUtils.isWeiboInstalled(mContext);
                if (!info) {
                    Uri uri = Uri.parse("http://weibo.cn/qr/userinfo?uid=" + profileSpaceCommenBean.getData().getWeiboId());
                    intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                } else {
                    WeiboIntents.openUserInfoByUid(mContext, profileSpaceCommenBean.getData().getWeiboId());
                }
                break;
            case R.id.rl_profile_douying:
                scalAnimation(rl_profile_douying);
                if (profileSpaceCommenBean == null || profileSpaceCommenBean.getData() == null ||
                        profileSpaceCommenBean.getData().getDouyin() == null
                        || TextUtils.isEmpty(profileSpaceCommenBean.getData().getDouyin())) {
                    MToast.makeShortText("抖音号不存在哦！");
                } else {
                    // Util.toFuZhi receives the douyin id, and the toast reports it as copied.
                    Util.toFuZhi(mContext, profileSpaceCommenBean.getData().getDouyin());
                    MToast.makeShortText("已经复制抖音号：" + profileSpaceCommenBean.getData().getDouyin() + "快去粘贴吧！");
                }
                break;
            case R.id.rl_focus:
                scalAnimation(rl_focus);
                if (profileSpaceCommenBean == null || profileSpaceCommenBean.getData() == null) {
                    return;
                }
                // Both follow buttons toggle: isFollow 0 sends "1" and anything else sends "0".
                // The buttons change only when the 11007 response arrives.
                int isFollow = profileSpaceCommenBean.getData().getIsFollow();
                if (isFollow == 0) {
                    toFocusOption("1");
                } else {

                    toFocusOption("0");
                }
                break;
            case R.id.rl_focus2:
                scalAnimation(rl_focus2);
                if (profileSpaceCommenBean == null || profileSpaceCommenBean.getData() == null) {
                    return;
                }
                int isFollow2 = profileSpaceCommenBean.getData().getIsFollow();
                if (isFollow2 == 0) {
                    toFocusOption("1");
                } else {
                    toFocusOption("0");
                }
                break;
            case R.id.profile_head:
                // Each tap builds a new BossZoomHelper over profile_head and the square
                // profile_head2; onKeyDown closes it while it is visible.
                BossZoomHelper = new BossZoomHelper(this, profile_head, 150, imageUrl, profile_head2, width, height);
                break;
            case R.id.profileSpaceIv:
                Intents.startActivity(mContext, H5Activity.class);
                break;
            case R.id.rightimg:
                scalAnimation(rightimg);
                // The popcorn button also follows a not-yet-followed profile, marking it followed
                // in the bean and buttons, fetching the rank and posting CODE_FOLLOW_ADD without
                // calling toFocusOption. The pick animation and request run on every tap.
                if (profileSpaceCommenBean != null && profileSpaceCommenBean.getData() != null
                        && profileSpaceCommenBean.getData().getIsFollow() == 0) {
                    profileSpaceCommenBean.getData().setIsFollow(1);
                    showGuanzhuOrNotUi(1);
                    toGetRank();
                    EventBus.getDefault().post(new BaseBusEvent(CODE_FOLLOW_ADD));
                }
                toPlayPicAnimation();
                break;
            case R.id.rl_renzhenview2:
                AlpaAnimation(rl_renzhenview2);
                Intents.startActivity(mContext, CertificationActivity.class);
                break;
            case R.id.header_view_pager_img:
                try {
                    if (performerId.equals(currenUserId)) {
                        checkPermissionForCover();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Tab containers select pages 0, 1 and 2; their click listener is set in toInitView.
            case R.id.type_left:
                choosePosition(0);
                break;
            case R.id.type_middle:
                choosePosition(1);
                break;
            case R.id.type_right:
                choosePosition(2);
                break;
            case R.id.yanyuanbanimg:
                AlpaAnimation(yanyuanbanimg);
                // Opens the rank page in the web screen with an empty title.
                Intents.webActivity(mContext, "", "http://videoapp.example/rank/index.html");
                break;
            case R.id.achievementimg:
                AlpaAnimation(achievementimg);
                Intents.startActivity(mContext, AchievementRankActivity.class);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // StatService resume and pause bracket the time this screen is in the foreground for that
        // analytics library.
        StatService.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending messages and callbacks on mHandler so nothing queued runs against a
        // destroyed screen.
        mHandler.removeCallbacksAndMessages(null);
        // Posts CODE_HOMEREFRESH_RESULT as the screen closes, then unregisters so no further
        // events reach this instance.
        EventBus.getDefault().post(new BaseBusEvent(CODE_HOMEREFRESH_RESULT));
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Clears the avatar bitmaps and releases the analytics and sound helpers. The null sound
        // helper makes the null checks in toPlayPicAnimation and toShowNoPopCron skip sound.
        if (profile_head2 != null) {
            profile_head2.setImageBitmap(null);
        }
        if (profile_head != null) {
            profile_head.setImageBitmap(null);
        }
        if (tdUtils != null) {
            tdUtils.toDestory();
            tdUtils = null;
        }
        if (soundUtils2 != null) {
            soundUtils2.clearSound();
            soundUtils2 = null;
        }
    }

    /**
     * Keeps the tab strip in sync with swipes, since each selected page runs choosePosition. A new
     * listener is added on every toInitView call.
     */
    private void initViewPager() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                choosePosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Selects a page and restyles the three tab labels and marker views, giving color_community to
     * the chosen one and color_item_3 to the rest. It posts CODE_PROFILE_LIKE for page 0 and
     * CODE_PROFILE_FOCUS for pages 1 and 2.
     */
    private void choosePosition(int position) {
        Log.e("8888888", position + "");
        switch (position) {
            case 0:
                viewPager.setCurrentItem(0);
                v_type_left.setVisibility(View.VISIBLE);
                v_type_middle.setVisibility(View.INVISIBLE);
                v_type_right.setVisibility(View.INVISIBLE);
                text_left.setTextColor(ContextCompat.getColor(mContext, R.color.color_community));
                text_middle.setTextColor(ContextCompat.getColor(mContext, R.color.color_item_3));
                text_right.setTextColor(ContextCompat.getColor(mContext, R.color.color_item_3));
                EventBus.getDefault().post(new BaseBusEvent(CODE_PROFILE_LIKE));
                break;
            case 1:
                viewPager.setCurrentItem(1);
                EventBus.getDefault().post(new BaseBusEvent(CODE_PROFILE_FOCUS));
                // Normal users have only the like and follow pages, with follow labelled on the
                // right, so page 1 highlights the right tab.
                if (userType.equals("1")) {
                    v_type_left.setVisibility(View.INVISIBLE);
                    v_type_middle.setVisibility(View.INVISIBLE);
                    v_type_right.setVisibility(View.VISIBLE);
                    text_left.setTextColor(ContextCompat.getColor(mContext, R.color.color_item_3));
                    text_middle.setTextColor(ContextCompat.getColor(mContext, R.color.color_item_3));
                    text_right.setTextColor(ContextCompat.getColor(mContext, R.color.color_community));
                } else {
                    // On the owner's verified profile the middle tab is visible and page 1 is
                    // follow. On anyone else's the middle tab is gone and page 1 is the fans page
                    // labelled on the right, so the right marker and label are set as well.
                    if (type_middle.getVisibility() == View.VISIBLE) {
                        v_type_left.setVisibility(View.INVISIBLE);
                        v_type_middle.setVisibility(View.VISIBLE);
                        v_type_right.setVisibility(View.INVISIBLE);
                        text_left.setTextColor(ContextCompat.getColor(mContext, R.color.color_item_3));
                        text_middle.setTextColor(ContextCompat.getColor(mContext, R.color.color_community));
                        text_right.setTextColor(ContextCompat.getColor(mContext, R.color.color_item_3));
                    } else {
                        v_type_left.setVisibility(View.INVISIBLE);
                        v_type_middle.setVisibility(View.VISIBLE);
                        v_type_right.setVisibility(View.VISIBLE);
                        text_left.setTextColor(ContextCompat.getColor(mContext, R.color.color_item_3));
                        text_middle.setTextColor(ContextCompat.getColor(mContext, R.color.color_community));
                        text_right.setTextColor(ContextCompat.getColor(mContext, R.color.color_community));
                    }
                }
                break;
            case 2:
                viewPager.setCurrentItem(2);
                v_type_left.setVisibility(View.INVISIBLE);
                v_type_middle.setVisibility(View.INVISIBLE);
                v_type_right.setVisibility(View.VISIBLE);
                text_left.setTextColor(ContextCompat.getColor(mContext, R.color.color_item_3));
                text_middle.setTextColor(ContextCompat.getColor(mContext, R.color.color_item_3));
                text_right.setTextColor(ContextCompat.getColor(mContext, R.color.color_community));
                EventBus.getDefault().post(new BaseBusEvent(CODE_PROFILE_FOCUS));
                break;
        }
    }

    /**
     * Reads the logged-in user from UserState into currenUserId, sets label texts and requests
     * counts by userType, and shows or hides the verification and middle-tab/follow parts. It also
     * shows the intent's avatar and name until the profile response replaces the name.
     */
    private void initWidget() {
        Log.e("userType", userType);
        Gson gson = new Gson();
        UserLoginResModel.DataBean.UserInfoBean userInfoBean = gson.fromJson(UserState.getUserCenterInfo(), UserLoginResModel.DataBean.UserInfoBean.class);
        currenUserId = userInfoBean.getId();
        if (userType.equals("1")) {//普通人
            text_left.setText("喜欢");
            text_right.setText("关注");
            getLikeNum();
            getFocusNum();
            rl_renzhenview2.setVisibility(View.GONE);
            type_middle.setVisibility(View.GONE);
        } else {//认证演员/脚本
            text_left.setText("作品");
            text_right.setText("粉丝");
            getFocusNum();
            getWorksNum();
            getFenSiNum();
            rl_renzhenview2.setVisibility(View.VISIBLE);
            // On their own verified profile, the owner gets the middle follow tab and no follow
            // button; any other viewer gets the follow button and no middle tab.
            if (performerId.equals(currenUserId)) {
                type_middle.setVisibility(View.VISIBLE);
                rl_focus.setVisibility(View.GONE);
            } else {
                type_middle.setVisibility(View.GONE);
                rl_focus.setVisibility(View.VISIBLE);
            }
        }
        if (!TextUtils.isEmpty(imageUrl)) {
            GlideUtils.setNetCircleImage(mContext, imageUrl, profile_head);
            GlideUtils.setNetImage(mContext, imageUrl, profile_head2);
        }
        toolBar_title.setText(name);
        profile_name.setText(name);
    }

    /**
     * Repeats the label reset and count requests from initWidget without the visibility changes;
     * pull-to-refresh uses it.
     */
    private void toLoadData() {
        if (userType.equals("1")) {//普通人
            text_left.setText("喜欢");
            text_right.setText("关注");
            getLikeNum();
            getFocusNum();
        } else {//认证演员/脚本
            text_left.setText("作品");
            text_right.setText("粉丝");
            getFocusNum();
            getWorksNum();
            getFenSiNum();
        }
    }

    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        // Requests the full profile for performerId under code 11003. Without network it only
        // closes the loading dialog, and any exception, including one from encryption, is printed
        // and dropped.
        try {
            if (NetworkUtil.isNetwork(mContext)) {
                RequestParams params = new RequestParams();
                params.addQueryStringParameter("userId", DES.DesEncrypt(performerId));
                getData(11003, "https://api.videoapp.example/zoe/home", params, HttpRequest.HttpMethod.GET);
            } else {
                LoadingDialog.closeLoading();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 获取喜欢人数
     */
    private void getLikeNum() {
        // Answered as 11004 and shown on the left label for normal users.
        if (NetworkUtil.isNetwork(mContext)) {
            RequestParams params = new RequestParams();
            params.addQueryStringParameter("userId", DES.DesEncrypt(performerId));
            getData(11004, "https://api.videoapp.example/zoe/like/count", params, HttpRequest.HttpMethod.GET);
        } else {
            LoadingDialog.closeLoading();
        }
    }

    /**
     * 获取关注人数
     */
    private void getFocusNum() {
        // Answered as 11005; the label it fills depends on userType.
        if (NetworkUtil.isNetwork(mContext)) {
            RequestParams params = new RequestParams();
            params.addQueryStringParameter("userId", DES.DesEncrypt(performerId));
            getData(11005, "https://api.videoapp.example/zoe/follow/count", params, HttpRequest.HttpMethod.GET);
        } else {
            LoadingDialog.closeLoading();
        }
    }

    /**
     * 获取粉丝人数
     */
    private void getFenSiNum() {
        // Answered as 11008 and shown on the right label.
        if (NetworkUtil.isNetwork(mContext)) {
            RequestParams params = new RequestParams();
            params.addQueryStringParameter("userId", DES.DesEncrypt(performerId));
            getData(11008, "https://api.videoapp.example/zoe/fans/count", params, HttpRequest.HttpMethod.GET);
        } else {
            LoadingDialog.closeLoading();
        }
    }

    /**
     * 获取作品人数
     */
    private void getWorksNum() {
        // Answered as 11006 and shown on the left label for profiles that are not userType "1".
        if (NetworkUtil.isNetwork(mContext)) {
            RequestParams params = new RequestParams();
            params.addQueryStringParameter("userId", DES.DesEncrypt(performerId));
            getData(11006, "https://api.videoapp.example/zoe/game/count", params, HttpRequest.HttpMethod.GET);
        } else {
            LoadingDialog.closeLoading();
        }
    }

    /**
     * 用户关注 数据提交操作
     */
    private void toFocusOption(String isFollow) {
        // Logs the follow action to analytics with comefrom and dramId, then posts userId and
        // isFollow, both DES-encrypted, under code 11007, where isFollow "1" follows and "0"
        // unfollows.
        if (NetworkUtil.isNetwork(mContext)) {
            tdUtils.TD_USERFOLLOW(performerId, "3", "" + comefrom, dramId);
            RequestParams params = new RequestParams();
            params.addQueryStringParameter("userId", DES.DesEncrypt(performerId));
            params.addQueryStringParameter("isFollow", DES.DesEncrypt(isFollow));
            getData(11007, "https://api.videoapp.example/zoe/follow", params, HttpRequest.HttpMethod.POST);
        } else {
            LoadingDialog.closeLoading();
        }
    }

    /**
     * 用户个人信息
     **/
    private void toUpdataUserInfo() {
        // Fills the header from profileSpaceCommenBean: name, pid line, verification text, bio,
        // follow state, social buttons, achievement tag and, for verified fan-actor profiles, the
        // rank tag. It then swaps the loading view for the header.
        if (profileSpaceCommenBean != null && profileSpaceCommenBean.getData() != null) {
            // The + "" turns a null nickname into the text "null" instead of a null reference.
            name = profileSpaceCommenBean.getData().getNickname() + "";
            toShowAcieve(profileSpaceCommenBean.getData().getAchievementCount(), profileSpaceCommenBean.getData().getAchievementGrade() + "");
            Log.e("00000000", name);
            toolBar_title.setText(name);
            profile_name.setText(name);
            profile_num.setText("闪剧号 ：" + profileSpaceCommenBean.getData().getPid());
            renzhengtext.setText(toGetUserRenZhenInfo());
            // A missing or empty bio leaves the earlier bio text in place.
            if (profileSpaceCommenBean.getData().getBio() != null && !TextUtils.isEmpty(profileSpaceCommenBean.getData().getBio()))
                profile_des.setText(profileSpaceCommenBean.getData().getBio());
            int isFollow = profileSpaceCommenBean.getData().getIsFollow();
            showGuanzhuOrNotUi(isFollow);
            if (profileSpaceCommenBean.getData().getWeiboId() != null && !TextUtils.isEmpty(profileSpaceCommenBean.getData().getWeiboId())) {
                rl_profile_weibo.setVisibility(View.VISIBLE);
            } else {
                rl_profile_weibo.setVisibility(View.GONE);
            }
            if (profileSpaceCommenBean.getData().getDouyin() != null && !TextUtils.isEmpty(profileSpaceCommenBean.getData().getDouyin()))
                rl_profile_douying.setVisibility(View.VISIBLE);
            else
                rl_profile_douying.setVisibility(View.GONE);
            li_header_profilespace.setVisibility(View.VISIBLE);
            li_header_profilespace_loadding.setVisibility(View.GONE);
            Log.e("funcCode", funcCode + "");
            if (funcCode != null && funcCode.size() > 0) {
                if ((funcCode.contains(30) || funcCode.contains(31) || funcCode.contains(32)) && userType.equals("2")) {
                    // This local rank shadows the field, so the tag shows the profile's own rank
                    // from the response and not the viewer's fan rank that toSetRank uses. A rank
                    // of 99 or less, for example 42, gets a tag image drawn by Selrelor_toast,
                    // while 100 or more hides it.
                    int rank = profileSpaceCommenBean.getData().getRank();
                    if (rank <= 99) {
                        yanyuanbanimg.setVisibility(View.VISIBLE);
                        yanyuanbanimg.setImageBitmap(Selrelor_toast.imageOfTag_idol(this, rank + ""));
                    } else {
                        yanyuanbanimg.setVisibility(View.GONE);
                    }
                } else {
                    yanyuanbanimg.setVisibility(View.GONE);
                }
            } else {
                yanyuanbanimg.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds the verification text: a fixed prefix followed by the name VideoPlayStringUtils gives
     * for each function code, separated by " / ". Codes [a, b] give prefix + name(a) + " / " +
     * name(b), and a null or empty list gives the prefix alone. profileSpaceCommenBean must be
     * loaded.
     */
    private String toGetUserRenZhenInfo() {
        String namestr = "闪剧";
        List<Integer> funcCodeList = profileSpaceCommenBean.getData().getFuncCodeList();
        if (funcCodeList != null && funcCodeList.size() > 0) {
            for (int i = 0; i < funcCodeList.size(); i++) {
                if (i != funcCodeList.size() - 1) {
                    namestr = namestr + VideoPlayStringUtils.toGetCrewFuncString(funcCodeList.get(i)) + " / ";
                } else {
                    namestr = namestr + VideoPlayStringUtils.toGetCrewFuncString(funcCodeList.get(i));
                }
            }
        }
        return namestr;
    }

    /**
     * Plays the zhuanfa_scale animation with linear timing on the given view as tap feedback.
     */
    public void scalAnimation(View img) {
        Animation operatingAnim = AnimationUtils.loadAnimation(mContext, R.anim.zhuanfa_scale);
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);
        if (operatingAnim != null) {
            img.startAnimation(operatingAnim);
        }
    }


    /**
     * Runs when this activity is reused for another profile. It reads the new extras and reloads
     * as initData does, but does not start analytics, fetch the popcorn balance or post the pause
     * event again.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        performerId = intent.getStringExtra("id");
        funcCode = intent.getExtras().getIntegerArrayList("code");
        imageUrl = intent.getStringExtra("image");
        name = intent.getStringExtra("name");
        userType = intent.getStringExtra("userType");
        page = intent.getIntExtra("page", 0);
        comefrom = intent.getIntExtra("comefrom", 0);
        dramId = intent.getStringExtra("dramId");
        Log.e("onNewIntent", "name=" + name + ";funcCode=" + funcCode + ";userType=" + userType);
        getUserInfo();
        toInitView();
    }

    /**
     * Back first closes an open zoom view. Otherwise it posts CODE_POPCORN_ACHIEVE and finishes,
     * and returning true keeps the default back handling from running. Other keys go to the
     * superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag = true;
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (BossZoomHelper != null && BossZoomHelper.getRl() != null && BossZoomHelper.getRl().getVisibility() == View.VISIBLE) {
                BossZoomHelper.destroy(profile_head, profile_head2);
            } else {
                EventBus.getDefault().post(new BaseBusEvent(CODE_POPCORN_ACHIEVE));
                finish();
            }
        } else {
            flag = super.onKeyDown(keyCode, event);
        }
        return flag;
    }

    /**
     * Type 1 shows profileSpaceIv and any other type hides it. Only userType "2" profiles are
     * touched, so other profiles keep what toInitView set.
     */
    private void profileSpaceVisbleOrInVisble(int type) {
        if (userType.equals("2")) {
            if (type == 1) {
                profileSpaceIv.setVisibility(View.VISIBLE);
            } else {
                profileSpaceIv.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * 显示粉丝ui
     **/
    private void toShowProfileFanActorData() {
        // Refreshes the rank text, then fills the bottom bar with the viewer's own nickname and
        // round avatar. The bar shows only when the viewer is not the profile owner, and any
        // failure is printed, leaving the bar as it was.
        toSetRank();
        try {
            Gson gson = new Gson();
            UserLoginResModel.DataBean.UserInfoBean userInfoBean = gson.fromJson(UserState.getUserCenterInfo(), UserLoginResModel.DataBean.UserInfoBean.class);
            if (userInfoBean.getId().equals(performerId)) {
                actorbootli.setVisibility(View.INVISIBLE);
            } else {
                actorbootli.setVisibility(View.VISIBLE);
            }
            String nickname = userInfoBean.getNickname();
            String userHead = userInfoBean.getAvatar();
            focus_name.setText("" + nickname);
            // The avatar url gets a fixed image-processing query appended. The
            // BitmapImageViewTarget wraps the bitmap in a circular RoundedBitmapDrawable, with the
            // default avatar as placeholder and on error.
            Glide.with(mContext)
                    .load(userHead + "?imageView2/1/w/144/h/144/q/70/format/jpg")
                    .asBitmap()
                    .centerCrop()
                    .dontAnimate()
                    .placeholder(R.mipmap.image_default_avatar)
                    .error(R.mipmap.image_default_avatar)
                    .into(new BitmapImageViewTarget(pic_focus_head) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            pic_focus_head.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //以自身中心缩放，结束后显示或隐藏view
    private void ScalPicNum(View view, float fromX, float toX, float fromY, float toY, int duration, boolean visbleornot) {
        // Scales around the view's own centre (pivot 0.5, 0.5) for duration ms; for example, 0 to
        // 1 over 50 ms pops the view in. Visibility is applied right after the animation starts.
        ScaleAnimation animation = new ScaleAnimation(fromX, toX, fromY, toY,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(duration);
        view.setAnimation(animation);
        view.startAnimation(animation);
        if (visbleornot) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Handles one popcorn tap. With balance left, it sends a pick of 1 at once, logs it and shows
     * a combo counter; taps at 0, 1000 and 2000 ms show +1, +2, +3, because each falls within 1550
     * ms of the last. With no balance, it plays the no-popcorn sound and popup instead.
     */
    private void toPlayPicAnimation() {
        if (popcorntotal > 0) {
            toPickNum++;
            toPickActor(toPickNum);
            toPickNum = 0;
            tdUtils.TD_USERPICK(null, "" + performerId, "2");//爆米花点击打点
            // A tap inside the window keeps rightimg2 visible and bumps the number. A tap after it
            // restarts at +1 and pops rightimg2 in over 50 ms.
            if (System.currentTimeMillis() - pickClickTime < PicLongTime) {
                Log.e("toPlayPicAnimation", "11111111");
                picknum++;
                rightimg2.setVisibility(View.VISIBLE);
                rightimg2.setImageBitmap(Selrelor_toast.imageOfPick_num(this, "+" + picknum));
                pickClickTime = System.currentTimeMillis();

            } else {
                Log.e("toPlayPicAnimation", "222222222");
                pickClickTime = System.currentTimeMillis();
                picknum = 1;
                rightimg2.setVisibility(View.INVISIBLE);
                rightimg2.setImageBitmap(Selrelor_toast.imageOfPick_num(this, "+" + picknum));
                ScalPicNum(rightimg2, 0, 1, 0, 1, 50, true);
            }
            if (soundUtils2 != null) {
                soundUtils2.clickSound();
            }

        } else {
            toShowNoPopCron();
        }
        timeToScal();
        // This is a local decrement clamped at 0; a later pick response sets popcorntotal from the
        // server value.
        popcorntotal--;
        if (popcorntotal <= 0) {
            popcorntotal = 0;
        }
        rightimg.setImageBitmap(Selrelor_toast.imageOfButton_pick_num(ProfileSpaceActivity.this, popcorntotal + ""));
    }

    /**
     * Runs a 1500 ms countdown ticking every 10 ms. Each tap resets it, so the combo counter stays
     * until 1.5 s after the last tap.
     */
    private void timeToScal() {
        if (videotimer != null) {
            videotimer.reset();
            videotimer.start();
        } else {
            videotimer = new CountDownTimerSupport(1500, 10);
            videotimer.setOnCountDownTimerListener(new OnCountDownTimerListener() {
                @Override
                public void onTick(long millisUntilFinished) {
                    // The cast applies before the division, so i is whole tens of ms left. At
                    // under 30 ms (i at most 2), the timer stops, rightimg2 shrinks away and
                    // toPickActor gets toPickNum, which sends nothing while that count is 0.
                    int i = (int) millisUntilFinished / 10;
                    if (i <= 2) {
                        videotimer.stop();
                        ScalPicNum(rightimg2, 1, 0, 1, 0, 50, false);
                        toPickActor(toPickNum);

                    }

                }

                @Override
                public void onFinish() {

                }
            });
            videotimer.start();
        }
    }

    /**
     * 爆米花的总数
     */
    private void toShowPopcron() {
        // Gets the viewer's popcorn balance, sending the stored login token as a Bearer header,
        // and draws it on rightimg. Only code 0 with non-empty data updates it. Without network
        // nothing is requested and popcorntotal stays 0, so taps show the no-popcorn popup.
        try {
            if (NetworkUtil.isNetwork(this)) {
                String netUrl = "https://api.videoapp.example/user/popcorn";
                Gson gson = new Gson();
                UserLoginResModel.DataBean dataBean = gson.fromJson(UserState.getUserInfo(), UserLoginResModel.DataBean.class);
                OkGo.<String>get(netUrl)
                        .tag(this)
                        .cacheKey("cachePostKey")
                        .cacheMode(CacheMode.DEFAULT)
                        .headers("client", "android")
                        .headers("authorization", "Bearer " + dataBean.getToken())
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                String json = response.body().toString();
                                try {
                                    JSONObject js = new JSONObject(json);
                                    int code = js.getInt("code");
                                    if (code == 0) {
                                        String data = js.getString("data");
                                        if (!TextUtils.isEmpty(data)) {
                                            JSONObject dataobject = js.getJSONObject("data");
                                            popcorntotal = dataobject.getInt("popcorn");
                                            rightimg.setImageBitmap(Selrelor_toast.imageOfButton_pick_num(ProfileSpaceActivity.this, popcorntotal + ""));

                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 爆米花点赞
     */
    private void toPickActor(int popcorn) {
        // Posts popcorn for performerId, and counts of 0 or less send nothing. A successful
        // response carries the new balance, which replaces popcorntotal and the button image; it
        // also zeroes toPickNum and refreshes the viewer's rank.
        try {
            if (popcorn > 0) {
                if (NetworkUtil.isNetwork(this)) {
                    String netUrl = "https://api.videoapp.example/zoe/pick";
                    Gson gson = new Gson();
                    UserLoginResModel.DataBean dataBean = gson.fromJson(UserState.getUserInfo(), UserLoginResModel.DataBean.class);
                    OkGo.<String>post(netUrl)
                            .tag(this)
                            .cacheKey("cachePostKey")
                            .cacheMode(CacheMode.DEFAULT)
                            .headers("client", "android")
                            .headers("authorization", "Bearer " + dataBean.getToken())
                            .params("userId", performerId)
                            .params("popcorn", popcorn)
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    String json = response.body().toString();
                                    Log.e("toPickActor", json);
                                    try {
                                        JSONObject js = new JSONObject(json);
                                        int code = js.getInt("code");
                                        if (code == 0) {
                                            String data = js.getString("data");
                                            if (!TextUtils.isEmpty(data)) {
                                                JSONObject dataobject = js.getJSONObject("data");
                                                popcorntotal = dataobject.getInt("popcorn");
                                                rightimg.setImageBitmap(Selrelor_toast.imageOfButton_pick_num(ProfileSpaceActivity.this, popcorntotal + ""));
                                                //我的数据向爆米花数量请求 从而刷新和我相关的排名
                                                toPickNum = 0;
                                                toGetRank();
                                            }
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                }
            }
        } catch (
                Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化
     */
    private void toInitView() {
        // initWidget runs first so currenUserId and the tab labels are set before the page list is
        // chosen.
        initWidget();
        ArrayList<BaseFiveFragment> list = new ArrayList<>();
        Log.e("onNewIntent", "toInitView::performerId=" + performerId + ";funcCode=" + funcCode + ";userType=" + userType);
        // Normal users get like and follow pages. Other profiles start with works, then the owner
        // with 30, 31 or 32 gets follow and fan-actor, the owner without them gets follow and
        // fans, and other viewers get fan-actor or fans. An empty or null funcCode gives works and
        // fans.
        if (!TextUtils.isEmpty(userType) && userType.equals("1")) {
            Log.e("onNewIntent", "toInitView:userType=1:performerId=" + performerId + ";funcCode=" + funcCode + ";userType=" + userType);
            ProfileSpaceLikeFragment commentCenterFragment = ProfileSpaceLikeFragment.newInstance(performerId);
            list.add(commentCenterFragment);
            ProfileSpaceFocusFragment likeCenterFragment = ProfileSpaceFocusFragment.newInstance(performerId);
            list.add(likeCenterFragment);
            profileSpaceIv.setVisibility(View.INVISIBLE);
        } else {
            Gson gson = new Gson();
            UserLoginResModel.DataBean.UserInfoBean userInfoBean = gson.fromJson(UserState.getUserCenterInfo(), UserLoginResModel.DataBean.UserInfoBean.class);
            // This local currenUserId shadows the field but holds the same value initWidget just
            // stored.
            String currenUserId = userInfoBean.getId();
            Log.e("onNewIntent", "toInitView:userType.equals(\"2\"):performerId=" + performerId + ";funcCode=" + funcCode + ";userType=" + userType);
            if (funcCode != null && funcCode.size() > 0) {
                if (performerId.equals(currenUserId)) {
                    if (funcCode.contains(30) || funcCode.contains(31) || funcCode.contains(32)) {
                        ProfileSpaceWorkFragment commentCenterFragment = ProfileSpaceWorkFragment.newInstance(performerId);
                        list.add(commentCenterFragment);
                        ProfileSpaceFocusFragment focuseCenterFragment = ProfileSpaceFocusFragment.newInstance(performerId);
                        list.add(focuseCenterFragment);
                        ProfileSpaceFanActorFragment likeCenterFragment = ProfileSpaceFanActorFragment.newInstance(performerId);
                        list.add(likeCenterFragment);

                    } else {
                        ProfileSpaceWorkFragment commentCenterFragment = ProfileSpaceWorkFragment.newInstance(performerId);
                        list.add(commentCenterFragment);
                        ProfileSpaceFocusFragment focuseCenterFragment = ProfileSpaceFocusFragment.newInstance(performerId);
                        list.add(focuseCenterFragment);
                        ProfileSpaceFanFragment likeCenterFragment = ProfileSpaceFanFragment.newInstance(performerId);
                        list.add(likeCenterFragment);
                    }
                } else {
                    if (funcCode.contains(30) || funcCode.contains(31) || funcCode.contains(32)) {
                        ProfileSpaceWorkFragment commentCenterFragment = ProfileSpaceWorkFragment.newInstance(performerId);
                        list.add(commentCenterFragment);
                        ProfileSpaceFanActorFragment likeCenterFragment = ProfileSpaceFanActorFragment.newInstance(performerId);
                        list.add(likeCenterFragment);
                    } else {
                        ProfileSpaceWorkFragment commentCenterFragment = ProfileSpaceWorkFragment.newInstance(performerId);
                        list.add(commentCenterFragment);
                        ProfileSpaceFanFragment likeCenterFragment = ProfileSpaceFanFragment.newInstance(performerId);
                        list.add(likeCenterFragment);
                    }
                }
            } else {
                Log.e("onNewIntent", "toInitView:userType.equals(\"1\"):performerId=" + performerId + ";funcCode=" + funcCode + ";userType=" + userType);
                ProfileSpaceWorkFragment commentCenterFragment = ProfileSpaceWorkFragment.newInstance(performerId);
                list.add(commentCenterFragment);
                ProfileSpaceFanFragment likeCenterFragment = ProfileSpaceFanFragment.newInstance(performerId);
                list.add(likeCenterFragment);
            }
            profileSpaceIv.setVisibility(View.VISIBLE);
        }
        // Each call installs a new FragmentCommonAdapter, replacing the pages for the previous
        // profile after onNewIntent.
        FragmentCommonAdapter adapter = new FragmentCommonAdapter(getSupportFragmentManager(), list);
        viewPager.setAdapter(adapter);
        EventBus.getDefault().post(new BaseBusEvent(CODE_PROFILE_LIKE));
        type_left.setOnClickListener(this);
        type_middle.setOnClickListener(this);
        type_right.setOnClickListener(this);
        initViewPager();
        // page is applied 100 ms after the adapter is set, which also restyles the tabs and posts
        // the matching page event.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                choosePosition(page);
            }
        }, 100);
    }

    /**
     * Plays the no-popcorn sound and builds a PopCronPop on type_left. An existing popup that
     * reports it is showing is kept; otherwise a new one replaces it, and its button opens the
     * popcorn rules screen and dismisses the popup.
     */
    private void toShowNoPopCron() {
        if (soundUtils2 != null) {
            soundUtils2.setNopopcronsound();
        }
        if (BlockPop2 == null) {
            BlockPop2 = new PopCronPop(mContext);
            BlockPop2.initPopupWindow(type_left);
            BlockPop2.setOnButtonClickListener(new PopCronPop.OnButtonClickListener() {

                @Override
                public void onPopClick1() {//爆米花规则
                    Intents.startActivity(mContext, PopcornActivity.class);
                    BlockPop2.dismiss();
                }
            });
        } else {
            if (!BlockPop2.isShow()) {
                BlockPop2 = new PopCronPop(ProfileSpaceActivity.this);
                BlockPop2.initPopupWindow(type_left);
                BlockPop2.setOnButtonClickListener(new PopCronPop.OnButtonClickListener() {

                    @Override
                    public void onPopClick1() {//爆米花规则
                        Intents.startActivity(mContext, PopcornActivity.class);
                        BlockPop2.dismiss();
                    }
                });
            }
        }
    }

    /**
     * 获取排名
     */
    private void toGetRank() {
        // Gets the viewer's fan rank for performerId with the Bearer token and shows it through
        // toSetRank; only code 0 with non-empty data changes rank.
        try {
            if (NetworkUtil.isNetwork(this)) {
                String netUrl = "https://api.videoapp.example/zoe/fans/my/rank";
                Gson gson = new Gson();
                UserLoginResModel.DataBean dataBean = gson.fromJson(UserState.getUserInfo(), UserLoginResModel.DataBean.class);
                OkGo.<String>get(netUrl)
                        .tag(this)
                        .cacheKey("cachePostKey")
                        .cacheMode(CacheMode.DEFAULT)
                        .headers("client", "android")
                        .headers("authorization", "Bearer " + dataBean.getToken())
                        .params("userId", performerId)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                String json = response.body().toString();
                                try {
                                    JSONObject js = new JSONObject(json);
                                    int code = js.getInt("code");
                                    if (code == 0) {
                                        String data = js.getString("data");
                                        if (!TextUtils.isEmpty(data)) {
                                            JSONObject dataobject = js.getJSONObject("data");
                                            rank = dataobject.getInt("rank");
                                            toSetRank();
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The rank display depends on the follow label: while text_focus reads "关注" (not followed) it
     * shows "--" without a badge, so showGuanzhuOrNotUi must run first. Otherwise 0 shows "--",
     * 150 shows "99+" and 7 shows "7", and each non-zero rank gets the badge from
     * getProfileFanActorNumresmap.
     */
    private void toSetRank() {
        Log.e("关注", text_focus.getText().toString());
        if (text_focus.getText().toString().equals("关注")) {
            ranknum.setText("--");
            focus_des.setVisibility(View.GONE);
        } else {
            if (rank == 0) {//0 显示 --
                ranknum.setText("--");
                focus_des.setVisibility(View.GONE);
            } else {
                if (rank > 99) {
                    ranknum.setText("99+");
                } else {
                    ranknum.setText("" + rank);
                }
                int resmap = VideoPlayStringUtils.getProfileFanActorNumresmap(rank);
                focus_des.setImageResource(resmap);
                focus_des.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 1 gives both follow buttons the followed text, background and colour; any other value gives
     * the not-followed ones. toSetRank and the offset listener read text_focus's text as the
     * follow state.
     */
    private void showGuanzhuOrNotUi(int guanzhutype) {
        if (guanzhutype == 1) {
            text_focus.setText("已关注");
            rl_focus.setBackgroundResource(R.drawable.bg_douying);
            text_focus.setTextColor(ContextCompat.getColor(mContext, R.color.color_item_neutral_3));

            text_focus2.setText("已关注");
            rl_focus2.setBackgroundResource(R.drawable.bg_douying);
            text_focus2.setTextColor(ContextCompat.getColor(mContext, R.color.color_item_neutral_3));
        } else {
            text_focus.setText("关注");
            rl_focus.setBackgroundResource(R.drawable.bg_guanzhu);
            text_focus.setTextColor(ContextCompat.getColor(mContext, R.color.color_item_neutral_4));

            text_focus2.setText("关注");
            rl_focus2.setBackgroundResource(R.drawable.bg_guanzhu);
            text_focus2.setTextColor(ContextCompat.getColor(mContext, R.color.color_item_neutral_4));
        }
    }

    /**
     * Verified profiles never get the achievement tag, while others get the no-rank tag when the
     * grade is null or empty. Otherwise the count picks the style: 1-6 bronze, 7-21 silver, 22-45
     * gold, 46-78 platinum, 79-120 diamond, 121-190 starlight, 191 up king. For example, 30 gives
     * gold with the grade text, and a count of 0 or below keeps the previous image.
     */
    private void toShowAcieve(int num, String achievementGrade) {//成就等级为空时显示无段位图标
        if (userType.equals("2")) {//认证人
            achievementimg.setVisibility(View.GONE);
        } else {
            if (achievementGrade == null || TextUtils.isEmpty(achievementGrade)) {
                achievementimg.setVisibility(View.VISIBLE);
                achievementimg.setImageBitmap(Selrelor_toast.imageOfAchieve_level_tag_no(this, "无段位"));
                return;
            }
            achievementimg.setVisibility(View.VISIBLE);
            if (num >= 1 && num <= 6) {
                achievementimg.setImageBitmap(Selrelor_toast.imageOfAchieve_level_tag_bronze(this, achievementGrade + ""));
            } else if (num >= 7 && num <= 21) {
                achievementimg.setImageBitmap(Selrelor_toast.imageOfAchieve_level_tag_silver(this, achievementGrade + ""));
            } else if (num >= 22 && num <= 45) {
                achievementimg.setImageBitmap(Selrelor_toast.imageOfAchieve_level_tag_gold(this, achievementGrade + ""));
            } else if (num >= 46 && num <= 78) {
                achievementimg.setImageBitmap(Selrelor_toast.imageOfAchieve_level_tag_platnum(this, achievementGrade + ""));
            } else if (num >= 79 && num <= 120) {
                achievementimg.setImageBitmap(Selrelor_toast.imageOfAchieve_level_tag_diamond(this, achievementGrade + ""));
            } else if (num >= 121 && num <= 190) {
                achievementimg.setImageBitmap(Selrelor_toast.imageOfAchieve_level_tag_starlight(this, achievementGrade + ""));
            } else if (num >= 191) {
                achievementimg.setImageBitmap(Selrelor_toast.imageOfAchieve_level_tag_king(this, achievementGrade + ""));
            }
        }
    }

    /**
     * Picks the cover display by image count. No list or an empty one hides the banner, one image
     * loads centre-cropped into the single header image, and two or more go to the paging banner
     * with ViewPagerHolder items while the single image hides.
     */
    private void toSetBannerData(final ProfileSpaceCommenBean profileSpaceCommenBean) {
        if (profileSpaceCommenBean == null || profileSpaceCommenBean.getData() == null ||
                profileSpaceCommenBean.getData().getBgImgList() == null ||
                profileSpaceCommenBean.getData().getBgImgList().size() <= 0) {
            banner.setVisibility(View.INVISIBLE);
            return;
        }
        if (profileSpaceCommenBean.getData().getBgImgList().size() == 1) {
            if (header_view_pager_img != null) {
                header_view_pager_img.setVisibility(View.VISIBLE);
                banner.setVisibility(View.INVISIBLE);
                Glide.with(this).load((String) profileSpaceCommenBean.getData().getBgImgList().get(0)).crossFade().centerCrop().dontAnimate().into(header_view_pager_img);
            }
        } else {
            if (header_view_pager_img != null) {
                header_view_pager_img.setVisibility(View.INVISIBLE);
                banner.setVisibility(View.VISIBLE);
                banner.setPages(profileSpaceCommenBean.getData().getBgImgList(), new MZHolderCreator<ViewPagerHolder>() {
                    @Override
                    public ViewPagerHolder createViewHolder() {
                        return new ViewPagerHolder();
                    }
                });
            }
        }
    }


    /**
     * Requests storage-write and camera permissions through Acp with its rationale and denial
     * dialogs. When granted it opens CoverActivity, and when denied it shows a long toast.
     */
    private void checkPermissionForCover() {
        Acp.getInstance(ProfileSpaceActivity.this).request(new AcpOptions.Builder()
                        .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                        .setDeniedMessage("你拒绝了我们的权限申请，真是不能愉快的玩耍了！")
                        .setDeniedCloseBtn("算了")
                        .setDeniedSettingBtn("去设置")
                        .setRationalMessage("把图片存你手机啦! 赶快把读写存储权限给我.")
                        .setRationalBtn("好")
                        .build(),
                new AcpListener() {
                    @Override
                    public void onGranted() {
                        Intents.startActivity(mContext, CoverActivity.class);
                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                        MToast.makeLongText("获取SD卡权限被拒绝");
                    }
                });
    }

    /**
     * Ends the analytics page started in initData, named by the same userType test.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (userType.equals("2")) {
            TCAgent.onPageEnd(this, "认证个人空间页");
        } else {
            TCAgent.onPageEnd(this, "普通个人空间页");
        }
    }

    /**
     * Fades the view from half to full opacity over one second as tap feedback.
     */
    private void AlpaAnimation(View view) {
        AlphaAnimation alphabg1 = new AlphaAnimation(0.5f, 1.0f);
        alphabg1.setDuration(1000);
        view.setAnimation(alphabg1);
        view.startAnimation(alphabg1);
    }
}
