/*
 * Drives a full-screen, page-snapping video feed. It requests the feed list and a header summary
 * over HTTP, fills a TwoMinutesAdapter, and handles each reply in handleMsgFragment, which
 * switches on the code that each request method passes to getDataFragment. Scroll callbacks track
 * which item the list has snapped to, tell the adapter that position, log view analytics, and
 * fetch more items as the user nears the end. The shared page and iscanLoading fields coordinate
 * loads: page 1 replaces the list, page 2 appends to it, and iscanLoading blocks a second
 * load-more until a reply arrives. EventBus events from other screens trigger refreshes, pause
 * playback or restore the item overlay, and this class posts events back to update home info and
 * the bottom bar.
 */
package com.selrelor.tv.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.mylogger.MLogger;
import com.gyf.barlibrary.ImmersionBar;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.selrelor.tv.R;
import com.selrelor.tv.activity.AchievementRankActivity;
import com.selrelor.tv.activity.FindShareToWebActivity;
import com.selrelor.tv.adapter.TwoMinutesAdapter;
import com.selrelor.tv.base.BaseBusEvent;
import com.selrelor.tv.base.BaseFiveFragment;
import com.selrelor.tv.bean.HomeDataBean;
import com.selrelor.tv.bean.HomeInfoBean;
import com.selrelor.tv.bean.IntentToGameBean;
import com.selrelor.tv.bean.netmodel.FindLikVideoModel;
import com.selrelor.tv.bean.netmodel.ProCronModel;
import com.selrelor.tv.bean.netmodel.ReFreshFindModel;
import com.selrelor.tv.bean.netmodel.VideoModel;
import com.selrelor.tv.business.search.SearchActivity;
import com.selrelor.tv.business.userCenter.PopcornActivity;
import com.selrelor.tv.commen.BusEventCode;
import com.selrelor.tv.commen.UserState;
import com.selrelor.tv.popup.LoadingDialog;
import com.selrelor.tv.popup.MToast;
import com.selrelor.tv.utils.CommonUtils;
import com.selrelor.tv.utils.DES;
import com.selrelor.tv.utils.Intents;
import com.selrelor.tv.utils.NetworkUtil;
import com.selrelor.tv.utils.PhoneState;
import com.selrelor.tv.utils.PhoneUtils;
import com.selrelor.tv.utils.ShareUtils;
import com.selrelor.tv.utils.TDUtils;
import com.selrelor.tv.utils.VideoPlayStringUtils;
import com.selrelor.tv.view.BetterRecyclerView;
import com.selrelor.tv.view.CustomLoadMoreView;
import com.selrelor.tv.view.HomeTextView;
import com.selrelor.tv.view.MyPagerSnapHelper;
import com.selrelor.tv.view.SpecialTextView;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class FindFragment extends BaseFiveFragment {
    private final String mPageName = "TwoMinutesFragment";
    private final static String TAG = FindFragment.class.getSimpleName();
    /**
     * Last parsed summary. The info overlay callback and toRefreshHomeInfoView read it, and it
     * stays null until the first summary response.
     */
    ReFreshFindModel reFreshFindModel;
    FrameLayout achievementbtn;
    FrameLayout popcornbtn;
    private Activity mContext;
    private RelativeLayout networkAnomalyRl;
    private TextView tryaginbtn;
    private SwipeRefreshLayout swiplayout;
    private BetterRecyclerView recyclerView;
    int lastVisibleItem = 0;
    private boolean isBottom = false;
    /**
     * Load-more gate. It is cleared while a load is in flight and set true by every response in
     * handleMsgFragment. It starts false, so no load-more can happen before the first reply.
     */
    private boolean iscanLoading = false;
    /**
     * Timestamp of the last accepted pass in getPositionAndOffset, used for its 100 ms throttle.
     */
    private long PlayVideoTime = 0;
    private ImageView findachievementimg;
    private SpecialTextView popcornnum;
    RelativeLayout searchiv;
    private TwoMinutesAdapter twoMinutesAdapter;
    CustomLoadMoreView customLoadMoreView;
    private View footView;
    private TDUtils tdUtils;
    /**
     * A value of 1 means the footer has not yet been added since initView; the first page-1
     * response sets it to 2.
     */
    private int foot = 1;
    HomeDataBean homedataBean;
    private String CurrentDramId = "0";
    FindLikVideoModel videoModel;
    /**
     * Index of the entry being subscribed. toSubOption sets it and toUpDataModel reads it.
     */
    int currentPostion;
    private long listlastClickTime = 0;
    /**
     * Read only when a list response arrives: 1 replaces the feed, 2 appends to it. The request
     * itself does not send it.
     */
    int page = 1;
    ShareUtils shareUtils;
    View crewli;
    View gtv;
    View titleli;
    private TextView achievementname;

    Animation inAnimation;
    Animation outAnimation;
    RelativeLayout findtoprl;
    private List<VideoModel.DataEntity> mdatas = new ArrayList<>();
    /**
     * True only when a navigation bar is showing and is taller than 5 px. It selects both the snap
     * helper and the item height in initView.
     */
    boolean haveNaBottom;
    int width;
    int winHight;

    /**
     * Creates the fragment with an empty argument bundle; all state is built later in initView and
     * initData.
     */
    public static FindFragment newInstance() {
        Bundle args = new Bundle();
        FindFragment mFragment = new FindFragment();
        mFragment.setArguments(args);
        return mFragment;
    }

    /**
     * On leaving the screen, ends the analytics page, saves the scroll values, pauses the feed
     * video and blocks playback until onSupportVisible re-enables it.
     */
    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        TCAgent.onPageEnd(mContext, "推荐");
        scrollx = recyclerView.getScrollX();
        scrolly = recyclerView.getScrollY();
        po = recyclerView.getVerticalScrollbarPosition();
        twoMinutesAdapter.videoPause();
        twoMinutesAdapter.toCanPlayOrNot(false);
        Log.e("000000000","onSupportInvisible");
    }

    /**
     * On returning, starts the analytics page and posts events so the bottom bar shows without
     * animation and other video players pause or are destroyed. It then sets a transparent status
     * bar with dark icons and restores the list to lastPosition/lastOffset before resuming
     * playback.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        Log.e("000000000","onSupportVisible");
        TCAgent.onPageStart(mContext, "推荐");
        EventBus.getDefault().post(new BaseBusEvent(BusEventCode.BOTTOM_VISIBLENOANIMA));
        EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_PAUSE));
        EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_SERIESDETAIL_VIDEO_DESTROY));
        ImmersionBar.with(mContext).statusBarColor(R.color.transparent).statusBarDarkFont(true).init();
        scrollToPosition();
        twoMinutesAdapter.videoResume();
        twoMinutesAdapter.toCanPlayOrNot(true);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.two_minutes_fragment_layout;
    }

    /**
     * Builds the views and list behavior. It reads mRootView and sets mContext, which dp2px and
     * every request method depend on, so it must run before them.
     */
    @Override
    public void initView() {
        mContext = getActivity();
        tdUtils = new TDUtils(mContext);
        inAnimation = AnimationUtils.loadAnimation(mContext, R.anim.findalpa_in);
        outAnimation = AnimationUtils.loadAnimation(mContext, R.anim.findalpa_out);
        // Reset here so that the first page-1 response after a view rebuild adds the footer
        // exactly once.
        foot = 1;
        shareUtils = new ShareUtils(mContext);
        //函数，判断是否显示虚拟按键
        if (PhoneUtils.isNavigationBarShowing(mActivity) && PhoneUtils.getNavigationBarHeight(mActivity)>5) {
            //是虚拟按键情况
            haveNaBottom = true;
        } else {
            //不是虚拟按键情况
            haveNaBottom = false;
        }
        // Read whether or not haveNaBottom is set, but used only below for the item height when no
        // nav bar is showing.
        int NavigationBarHeight = PhoneUtils.getNavigationBarHeight(mContext);
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        width = wm.getDefaultDisplay().getWidth();
        winHight = wm.getDefaultDisplay().getHeight();
        int picHeight = Math.round((width- dp2px(40)) * 1.32f);
        findtoprl = (RelativeLayout) mRootView.findViewById(R.id.findtoprl);
        // The header row stays hidden until the first summary response (code 10009) shows it.
        findtoprl.setVisibility(View.INVISIBLE);
        findachievementimg = (ImageView) mRootView.findViewById(R.id.findachievementimg);
        achievementname = (TextView) mRootView.findViewById(R.id.achievementname);
        popcornnum = (SpecialTextView) mRootView.findViewById(R.id.popcornnum);
        searchiv = (RelativeLayout) mRootView.findViewById(R.id.searchiv);
        achievementbtn= (FrameLayout) mRootView.findViewById(R.id.achievementbtn);
        popcornbtn= (FrameLayout) mRootView.findViewById(R.id.popcornbtn);
        networkAnomalyRl = (RelativeLayout) mRootView.findViewById(R.id.networkAnomalyRl);
        tryaginbtn = (TextView) mRootView.findViewById(R.id.tryaginbtn);
        recyclerView = (BetterRecyclerView) mRootView.findViewById(R.id.mRecyclerView);
        recyclerView.setNestedScrollingEnabled(false);
        // Either snap helper makes a fling stop on a single item, so one video fills each page.
        if (haveNaBottom){
            //有虚拟按键
            PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
            pagerSnapHelper.attachToRecyclerView(recyclerView);
        }else{
            //无虚拟按键，按底部栏高度分页
            int pageheight = dp2px(48);
            // The custom helper receives the 48 dp bottom bar height, the same amount subtracted
            // from the item height below.
            MyPagerSnapHelper snapHelper = new MyPagerSnapHelper(pageheight);
            snapHelper.attachToRecyclerView(recyclerView);
        }

        swiplayout = (SwipeRefreshLayout) mRootView.findViewById(R.id.swiplayout);
        recyclerView.setHasFixedSize(true);
        // A one-column grid acts as a vertical list. getPositionAndOffset, toRequestDataMethod and
        // scrollToPosition cast it to LinearLayoutManager, which GridLayoutManager extends.
        final GridLayoutManager layoutManager = new GridLayoutManager(mContext, 1);
        recyclerView.setLayoutManager(layoutManager);
        customLoadMoreView = new CustomLoadMoreView();
        int adapterheight;
        // Item height passed to the adapter: 0 when a nav bar is showing, otherwise window height
        // plus nav bar height minus 48 dp. Example at density 3 with a 2160 px window and a 126 px
        // nav bar: 2160 + 126 - 144 = 2142 px.
        if (haveNaBottom) {
            adapterheight = 0;
        } else {
            // One specific phone model string does not get the nav bar height added, so its items
            // are the window height minus 48 dp.
            if (PhoneState.getPhoneModel().equals("Vivo Vivo Z1")) {
                adapterheight = winHight - dp2px(48);
            } else {
                adapterheight = winHight + NavigationBarHeight - dp2px(48);
            }
        }
        twoMinutesAdapter = new TwoMinutesAdapter(R.layout.adapter_find_item, mdatas, mContext, adapterheight,haveNaBottom);
        // Up-fetch is switched off while the adapter is attached and switched back on right after.
        twoMinutesAdapter.setUpFetchEnable(false);
        recyclerView.setAdapter(twoMinutesAdapter);
        twoMinutesAdapter.setUpFetchEnable(true);
        // Pull-to-refresh clears the spinner at once. After 600 ms a logged-in user gets page 1
        // reloaded; a logged-out user gets nothing.
        swiplayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (swiplayout.isRefreshing()) {
                    swiplayout.setRefreshing(false);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (UserState.getLoginStatus()) {
                            page = 1;
                            getVideoFragment();
                        }
                    }
                }, 600);
            }
        });

        // On every scroll-state change, updates the current item and, only with a network, checks
        // whether more items should load. Both helpers read the layout manager's first child, so
        // they see the same position.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (recyclerView.getLayoutManager() != null) {
                    Log.e("newState", "" + newState);
                    getPositionAndOffset(newState);
                    if (NetworkUtil.isNetwork(mContext)) {
                        toRequestDataMethod(newState);
                    }
                }
            }
        });
        // A separate per-pixel listener: each call re-posts the bottom-bar event and sets isBottom
        // when the adapter's last item position is visible.
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Log.e("OnScrollListener", "lastVisibleItem=" + lastVisibleItem);
                EventBus.getDefault().post(new BaseBusEvent(BusEventCode.BOTTOM_VISIBLENOANIMA));
                int lastVisibleItem = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
                isBottom = twoMinutesAdapter.getItemCount() - 1 == lastVisibleItem;
            }
        });
        // Applies the offsets saved in onSupportInvisible; both are 0 on the first build.
        recyclerView.scrollTo(scrollx, scrolly);

    }

    /**
     * Registers for bus events (the matching unregister is in onDestroy), hides the error view and
     * requests the header summary for game id "0". Within this class the list itself is loaded
     * only by refresh, retry, event or scroll handlers.
     */
    @Override
    public void initData() {
        EventBus.getDefault().register(this);
        networkAnomalyRl.setVisibility(View.GONE);
        refreshVideoInfo("0");
    }


    /**
     * Drops pending messages on the base handler so no reply reaches handleMsgFragment after
     * destruction. It then unregisters from the bus if registered and releases the adapter's video
     * and the analytics helper.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacksAndMessages(null);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        twoMinutesAdapter.videoDistory();
        if (tdUtils!=null){
            tdUtils.toDestory();
            tdUtils = null;
        }
    }

    @Subscribe
    public void onEvent(final BaseBusEvent busEvent) {
        switch (busEvent.getCode()) {
            // Same flow as the retry button: with a network, hide the error view, show the
            // spinner, then after 600 ms reload page 1 for a logged-in user.
            case CODE_REFRESH_HOME:
                if (NetworkUtil.isNetwork(mContext)) {
                    networkAnomalyRl.setVisibility(View.GONE);
                    swiplayout.setRefreshing(true);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (UserState.getLoginStatus()) {
                                page = 1;
                                getVideoFragment();
                            }
                        }
                    }, 600);
                } else {
                    networkAnomalyRl.setVisibility(View.VISIBLE);
                }
                break;
            // Stores the bean so the next summary response can apply its counts in
            // updateCollectionCount, then requests the summary for that drama id.
            case CODE_UPDATA_HOME:
                Log.e("Refresh", "CODE_UPDATA_HOME");
                homedataBean = (HomeDataBean) busEvent.getData();
                if (homedataBean != null) {
                    CurrentDramId = homedataBean.getDramaId();
                    refreshVideoInfo(CurrentDramId);
                }
                break;
            case CODE_PAUSE_HOME_VIDEO:
                twoMinutesAdapter.videoPause();
                break;
            // Shows again the overlay views stored by the last toShowInfo callback.
            case CODE_HOMEINVO_DISMISS:
                otherInfoVisbleOrInVisble(true, crewli, gtv, titleli);
                break;
            // Re-requests the summary with id "0". Execution then continues into default, which
            // does nothing.
            case CODE_HOMEREFRESH_RESULT:
                refreshVideoInfo("0");
            default:
                break;
        }
    }

    /**
     * Rebuilds the feed entry whose id matches the bean's drama id with fresh counts, then redraws
     * the list. It returns unchanged when either argument, the summary data, the drama id or the
     * list is null or empty. Likes and comments come from the bean and views from the summary. The
     * unlock count comes from the summary unless it is -1, and the poster is swapped only when the
     * bean has a non-empty picture url. Every other field is copied from the old entry.
     */
    private void updateCollectionCount(HomeDataBean collectionCountBean, ReFreshFindModel reFreshFindModel) {
        if (collectionCountBean == null || reFreshFindModel == null || reFreshFindModel.getData() == null) {
            return;
        }
        String dramid = collectionCountBean.getDramaId();
        if (dramid == null || TextUtils.isEmpty(dramid)) {
            return;
        }
        List<FindLikVideoModel.DataEntity.GamesEntity> dataEntityList = twoMinutesAdapter.getData();
        if (dataEntityList == null || dataEntityList.size() <= 0) {
            return;
        }
        for (int i = 0; i < dataEntityList.size(); i++) {
            // Ids are compared as strings: numeric id 42 becomes "42" and matches a drama id of
            // "42". Every matching index is replaced, not only the first.
            String dramidstr = "" + dataEntityList.get(i).getId();
            if (dramidstr.equals(dramid)) {
                FindLikVideoModel.DataEntity.GamesEntity dataEntity = new FindLikVideoModel.DataEntity.GamesEntity();
                dataEntity.setCover(dataEntityList.get(i).getCover());
                dataEntity.setCrew(dataEntityList.get(i).getCrew());
                dataEntity.setFavoriteNum(dataEntityList.get(i).getFavoriteNum());
                dataEntity.setLikeNum(collectionCountBean.getLikeNum());
                dataEntity.setCommentNum(collectionCountBean.getCommentNum());
                dataEntity.setId(dataEntityList.get(i).getId());
                dataEntity.setMaterial(dataEntityList.get(i).getMaterial());
                dataEntity.setTitle(dataEntityList.get(i).getTitle());
                dataEntity.setType(dataEntityList.get(i).getType());
                // With no picture url the old scene object is reused as is; otherwise a copy
                // carrying the new poster is built.
                if (collectionCountBean == null || collectionCountBean.getPicurl() == null || TextUtils.isEmpty(collectionCountBean.getPicurl())) {
                    dataEntity.setScene(dataEntityList.get(i).getScene());
                } else {
                    dataEntity.setScene(toGetScene(dataEntityList.get(i).getScene(), collectionCountBean));
                }
                dataEntity.setDescription(dataEntityList.get(i).getDescription());
                dataEntity.setIsSub(dataEntityList.get(i).getIsSub());
                dataEntity.setIsTrailer(dataEntityList.get(i).getIsTrailer());
                dataEntity.setEndTotal(dataEntityList.get(i).getEndTotal());
                dataEntity.setSubNum(dataEntityList.get(i).getSubNum());
                dataEntity.setOpId(dataEntityList.get(i).getOpId());
                dataEntity.setUrl(dataEntityList.get(i).getUrl());
                dataEntity.setGameLock(dataEntityList.get(i).getGameLock());
                dataEntity.setViewNum(reFreshFindModel.getData().getViewNum());
                dataEntity.setViewUsers(dataEntityList.get(i).getViewUsers());
                // A summary unlock count of -1 leaves the entry's own count in place; any other
                // value overwrites it.
                if (reFreshFindModel.getData().getUnlockCount() == -1) {
                    dataEntity.setUnlockCount(dataEntityList.get(i).getUnlockCount());
                } else {
                    dataEntity.setUnlockCount(reFreshFindModel.getData().getUnlockCount());
                }
                // Written back into the list returned by getData. The single notifyDataSetChanged
                // after the loop redraws the whole list.
                dataEntityList.set(i, dataEntity);
            }
        }
        twoMinutesAdapter.notifyDataSetChanged();
    }

    /**
     * Copies each listed field of the old scene into a new one, rebuilding its material through
     * toGetMaterial so only the poster changes. A null old scene yields an empty scene, so the
     * poster is not applied in that case.
     */
    private FindLikVideoModel.DataEntity.GamesEntity.SceneEntity toGetScene(FindLikVideoModel.DataEntity.GamesEntity.SceneEntity oldscen, HomeDataBean collectionCountBean) {
        FindLikVideoModel.DataEntity.GamesEntity.SceneEntity scene = new FindLikVideoModel.DataEntity.GamesEntity.SceneEntity();
        if (oldscen != null) {
            scene.setAddition(oldscen.getAddition());
            scene.setChapter(oldscen.getChapter());
            scene.setChapterId(oldscen.getChapterId());
            scene.setId(oldscen.getId());
            scene.setIsPlay(oldscen.getIsPlay());
            scene.setJump(oldscen.getJump());
            scene.setMaterial(toGetMaterial(oldscen.getMaterial(), collectionCountBean));
            scene.setMineral(oldscen.getMineral());
            scene.setNextId(oldscen.getNextId());
            scene.setOptTimer(oldscen.getOptTimer());
            scene.setOptType(oldscen.getOptType());
            scene.setParentId(oldscen.getParentId());
            scene.setOptions(oldscen.getOptions());
            scene.setPreId(oldscen.getPreId());
            scene.setProps(oldscen.getProps());
        }
        return scene;
    }

    /**
     * Copies the old material with its poster replaced by the bean's picture url. A null old
     * material returns an empty one without the url.
     */
    private FindLikVideoModel.DataEntity.GamesEntity.SceneEntity.MaterialEntityX toGetMaterial(FindLikVideoModel.DataEntity.GamesEntity.SceneEntity.MaterialEntityX oldMaterial, HomeDataBean collectionCountBean) {
        FindLikVideoModel.DataEntity.GamesEntity.SceneEntity.MaterialEntityX material = new FindLikVideoModel.DataEntity.GamesEntity.SceneEntity.MaterialEntityX();
        if (oldMaterial != null) {
            material.setFileId(oldMaterial.getFileId());
            material.setId(oldMaterial.getId());
            material.setMetaData(oldMaterial.getMetaData());
            material.setPoster(collectionCountBean.getPicurl());
            material.setType(oldMaterial.getType());
            material.setUrl(oldMaterial.getUrl());
        }
        return material;
    }


    /**
     * Receives every response. The spinner is stopped and iscanLoading set true before
     * dispatching, so any reply, successful or not, re-arms load-more. The JSON text is read from
     * the message bundle under "json", and msg.what picks the branch.
     */
    @Override
    public void handleMsgFragment(final Message msg) {
        swiplayout.setRefreshing(false);
        Bundle b = msg.getData();
        String json = b.getString("json");
        Log.e("handleMsgFragment", json);
        iscanLoading = true;
        switch (msg.what) {
            // For this code, the pending load-more is completed and the error view shows only when
            // the list is empty, so an existing feed stays on screen.
            case -100000:
                twoMinutesAdapter.loadMoreComplete();
                if (twoMinutesAdapter == null || twoMinutesAdapter.getData().size() <= 0) {
                    networkAnomalyRl.setVisibility(View.VISIBLE);
                } else {
                    networkAnomalyRl.setVisibility(View.GONE);
                }
                break;
            // Reply to getCLOCKIN: when status is 1, days and popcorn are forwarded on the bus.
            // The event is posted twice: first with no data, then carrying the array {days,
            // popcorn}.
            case 10036:
                ProCronModel proCronModel = (ProCronModel) ProCronModel.turn(json, ProCronModel.class);
                if (proCronModel != null && proCronModel.getData().getStatus() == 1) {
                    //发送信息
                    int day = proCronModel.getData().getDays();
                    int popcorn = proCronModel.getData().getPopcorn();
                    EventBus.getDefault().post(new BaseBusEvent(BusEventCode.HOME_PROCRON_CREAT));
                    BaseBusEvent comment = new BaseBusEvent(BusEventCode.HOME_PROCRON_CREAT);
                    int[] source = new int[]{day, popcorn};
                    comment.setData(source);
                    EventBus.getDefault().post(comment);
                }
                break;
            // Feed list reply. Code 0 is checked on the raw JSON and again on the parsed model
            // before the list is touched.
            case 10005:
                Log.e("Refresh", "列表");
                twoMinutesAdapter.loadMoreComplete();
                Log.e("DISCOVERY_RESULTjson", json);
                if (json != null && !TextUtils.isEmpty(json)) {
                    try {
                        JSONObject json2 = new JSONObject(json);
                        int code = json2.getInt("code");
                        if (code == 0) {
                            videoModel = (FindLikVideoModel) FindLikVideoModel.turn(json, FindLikVideoModel.class);
                            if (videoModel != null && videoModel.getCode() == 0) {
                                //判断是否为空
                                if (videoModel.getData() != null && videoModel.getData().getGames().size() > 0) {
                                    networkAnomalyRl.setVisibility(View.GONE);
                                } else {
                                    // An empty games list marks load-more failed, sets the footer
                                    // view status to 4 and removes footers. The error view stays
                                    // hidden in both branches.
                                    networkAnomalyRl.setVisibility(View.GONE);
                                    twoMinutesAdapter.loadMoreFail();
                                    customLoadMoreView.setLoadMoreStatus(4);
                                    twoMinutesAdapter.removeAllFooterView();
                                }
                                if (twoMinutesAdapter != null && videoModel.getData() != null) {
                                    // Page 1 replaces the list, scrolls to the top, resets the
                                    // current position to 0 and triggers the clock-in request; any
                                    // other page appends.
                                    if (page == 1) {
                                        lastPosition = 0;
                                        twoMinutesAdapter.replaceData(videoModel.getData().getGames());
                                        recyclerView.smoothScrollToPosition(0);
                                        twoMinutesAdapter.setPositon(lastPosition);
                                        twoMinutesAdapter.notifyDataSetChanged();
                                        getCLOCKIN();
                                        // foot moves from 1 to 2 here, so the footer is added only
                                        // on the first page-1 reply after initView.
                                        if (foot == 1) {
                                            twoMinutesAdapter.addFooterView(getFootView(mContext));
                                            foot = 2;
                                        }
                                    } else {
                                        if (videoModel.getData() != null) {
                                            twoMinutesAdapter.addData(videoModel.getData().getGames());
                                        }
                                    }

                                    // When isEnd is 1 and the user is logged in, another page-2
                                    // request goes out at once. iscanLoading is cleared so
                                    // scrolling cannot start a second request before this one
                                    // returns.
                                    if (videoModel.getData().getIsEnd() == 1) {
                                        if (UserState.getLoginStatus()) {
                                            iscanLoading = false;
                                            page = 2;
                                            getVideoFragment();
                                        }
                                    }
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            // Summary reply: shows the header row, sets the achievement image, the grade (with
            // fixed text when it is empty) and the popcorn count. It then merges counts into the
            // list and broadcasts them through toRefreshHomeInfoView.
            case 10009:
                findtoprl.setVisibility(View.VISIBLE);
                if (json != null && !TextUtils.isEmpty(json)) {
                    try {
                        JSONObject json2 = new JSONObject(json);
                        int code = json2.getInt("code");
                        if (code == 0) {
                            reFreshFindModel = (ReFreshFindModel) ReFreshFindModel.turn(json, ReFreshFindModel.class);
                            if (reFreshFindModel != null && reFreshFindModel.getData() != null) {
                                int resmap = VideoPlayStringUtils.getVidePlayActiveNumresmap(reFreshFindModel.getData().getAchievementCount(),2);
                                findachievementimg.setImageResource(resmap);
                                if (!TextUtils.isEmpty(reFreshFindModel.getData().getAchievementGrade())) {
                                    achievementname.setText("" + reFreshFindModel.getData().getAchievementGrade());
                                } else {
                                    achievementname.setText("无段位");
                                }
                                popcornnum.setText("" + reFreshFindModel.getData().getPopcorn());
                                // homedataBean is still null after the initial "0" request, and
                                // then updateCollectionCount changes nothing.
                                updateCollectionCount(homedataBean, reFreshFindModel);
                                toRefreshHomeInfoView();
                            }
                        }
                    } catch (JSONException e) {

                        e.printStackTrace();
                    }
                }
                break;
            default:
                break;

        }
    }

    /**
     * Requests the feed list with empty parameters, so page only decides in the reply handler
     * whether to replace or append. Without a network, only the loading dialog is closed.
     */
    private void getVideoFragment() {
        if (NetworkUtil.isNetwork(mContext)) {
            RequestParams params = new RequestParams();
            getDataFragment(10005, "https://api.video.example/discovery", params, HttpRequest.HttpMethod.GET, false);
        } else {
            LoadingDialog.closeLoading();
        }
    }

    /**
     * Requests the header summary for one game id, DES-encrypted into the gameId query parameter;
     * the reply is handled under 10009.
     */
    private void refreshVideoInfo(String gameid) {
        Log.e("Refresh", "HOMEREFRESH_RESULT");
        if (NetworkUtil.isNetwork(mContext)) {
            RequestParams params = new RequestParams();
            params.addQueryStringParameter("gameId", DES.DesEncrypt(gameid));
            getDataFragment(10009, "https://api.video.example/discovery/refresh", params, HttpRequest.HttpMethod.GET, false);
        } else {
            LoadingDialog.closeLoading();
        }
    }

    /**
     * Sends the clock-in POST with no parameters after each page-1 list load; the reply is handled
     * under 10036.
     */
    private void getCLOCKIN() {
        if (NetworkUtil.isNetwork(mContext)) {
            RequestParams params = new RequestParams();
            getDataFragment(10036, "https://api.video.example/user/clockin", params, HttpRequest.HttpMethod.POST, false);
        } else {
            LoadingDialog.closeLoading();
        }
    }

    /**
     * Wires the retry, search, achievement and popcorn views to onClick and registers the adapter
     * callbacks. It uses twoMinutesAdapter, so it must run after initView.
     */
    @Override
    public void setListener() {
        MLogger.i("-------------setListener");
        tryaginbtn.setOnClickListener(this);
        searchiv.setOnClickListener(this);
        achievementbtn.setOnClickListener(this);
        popcornbtn.setOnClickListener(this);
        twoMinutesAdapter.settoSeriesDetailListener(new TwoMinutesAdapter.toSeriesDetail() {
            @Override
            public void toseriesdetail(View view, HomeTextView gtv, FindLikVideoModel.DataEntity.GamesEntity item, int currentPostion) {
                // Ignores taps within 1000 ms of the last accepted one. The timestamp is updated
                // before the null check, so a null item still starts the window.
                if (System.currentTimeMillis() - listlastClickTime >= 1000L) {
                    listlastClickTime = System.currentTimeMillis();
                    if (item == null) {
                        return;
                    }
                    if (item != null) {
                        FindLikVideoModel.DataEntity.GamesEntity DataEntity1 = item;
                        if (DataEntity1 == null) {
                            return;
                        }
                        try {
                            // Routing: type "adv" opens the web activity with url, title, cover
                            // and id. A trailer ("on") triggers a subscription only if not yet
                            // subscribed and never opens details. Every other item opens the
                            // series detail screen.
                            String type = DataEntity1.getType();
                            String DramaId = "" + DataEntity1.getId();
                            if (type == null || TextUtils.isEmpty(type)) {
                                //正常跳转
                            } else if (type.equals("adv")) {
                                //跳转到广告页面
                                twoMinutesAdapter.videoPause();
                                Intent mIntent = new Intent(mContext, FindShareToWebActivity.class);
                                mIntent.putExtra("SHAREURL", DataEntity1.getUrl());
                                mIntent.putExtra("SHARETITLE", DataEntity1.getTitle());
                                mIntent.putExtra("SHAREPIC", DataEntity1.getCover());
                                mIntent.putExtra("DramaId", DramaId);
                                startActivity(mIntent);
                                return;
                            }
                            String isTrailer = item.getIsTrailer();
                            if (TextUtils.isEmpty(isTrailer) || !isTrailer.equals("on")) {
                                //正常跳转
                            } else {
                                //预告剧集，进行订阅
                                int isSub = item.getIsSub();
                                //判断是否订阅过
                                if (isSub == 0) {
                                    // A trailer already subscribed (isSub not 0) does nothing on
                                    // tap.
                                    toSubOption(1, DramaId, currentPostion, gtv);
                                }
                                return;
                            }
                            if (!TextUtils.isEmpty(DramaId)) {
                                IntentToGameBean intentToGameBean = new IntentToGameBean();
                                intentToGameBean.setId(DramaId);
                                intentToGameBean.setDraft(false);
                                intentToGameBean.setCommentId("");
                                intentToGameBean.setIsTrailer("off");
                                intentToGameBean.setMaterialId("");
                                // The scene poster becomes the detail screen's image, and the view
                                // analytics event with argument "1" is sent only when a poster
                                // exists.
                                if (item != null && item.getScene() != null && item.getScene().getMaterial() != null && item.getScene().getMaterial().getPoster() != null) {
                                    intentToGameBean.setBitmap(item.getScene().getMaterial().getPoster());
                                    tdUtils.TD_HOMEVIEW(twoMinutesAdapter.getVideoCurrentDuration(), twoMinutesAdapter.getVideoAllDuration(), DramaId, "1","0",item.getOpId());
                                } else {
                                    intentToGameBean.setBitmap("");
                                }
                                // Playback is paused before opening the detail screen, as it is
                                // before opening the web page.
                                twoMinutesAdapter.videoPause();
                                Intents.seriesDetailActivity(mContext, intentToGameBean);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });

        twoMinutesAdapter.setVideoPauseOptionListener(new TwoMinutesAdapter.VideoPauseOption() {
            @Override
            public void videopauseOption(View view) {
                twoMinutesAdapter.toCheckVideoPlayOrPasue(view);
            }
        });

        // Builds a HomeInfoBean from the item plus the latest summary, if any, and tells open
        // overlays to close. It then hides this item's overlay views and sends the bean with
        // CODE_OPEN_COMMENT_VIEW. The hidden views are stored so CODE_HOMEINVO_DISMISS can show
        // them again.
        twoMinutesAdapter.settoShowInfoListener(new TwoMinutesAdapter.toShowInfo() {
            @Override
            public void toShowInfo(FindLikVideoModel.DataEntity.GamesEntity item, View crewli, View gtv, View titleli) {
                if (item != null) {
                    HomeInfoBean bean = new HomeInfoBean();
                    bean.setCrew(item.getCrew());
                    bean.setDescription(item.getDescription());
                    bean.setSubNum(item.getSubNum());
                    bean.setTitle(item.getTitle());
                    bean.setViewNum(item.getViewNum());
                    bean.setViewUsers(item.getViewUsers());
                    bean.setId(item.getId());
                    bean.setIsTrailer(item.getIsTrailer());
                    if (reFreshFindModel != null && reFreshFindModel.getData() != null) {
                        bean.setAchievementCount(reFreshFindModel.getData().getAchievementCount());
                        bean.setAchievementGrade(reFreshFindModel.getData().getAchievementGrade());
                        bean.setPopcorn(reFreshFindModel.getData().getPopcorn());
                    }
                    EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_HOMEINVO_DISMISS_DESTORY));
                    otherInfoVisbleOrInVisble(false, crewli, gtv, titleli);
                    BaseBusEvent comment = new BaseBusEvent(BusEventCode.CODE_OPEN_COMMENT_VIEW);
                    comment.setData(bean);
                    EventBus.getDefault().post(comment);
                }
            }
        });

        // A comment tap opens series detail with isTrailer "on" and the literal string "null" as
        // comment id. The image is the scene poster, falling back to the cover.
        twoMinutesAdapter.settoCommentListener(new TwoMinutesAdapter.commentOption() {
            @Override
            public void commentOption(FindLikVideoModel.DataEntity.GamesEntity item) {
                try {
                    if (item != null) {
                        String picurl;
                        if (item.getScene() != null && item.getScene().getMaterial() != null && item.getScene().getMaterial().getPoster() != null) {
                            picurl = item.getScene().getMaterial().getPoster();
                        } else {
                            picurl = item.getCover();
                        }
                        IntentToGameBean intentToGameBean = new IntentToGameBean();
                        intentToGameBean.setId(""+item.getId());
                        intentToGameBean.setDraft(false);
                        intentToGameBean.setCommentId("null");
                        intentToGameBean.setIsTrailer("on");
                        intentToGameBean.setMaterialId("");
                        intentToGameBean.setBitmap(picurl);
                        Intents.seriesDetailActivity(mContext, intentToGameBean);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The achievement and popcorn buttons play a jump animation before opening their screens; the
     * achievement tap also logs an analytics event.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.achievementbtn:
                CommonUtils.jumpAnim(mActivity,achievementbtn);
                Intents.startActivity(mActivity, AchievementRankActivity.class);
                tdUtils.TD_ACHIEVEMENTBUTTON(null,1);
                break;
            case R.id.popcornbtn:
                CommonUtils.jumpAnim(mActivity,popcornbtn);
                Intents.startActivity(mActivity, PopcornActivity.class);
                break;
            case R.id.searchiv:
                Intents.startActivity(mContext, SearchActivity.class);
                break;
            // Retry repeats the refresh flow. Without a network the error view stays visible and a
            // toast of type 2 is shown.
            case R.id.tryaginbtn:
                if (NetworkUtil.isNetwork(mContext)) {
                    networkAnomalyRl.setVisibility(View.GONE);
                    swiplayout.setRefreshing(true);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (UserState.getLoginStatus()) {
                                page = 1;
                                getVideoFragment();
                            }
                        }
                    }, 600);
                } else {
                    networkAnomalyRl.setVisibility(View.VISIBLE);
                    MToast.showToast(mContext, 2);
                }
                break;
        }

    }

    /**
     * Pauses the feed video whenever the host pauses; resuming is left to onSupportVisible.
     */
    @Override
    public void onPause() {
        super.onPause();
        twoMinutesAdapter.videoPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Scroll bookkeeping shared by the listeners. lastPosition and lastOffset hold the first
     * visible item and its top, which scrollToPosition reads back.
     */
    int lastOffset;
    int lastPosition;
    int po;
    int oldlastPostion;
    /**
     * scrollx and scrolly are saved in onSupportInvisible and applied in initView.
     */
    int scrollx;
    int scrolly;
    int requestpostion = 0;
    /**
     * Starts at -1 so that a first drag from position 0 still counts as a new position.
     */
    int oldrequestpostion = -1;

    //判断滑动的状态
    private void getPositionAndOffset(int newState) {
        // Records the first visible child and its top offset, and allows pull-to-refresh only
        // while item 0 is at the top. When the list settles on a different item, it logs a view
        // event and hands the new position to the adapter.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        View topView = layoutManager.getChildAt(0);//获取可视范围内的第一个view
        if (topView != null) {
            lastOffset = topView.getTop();//获取该view的顶部与顶部的位置关系
            lastPosition = layoutManager.getPosition(topView);//获取该view在列表中的位置
            Log.e("00000000", "" + lastPosition);
            if (lastPosition == 0) {
                swiplayout.setEnabled(true);
            } else {
                swiplayout.setEnabled(false);
            }
            // Throttled to one pass per 100 ms; a state change inside that window skips the settle
            // check entirely.
            if (System.currentTimeMillis() - PlayVideoTime >= 100) {
                PlayVideoTime = System.currentTimeMillis();
                // newState 0 is RecyclerView.SCROLL_STATE_IDLE, so this runs once the snap
                // finishes. Example: settling from item 3 onto item 4 stores 4, and a later idle
                // state on item 4 does nothing. Because oldlastPostion starts at 0, settling on
                // item 0 first never fires.
                if ((newState == 0) && (lastPosition != oldlastPostion)) {
                    // The index is bounds-checked against the data list. A position past it skips
                    // analytics but still becomes current below.
                    if (twoMinutesAdapter != null && twoMinutesAdapter.getData() != null && lastPosition < twoMinutesAdapter.getData().size() && twoMinutesAdapter.getData().get(lastPosition) != null && twoMinutesAdapter.getData().get(lastPosition).getScene() != null && twoMinutesAdapter.getData().get(lastPosition).getIsTrailer()!=null) {
                        String gameId = "" + twoMinutesAdapter.getData().get(lastPosition).getId();
                        String isTrailer = twoMinutesAdapter.getData().get(lastPosition).getIsTrailer();
                        String game_type = "0";
                        if (TextUtils.isEmpty(isTrailer) || !isTrailer.equals("on")) {
                            game_type = "0";//正常剧集
                        } else {
                            game_type = "1";//订阅剧集
                        }
                        //埋点传递playtime
                        tdUtils.TD_HOMEVIEW(twoMinutesAdapter.getVideoCurrentDuration(), twoMinutesAdapter.getVideoAllDuration(), gameId, "0", game_type,twoMinutesAdapter.getData().get(lastPosition).getOpId());
                    }
                    oldlastPostion = lastPosition;
                    // Hands the settled position to the adapter, then rebinds every item.
                    twoMinutesAdapter.setPositon(lastPosition);
                    twoMinutesAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    //判断是否要请求数据
    private void toRequestDataMethod(int newState) {
        // With a network, requests page 2 when the user starts dragging (newState 1,
        // SCROLL_STATE_DRAGGING) from a new position at or beyond size - 3 and no load is pending.
        // Example: with 10 items, dragging from position 7 triggers (7 >= 7), while position 6
        // does not.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        View topView = layoutManager.getChildAt(0);//获取可视范围内的第一个view
        if (topView != null) {
            requestpostion = layoutManager.getPosition(topView);//获取该view在列表中的位置
            if ((newState == 1)) {
                Log.e("toRequestDataMethod", "" + requestpostion);
                Log.e("toRequestDataMethod", "" + twoMinutesAdapter.getData().size());
                // Each position is checked once in a row. Dragging again from the same item is
                // ignored, even after the earlier request has finished.
                if (requestpostion != oldrequestpostion) {
                    oldrequestpostion = requestpostion;
                    if ((requestpostion >= twoMinutesAdapter.getData().size()-3) && iscanLoading) {
                        if (UserState.getLoginStatus()) {
                            iscanLoading = false;
                            page = 2;
                            getVideoFragment();
                        }
                    }
                    Log.e("toRequestDataMethod", "toRequestDataMethod" + requestpostion);
                }
            }
        }
    }

    private void scrollToPosition() {
        // Restores the first visible item and its pixel offset saved by getPositionAndOffset.
        // lastPosition defaults to 0, so a first call goes to the top.
        if (recyclerView.getLayoutManager() != null && lastPosition >= 0) {
            ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(lastPosition, lastOffset);
        }
    }

    /**
     * Converts dp to pixels with rounding: at density 3, 48 dp gives 48 * 3 + 0.5 = 144.5, cast to
     * 144.
     */
    protected int dp2px(float dp) {
        final float scale = mContext.getResources().getDisplayMetrics().density;
        return (int) (dp*scale + 0.5f);
    }

    /**
     * 设置底部
     *
     * @param context
     * @return
     */
    public View getFootView(Context context) {
        // Inflated without a parent and kept in footView; each call creates a new view.
        footView = View.inflate(context, R.layout.find_foot_layout, null);
        return footView;
    }

    /**
     * @param isSub       是否订阅
     * @param gameId      游戏id
     * @param currentPosi 当前positon
     * @param gtv
     */
    private void toSubOption(int isSub, String gameId, int currentPosi, HomeTextView gtv) {
        // Sends the subscribe request with both values DES-encrypted, then updates the button and
        // the cached entry without waiting for the reply. currentPostion is stored first because
        // toUpDataModel reads it.
        if (NetworkUtil.isNetwork(mContext)) {
            currentPostion = currentPosi;
            RequestParams params = new RequestParams();
            params.addBodyParameter("gameId", DES.DesEncrypt(gameId));
            params.addBodyParameter("isSub", DES.DesEncrypt("" + isSub));
            getDataFragment(10035, "https://api.video.example/discovery/subscibe", params, HttpRequest.HttpMethod.POST, false);
            // isSub 1 shows the subscribed state with a toast; any other value shows the
            // unsubscribed prompt.
            if (isSub == 1) {
                MToast.showToast(mContext, "订阅成功，上线后立即通知你鸭～");
                gtv.setType(HomeTextView.SUB);
                gtv.setText("已订阅");
            } else {
                gtv.setType(HomeTextView.SUBDISABLE);
                gtv.setText("点击订阅，上线提醒");
            }
            toUpDataModel(isSub);
        } else {
            LoadingDialog.closeLoading();
        }
    }

    /**
     * 更改model
     *
     * @param isSub
     */
    private void toUpDataModel(int isSub) {
        // Sets isSub on the entry at currentPostion and moves its subscriber count by one: up for
        // 1, down otherwise. It then resumes playback and re-enables it in the adapter.
        List<FindLikVideoModel.DataEntity.GamesEntity> dataEntityList = twoMinutesAdapter.getData();
        twoMinutesAdapter.getData().get(currentPostion).setIsSub(isSub);
        if (isSub == 1) {
            dataEntityList.get(currentPostion).setSubNum((dataEntityList.get(currentPostion).getSubNum()) + 1);
        } else {
            dataEntityList.get(currentPostion).setSubNum((dataEntityList.get(currentPostion).getSubNum()) - 1);
        }
        twoMinutesAdapter.videoResume();
        twoMinutesAdapter.toCanPlayOrNot(true);
    }

    /**
     * Shows or hides the header row together with three overlay views of one item, keeping those
     * views in fields so a later call with true can restore them. INVISIBLE is used rather than
     * GONE, so their layout space is kept.
     */
    private void otherInfoVisbleOrInVisble(boolean visbleboolean, View crewli, View gtv, View titleli) {
        this.crewli = crewli;
        this.gtv = gtv;
        this.titleli = titleli;
        if (visbleboolean) {
            findtoprl.setVisibility(View.VISIBLE);
            crewli.setVisibility(View.VISIBLE);
            gtv.setVisibility(View.VISIBLE);
            titleli.setVisibility(View.VISIBLE);
        } else {
            findtoprl.setVisibility(View.INVISIBLE);
            crewli.setVisibility(View.INVISIBLE);
            gtv.setVisibility(View.INVISIBLE);
            titleli.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Posts the summary's achievement, popcorn and view figures as a HomeInfoBean with
     * CODE_REFRESHHOMEINFO_VIEW. Without summary data, an empty bean is still posted.
     */
    private void toRefreshHomeInfoView() {
        HomeInfoBean bean = new HomeInfoBean();
        if (reFreshFindModel!=null && reFreshFindModel.getData() != null) {
            bean.setAchievementCount(reFreshFindModel.getData().getAchievementCount());
            bean.setAchievementGrade(reFreshFindModel.getData().getAchievementGrade());
            bean.setPopcorn(reFreshFindModel.getData().getPopcorn());
            bean.setViewNum(reFreshFindModel.getData().getViewNum());
        }
        BaseBusEvent comment = new BaseBusEvent(BusEventCode.CODE_REFRESHHOMEINFO_VIEW);
        comment.setData(bean);
        EventBus.getDefault().post(comment);
    }
}
