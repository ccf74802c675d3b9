/*
 * Shows the logged-in user's continue-watching list in a pull-to-refresh RecyclerView. Pages are
 * fetched from the server using a cursor that is DES-encrypted into the query. When that list
 * comes back empty, a hint panel with a hot-list RecyclerView is shown instead. handleMsgFragment
 * receives each page and updates the paging fields offset, iscanLoading and toBootom, which the
 * refresh, load-more and scroll listeners read to decide when to request again. Each time
 * scrolling stops, the row whose centre marker is visible becomes the adapter's current position.
 * Bus events re-fetch after login, update unlock counts and dismiss the share popup, and row menus
 * post share events or delete entries.
 */
package com.selrelor.tv.Fragment;

import android.app.Activity;
import android.content.Context;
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
import com.selrelor.tv.adapter.HistoryAdapter;
import com.selrelor.tv.adapter.HotAdapter2;
import com.selrelor.tv.base.BaseBusEvent;
import com.selrelor.tv.base.BaseFiveFragment;
import com.selrelor.tv.bean.Game;
import com.selrelor.tv.bean.HistoryListBean;
import com.selrelor.tv.bean.HomeDataBean;
import com.selrelor.tv.bean.IntentToGameBean;
import com.selrelor.tv.bean.ShareBean;
import com.selrelor.tv.bean.netmodel.UserLoginResModel;
import com.selrelor.tv.commen.BusEventCode;
import com.selrelor.tv.commen.UserState;
import com.selrelor.tv.popup.HistoryMorePop;
import com.selrelor.tv.popup.MToast;
import com.selrelor.tv.popup.SharePop2;
import com.selrelor.tv.utils.DES;
import com.selrelor.tv.utils.Intents;
import com.selrelor.tv.utils.LogUtils;
import com.selrelor.tv.utils.NetworkUtil;
import com.selrelor.tv.utils.VideoPlayStringUtils;
import com.selrelor.tv.utils.qq.ShareIUiCallBackListener;
import com.selrelor.tv.view.CustomGifHeader;
import com.selrelor.tv.view.CustomLoadMoreView;
import com.tencent.stat.StatService;
import com.tendcloud.tenddata.TCAgent;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class HistoryVideoFragment extends BaseFiveFragment {
    /**
     * Request code given to getDataFragment for the history list request; handleMsgFragment
     * matches on it to route the reply.
     */
    private static final int HTTPCODE_GETLIST = 10030;

    private XRefreshView xRefreshView;
    private RecyclerView recyclerView;
    private RelativeLayout hintRl;
    private XRefreshView xRefreshViewHint;
    private RecyclerView recyclerViewHint;
    private LinearLayoutManager layoutManager;
    private LinearLayoutManager layoutManagerHint;
    private HistoryAdapter historyAdapter;
    private HotAdapter2 hotAdapter;
    /**
     * Passed to historyAdapter's constructor; handleMsgFragment clears it on a first-page reply
     * and shows the hint panel when it is empty.
     */
    private List<Game> mdatas = new ArrayList<>();
    private List<Game> mdatasHint = new ArrayList<>();
    private boolean isBottom = false;
    /**
     * Gate for the next page request: set true when any list reply arrives, cleared when a request
     * is sent or when a reply holds fewer than 12 games, so only one page request runs per reply.
     */
    private boolean iscanLoading = false;
    /**
     * True once a reply held fewer than 12 games, meaning the last page was reached;
     * pull-to-refresh resets it to false.
     */
    private boolean toBootom = false;
    private boolean isBottomHint = false;
    private boolean iscanLoadingHint = false;
    private boolean toBootomHint = false;
    private long PlayVideoTime = 0;

    private CustomLoadMoreView customLoadMoreView;
    private CustomLoadMoreView customLoadMoreViewHint;
    private TextView mTvFind;
    private Activity mContext;
    private ShareIUiCallBackListener qqShareListener;
    /**
     * Paging cursor. 0 means the first page; after each successful reply it holds the offset the
     * server returned, and it is sent back for the next page.
     */
    private int offset = 0;
    /**
     * Adapter position of the history row treated as current, kept by getPositionAndOffset; the
     * top-bar double tap only scrolls when it is above 0.
     */
    private int currentPosition;
    private int currentPositionHot;
    private SharePop2 sharePop2;
    private RelativeLayout networkAnomalyRl;
    private ImageView retryImg;
    private boolean isChoose;
    private boolean isChooseHint;

    /**
     * Default display width in pixels, set in initHistoryView and reused by initHotView, so the
     * history list must be built first.
     */
    int width;


    /**
     * 获取新的实例
     */
    public static HistoryVideoFragment newInstance() {
        // Arguments are an empty Bundle; the fragment takes no parameters.
        Bundle args = new Bundle();

        HistoryVideoFragment mFragment = new HistoryVideoFragment();
        mFragment.setArguments(args);
        return mFragment;
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        TCAgent.onPageEnd(mContext, "续看");
    }

    @Override
    public void onSupportVisible() {
        // Each time the fragment becomes visible, it posts a bus event to pause home video, starts
        // page timing and posts BOTTOM_VISIBLENOANIMA.
        super.onSupportVisible();
        EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_PAUSE_HOME_VIDEO));
        TCAgent.onPageStart(mContext, "续看");
        EventBus.getDefault().post(new BaseBusEvent(BusEventCode.BOTTOM_VISIBLENOANIMA));
    }


    @Override
    protected int setLayoutId() {
        return R.layout.fragment_binge_video;
    }

    @Override
    public void initView() {
        // mContext must be assigned before the two init methods, which use it for the window
        // manager, dp2px and the adapters.
        mContext = getActivity();

        qqShareListener = new ShareIUiCallBackListener();

        // Order matters: initHistoryView sets width, which initHotView reads to size its rows.
        initHistoryView();
        initHotView();
    }

    private void initHistoryView() {

        WindowManager wm = (WindowManager) mContext
                .getSystemService(Context.WINDOW_SERVICE);

        // Row height is (width minus 40dp) times 1.32, rounded; for a 1080 px wide screen at
        // density 3, dp2px(40) is 120 and (1080 − 120) × 1.32 = 1267.2, giving 1267 px.
        width = wm.getDefaultDisplay().getWidth();
        int vdieoheight = Math.round((width - dp2px(40)) * 1.32f); //视频的高度
        RelativeLayout mRlTop = mRootView.findViewById(R.id.rl_top);
        mRlTop.setOnClickListener(this);


        hintRl = mRootView.findViewById(R.id.hintRl);
        retryImg = mRootView.findViewById(R.id.retryImg);
        retryImg.setOnClickListener(this);
        networkAnomalyRl = mRootView.findViewById(R.id.networkAnomalyRl);
        recyclerView = mRootView.findViewById(R.id.mRecyclerView);
        xRefreshView = mRootView.findViewById(R.id.xrefreshview);

        recyclerView.setHasFixedSize(true);//使RecyclerView保持固定的大小,这样会提高RecyclerView的性能
        layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        historyAdapter = new HistoryAdapter(R.layout.item_history_list, mdatas, mContext, vdieoheight);
        // Pull-up fetching of earlier items is turned off; only the refresh view's load-more and
        // the scroll listener page forward.
        historyAdapter.setUpFetchEnable(false);
        recyclerView.setAdapter(historyAdapter);

        final CustomGifHeader header = new CustomGifHeader(mContext);
        xRefreshView.setCustomHeaderView(header);    //设置刷新头
        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setSilenceLoadMore(true);   //设置静默加载模式
        xRefreshView.setPreLoadCount(4);
        //监听下拉刷新、上拉加载更多
        xRefreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                //延时2秒执行，便于看出刷新效果
                new Handler().postDelayed(new Runnable() {
                    // Runs 2 seconds after the pull. When logged in, it restarts paging from the
                    // first page and clears the last-page flag; handleMsgFragment stops the
                    // indicator when the reply arrives. When logged out no request is made, so the
                    // indicator is stopped here.
                    public void run() {
                        if (UserState.getLoginStatus()) {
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
            public void onLoadMore(boolean isSilence) {
                // The next page uses the offset stored by the last response, once per reply like
                // the scroll listener. stopLoadMore is called whatever the login state, so the
                // footer never stays spinning.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if (UserState.getLoginStatus() && iscanLoading) {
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

            @Override
            public void onRefresh(boolean isPullDown) {
            }
        });

        // Pages on downward scroll: any scroll with dy > 0 while iscanLoading is true sends the
        // next page request and clears the flag until the reply re-arms it.
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                // True when the last visible item is the adapter's final item.
                isBottom = (historyAdapter.getItemCount() - 1) == lastVisibleItem;

                if (dy > 0) {
                    if (iscanLoading) {
                        if (UserState.getLoginStatus()) {
                            iscanLoading = false;
                            getList(String.valueOf(offset));
                        }

                    } else if (dy > 50 && isBottom && toBootom) {
                    }
                }

            }

        });
        // A second listener on the same list; when scrolling becomes idle (state 0), it picks the
        // current row.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (recyclerView.getLayoutManager() != null) {
                    Log.e("newState", newState + "");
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

    /**
     * Chooses the current row from the first attached child. For example, if that child is
     * position 3, its v_center marker is off screen and at least two children are laid out,
     * position 4 becomes current. Otherwise position 3 becomes current, and the adapter is only
     * told when that changes.
     */
    private void getPositionAndOffset() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView
                .getLayoutManager();

        View firstView = layoutManager.getChildAt(0);

        if (firstView != null) {
            int firstPosition = layoutManager.getPosition(firstView);
            View firstPoint = firstView.findViewById(R.id.v_center);
            // When the top row's centre marker has scrolled off screen, the row below it (if one
            // is laid out) becomes current. The extra +1 in the bound allows for one position
            // beyond the data size.
            if (!isViewOnScreen(firstPoint) && firstPosition < historyAdapter.getData().size() + 1
                    && layoutManager.getChildCount() > 1) {
                View secondView = layoutManager.getChildAt(1);
                int secondPosition = layoutManager.getPosition(secondView);
                historyAdapter.setPosition(secondPosition);
                currentPosition = secondPosition;
            } else {
                if (currentPosition != firstPosition) {
                    historyAdapter.setPosition(firstPosition);
                    currentPosition = firstPosition;
                }
            }


        }

    }

    /**
     * Returns getLocalVisibleRect's result, which is true when any part of the view is visible;
     * that call overwrites the passed rect with the visible area. The view must be non-null.
     */
    private boolean isViewOnScreen(View view) {
        Point p = new Point();
        mContext.getWindowManager().getDefaultDisplay().getSize(p);
        int screenWidth = p.x;
        int screenHeight = p.y;
        Rect rect = new Rect(0, 0, screenWidth, screenHeight);
        int[] location = new int[2];
        view.getLocationInWindow(location);
        return view.getLocalVisibleRect(rect);
    }

    /**
     * Builds the hint-panel list with the same row height formula as the history list.
     * Pull-to-refresh here reloads the history list, not the hot list; the hot list is requested
     * only when the history list is empty.
     */
    private void initHotView() {
        int vdieoheight = Math.round((width - dp2px(40)) * 1.32f); //视频的高度
        recyclerViewHint = mRootView.findViewById(R.id.mRecyclerView_hint);
        xRefreshViewHint = mRootView.findViewById(R.id.xrefreshview_hint);

        recyclerViewHint.setHasFixedSize(true);//使RecyclerView保持固定的大小,这样会提高RecyclerView的性能
        layoutManagerHint = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerViewHint.setLayoutManager(layoutManagerHint);

        hotAdapter = new HotAdapter2(R.layout.item_history_list, mdatasHint, mContext, vdieoheight);
        customLoadMoreViewHint = new CustomLoadMoreView();
        // The header occupies adapter position 0, so getPositionAndOffsetHot does nothing while
        // the header is the first child.
        hotAdapter.setHeaderView(getHeaderView());
        hotAdapter.setUpFetchEnable(false);
        recyclerViewHint.setAdapter(hotAdapter);

        // Pull-to-refresh is turned on for the hint list, and the footer stays fixed while pull-up
        // loading is disabled.
        xRefreshViewHint.setPullRefreshEnable(true);
        xRefreshViewHint.setMoveFootWhenDisablePullLoadMore(false);
        final CustomGifHeader header = new CustomGifHeader(mContext);
        xRefreshViewHint.setCustomHeaderView(header);    //设置刷新头
        xRefreshViewHint.setMoveForHorizontal(true);
        xRefreshViewHint.setSilenceLoadMore(true);   //设置静默加载模式
        xRefreshViewHint.setPreLoadCount(4);
        //监听下拉刷新、上拉加载更多
        xRefreshViewHint.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                //延时2秒执行，便于看出刷新效果
                new Handler().postDelayed(new Runnable() {
                    // After 2 seconds, a logged-in user's history list is reloaded from offset 0;
                    // requestHot's success callback stops this indicator, and it runs only if the
                    // history list comes back empty again.
                    public void run() {
                        if (UserState.getLoginStatus()) {
                            refreshList();
                        }
                    }
                }, 2000);

            }

            @Override
            public void onLoadMore(boolean isSilence) {
            }

            @Override
            public void onRelease(float direction) {
            }

            @Override
            public void onHeaderMove(double headerMovePercent, int offsetY) {

            }

            @Override
            public void onRefresh(boolean isPullDown) {
            }
        });

        // When the hint list stops scrolling (state 0), it picks the current hot row.
        recyclerViewHint.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (recyclerView.getLayoutManager() != null) {
                    Log.e("newState", newState + "");
                    if (newState == 0) {
                        getPositionAndOffsetHot();
                    }
                }

            }
        });
    }

    /**
     * Same row choice as getPositionAndOffset, applied to the hot list and currentPositionHot, but
     * skipped while the header at position 0 is the first child.
     */
    private void getPositionAndOffsetHot() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerViewHint
                .getLayoutManager();

        View firstView = layoutManager.getChildAt(0);
        if (firstView != null) {
            int firstPosition = layoutManager.getPosition(firstView);
            if (firstPosition != 0) {
                View firstPoint = firstView.findViewById(R.id.v_center);
                if (!isViewOnScreen(firstPoint) && firstPosition < hotAdapter.getData().size() + 1
                        && layoutManager.getChildCount() > 1) {
                    View secondView = layoutManager.getChildAt(1);
                    int secondPosition = layoutManager.getPosition(secondView);
                    hotAdapter.setPosition(secondPosition);
                    currentPositionHot = secondPosition;
                } else {
                    if (currentPositionHot != firstPosition) {
                        hotAdapter.setPosition(firstPosition);
                        currentPositionHot = firstPosition;
                    }
                }

            }
        }
    }

    private View getHeaderView() {
        // Inflated with no parent. Its find button routes through onClick, which posts
        // CODE_BINGE_FIND.
        View headerView = View.inflate(mContext, R.layout.header_hot, null);
        mTvFind = (TextView) headerView.findViewById(R.id.tv_binge_video_find);
        mTvFind.setOnClickListener(this);
        return headerView;
    }

    @Override
    public void initData() {
        // Registered here and unregistered in onDestroy. A logged-out user gets no first fetch;
        // CODE_PHONE_LOGIN_SUCCESS triggers it later.
        EventBus.getDefault().register(this);
        if (UserState.getLoginStatus()) {
            getList(String.valueOf(offset));
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Checked first so that unregistering a subscriber that was never registered is avoided.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    @Subscribe
    public void onEvent(BaseBusEvent busEvent) {
        switch (busEvent.getCode()) {
            // After login the list is fetched again from the first page.
            case CODE_PHONE_LOGIN_SUCCESS:
                offset = 0;
                getList(String.valueOf(offset));
                break;
            case CODE_HAVEVIEW://是否看过
                // Reloads the history list from the first page.
                refreshList();
                break;
            case SHAREPOP_DISMISS:

                if (sharePop2 != null) {
                    sharePop2.dismiss();
                }
                break;
            case CODE_UPDATA_HOME://刷新续看对应视频的解锁数
                // The event data for this code must be a HomeDataBean, or the cast throws.
                HomeDataBean bean = (HomeDataBean) busEvent.getData();
                updateList(bean);
                break;


        }
    }


    @Override
    public void handleMsgFragment(Message msg) {
        String json = msg.getData().getString("json");
        Log.e("binge", json);
        LogUtils.d(json);
        switch (msg.what) {
            case HTTPCODE_GETLIST:
                // Both indicators are stopped and iscanLoading is re-armed on every reply, success
                // or error, before the page size is checked.
                xRefreshView.stopRefresh();
                xRefreshView.stopLoadMore();
                historyAdapter.loadMoreComplete();
                iscanLoading = true;
                EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_MESSAGE_COUNT_UPDATE));
                // offset still holds the value just sent, so a first-page reply clears the old
                // rows before the new ones are parsed.
                if (offset == 0) {
                    mdatas.clear();
                    historyAdapter.notifyDataSetChanged();
                }
                HistoryListBean bean = HistoryListBean.getBean(json);
                if (bean.code == 0) {
                    // From here on, offset holds the server's returned cursor rather than the one
                    // sent.
                    offset = bean.data.offset;
                    if (bean.data.games.size() > 0) {
                        networkAnomalyRl.setVisibility(View.GONE);
                        int datasize = bean.data.games.size();
                        // Page size drives paging. A 12-game reply keeps iscanLoading true, so the
                        // next downward scroll fetches more; a 5-game reply clears it and marks
                        // the last page.
                        if (datasize < 12) {
                            iscanLoading = false;
                            toBootom = true;
                        } else {
                            toBootom = false;
                        }
                    } else {
                        // An empty page stops paging and reports a load-more failure to the
                        // adapter.
                        iscanLoading = false;
                        networkAnomalyRl.setVisibility(View.GONE);
                        historyAdapter.loadMoreFail();
                    }
                    if (historyAdapter != null) {
                        if (bean.data.games.size() < 12) {
                            if (bean.data.games.size() > 0) {
                                // A short but non-empty page gets an empty Game added as an extra
                                // final row; 5 games become 6 items.
                                Game gameBean = new Game();
                                bean.data.games.add(gameBean);
                            }

                        }
                        // This tests the returned cursor, so data is replaced only when the server
                        // sends offset 0; any other value appends, which for a first page follows
                        // the clear above.
                        if (offset == 0) {
                            historyAdapter.replaceData(bean.data.games);
                            historyAdapter.setPosition(0);
                        } else if (bean.data != null) {
                            historyAdapter.addData(bean.data.games);
                        }

                    }
                    // An empty list shows the hint panel and loads the hot list into it.
                    if (mdatas.size() == 0) {
                        hintRl.setVisibility(View.VISIBLE);
                        requestHot();
                    } else {
                        hintRl.setVisibility(View.GONE);
                    }
                } else {
                    // Error replies only show the server message; paging stays armed from the step
                    // above.
                    MToast.makeLongText(bean.message);
                }
                break;


        }

    }

    /**
     * Reads the token from the stored user info and sends a GET with client and bearer
     * authorization headers. The cache key is the same one delete uses.
     */
    private void requestHot() {
        Gson gson = new Gson();
        UserLoginResModel.DataBean databean = gson.fromJson(UserState.getUserInfo(), UserLoginResModel.DataBean.class);
        OkGo.<String>get("https://api.video-app.example/game/hot")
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
                        Log.e("hot", s);
                        // The hint refresh indicator is stopped before parsing, so a malformed
                        // body still ends it; JSON errors are only printed.
                        xRefreshViewHint.stopRefresh();
                        try {
                            if (!TextUtils.isEmpty(s)) {
                                JSONObject jsonObject = new JSONObject(s);
                                int code = jsonObject.getInt("code");
                                // The code is checked on the raw JSON first and again on the
                                // parsed bean; only a zero code in both replaces the hot list.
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
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Finds the first history item whose id equals the bean's drama id and copies its unlock
     * count, unless that count is -1. The loop stops at the first match either way. getDramaId
     * must be non-null.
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
     * The offset is DES-encrypted before it is added as a query parameter. With no network, a
     * toast is shown, no request is made and the pull refresh is stopped; the flag state stays as
     * it was.
     */
    private void getList(String offset) {
        // The parameter shadows the offset field. With a network, the encrypted offset is the only
        // query parameter and the reply goes to handleMsgFragment under HTTPCODE_GETLIST.
        if (NetworkUtil.isNetwork(mContext)) {
            RequestParams params = new RequestParams();
            params.addQueryStringParameter("offset", DES.DesEncrypt(offset));
            getDataFragment(HTTPCODE_GETLIST, "https://api.video-app.example/game/goon", params, HttpRequest.HttpMethod.GET, false);
        } else {
            xRefreshView.stopRefresh();
            MToast.makeShortText(R.string.network_anomaly);
        }
    }

    /**
     * Posts the game id with the same headers as requestHot. Only a reply code of 0 removes the
     * entry locally; any other code or unparsable body leaves the list unchanged.
     */
    private void delete(final String gameId) {
        Gson gson = new Gson();
        UserLoginResModel.DataBean dataBean = gson.fromJson(UserState.getUserInfo(), UserLoginResModel.DataBean.class);
        OkGo.<String>post("https://api.video-app.example/game/goon/remove")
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
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            int code = jsonObject.getInt("code");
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
     * Removes the first item whose id matches, then redraws the whole list. Item ids must be
     * non-null because equals is called on them.
     */
    private void deleteGame(String gameId) {
        for (int i = 0; i < historyAdapter.getData().size(); i++) {
            if (historyAdapter.getData().get(i).id.equals(gameId)) {

                historyAdapter.getData().remove(i);
                historyAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    public void setListener() {
        MLogger.i("-------------setListener");
        retryImg.setOnClickListener(this);
        //item查看详情
        historyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The detail screen is opened with fixed defaults: not a draft, trailer "off", and
                // empty comment, material and bitmap values, the same as toSeriesDetailActivity.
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

                    case R.id.rl_item_history_list_more://更多
                        // The popup is anchored on hintRl. The position captured when the menu
                        // opened is used to read the item when a button is tapped.
                        HistoryMorePop historyMorePop = new HistoryMorePop(mContext);
                        historyMorePop.initPopupWindow(hintRl);
                        historyMorePop.setOnButtonClickListener(new HistoryMorePop.OnButtonClickListener() {

                            @Override
                            public void onShareClick() {
                                // Builds share data from the row's game and the user profile, then
                                // posts it as an XUKAN_SHARE event.
                                BaseBusEvent comment = new BaseBusEvent(BusEventCode.XUKAN_SHARE);
                                comment.setData(getShareData(historyAdapter.getData().get(position)));
                                EventBus.getDefault().post(comment);
                            }

                            @Override
                            public void onDeleteClick() {
                                // The row is removed locally only after the server confirms,
                                // inside delete's callback.
                                delete(historyAdapter.getData().get(position).id);
                            }
                        });
                        break;

                }//end switch
            }
        });
        //item查看详情
        hotAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the hot game's detail screen using the id from the hot adapter's data.
                toSeriesDetailActivity(hotAdapter.getData().get(position).id);
            }

        });
        hotAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.rl_item_hot_video_cover://短剧封面
                        // Cover taps read the id from mdatasHint at the callback position.
                        toSeriesDetailActivity(mdatasHint.get(position).id);
                        break;

                }//end switch
            }
        });

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.retryImg:
                // With a network, the list is shown and startRefresh fires the onRefresh listener,
                // which fetches after its 2-second delay. Without one, the anomaly panel is shown
                // instead.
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
            case R.id.rl_top:
                if (currentPosition > 0) {
                    // Acts as a double tap: a second tap within 1000 ms of the previous one
                    // scrolls to the top. Taps at 0 and 600 ms scroll; taps at 0 and 1500 ms do
                    // not, and 1500 becomes the new reference.
                    if (System.currentTimeMillis() - currentClick < 1000) {
                        recyclerView.smoothScrollToPosition(0);
                    }
                    currentClick = System.currentTimeMillis();

                }
                break;
            case R.id.tv_binge_video_find://热门一下
                EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_BINGE_FIND));
                break;

        }
    }

    private void refreshList() {
        // Resets the cursor so handleMsgFragment treats the reply as a first page.
        offset = 0;
        getList(String.valueOf(offset));
    }

    protected int dp2px(float dp) {
        // Adds 0.5 before truncating to round to the nearest pixel: 40dp at density 2.75 is 110.5,
        // which gives 110.
        float scale = mContext.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * Time of the last top-bar tap in milliseconds; it starts at 0, so the first tap never
     * scrolls.
     */
    private long currentClick;

    @Override
    public void onResume() {
        super.onResume();
        // Starts analytics page timing keyed by the class name; onPause ends it with the same key.
        StatService.trackBeginPage(mContext, HistoryVideoFragment.class.getName());

    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.trackEndPage(mContext, HistoryVideoFragment.class.getName());

    }

    private ShareBean getShareData(Game dramlListBean) {
        Gson gson = new Gson();
        // Profile fields come from the stored user-center JSON, which must parse to a non-null
        // object.
        UserLoginResModel.DataBean.UserInfoBean userInfoBean = gson.fromJson(UserState.getUserCenterInfo(), UserLoginResModel.DataBean.UserInfoBean.class);
        String share_nickname = userInfoBean.getNickname();
        try {
            // URL-encodes the nickname and turns '+' into %20, so "a b" becomes "a+b" and then
            // "a%20b". If encoding throws, for example on a null nickname, the raw value is kept,
            // and null becomes "" just below.
            share_nickname = URLEncoder.encode(share_nickname, "UTF-8");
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
        sharebean.setShare_pic(dramlListBean.cover);
        sharebean.setShare_title(dramlListBean.title);
        sharebean.setShare_works_id(dramlListBean.id);
        sharebean.setViewnum(dramlListBean.viewNum);
        sharebean.setIsTrailer("off");
        // The role name is built from the crew list when it is non-empty; otherwise the fixed "TA"
        // is used.
        if (dramlListBean != null && dramlListBean.crew != null && dramlListBean.crew.size() > 0) {
            sharebean.setRolename(VideoPlayStringUtils.getShareRoleName2(dramlListBean.crew));
        } else {
            sharebean.setRolename("TA");
        }
        return sharebean;
    }

    private void toSeriesDetailActivity(String id) {
        // Shared by the hot-list click handlers to open the detail screen with the same fixed
        // defaults as the history item click.
        IntentToGameBean intentToGameBean = new IntentToGameBean();
        intentToGameBean.setId(id);
        intentToGameBean.setDraft(false);
        intentToGameBean.setCommentId("");
        intentToGameBean.setIsTrailer("off");
        intentToGameBean.setMaterialId("");
        intentToGameBean.setBitmap("");
        Intents.seriesDetailActivity(mContext, intentToGameBean);
    }

}
