/*
 * Shows a paged vertical feed of followed-user entries for a logged-in user. getList requests one
 * page through the base class's getDataFragment, and the reply comes back to handleMsgFragment as
 * message 10039, where page 1 replaces the list and later pages append to it. Pull-down refresh,
 * XRefreshView load-more, downward scrolls and EventBus events either reset or advance the shared
 * pageNO before calling getList. The iscanLoading flag lets scroll and load-more advance pageNO at
 * most once per reply or offline outcome. Follow toggles set toRefresh so that page 1 reloads the
 * next time the fragment becomes visible, and lock buttons overlay a HomePopInView on the
 * activity's content.
 */
package com.selrelor.tv.Fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.mylogger.MLogger;
import com.google.gson.Gson;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.selrelor.tv.R;
import com.selrelor.tv.adapter.FocusAdapter2;
import com.selrelor.tv.base.BaseBusEvent;
import com.selrelor.tv.base.BaseFiveFragment;
import com.selrelor.tv.bean.HomeDataBean;
import com.selrelor.tv.bean.IntentToGameBean;
import com.selrelor.tv.bean.ShareBean;
import com.selrelor.tv.bean.VideoGameLockBean;
import com.selrelor.tv.bean.netmodel.UserLoginResModel;
import com.selrelor.tv.bean.netmodel.discoveryFollowModel;
import com.selrelor.tv.commen.BusEventCode;
import com.selrelor.tv.commen.UserState;
import com.selrelor.tv.db.AppSharedPreferences;
import com.selrelor.tv.popup.FocuseMorePop;
import com.selrelor.tv.popup.MToast;
import com.selrelor.tv.utils.CommonUtils;
import com.selrelor.tv.utils.Intents;
import com.selrelor.tv.utils.LogUtils;
import com.selrelor.tv.utils.NetworkUtil;
import com.selrelor.tv.utils.TDUtils;
import com.selrelor.tv.view.CustomGifHeader;
import com.selrelor.tv.view.HomePopInView;
import com.tendcloud.tenddata.TCAgent;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment builds its views in initView and loads the first page in initData. onDestroy undoes
 * this: it unregisters from EventBus, calls the adapter's videoDistory and releases tdUtils.
 */
public class FocusFragment extends BaseFiveFragment {

    private RecyclerView recyclerView;

    /**
     * Created in initHistoryView around mdatas. Most later methods read and change the feed
     * through this adapter's getData() instead of mdatas.
     */
    private FocusAdapter2 historyAdapter;
    private TextView tryaginbtn;
    private LinearLayoutManager layoutManager;

    private Activity mContext;

    private TDUtils tdUtils;
    /**
     * Handed to the adapter at construction. A page-1 reply clears this list before anything is
     * parsed.
     */
    private List<discoveryFollowModel.DataEntityX.DataEntity> mdatas = new ArrayList<>();
    private RelativeLayout networkAnomalyRl;
    private XRefreshView xRefreshView;
    /**
     * Gate for next-page requests. It opens whenever a reply is handled or getList finds no
     * network. It closes when a scroll or load-more asks for the next page, and again when a reply
     * carries no entries, so the gate stays shut until the following reply.
     */
    private boolean iscanLoading = false;
    /**
     * Holds the most recently parsed 10039 reply and is overwritten by each reply.
     */
    discoveryFollowModel focuseList;
    /**
     * The page number sent as the pageNO query parameter, starting at 1. Refreshes set it back to
     * 1. Scroll and load-more add 1 to it before calling getList.
     */
    int pageNO = 1;
    /**
     * The adapter position last passed to setPosition by getPositionAndOffset. It is compared
     * against the first child so that an unchanged position is not set again.
     */
    private int currentPosition;
    /**
     * Holds the time of the last accepted tap on the video button, for the 1000 ms debounce in
     * videobtnOption. It starts at 0, so the first tap always passes.
     */
    private long listlastClickTime = 0;//视频按钮被点击的时间


    //普通的加载动画
    RelativeLayout loaddingrl;
    /**
     * Refers to the most recently added lock pop-in. toShowHopPopTimeView replaces it and
     * contentView on every call.
     */
    HomePopInView homePopInView;
    FrameLayout contentView;
    ImageView toptext;

    /**
     * Display width in pixels. initHistoryView uses it to work out the item video height given to
     * the adapter.
     */
    int width;


    /**
     * The argument Bundle is empty, so the fragment takes no creation parameters.
     */
    public static FocusFragment newInstance() {
        Bundle args = new Bundle();
        FocusFragment mFragment = new FocusFragment();
        mFragment.setArguments(args);
        return mFragment;
    }



    /**
     * Ends the analytics page timing begun in onSupportVisible, using the same page label.
     */
    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        TCAgent.onPageEnd(mContext, "关注");
    }

    /**
     * Set after a successful follow or unfollow reply. onSupportVisible consumes it to reload page
     * 1 the next time the fragment is shown.
     */
    private boolean toRefresh = false;

    /**
     * Each time the fragment becomes visible, it asks the home video to pause and the bottom bar
     * to show, and it starts page timing. If a follow change happened since the last showing, the
     * flag is cleared before refreshList so the reload happens only once.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_PAUSE_HOME_VIDEO));
        TCAgent.onPageStart(mContext, "关注");
        EventBus.getDefault().post(new BaseBusEvent(BusEventCode.BOTTOM_VISIBLENOANIMA));

        if (toRefresh) {
            toRefresh = false;
            refreshList();
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_focus;
    }


    /**
     * Assigns mContext, tdUtils and historyAdapter. initData, setListener, onEvent and onDestroy
     * all use these fields.
     */
    @Override
    public void initView() {
        //获得上下文环境
        mContext = getActivity();
        CommonUtils.setStatusBar(mContext);
        tdUtils = new TDUtils(mContext);
        initHistoryView();
    }

    /**
     * Finds the views, builds the list and its adapter, and attaches the refresh and scroll
     * listeners. The video height is (width − 98 dp) × 1.3369175, rounded. For example, a 1080 px
     * screen at density 3 gives 1080 − 294 = 786, and 786 × 1.3369175 ≈ 1050.8, which rounds to
     * 1051 px.
     */
    private void initHistoryView() {
        WindowManager wm = (WindowManager) mContext
                .getSystemService(Context.WINDOW_SERVICE);
        width = wm.getDefaultDisplay().getWidth();
        //默认倍数 1.3369175
        int vdieoheight = Math.round((width - dp2px(98)) * 1.3369175f);


        //新的loading动画
        loaddingrl = (RelativeLayout) mRootView.findViewById(R.id.loaddingrl);
        toptext = (ImageView) mRootView.findViewById(R.id.toptext);

        tryaginbtn = (TextView) mRootView.findViewById(R.id.tryaginbtn);
        // The fragment itself handles the click, and onClick tells the retry button apart by its
        // id.
        tryaginbtn.setOnClickListener(this);
        networkAnomalyRl = (RelativeLayout) mRootView.findViewById(R.id.networkAnomalyRl);
        recyclerView = (RecyclerView) mRootView.findViewById(R.id.mRecyclerView);
        xRefreshView = (XRefreshView) mRootView.findViewById(R.id.xrefreshview);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);

        recyclerView.setLayoutManager(layoutManager);
        // Each row uses item_focus_fragment_1 and the video height computed above. The adapter
        // shares the mdatas list created with the field.
        historyAdapter = new FocusAdapter2(R.layout.item_focus_fragment_1, mdatas, mContext, vdieoheight);
        historyAdapter.setUpFetchEnable(false);
        recyclerView.setAdapter(historyAdapter);
        // The animated header replaces XRefreshView's default pull-down header. Its onRefresh
        // callback below is what issues the page-1 request.
        CustomGifHeader header = new CustomGifHeader(mContext);
        xRefreshView.setCustomHeaderView(header);
        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setSilenceLoadMore(true);
        xRefreshView.setPreLoadCount(4);
        xRefreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {

            @Override
            public void onRelease(float direction) {
            }

            @Override
            public void onHeaderMove(double headerMovePercent, int offsetY) {
            }

            @Override
            public void onRefresh(boolean isPullDown) {
            }

            @Override
            public void onRefresh() {
                // The 300 ms delay lets the pull-down header settle before the request goes out.
                // Page 1 is requested only for a logged-in user; otherwise the refresh is stopped.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (UserState.getLoginStatus()) {
                            pageNO = 1;
                            getList();
                        } else {
                            xRefreshView.stopRefresh();
                        }
                    }
                }, 300);
            }

            @Override
            public void onLoadMore(boolean isSlience) {
                // Load-more stops immediately after the request is issued, and again when the
                // response arrives. Logged-out users still get the spinner stopped. Like the
                // scroll listener, it advances pageNO only once per reply.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (UserState.getLoginStatus() && iscanLoading) {
                            iscanLoading = false;
                            pageNO = pageNO + 1;
                            getList();
                        }
                        xRefreshView.stopLoadMore();
                    }
                }, 300);
            }
        });
        //普通的滑动  传递数据
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            // A first scroll listener installed with setOnScrollListener. The listener added with
            // addOnScrollListener below also receives every scroll event, so both run.
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Any downward scroll while the gate is open loads the next page. XRefreshView's
                // own load-more shares the gate, so pageNO advances once per reply.
                if (dy > 0 && iscanLoading && UserState.getLoginStatus()) {
                    iscanLoading = false;
                    pageNO = pageNO + 1;
                    getList();
                    // The top image is shown as soon as a scroll triggers a next-page request.
                    toptext.setVisibility(View.VISIBLE);
                }
            }
        });
        // Controls the top image and picks the current item once scrolling ends.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The top image stays visible while the user drags or whenever the list can still
                // scroll upward, meaning it is not at the top. It is hidden only when the list
                // rests at the very top.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    toptext.setVisibility(View.VISIBLE);
                } else {
                    boolean b = recyclerView.canScrollVertically(-1);
                    if (b) {
                        toptext.setVisibility(View.VISIBLE);
                    } else {
                        toptext.setVisibility(View.INVISIBLE);
                    }
                }

                if (recyclerView.getLayoutManager() != null) {
                    Log.e("newState", "" + newState);
                    // State 0 is RecyclerView.SCROLL_STATE_IDLE, so the current item is picked
                    // only after the list has stopped moving.
                    if (newState == 0) {
                        getPositionAndOffset();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });
    }

    //获取当前第一个View的位置
    private void getPositionAndOffset() {

        // Child 0 is the topmost laid-out row, which may be partly scrolled off the screen.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        View firstView = layoutManager.getChildAt(0);
        if (firstView != null) {
            int firstPosition = layoutManager.getPosition(firstView);
            // Each row holds a v_center view, and whether it is visible decides between the first
            // and second row. For example, if row 3 is at the top with its v_center scrolled away
            // and row 4 is laid out below it, position 4 becomes current.
            View firstPoint = firstView.findViewById(R.id.v_center);
            // Without the v_center view, isViewOnScreen returns false and the second child is
            // chosen when one is laid out; otherwise the first child is kept.
            if (!isViewOnScreen(firstPoint) && firstPosition<historyAdapter.getData().size()+1 && layoutManager.getChildAt(1) != null){
                View secondView = layoutManager.getChildAt(1);
               int secondPosition = layoutManager.getPosition(secondView);
                historyAdapter.setPosition(secondPosition);
                currentPosition = secondPosition;
            }else if (currentPosition != firstPosition) {
                historyAdapter.setPosition(firstPosition);
                currentPosition = firstPosition;
            }

        }
    }

    /**
     * 判断View是否在屏幕上可见
     *
     */
    private boolean isViewOnScreen(View view) {
        // The result comes only from getLocalVisibleRect. That call overwrites rect with the
        // view's own visible area and returns true when any part of the view is unclipped, so a
        // view that is only partly visible still counts as on screen.
        boolean result = false;
        if (view != null) {
            Point p = new Point();
            mContext.getWindowManager().getDefaultDisplay().getSize(p);
            int screenWidth = p.x;
            int screenHeight = p.y;
//定义矩形Rect
            Rect rect = new Rect(0, 0, screenWidth, screenHeight);
//获取view在此时的位置
            int[] locations = new int[2];
            view.getLocationInWindow(locations);

//判断控件是否可见
            if (view.getLocalVisibleRect(rect)) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public void initData() {
        // The check avoids registering twice, because EventBus throws an exception when a
        // subscriber is registered a second time.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // When logged out, nothing is requested and the loading and network panels are left as
        // they are.
        if (UserState.getLoginStatus()) {
            getList();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Release work runs after EventBus unregistration, so no further events can reach the
        // adapter.
        historyAdapter.videoDistory();
        // tdUtils is released and set to null. After this, the follow callback in toFocusOption no
        // longer has a tdUtils to report to.
        if (tdUtils != null) {
            tdUtils.toDestory();
            tdUtils = null;
        }
    }

    /**
     * Events are handled by code. A follow change elsewhere reloads page 1 at once. A refresh
     * request repeats the retry button's logic without its toast. ADPTERNOTIFY only redraws the
     * rows. A lock update copies a game's lock status into the matching entry.
     */
    @Subscribe
    public void onEvent(BaseBusEvent busEvent) {
        switch (busEvent.getCode()) {
            case CODE_FOLLOW_FOCUSS:
                // Unlike toRefresh, this reload happens right away, even when the fragment is
                // hidden.
                refreshList();
                break;
            case CODE_UPDATA_HOME:
                HomeDataBean bean = (HomeDataBean) busEvent.getData();
                updateList(bean);
                break;
            case CODE_REFRESH_FOCUS:
                if (NetworkUtil.isNetwork(mContext)) {
                    xRefreshView.setVisibility(View.VISIBLE);
                    networkAnomalyRl.setVisibility(View.GONE);
                    // startRefresh shows the pull-down header, and the refresh listener above then
                    // requests page 1 after its 300 ms delay.
                    xRefreshView.startRefresh();
                } else {
                    xRefreshView.stopRefresh();
                    xRefreshView.setVisibility(View.GONE);
                    networkAnomalyRl.setVisibility(View.VISIBLE);
                }
                break;
            case ADPTERNOTIFY:
                if (historyAdapter != null) {
                    historyAdapter.notifyDataSetChanged();
                }
                break;
            case CODE_HOMEREFRESH_UPDATALOCK:
                // A missing bean is ignored. Otherwise, the game id and status are applied by
                // updataData.
                VideoGameLockBean videoGameLockBean = (VideoGameLockBean) busEvent.getData();
                if (videoGameLockBean != null) {
                    String CurrentDramId = videoGameLockBean.getGameid();
                    int status = videoGameLockBean.getStatus();
                    updataData(CurrentDramId, status);
                }
                break;
        }
    }

    /**
     * The base class delivers replies from getDataFragment here, with msg.what carrying the
     * request code and the body stored under "json". Both handled codes first hide the loader,
     * stop both spinners, finish the adapter's load-more and reopen the iscanLoading gate.
     */
    @Override
    public void handleMsgFragment(Message msg) {
        // The JSON may be null. It is logged as a string, and the null check further down
        // protects the parsing.
        String json = msg.getData().getString("json");
        Log.e("binge", "" + json);
        LogUtils.d(json);
        switch (msg.what) {
            // The anomaly panel appears only when the list is empty. Rows that are already shown
            // stay visible.
            case -100000: {
                loaddingrl.setVisibility(View.GONE);
                xRefreshView.stopRefresh();
                xRefreshView.stopLoadMore();
                historyAdapter.loadMoreComplete();
                iscanLoading = true;
                if (historyAdapter != null && historyAdapter.getData().size() > 0) {
                    networkAnomalyRl.setVisibility(View.GONE);
                } else {
                    networkAnomalyRl.setVisibility(View.VISIBLE);
                }
                break;
            }
            // 10039 is the code that getList passes with its request.
            case 10039: {
                loaddingrl.setVisibility(View.GONE);
                xRefreshView.stopRefresh();
                xRefreshView.stopLoadMore();
                historyAdapter.loadMoreComplete();
                iscanLoading = true;
                // Clearing happens before any parsing. So if a page-1 reply has a non-zero code or
                // JSON that fails to parse, the list is left empty.
                if (pageNO == 1) {
                    mdatas.clear();
                    historyAdapter.notifyDataSetChanged();
                }
                if (json != null && !TextUtils.isEmpty(json)) {
                    try {
                        JSONObject js = new JSONObject(json);
                        int code = js.getInt("code");
                        // With a non-zero code nothing is parsed, and the anomaly panel keeps
                        // whatever state it had.
                        if (code == 0) {
                            networkAnomalyRl.setVisibility(View.GONE);
                            //设置数据源
                            focuseList = (discoveryFollowModel) discoveryFollowModel.turn(json, discoveryFollowModel.class);
                            //没有更多数据
                            if (focuseList == null || focuseList.getData() == null
                                    || focuseList.getData().getData() == null
                                    || focuseList.getData().getData().size() <= 0) {
                                // An empty or missing page closes the gate again and reports the
                                // load-more as failed. The gate stays shut until a later reply
                                // reopens it.
                                iscanLoading = false;
                                historyAdapter.loadMoreFail();
                            }

                            if (historyAdapter != null) {
                                if (pageNO == 1) {
                                    // The page-1 branch applies the data object and its entry
                                    // list only when both are present.
                                    if (focuseList != null && focuseList.getData() != null
                                            && focuseList.getData().getData() != null) {
                                        historyAdapter.setRecomment(focuseList.getData().getIsRecommend());
                                        historyAdapter.replaceData(focuseList.getData().getData());
                                        // The first row is made current after a reload. The
                                        // currentPosition field is not updated here, so
                                        // getPositionAndOffset may set position 0 again later.
                                        historyAdapter.setPosition(0);
                                    }
                                } else {
                                    //加载更多
                                    if (focuseList != null && focuseList.getData() != null && focuseList.getData().getData() != null
                                            && focuseList.getData().getData().size() > 0) {
                                        // Later pages are appended only when they hold at least
                                        // one entry, so an empty page leaves the list as it was.
                                        historyAdapter.addData(focuseList.getData().getData());
                                    }
                                }
                            }
                        }
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                }
                break;
            }
        }
    }

    private void updateList(HomeDataBean bean) {
    }

    /**
     * When online, it requests the current pageNO with request code 10039, and the reply arrives
     * in handleMsgFragment. When offline, it does the same cleanup as the -100000 branch there,
     * including reopening the gate so that a later scroll or pull can try again.
     */
    private void getList() {
        if (NetworkUtil.isNetwork(mContext)) {
            RequestParams params = new RequestParams();
            // The page number is sent as a string query parameter on a GET request.
            params.addQueryStringParameter("pageNO", "" + pageNO);

            getDataFragment(10039, "https://api.app.example/v317/discovery/follow", params, HttpRequest.HttpMethod.GET, false);
        } else {
            loaddingrl.setVisibility(View.GONE);
            xRefreshView.stopRefresh();
            xRefreshView.stopLoadMore();
            historyAdapter.loadMoreComplete();
            iscanLoading = true;
            if (historyAdapter != null && historyAdapter.getData().size() > 0) {
                networkAnomalyRl.setVisibility(View.GONE);
            } else {
                networkAnomalyRl.setVisibility(View.VISIBLE);
            }
        }
    }


    private void delete(final String gameId) {
        Gson gson = new Gson();
        UserLoginResModel.DataBean dataBean = gson.fromJson(UserState.getUserInfo(), UserLoginResModel.DataBean.class);
        OkGo.<String>post("https://api.app.example/v317/game/goon/remove")
                .tag(this)
                .cacheKey("cachePostKey")
                .cacheMode(CacheMode.DEFAULT)
                .headers("client", "android")
                .headers("authorization", "Bearer " + dataBean.getToken())
                .params("gameId", gameId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body().toString();
                        LogUtils.d(s);
                        //{"code":0,"message":"success"}
                        try {
                            JSONObject js = new JSONObject(s);
                            int code = js.getInt("code");
                            if (code == 0) {
                                deleteGame(gameId);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void deleteGame(String gameId) {
    }


    /**
     * Wires three adapter callbacks: child clicks on a row, the follow icon, and the video/lock
     * button.
     */
    @Override
    public void setListener() {
        MLogger.i("-------------setListener");
        historyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // The more button opens a popup anchored on xRefreshView. When share is
                    // tapped, the entry at the clicked position is read, turned into a ShareBean
                    // by getShareData and posted as an XUKAN_SHARE event.
                    case R.id.rl_item_history_list_more:
                        final FocuseMorePop historyMorePop = new FocuseMorePop(mContext);
                        historyMorePop.initPopupWindow(xRefreshView);
                        historyMorePop.setOnButtonClickListener(new FocuseMorePop.OnButtonClickListener() {
                            @Override
                            public void onShareClick() {
                                //分享
                                BaseBusEvent comment = new BaseBusEvent(BusEventCode.XUKAN_SHARE);
                                discoveryFollowModel.DataEntityX.DataEntity item = (discoveryFollowModel.DataEntityX.DataEntity) historyAdapter.getData().get(position);
                                comment.setData(getShareData(item));
                                EventBus.getDefault().post(comment);
                            }

                            @Override
                            public void onDeleteClick() {
                            }
                        });
                        break;
                    // A tap on the card opens the series detail only when the game has no lock, an
                    // empty lock code, or a lock status other than 0 and 1. For example, a game
                    // with lock code "level" and status 0 opens nothing here.
                    case R.id.fl_container:
                        List<discoveryFollowModel.DataEntityX.DataEntity> DataList = adapter.getData();
                        if (DataList != null && DataList.size() > 0) {
                            discoveryFollowModel.DataEntityX.DataEntity.GameEntity DataEntity = DataList.get(position).getGame();
                            if (DataEntity != null) {
                                if (DataEntity.getGameLock() == null || DataEntity.getGameLock().getCode() == null
                                        || TextUtils.isEmpty(DataEntity.getGameLock().getCode()) ||
                                        (!(DataEntity.getGameLock().getStatus() == 0) && !(DataEntity.getGameLock().getStatus() == 1))) {

                                    // The detail screen is opened as a non-draft with the trailer
                                    // flag "off" and empty comment, material and bitmap fields.
                                    IntentToGameBean intentToGameBean = new IntentToGameBean();
                                    intentToGameBean.setId("" + DataEntity.getId());
                                    intentToGameBean.setDraft(false);
                                    intentToGameBean.setCommentId("");
                                    intentToGameBean.setIsTrailer("off");
                                    intentToGameBean.setMaterialId("");
                                    intentToGameBean.setBitmap("");
                                    Intents.seriesDetailActivity(mContext, intentToGameBean);
                                }
                            }
                        }
                        break;
                    case R.id.rl_avatar:
                        // The profile opens only when the row's crew carries a non-empty user id.
                        // Otherwise the tap does nothing.
                        if (historyAdapter != null && historyAdapter.getData() != null && historyAdapter.getData().get(position) != null && historyAdapter.getData().get(position).getCrew() != null
                                && historyAdapter.getData().get(position).getCrew().getUserId() != null && !TextUtils.isEmpty(historyAdapter.getData().get(position).getCrew().getUserId())) {
                            discoveryFollowModel.DataEntityX.DataEntity.CrewEntityX item1 = historyAdapter.getData().get(position).getCrew();
                            Intents.profileActivity(mActivity, item1.getUserId(), (ArrayList) item1.getFuncCodeList(), item1.getAvatar(), item1.getNickname(),
                                    "" + item1.getUserType(), 0, "1", "");
                        }
                        break;
                }
            }
        });


        //关注
        historyAdapter.setFollowOptionListener(new FocusAdapter2.FollowOption() {
                                                   @Override
                                                   public void FollowOption(discoveryFollowModel.DataEntityX.DataEntity item, ImageView view, final int position) {

                                                       if (item != null && item.getCrew() != null && item.getCrew().getUserId() != null &&
                                                               !TextUtils.isEmpty(item.getCrew().getUserId())) {
                                                           //进行关注操作
                                                           //判断状态   status  关注（1）、取消关注（0）
                                                           int isFollow = item.getCrew().getIsFollow();
                                                           if (isFollow == 0) {
                                                               toFocusOption(item.getCrew().getUserId(), 1, position, view);
                                                               // The icon switches to its followed look before the
                                                               // reply arrives. toFocusOption sets it back if the
                                                               // server returns a non-zero code.
                                                               historyAdapter.toFollow(view);
                                                           } else {
                                                               //提示弹窗
                                                               toShowTipDialog(item, view, position);
                                                           }
                                                       } else {
                                                           MToast.makeShortText("缺乏必要信息，无法关注");
                                                       }
                                                   }
                                               }
        );

        //XuVideoBtnOption
        historyAdapter.setvideobtnOptionlListener(new FocusAdapter2.videobtnOption() {
            @Override
            public void videobtnOption(discoveryFollowModel.DataEntityX.DataEntity.GameEntity item) {

                // Taps less than 1000 ms after the last accepted one are ignored. For example,
                // taps at 0 ms and 600 ms count once, while a tap at 1000 ms counts again.
                if (System.currentTimeMillis() - listlastClickTime >= 1000) {
                    listlastClickTime = System.currentTimeMillis();
                    // Only lock status 0 is checked against the lock code. Any other status goes
                    // straight to pop-in type 5.
                    int currentstatus = item.getGameLock().getStatus();
                    if (currentstatus == 0) {
                        String type = item.getGameLock().getCode();
                        if (type.equals("level")) {
                            // The lock value is compared against the level stored under "lvinfo".
                            // For example, a stored level of 7 against a value of 5 gives type 5,
                            // while a value of 10 gives type 1.
                            int oldlevel = AppSharedPreferences.getInt("lvinfo", 0);
                            if (oldlevel >= item.getGameLock().getValue()) {
                                toShowHopPopTimeView(5, "恭喜你，成功解锁该剧情", item);
                            } else {
                                toShowHopPopTimeView(1, "用户等级升至 " + item.getGameLock().getValue() + " 级才可解锁该剧哦", item);
                            }
                        } else if (type.equals("clocker")) {
                            toShowHopPopTimeView(2, "解锁时间到了才能解锁该剧哦", item);
                        } else if (type.equals("clockin")) {
                            toShowHopPopTimeView(3, "第" + item.getGameLock().getValue() + "天登录才能解锁该剧哦", item);
                        } else {
                            // Any other lock code is treated as a cost checked against the stored
                            // "HPNUM" count. For example, 30 against a cost of 50 gives type 4,
                            // and 60 against 50 gives type 5.
                            long coinvalue = item.getGameLock().getValue();
                            int hpnum = AppSharedPreferences.getInt("HPNUM", 0);
                            if (hpnum >= coinvalue) {
                                toShowHopPopTimeView(5, "恭喜你，成功解锁该剧情", item);
                            } else {
                                toShowHopPopTimeView(4, "体力不足", item);
                            }
                        }
                    } else {
                        toShowHopPopTimeView(5, "恭喜你，成功解锁该剧情", item);
                    }
                }
            }
        });
    }

    /**
     * The retry button uses the same logic as the CODE_REFRESH_FOCUS event and also shows a toast
     * when there is still no network.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tryaginbtn: {
                if (NetworkUtil.isNetwork(mContext)) {
                    xRefreshView.setVisibility(View.VISIBLE);
                    networkAnomalyRl.setVisibility(View.GONE);
                    xRefreshView.startRefresh();
                } else {
                    xRefreshView.stopRefresh();
                    xRefreshView.setVisibility(View.GONE);
                    networkAnomalyRl.setVisibility(View.VISIBLE);
                    MToast.makeShortText(R.string.net_anomaly_again);
                }
                break;
            }
            case R.id.tv_binge_video_find: {

                //调整到导航发现
                EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_BINGE_FIND));
                break;
            }
        }
    }

    /**
     * Reloads page 1 without the pull-down animation. It does not check the login state or the
     * iscanLoading gate.
     */
    private void refreshList() {
        pageNO = 1;
        getList();
    }

    /**
     * Converts dp to pixels, rounding to the nearest pixel by adding 0.5 before truncating. For
     * example, 98 dp at density 2.75 gives 269.5 + 0.5, which is 270 px.
     */
    protected int dp2px(float dp) {
        final float scale = mContext.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    /**
     * Game fields fall back to empty strings and 0 views when the entry has no game. The sharer's
     * nickname and avatar come from the stored user-center JSON, parsed with Gson.
     */
    private ShareBean getShareData(discoveryFollowModel.DataEntityX.DataEntity item) {
        String cover = "";
        String title = "";
        String id = "";
        int viewNum = 0;
        if (item != null && item.getGame() != null) {
            cover = item.getGame().getCover();
            title = item.getGame().getTitle();
            id = "" + item.getGame().getId();
            viewNum = item.getGame().getViewNum();
        }
        //UserCenterInfo
        Gson gson = new Gson();
        UserLoginResModel.DataBean.UserInfoBean userInfoBean = gson.fromJson(UserState.getUserCenterInfo(), UserLoginResModel.DataBean.UserInfoBean.class);
        String share_nickname = userInfoBean.getNickname();
        //先编码
        try {
            // URL encoding turns a space into "+", and the next step swaps that for "%20". For
            // example, "Ann Lee" becomes "Ann%20Lee". A null nickname makes encode throw; the
            // exception is caught, and the check below turns the nickname into an empty string.
            share_nickname = URLEncoder
                    .encode(share_nickname, "UTF-8");
            //替换+
            if (share_nickname.contains("+")) {
                share_nickname = share_nickname.replace("+", "%20");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (share_nickname == null) {
            share_nickname = "";
        }
        String share_avatar = userInfoBean.getAvatar();

        ShareBean sharebean = new ShareBean();
        sharebean.setShare_type(0);
        sharebean.setShare_avatar(share_avatar);
        sharebean.setShare_nickname(share_nickname);
        sharebean.setShare_pic(cover);
        sharebean.setShare_title(title);
        sharebean.setShare_works_id(id);
        sharebean.setViewnum(viewNum);
        sharebean.setIsTrailer("off");
        // The role name is the crew's nickname, or "TA" when the entry has no crew.
        if (item != null && item.getCrew() != null) {

            sharebean.setRolename(item.getCrew().getNickname());
        } else {
            sharebean.setRolename("TA");
        }
        return sharebean;
    }


    /**
     * Posts a follow (1) or unfollow (0) for the given user with the stored bearer token. The
     * currentPosition parameter shadows the field and is the clicked adapter position. When
     * offline, nothing is sent and the icon keeps whatever look it already had.
     */
    private void toFocusOption(String performerId, int isFollow, final int currentPosition, final ImageView view) {

        try {
            Log.e("performerId", performerId);
            if (NetworkUtil.isNetwork(mActivity)) {
                //进入网络环境
                String netUrl = "https://api.app.example/v317/zoe/follow";
                //保存
                Gson gson = new Gson();
                UserLoginResModel.DataBean dataBean = gson.fromJson(UserState.getUserInfo(), UserLoginResModel.DataBean.class);
                OkGo.<String>post(netUrl)
                        .tag(this)
                        .cacheKey("cachePostKey")
                        .cacheMode(CacheMode.DEFAULT)
                        .headers("client", "android")
                        .headers("authorization", "Bearer " + dataBean.getToken())
                        .params("userId", performerId)
                        .params("isFollow", isFollow)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                String json = response.body().toString();
                                if (json != null && !TextUtils.isEmpty(json)) {
                                    try {
                                        JSONObject js = new JSONObject(json);
                                        int code = js.getInt("code");
                                        // Both code 0 and message "success" are needed. With code
                                        // 0 and any other message, nothing changes.
                                        if (code == 0) {
                                            String message = js.getString("message");
                                            if (message.equals("success")) {
                                                // Other screens are told about the change, and this
                                                // list reloads page 1 the next time it becomes
                                                // visible.
                                                EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_FOLLOW_ADD));

                                                toRefresh = true;
                                                // The entry's follow flag is written only if the
                                                // position is still inside the list, so a list that
                                                // has shrunk in the meantime is left untouched.
                                                if (historyAdapter != null && historyAdapter.getData() != null &&
                                                        historyAdapter.getData().size() > currentPosition && historyAdapter.getData().get(currentPosition) != null) {
                                                    historyAdapter.getData().get(currentPosition).getCrew().setIsFollow(isFollow);
                                                    if (isFollow == 1) {
                                                        //tdUtils任务 {关注一个作品类型}
                                                        tdUtils.TD_USERFOLLOW("2", null, historyAdapter.getData().get(currentPosition).getCrew().getUserId());
                                                        MToast.makeShortText("关注成功");
                                                    }
                                                }
                                                // After an unfollow, the icon is set on success.
                                                // After a follow, it was already set before the
                                                // request.
                                                if (isFollow == 0) {
                                                    historyAdapter.toSetFollowImg(view, 0);
                                                    MToast.makeShortText("取消成功");
                                                }
                                            }
                                        } else {
                                            // The server's error text is read from a "msg" field
                                            // inside data. When data is empty, "[]" or "{}", a
                                            // generic toast is shown instead.
                                            String data = js.getString("data");
                                            if (data != null && !TextUtils.isEmpty(data) && !data.equals("[]") && !data.equals("{}")) {
                                                JSONObject errorobject = new JSONObject(data);
                                                String errormsg = errorobject.getString("msg");
                                                MToast.makeShortText(errormsg);
                                            } else {
                                                MToast.makeShortText("操作失败！");
                                            }
                                            // The icon is set back to its state before the
                                            // request: 1 after a failed unfollow and 0 after a
                                            // failed follow.
                                            if (isFollow == 0) {
                                                historyAdapter.toSetFollowImg(view, 1);
                                            } else {
                                                historyAdapter.toSetFollowImg(view, 0);
                                            }
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }

                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Asks before unfollowing. The dialog can close only through its buttons: the positive button
     * just dismisses it, while the negative one sends isFollow 0 for the entry's crew.
     */
    private void toShowTipDialog(final discoveryFollowModel.DataEntityX.DataEntity item, final ImageView view, final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.buttonDialog);
        builder.setCancelable(false);
        builder.setTitle("确定不再关注 TA 吗")
                .setPositiveButton("我再想想", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        dialog.dismiss();

                    }
                })
                .setNegativeButton("取消关注", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //再次请求
                        toFocusOption(item.getCrew().getUserId(), 0, position, view);
                        dialog.dismiss();
                    }
                })
                .show();
    }



    /**
     * The poster is left empty when the game has no material or poster. A new pop-in is added on
     * top of the activity's android.R.id.content layout on every call, and fatherLayout is given
     * that same container.
     */
    private void toShowHopPopTimeView(int type, String textmsg, discoveryFollowModel.DataEntityX.DataEntity.GameEntity item) {
        String poster = "";
        if (item != null) {
            if (item.getMaterial() != null && item.getMaterial().getPoster() != null) {
                poster = item.getMaterial().getPoster();
            }
        }
        homePopInView = new HomePopInView(mContext, type, textmsg, "" + item.getId(), poster,item.getGameLock());
        contentView = (FrameLayout) mContext.getWindow().getDecorView().findViewById(android.R.id.content);
        homePopInView.fatherLayout = contentView;
        contentView.addView(homePopInView);
    }

    /**
     * Applies a lock status pushed from elsewhere to the first entry with a matching game id.
     * Entries without a game are skipped.
     */
    private void updataData(String gameid, int status) {
        for (int i = 0; i < historyAdapter.getData().size(); i++) {
            if (historyAdapter.getData().get(i).getGame() == null) {
                continue;
            }
            // Ids are compared as strings. For example, a game id of 42 becomes "42" and matches
            // an event gameid of "42". A matching entry without a lock is passed over and the
            // search goes on.
            String currentgameid = "" + historyAdapter.getData().get(i).getGame().getId();
            if (currentgameid.equals(gameid)) {
                if (historyAdapter.getData().get(i).getGame().getGameLock() != null) {
                    historyAdapter.getData().get(i).getGame().getGameLock().setStatus(status);
                    historyAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }
}
