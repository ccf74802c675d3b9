/*
 * Shows the signed-in user's continue-watching history as a paged vertical list, and shows a panel
 * with a second "hot" list when the history comes back empty. getList sends a DES-encrypted offset
 * through getData, and handleMsg receives the reply as message 10030: it replaces or appends
 * games, moves offset forward and closes paging once a page has fewer than 12 games. When the list
 * stays empty, handleMsg calls requestHot to fill hotAdapter. History items can be opened, shared
 * or deleted on the server. Hot items may carry a lock, which an unlock button turns into a
 * HomePopInView overlay. EventBus events reload the history, patch lock states and dismiss the
 * share popup. When scrolling stops, each list marks one item as current through setPosition.
 */
package com.selrelor.tv.Fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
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
import com.selrelor.tv.activity.MainActivity;
import com.selrelor.tv.adapter.HistoryAdapter;
import com.selrelor.tv.adapter.HotAdapter2;
import com.selrelor.tv.base.BaseActivity;
import com.selrelor.tv.base.BaseBusEvent;
import com.selrelor.tv.bean.Game;
import com.selrelor.tv.bean.HistoryListBean;
import com.selrelor.tv.bean.HomeDataBean;
import com.selrelor.tv.bean.IntentToGameBean;
import com.selrelor.tv.bean.ShareBean;
import com.selrelor.tv.bean.VideoGameLockBean;
import com.selrelor.tv.bean.netmodel.UserLoginResModel;
import com.selrelor.tv.commen.BusEventCode;
import com.selrelor.tv.commen.UserState;
import com.selrelor.tv.db.AppSharedPreferences;
import com.selrelor.tv.popup.HistoryMorePop;
import com.selrelor.tv.popup.MToast;
import com.selrelor.tv.popup.SharePop2;
import com.selrelor.tv.utils.CommonUtils;
import com.selrelor.tv.utils.DES;
import com.selrelor.tv.utils.Intents;
import com.selrelor.tv.utils.LogUtils;
import com.selrelor.tv.utils.NetworkUtil;
import com.selrelor.tv.utils.VideoPlayStringUtils;
import com.selrelor.tv.utils.qq.ShareIUiCallBackListener;
import com.selrelor.tv.utils.weibo.WBShareCallBackListener;
import com.selrelor.tv.view.CustomGifHeader;
import com.selrelor.tv.view.CustomLoadMoreView;
import com.selrelor.tv.view.HomePopInView;
import com.tencent.stat.StatService;
import com.tencent.tauth.Tencent;
import com.tendcloud.tenddata.TCAgent;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;


/**
 * Builds both lists in initView, starts the first load in initData and wires the click handlers in
 * setListener. Paging state lives in offset, iscanLoading and toBootom, and the network reply
 * always comes back through handleMsg.
 */
public class HistoryVideoActivity extends BaseActivity {
    private RecyclerView recyclerView;
    /**
     * iscanLoading is the gate for the next page. handleMsg opens it on every 10030 reply, each
     * scroll or load-more request closes it before calling getList, and a page with fewer than 12
     * games closes it again. Only one page request is started per reply.
     */
    private boolean iscanLoading = false, toBootom = false;
    /**
     * Data list handed to HistoryAdapter. handleMsg clears it before a first-page load and checks
     * its size afterwards to decide whether the hot panel appears.
     */
    private List<Game> mdatas = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    private HistoryAdapter historyAdapter;
    RelativeLayout loaddingrl;
    private ImageView retryImg;
    private RelativeLayout networkAnomalyRl;
    private XRefreshView xRefreshView;
    /**
     * Adapter position of the history item last passed to setPosition. rl_top only acts when it is
     * above 0.
     */
    private int currentPosition;
    /**
     * Time of the previous rl_top tap. A second tap within 1000 ms scrolls the list to the top.
     */
    private long currentClick;
    RelativeLayout rl_back;
    private SharePop2 sharePop2;
    private Activity mContext;
    private ShareIUiCallBackListener qqShareListener;
    private WBShareCallBackListener wbShareCallBackListener;
    RelativeLayout popsharebg;
    private RelativeLayout hintRl;
    private RecyclerView recyclerViewHint;
    private HotAdapter2 hotAdapter;
    /**
     * Data list handed to HotAdapter2. The videoImg child-click handler indexes it with the click
     * position.
     */
    private List<Game> mdatasHint = new ArrayList<>();
    private LinearLayoutManager layoutManagerHint;
    private boolean isBottom = false, iscanLoadingHint = false,
            toBootomHint = false, isBottomHint = false;
    private XRefreshView xRefreshViewHint;
    private CustomLoadMoreView customLoadMoreView, customLoadMoreViewHint;
    private TextView mTvFind;
    HomePopInView homePopInView;
    FrameLayout contentView;
    private boolean isChoose, isChooseHint;
    /**
     * listlastClickTime debounces the unlock button to one action per 1000 ms.
     */
    private long PlayVideoTime = 0, listlastClickTime = 0;
    private int currentPositionHot;
    /**
     * Paging cursor for getList. 0 requests the first page, and each successful reply overwrites
     * it with data.offset.
     */
    private int offset = 0;
    /**
     * Screen width in pixels. It is measured in initHistoryView and reused by initHotView, so
     * initHistoryView must run first.
     */
    int width;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order below matters. setListener attaches handlers to historyAdapter and hotAdapter,
        // which exist only after initView, and initData may already trigger a load that touches
        // the views.
        setContentView(R.layout.fragment_binge_video);
        //注册订阅者
        EventBus.getDefault().register(this);
        qqShareListener = new ShareIUiCallBackListener();
        // Passed to the share handler in onNewIntent.
        wbShareCallBackListener = new WBShareCallBackListener();
        initView();
        initData();
        setListener();

    }

    @Override
    public void initView() {
        // mContext is assigned before anything else because dp2px, isViewOnScreen and every
        // adapter constructor read it.
        mContext = HistoryVideoActivity.this;
        CommonUtils.setStatusBar(mContext);

        qqShareListener = new ShareIUiCallBackListener();
        // initHistoryView sets width, which initHotView uses to size its cards, so these two calls
        // cannot be swapped.
        initHistoryView();
        initHotView();


    }

    private void initHistoryView() {
        WindowManager wm = (WindowManager) mContext.getSystemService(mContext.WINDOW_SERVICE);
        width = wm.getDefaultDisplay().getWidth();
        // Card height is 1.32 times the width left after 40 dp of margin. Example: width 1080 at
        // density 3 gives dp2px(40) = 120, then (1080 − 120) × 1.32 = 1267.2, which rounds to
        // 1267.
        int vdieoheight = Math.round((width - dp2px(40)) * 1.32f);
        RelativeLayout mRlTop = findViewById(R.id.rl_top);
        mRlTop.setOnClickListener(this);
        popsharebg = findViewById(R.id.popsharebg);
        rl_back = findViewById(R.id.rl_back);
        hintRl = findViewById(R.id.hintRl);
        retryImg = findViewById(R.id.retryImg);
        retryImg.setOnClickListener(this);
        networkAnomalyRl = findViewById(R.id.networkAnomalyRl);
        recyclerView = findViewById(R.id.mRecyclerView);
        xRefreshView = findViewById(R.id.xrefreshview);
        loaddingrl = findViewById(R.id.loaddingrl);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        historyAdapter = new HistoryAdapter(R.layout.item_history_list, mdatas, mContext, vdieoheight);
        historyAdapter.setUpFetchEnable(false);
        recyclerView.setAdapter(historyAdapter);
        CustomGifHeader header = new CustomGifHeader(mContext);
        xRefreshView.setCustomHeaderView(header);
        xRefreshView.setMoveForHorizontal(true);
        // Silent load-more with a preload count of 4 lets XRefreshView ask for the next page
        // before the last row is reached.
        xRefreshView.setSilenceLoadMore(true);
        xRefreshView.setPreLoadCount(4);
        // A pull-to-refresh waits 2000 ms, then reloads from offset 0 and clears toBootom. When
        // the user is signed out, it stops the spinner instead. When signed in, handleMsg stops it
        // once the reply arrives.
        xRefreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (UserState.getLoginStatus() == true) {
                            offset = 0;
                            toBootom = false;
                            getList(String.valueOf(offset));
                        } else {
                            xRefreshView.stopRefresh();
                        }
                    }
                }, 2000);

            }

            @Override
            public void onRefresh(boolean isPullDown) {

            }

            @Override
            public void onLoadMore(boolean isSlience) {
                // After 1000 ms this requests the next page only when the user is signed in and
                // the gate is open. stopLoadMore runs in either case so the footer never stays
                // spinning.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (UserState.getLoginStatus() == true && iscanLoading) {
                            iscanLoading = false;
                            getList(String.valueOf(offset));
                        }
                        xRefreshView.stopLoadMore();
                    }
                }, 1000);

            }

            @Override
            public void onRelease(float direction) {
            }

            @Override
            public void onHeaderMove(double headerMovePercent, int offsetY) {
            }

        });
        // Paging is also driven here. Any downward scroll (dy > 0) while the gate is open requests
        // the next page, independent of XRefreshView. isBottom records whether the last adapter
        // row is visible.
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                isBottom = (historyAdapter.getItemCount() - 1 == lastVisibleItem);
                if (dy > 0) {
                    if (iscanLoading) {
                        if (UserState.getLoginStatus() == true) {
                            iscanLoading = false;
                            getList(String.valueOf(offset));
                        }
                    } else if (dy > 50 && isBottom) {
                        if (toBootom) {
                        }
                    }
                }
            }
        });
        // Each time scrolling settles to idle, the current history item is chosen again.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (recyclerView.getLayoutManager() != null) {
                    Log.e("newState", "" + newState);
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        getPositionAndOffset();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });
        rl_back.setOnClickListener(this);


    }

    /**
     * Picks the current item from the first attached child. If that child's v_center marker is
     * visible, or its position is at least data size + 1, or only one child is attached, the first
     * child wins. Otherwise the second child wins. Example: the top card's marker has scrolled off
     * and children sit at positions 3 and 4, so position 4 goes to setPosition.
     */
    private void getPositionAndOffset() {//获得当前屏幕显示的recyclerview的位置下标
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        //获得第一个显示的位置
        View firstView = layoutManager.getChildAt(0);
        if (firstView != null) {
            int firstPosition = layoutManager.getPosition(firstView);
            View firstPoint = firstView.findViewById(R.id.v_center);
            if (isViewOnScreen(firstPoint) || firstPosition >= historyAdapter.getData().size() + 1 || layoutManager.getChildCount() < 2) {//当前竖直中央的item是否在屏幕中
                // In this branch setPosition is skipped when the position has not changed.
                if (currentPosition != firstPosition) {

                    historyAdapter.setPosition(firstPosition);
                    currentPosition = firstPosition;
                }
            } else {
                // The else branch is reached only when getChildCount() is at least 2, so child 1
                // exists here.
                View secondView = layoutManager.getChildAt(1);
                int secondPosition = layoutManager.getPosition(secondView);
                historyAdapter.setPosition(secondPosition);
                currentPosition = secondPosition;

            }
        }

    }

    /**
     * The result comes entirely from getLocalVisibleRect. It returns true when any part of the
     * view is visible and fills rect with the visible area, so the screen-sized rect is
     * overwritten.
     */
    private boolean isViewOnScreen(View view) {
        Point p = new Point();
        mContext.getWindowManager().getDefaultDisplay().getSize(p);
        int screenWidth = p.x;
        int screenHeight = p.y;
        Rect rect = new Rect(0, 0, screenWidth, screenHeight);
        int[] location = new int[2];
        // 获取控件在窗口中的位置，返回的数组分别为控件左顶点的 x、y 的值
        view.getLocationInWindow(location);

        return view.getLocalVisibleRect(rect);
    }

    /**
     * The hot list uses the same card height as the history list. It supports pull-to-refresh, and
     * its load-more callback does nothing.
     */
    private void initHotView() {
        int vdieoheight = Math.round((width - dp2px(40)) * 1.32f);
        recyclerViewHint = findViewById(R.id.mRecyclerView_hint);
        xRefreshViewHint = findViewById(R.id.xrefreshview_hint);
        recyclerViewHint.setHasFixedSize(true);
        layoutManagerHint = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerViewHint.setLayoutManager(layoutManagerHint);
        hotAdapter = new HotAdapter2(R.layout.item_history_list, mdatasHint, mContext, vdieoheight);
        customLoadMoreViewHint = new CustomLoadMoreView();
        // The header occupies adapter position 0 of the hot list, ahead of every game.
        hotAdapter.setHeaderView(getHeaderView());
        hotAdapter.setUpFetchEnable(false);
        recyclerViewHint.setAdapter(hotAdapter);
        xRefreshViewHint.setPullRefreshEnable(true);//滑动刷新
        //需要隐藏脚部则使这个false
        xRefreshViewHint.setMoveFootWhenDisablePullLoadMore(false);
        CustomGifHeader header = new CustomGifHeader(mContext);
        xRefreshViewHint.setCustomHeaderView(header);
        xRefreshViewHint.setMoveForHorizontal(true);
        xRefreshViewHint.setSilenceLoadMore(true);
        xRefreshViewHint.setPreLoadCount(4);
        xRefreshViewHint.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                // Refreshing the hot panel reloads the history list rather than the hot list.
                // handleMsg calls requestHot again only if the history is still empty.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (UserState.getLoginStatus() == true) {
                            refreshList();
                        }
                    }
                }, 2000);

            }

            @Override
            public void onRefresh(boolean isPullDown) {

            }

            @Override
            public void onLoadMore(boolean isSlience) {

            }

            @Override
            public void onRelease(float direction) {
            }

            @Override
            public void onHeaderMove(double headerMovePercent, int offsetY) {
            }

        });
        //滑动监听
        recyclerViewHint.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (recyclerView.getLayoutManager() != null) {
                    Log.e("newState", "" + newState);
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        getPositionAndOffsetHot();
                    }
                }
            }

        });
    }

    /**
     * Same choice as getPositionAndOffset, applied to the hot list and tracked in
     * currentPositionHot.
     */
    private void getPositionAndOffsetHot() {//获得当前屏幕显示的recyclerview的位置下标
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerViewHint.getLayoutManager();
        //获得第一个显示的位置
        View firstView = layoutManager.getChildAt(0);
        if (firstView != null) {
            int firstPosition = layoutManager.getPosition(firstView);
            // Position 0 is the header view added in initHotView, so no game is marked while the
            // header is the first child.
            if (firstPosition == 0) {
                return;
            }
            View firstPoint = firstView.findViewById(R.id.v_center);
            if (isViewOnScreen(firstPoint) || firstPosition >= hotAdapter.getData().size() + 1 || layoutManager.getChildCount() < 2) {//当前竖直中央的item是否在屏幕中
                if (currentPositionHot != firstPosition) {
                    hotAdapter.setPosition(firstPosition);
                    currentPositionHot = firstPosition;
                }
            } else {
                View secondView = layoutManager.getChildAt(1);
                int secondPosition = layoutManager.getPosition(secondView);
                hotAdapter.setPosition(secondPosition);
                currentPositionHot = secondPosition;

            }

        }

    }

    /**
     * The header's tv_binge_video_find text is routed to onClick, which sends the user to
     * MainActivity.
     */
    private View getHeaderView() {
        View headerView = View.inflate(mContext, R.layout.header_hot, null);
        mTvFind = headerView.findViewById(R.id.tv_binge_video_find);
        mTvFind.setOnClickListener(this);
        return headerView;
    }

    /**
     * A signed-out user gets no request here, so neither list nor the hot panel is loaded until a
     * login event arrives.
     */
    @Override
    public void initData() {
        CommonUtils.setStatusBar(mContext);
        if (UserState.getLoginStatus() == true) {
            getList(String.valueOf(offset));
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //EventBus解除注册
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    // 订阅方法，用于接收事件
    @Subscribe
    public void onEvent(BaseBusEvent busEvent) {
        switch (busEvent.getCode()) {
            case CODE_PHONE_LOGIN_SUCCESS:
                offset = 0;
                getList(String.valueOf(offset));
                break;
            case CODE_HAVEVIEW:
                refreshList();
                break;
            case SHAREPOP_DISMISS:
                if (sharePop2 != null) {
                    sharePop2.dismiss();
                    popsharebg.setVisibility(View.GONE);
                }
                break;
            case CODE_HOMEREFRESH_UPDATALOCK:
                VideoGameLockBean videoGameLockBean = (VideoGameLockBean) busEvent.getData();
                if (videoGameLockBean != null) {
                    String CurrentDramId = videoGameLockBean.getGameid();
                    int status = videoGameLockBean.getStatus();
                    updataData(CurrentDramId, status);
                }
                break;
            case ADPTERNOTIFY:
                if (historyAdapter != null) {
                    historyAdapter.notifyDataSetChanged();
                }
                break;
        }
    }


    /**
     * Reads the bearer token from the stored user-info JSON and fetches the hot list. A reply
     * whose code is 0 replaces hotAdapter's data. The hot refresh spinner stops on every
     * successful response, and a JSON parse error is only logged.
     */
    private void requestHot() {
        Gson gson = new Gson();
        UserLoginResModel.DataBean databean = gson.fromJson(UserState.getUserInfo(), UserLoginResModel.DataBean.class);
        OkGo.<String>get("https://api.video-app.example/v317/game/hot").tag(this)//
                .cacheKey("cachePostKey")
                .cacheMode(CacheMode.DEFAULT)
                .headers("client", "android")
                .headers("authorization", "Bearer " + databean.getToken())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body().toString();
                        LogUtils.d(s);
                        Log.e("hot", s);
                        xRefreshViewHint.stopRefresh();
                        try {
                            if (!TextUtils.isEmpty(s)) {
                                int code = new JSONObject(s).getInt("code");
                                if (code == 0) {
                                    HistoryListBean historyListBean = HistoryListBean.getBean(s);
                                    if (historyListBean.code == 0) {
                                        if (hotAdapter != null && historyListBean.data != null) {
                                            hotAdapter.replaceData(historyListBean.data.games);
                                        }
                                    } else {
                                        MToast.makeLongText(historyListBean.message);
                                    }
                                }

                            }
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Copies unlockCount onto the first history game with a matching drama id. A value of -1
     * leaves the game untouched, and the loop stops at the first match either way.
     */
    private void updateList(HomeDataBean bean) {
        for (int i = 0; i < historyAdapter.getData().size(); i++) {
            if (bean.getDramaId().equals(historyAdapter.getData().get(i).id)) {
                if (bean.getUnlockCount() != -1) {
                    historyAdapter.getData().get(i).unlockCount = bean.getUnlockCount();
                    historyAdapter.notifyDataSetChanged();
                }

                break;
            }
        }
    }

    /**
     * offset is sent as a DES-encrypted query value. 10030 is the what code that handleMsg
     * switches on. Without a network, the pull spinner stops and a toast appears instead.
     */
    private void getList(String offset) {
        if (NetworkUtil.isNetwork(mContext)) {
            final RequestParams params = new RequestParams();
            params.addQueryStringParameter("offset", DES.DesEncrypt(offset));
            getData(10030, "https://api.video-app.example/v317/game/goon", params, HttpRequest.HttpMethod.GET, false);
        } else {
            xRefreshView.stopRefresh();
            MToast.makeShortText(R.string.network_anomaly);
        }
    }

    /**
     * Asks the server to remove the game from the history. The row is removed from the local list
     * only after a reply with code 0.
     */
    private void delete(String gameId) {
        Gson gson = new Gson();
        UserLoginResModel.DataBean dataBean = gson.fromJson(UserState.getUserInfo(), UserLoginResModel.DataBean.class);
        OkGo.<String>post("https://api.video-app.example/v317/game/goon/remove").tag(this)//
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
                        try {
                            int code = new JSONObject(s).getInt("code");
                            if (code == 0) {
                                deleteGame(gameId);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Removes the first row whose id matches. If one row or none is left, such as only the blank
     * Game that handleMsg appends after a short last page, the history reloads from offset 0 so
     * the hot panel can appear.
     */
    private void deleteGame(String gameId) {
        for (int i = 0; i < historyAdapter.getData().size(); i++) {
            if (historyAdapter.getData().get(i).id.equals(gameId)) {
                historyAdapter.getData().remove(i);
                historyAdapter.notifyDataSetChanged();
                if (historyAdapter.getData().size() <= 1) {
                    offset = 0;
                    getList(String.valueOf(offset));
                }
                break;
            }
        }
    }

    @Override
    public void setListener() {
        MLogger.i("-------------setListener");
        retryImg.setOnClickListener(this);
        // History rows have no header, so position indexes historyAdapter's data directly.
        historyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                IntentToGameBean intentToGameBean = new IntentToGameBean();
                intentToGameBean.setId(historyAdapter.getData().get(position).id);
                intentToGameBean.setDraft(false);
                intentToGameBean.setCommentId("");
                intentToGameBean.setIsTrailer("off");
                intentToGameBean.setMaterialId("");
                intentToGameBean.setBitmap("");
                Intents.seriesDetailActivity(mContext, intentToGameBean);
            }
        });
        historyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // The more button opens HistoryMorePop anchored on hintRl. Share builds a
                    // ShareBean from the row's game, and delete goes through the server call in
                    // delete.
                    case R.id.rl_item_history_list_more:
                        HistoryMorePop historyMorePop = new HistoryMorePop(mContext);
                        historyMorePop.initPopupWindow(hintRl);
                        historyMorePop.setOnButtonClickListener(new HistoryMorePop.OnButtonClickListener() {
                            @Override
                            public void onShareClick() {
                                toShowSharePop(getShareData(historyAdapter.getData().get(position)));
                            }

                            @Override
                            public void onDeleteClick() {
                                delete(historyAdapter.getData().get(position).id);
                            }
                        });
                        break;
                }
            }
        });
        // An item counts as locked when its lock has a non-empty code and status 0 or 1. Every
        // other item opens the series detail screen.
        hotAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // locked items are opened through the unlock button instead
                if (hotAdapter != null
                        && hotAdapter.getData().get(position).getGameLock() != null
                        && hotAdapter.getData().get(position).getGameLock().getCode() != null
                        && !TextUtils.isEmpty(hotAdapter.getData().get(position).getGameLock().getCode())
                        && (hotAdapter.getData().get(position).getGameLock().getStatus() == 0
                            || hotAdapter.getData().get(position).getGameLock().getStatus() == 1)
                        ) {
                } else {
                    toSeriesDetailActivity(hotAdapter.getData().get(position).id);
                }
            }
        });
        // videoImg applies the same lock test to mdatasHint at the click position and returns
        // early for locked items.
        hotAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                switch (view.getId()) {
                    case R.id.videoImg:
                        if (mdatasHint != null
                                && mdatasHint.get(position).getGameLock() != null
                                && mdatasHint.get(position).getGameLock().getCode() != null
                                && !TextUtils.isEmpty(mdatasHint.get(position).getGameLock().getCode())
                                && (mdatasHint.get(position).getGameLock().getStatus() == 0
                                || mdatasHint.get(position).getGameLock().getStatus() == 1)
                                ) {
                            return;
                        }
                        toSeriesDetailActivity(mdatasHint.get(position).id);
                        break;
                    default:
                        break;
                }
            }
        });
        // With status 0, the lock code picks the popup type. "level" compares the stored lvinfo
        // with the lock value: lvinfo 5 against value 3 gives type 5, otherwise type 1. "clocker"
        // gives type 2 and "clockin" gives type 3. Any other code is a cost compared with the
        // stored HPNUM: type 5 if covered, type 4 if not. Any status other than 0 goes straight to
        // type 5.
        hotAdapter.setvideobtnOptionlListener(new HotAdapter2.videobtnOption() {
            @Override
            public void videobtnOption(Game item) {
                if (System.currentTimeMillis() - listlastClickTime >= 1000) {
                    listlastClickTime = System.currentTimeMillis();
                    if (item.getGameLock().getStatus() == 0) {
                        if (item.getGameLock().getCode().equals("level")) {
                            int oldlevel = AppSharedPreferences.getInt("lvinfo", 0);
                            if (oldlevel >= item.getGameLock().getValue()) {
                                toShowHopPopTimeView(5, "恭喜你，成功解锁该剧情",item);
                            } else {
                                toShowHopPopTimeView(1, "用户等级升至 " + item.getGameLock().getValue() + " 级才可解锁该剧哦",item);
                            }

                        } else if (item.getGameLock().getCode().equals("clocker")) {
                            toShowHopPopTimeView(2, "解锁时间到了才能解锁该剧哦",item);
                        } else if (item.getGameLock().getCode().equals("clockin")) {
                            toShowHopPopTimeView(3, "第" + item.getGameLock().getValue() + "天登录才能解锁该剧哦",item);
                        } else {
                            long coinvalue = item.getGameLock().getValue();
                            int hpnum = AppSharedPreferences.getInt("HPNUM", 0);
                            if (hpnum >= coinvalue) {
                                toShowHopPopTimeView(5, "恭喜你，成功解锁该剧情",item);
                            } else {
                                toShowHopPopTimeView(4, "体力不足",item);
                            }
                        }
                    } else {
                        toShowHopPopTimeView(5, "恭喜你，成功解锁该剧情",item);
                    }

                }
            }
        });
    }

    /**
     * Adds a new HomePopInView on top of the window's content FrameLayout on each call, with an
     * empty poster when the game has none. fatherLayout receives that content view.
     */
    private void toShowHopPopTimeView(int type, String textmsg, Game item) {
        String poster = "";
        if (item != null && item.material != null && item.material.poster != null) {
            poster = item.material.poster;
        }
        homePopInView = new HomePopInView(mContext,
                type, textmsg, item.id, poster,item.getGameLock());
        contentView = mContext.getWindow().getDecorView().findViewById(android.R.id.content);
        homePopInView.fatherLayout = contentView;
        contentView.addView(homePopInView);

    }

    /**
     * Only message 10030, the history page reply, is handled. The JSON text comes from the message
     * bundle under "json".
     */
    @Override
    public void handleMsg(Message msg) {

        String json = msg.getData().getString("json");
        Log.e("binge", json);
        LogUtils.d(json);
        switch (msg.what) {
            case 10030:
                // Both spinners stop and the gate reopens as soon as the reply arrives, before its
                // code is checked.
                loaddingrl.setVisibility(View.GONE);
                xRefreshView.stopRefresh();
                xRefreshView.stopLoadMore();
                historyAdapter.loadMoreComplete();
                iscanLoading = true;
                // This check reads the offset that was requested, so a first-page reply empties
                // the list before new rows are added.
                if (offset == 0) {
                    mdatas.clear();
                    historyAdapter.notifyDataSetChanged();
                }
                HistoryListBean bean = HistoryListBean.getBean(json);
                if (bean.code == 0) {
                    // From here offset holds the server's next cursor, which the check further
                    // down uses.
                    offset = bean.data.offset;
                    if (bean.data.games.size() > 0) {
                        networkAnomalyRl.setVisibility(View.GONE);
                        int datasize = bean.data.games.size();
                        // Fewer than 12 games marks the last page. Example: 7 games close the gate
                        // and set toBootom.
                        if (datasize < 12) {//表示加载完了
                            iscanLoading = false;
                            toBootom = true;
                        } else {
                            toBootom = false;
                        }

                    } else {
                        // An empty page closes the gate and reports load-more failure to the
                        // adapter.
                        iscanLoading = false;
                        networkAnomalyRl.setVisibility(View.GONE);
                        historyAdapter.loadMoreFail();
                    }
                    if (historyAdapter != null) {
                        // When a page has 1 to 11 games, a blank Game is added after them.
                        // Example: 7 games reach the adapter as 8 rows.
                        if (bean.data.games.size() < 12 && bean.data.games.size() > 0) {
                            Game gameBean = new Game();
                            bean.data.games.add(gameBean);
                        }
                        // This compares the offset just taken from the reply. Only a returned 0
                        // replaces the data. Any other value appends, which fills the list emptied
                        // above on a first-page request.
                        if (offset == 0) {
                            historyAdapter.replaceData(bean.data.games);
                            historyAdapter.setPosition(0);
                        } else {
                            if (bean.data != null) {
                                historyAdapter.addData(bean.data.games);
                            }

                        }

                    }
                    // An empty history after the update shows hintRl and loads the hot list into
                    // it.
                    if (this.mdatas.size() == 0) {
                        hintRl.setVisibility(View.VISIBLE);
                        requestHot();

                    } else {
                        hintRl.setVisibility(View.GONE);

                    }

                } else {
                    // A non-zero code only shows the server message. The list and offset keep
                    // their earlier state.
                    MToast.makeLongText(bean.message);
                }
                break;
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // With a network, retry shows the list and starts a refresh, which reaches onRefresh
            // and reloads after 2000 ms. Without one, it shows the network-anomaly panel.
            case R.id.retryImg:
                if (NetworkUtil.isNetwork(mContext)) {
                    xRefreshView.setVisibility(View.VISIBLE);
                    networkAnomalyRl.setVisibility(View.GONE);
                    hintRl.setVisibility(View.GONE);
                    xRefreshView.startRefresh();
                } else {
                    xRefreshView.stopRefresh();
                    xRefreshView.setVisibility(View.GONE);
                    networkAnomalyRl.setVisibility(View.VISIBLE);
                    hintRl.setVisibility(View.GONE);
                    MToast.makeShortText(R.string.net_anomaly_again);
                }
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_top:
                // This acts only when the list is scrolled past the first item. The first tap
                // records its time, and a second tap within 1000 ms scrolls smoothly to position
                // 0.
                if (currentPosition > 0) {
                    if (System.currentTimeMillis() - currentClick < 1000) {
                        recyclerView.smoothScrollToPosition(0);
                    }
                    currentClick = System.currentTimeMillis();

                }
                break;
            case R.id.tv_binge_video_find:
                // Posts CODE_MAIN_INDEX with data 0 before starting MainActivity.
                BaseBusEvent event = new BaseBusEvent(BusEventCode.CODE_MAIN_INDEX);
                event.setData(0);
                EventBus.getDefault().post(event);
                Intent mIntent = new Intent(mContext, MainActivity.class);
                startActivity(mIntent);
                break;
        }
    }


    /**
     * Restarts paging from the first page. handleMsg then replaces the list.
     */
    private void refreshList() {
        offset = 0;
        getList(String.valueOf(offset));
    }

    protected int dp2px(float dp) {
        float scale = mContext.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel. Example: 40 dp at density 2.75
        // gives 110.5, which becomes 110.
        return (int) (dp * scale + 0.5f);
    }

    @Override
    public void onResume() {
        super.onResume();
        // trackBeginPage here and trackEndPage in onPause use the same page name, so each visible
        // period is recorded as one page visit.
        StatService.trackBeginPage(mContext, "com.selrelor.tv.Fragment.HistoryVideoFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.trackEndPage(mContext, "com.selrelor.tv.Fragment.HistoryVideoFragment");
    }


    /**
     * Builds the share payload from the stored user-center JSON and the chosen game. The role name
     * falls back to "TA" when the game has no crew.
     */
    private ShareBean getShareData(Game item) {
        Gson gson = new Gson();
        UserLoginResModel.DataBean.UserInfoBean userInfoBean = gson.fromJson(UserState.getUserCenterInfo(), UserLoginResModel.DataBean.UserInfoBean.class);

        String share_nickname = userInfoBean.getNickname();
        try {
            // URLEncoder turns a space into "+" and a literal "+" into "%2B", so the replace
            // affects only spaces. Example: "a b" becomes "a+b" and then "a%20b".
            share_nickname = URLEncoder.encode(share_nickname, "UTF-8");

            if (share_nickname.contains("+")) {
                share_nickname = share_nickname.replace("+", "%20");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A null nickname makes URLEncoder.encode throw. The catch above swallows that, so this
        // check turns the name into an empty string.
        if (share_nickname == null) {
            share_nickname = "";
        }

        String share_avatar = userInfoBean.getAvatar();


        ShareBean sharebean = new ShareBean();//新的分享类bean


        sharebean.setShare_type(0);
        sharebean.setShare_avatar(share_avatar);
        sharebean.setShare_nickname(share_nickname);
        sharebean.setShare_pic(item.cover);
        sharebean.setShare_title(item.title);
        sharebean.setShare_works_id(item.id);
        sharebean.setViewnum(item.viewNum);
        sharebean.setIsTrailer("off");

        if (item != null && item.crew != null && item.crew.size() > 0) {
            sharebean.setRolename(VideoPlayStringUtils.getShareRoleName2(item.crew));
        } else {
            sharebean.setRolename("TA");
        }


        return sharebean;
    }

    private void toSeriesDetailActivity(String id) {
        IntentToGameBean intentToGameBean = new IntentToGameBean();
        intentToGameBean.setId(id);
        intentToGameBean.setDraft(false);
        intentToGameBean.setCommentId("");
        intentToGameBean.setIsTrailer("off");
        intentToGameBean.setMaterialId("");
        intentToGameBean.setBitmap("");
        Intents.seriesDetailActivity(mContext, intentToGameBean);
    }

    /**
     * One SharePop2 is created and then reused. The first call dims the window to 0.7 and
     * registers a dismiss callback that restores full alpha on the UI thread. Later calls only
     * swap in the new ShareBean and title.
     */
    private void toShowSharePop(ShareBean shareBean) {
        if (sharePop2 == null) {
            CommonUtils.setBackgroundAlpha(mContext, 0.7f);
            sharePop2 = new SharePop2(mContext, qqShareListener, 3, 0);
            sharePop2.setShareBean(shareBean);
            sharePop2.setOnDismissCallBack(new SharePop2.OnDismissCallBack() {
                @Override
                public void onDismiss() {
                    mContext.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            CommonUtils.setBackgroundAlpha(mContext, 1f);
                        }
                    });
                }
            });
        } else {
            sharePop2.setShareBean(shareBean);
            sharePop2.toSetTitle();
        }
        // popsharebg stays visible until the SHAREPOP_DISMISS event hides it in onEvent.
        popsharebg.setVisibility(View.VISIBLE);
        sharePop2.showAtLocation(xRefreshView, Gravity.BOTTOM, 0, 0);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Forwards the returning share intent to the share handler from the open popup. Nothing
        // happens before the first share.
        if (sharePop2 != null)
            sharePop2.getWbShare().doResultIntent(intent, wbShareCallBackListener);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is handed to the Tencent SDK with qqShareListener. The listed request and
        // result codes also go through handleResultData.
        Tencent.onActivityResultData(requestCode, resultCode, data, qqShareListener);
        if (requestCode == 10100) {
            if (resultCode == 10103 || resultCode == 10104 || resultCode == 11103) {
                Tencent.handleResultData(data, qqShareListener);
            }
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        // onStart and onStop report the start and end of the same named page to TCAgent.
        TCAgent.onPageStart(this, "续看记录");
    }

    @Override
    protected void onStop() {
        super.onStop();
        TCAgent.onPageEnd(this, "续看记录");
    }

    /**
     * Ids are compared as strings after prefixing "", so a null id matches only the text "null".
     * The first matching hot item with a lock gets the new status. Example: status 1 leaves it
     * locked for item clicks, but the unlock button then goes straight to popup type 5.
     */
    private void updataData(String gameid, int status) {
        for (int i = 0; i < hotAdapter.getData().size(); i++) {
            String currentgameid = "" + ((Game) hotAdapter.getData().get(i)).id;
            if (currentgameid.equals(gameid)) {
                if (hotAdapter.getData().get(i).getGameLock() != null) {
                    hotAdapter.getData().get(i).getGameLock().setStatus(status);
                    hotAdapter.notifyDataSetChanged();
                }
                break;
            }
        }
    }

}
