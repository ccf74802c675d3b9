/*
 * Shows the logged-in user's favorited series in a three-column grid with pull-to-refresh and
 * paging, and switches to a grid of recommended series when that list is empty. getVideoFragment
 * sends each page request with message code 10030. handleMsgFragment parses the reply, replaces or
 * extends mdatas, updates the paging state in page, iscanLoading and toBootom, and chooses between
 * the list, the hint panel and the network panel. Refreshes, likes and several bus events all lead
 * back to refreshList, which restarts at page 1. A manage mode makes item taps select items
 * instead of opening them. Each successful page load recomputes a shared new-episode flag and
 * posts it on the event bus.
 */
package com.selrelor.tv.Fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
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
import com.selrelor.tv.adapter.BingeVideoAdapter;
import com.selrelor.tv.adapter.HotAdapter;
import com.selrelor.tv.base.BaseBusEvent;
import com.selrelor.tv.base.BaseFiveFragment;
import com.selrelor.tv.bean.IntentToGameBean;
import com.selrelor.tv.bean.SeriesDataBean;
import com.selrelor.tv.bean.SeriesListBean;
import com.selrelor.tv.bean.netmodel.UserLoginResModel;
import com.selrelor.tv.commen.BusEventCode;
import com.selrelor.tv.commen.UserState;
import com.selrelor.tv.popup.CollectionPop;
import com.selrelor.tv.popup.MToast;
import com.selrelor.tv.utils.DES;
import com.selrelor.tv.utils.Intents;
import com.selrelor.tv.utils.LogUtils;
import com.selrelor.tv.utils.NetworkUtil;
import com.selrelor.tv.utils.SPUtils;
import com.selrelor.tv.view.CustomGifHeader;
import com.selrelor.tv.view.CustomLoadMoreView;
import com.tencent.stat.StatService;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class BingeVideoFragmentCopy extends BaseFiveFragment {
    private Activity mContext;
    private RecyclerView recyclerView;
    private RecyclerView recyclerViewHint;
    private GridLayoutManager layoutManager, layoutManagerHint;
    /**
     * Backing list given to bingeVideoAdapter. handleMsgFragment clears it for page 1 and checks
     * it for the empty state. updateNew and item clicks read items from it by position.
     */
    private List<SeriesDataBean> mdatas = new ArrayList<>();
    /**
     * Backing list for hotAdapter; child-click positions in initHotView index into it.
     */
    private List<SeriesDataBean> mdatasHint = new ArrayList<>();
    private BingeVideoAdapter bingeVideoAdapter;
    private HotAdapter hotAdapter;
    private CustomLoadMoreView customLoadMoreView;
    private CustomLoadMoreView customLoadMoreViewHint;
    private XRefreshView xRefreshView, xRefreshViewHint;
    /**
     * True when the last adapter item is visible, and recomputed on every scroll event.
     */
    private boolean isBottom = false;
    /**
     * iscanLoading gates the next page request. It is set true whenever a reply to code 10030
     * arrives. It is cleared as soon as a request is sent, so scrolling and load-more cannot both
     * ask for the same page, and cleared again when a page comes back short or empty. toBootom
     * records that the last page has been reached.
     */
    private boolean iscanLoading = false, toBootom = false;
    private boolean isBottomHint = false;
    private boolean iscanLoadingHint = false, toBootomHint = false;
    /**
     * One-based page number of the favorites list; it is incremented before each further-page
     * request and reset to 1 by pull-to-refresh and refreshList.
     */
    private int page = 1;
    private ImageView retryImg;
    private RelativeLayout networkAnomalyRl, hintRl;
    private TextView mTvTitle, mTvManage, mTvFind;
    /**
     * Mirrors the manage-mode state reported by the adapter; while true, tapping an item selects
     * it instead of opening its detail screen.
     */
    private boolean isChoose;
    private boolean isChooseHint;
    private CollectionPop collectionPop;


    /**
     * Creates the fragment with an empty argument bundle; this class reads no arguments back.
     */
    public static BingeVideoFragmentCopy newInstance() {
        Bundle args = new Bundle();
        BingeVideoFragmentCopy mFragment = new BingeVideoFragmentCopy();
        mFragment.setArguments(args);
        return mFragment;
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Uses the same page label as onSupportVisible, so the analytics start and end calls
        // match.
        TCAgent.onPageEnd(mContext, "追剧列表界面");
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        TCAgent.onPageStart(mContext, "追剧列表界面");
        // Each time the fragment becomes visible it posts BOTTOM_VISIBLENOANIMA on the event bus.
        EventBus.getDefault().post(new BaseBusEvent(BusEventCode.BOTTOM_VISIBLENOANIMA));
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_binge_video;
    }

    @Override
    public void initView() {
        // mContext must be set before the init helpers run, because they build layout managers and
        // refresh headers from it.
        mContext = getActivity();
        mTvTitle = (TextView) mRootView.findViewById(R.id.tv_binge_video_title);
        mTvManage = (TextView) mRootView.findViewById(R.id.tv_binge_video_manage);
        mTvManage.setOnClickListener(this);
        // Both grids live in the same root view; handleMsgFragment shows or hides them by setting
        // visibility.
        initAllView();
        initHotView();
    }

    private void initAllView() {
        hintRl = (RelativeLayout) mRootView.findViewById(R.id.hintRl);
        retryImg = (ImageView) mRootView.findViewById(R.id.retryImg);
        networkAnomalyRl = (RelativeLayout) mRootView.findViewById(R.id.networkAnomalyRl);
        recyclerView = (RecyclerView) mRootView.findViewById(R.id.mRecyclerView);
        xRefreshView = (XRefreshView) mRootView.findViewById(R.id.xrefreshview);
        recyclerView.setHasFixedSize(true);
        layoutManager = new GridLayoutManager(this.mContext, 3);
        recyclerView.setLayoutManager(layoutManager);
        bingeVideoAdapter = new BingeVideoAdapter(R.layout.item_binge_video, mdatas);
        customLoadMoreView = new CustomLoadMoreView();
        bingeVideoAdapter.setUpFetchEnable(false);
        recyclerView.setAdapter(bingeVideoAdapter);
        bingeVideoAdapter.setUpFetchEnable(true);
        xRefreshView.setPullRefreshEnable(true);
        CustomGifHeader header = new CustomGifHeader(this.mContext);
        xRefreshView.setCustomHeaderView(header);
        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setSilenceLoadMore(true);
        xRefreshView.setPreLoadCount(4);
        xRefreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
            }

            @Override
            public void onRefresh() {
                // Pull-to-refresh waits 2 s, then reloads page 1 only if the user is logged in.
                // toBootom is cleared because a fresh first page may again have more pages after
                // it.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if (UserState.getLoginStatus()) {
                            page = 1;
                            toBootom = false;
                            getVideoFragment(String.valueOf(page));
                        }
                    }
                }, 2000L);
            }

            @Override
            public void onLoadMore(boolean isSlience) {
                // Load-more waits 1 s and requests the next page only when the user is logged in
                // and iscanLoading allows it. It stops the load-more footer afterwards whether or
                // not a request was sent.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if (UserState.getLoginStatus() && iscanLoading) {
                            ++page;
                            iscanLoading = false;
                            getVideoFragment(String.valueOf(page));
                        }
                        xRefreshView.stopLoadMore();
                    }
                }, 1000L);
            }

            @Override
            public void onRelease(float direction) {
            }

            @Override
            public void onHeaderMove(double headerMovePercent, int offsetY) {
            }
        });
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // With 12 items and last visible position 11, isBottom becomes true.
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                isBottom = bingeVideoAdapter.getItemCount() - 1 == lastVisibleItem;
                // Any downward scroll while iscanLoading is true fetches the next page at once, so
                // paging can start before the end of the list is reached. The flag is cleared
                // before the call, so later scroll events wait for the reply.
                if (dy > 0) {
                    if (iscanLoading) {
                        if (UserState.getLoginStatus()) {
                            ++page;
                            iscanLoading = false;
                            getVideoFragment(String.valueOf(page));
                        }
                    } else if (dy > 50)

                        if (isBottom && toBootom) {
                        }
                }
            }
        });
        // The adapter reports manage-mode changes here. The title and button texts are swapped,
        // and the boolean is posted with CODE_BINGE_MANGE for other subscribers.
        bingeVideoAdapter.setOnManageClickListener(new BingeVideoAdapter.OnManageClickListener() {
            @Override
            public void onManageClick(boolean choose) {
                isChoose = choose;
                if (choose) {
                    mTvTitle.setText("请选择闪剧");
                    mTvManage.setText("取消");
                } else {
                    mTvTitle.setText("追剧");
                    mTvManage.setText("管理");
                }
                BaseBusEvent event = new BaseBusEvent(BusEventCode.CODE_BINGE_MANGE);
                event.setData(choose);
                EventBus.getDefault().post(event);
            }
        });
    }

    private void initHotView() {
        recyclerViewHint = (RecyclerView) mRootView.findViewById(R.id.mRecyclerView_hint);
        xRefreshViewHint = (XRefreshView) mRootView.findViewById(R.id.xrefreshview_hint);
        recyclerViewHint.setHasFixedSize(true);
        layoutManagerHint = new GridLayoutManager(this.mContext, 3);
        recyclerViewHint.setLayoutManager(layoutManagerHint);
        hotAdapter = new HotAdapter(R.layout.item_hot_list, mdatasHint, 2);
        customLoadMoreViewHint = new CustomLoadMoreView();
        // The header view carries the find link; clicks on it reach onClick in this fragment.
        hotAdapter.setHeaderView(getHeaderView());
        hotAdapter.setUpFetchEnable(false);
        recyclerViewHint.setAdapter(hotAdapter);
        xRefreshViewHint.setPullRefreshEnable(true);
        xRefreshViewHint.setMoveFootWhenDisablePullLoadMore(false);
        CustomGifHeader header = new CustomGifHeader(this.mContext);
        xRefreshViewHint.setCustomHeaderView(header);
        xRefreshViewHint.setMoveForHorizontal(true);
        xRefreshViewHint.setSilenceLoadMore(true);
        xRefreshViewHint.setPreLoadCount(4);
        xRefreshViewHint.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
            }

            @Override
            public void onRefresh() {
                // Pulling the hint list reloads the favorites list, not the recommendations.
                // requestHot runs again only if that reload comes back empty.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if (UserState.getLoginStatus()) {
                            refreshList();
                        }
                    }
                }, 2000L);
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
        // A cover tap opens the series detail screen and a heart tap favorites the series; both
        // take the id from mdatasHint at the clicked position.
        hotAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.rl_item_hot_video_cover:
                        //进入详情
                        toSeriesDetailActivity(mdatasHint.get(position).id);
                        break;
                    case R.id.rl_item_hot_video_like:
                        //点击爱心
                        requestLike(mdatasHint.get(position).id);
                        break;
                }
            }
        });
    }

    private View getHeaderView() {
        // Inflated without a parent; the find label inside routes to onClick, which posts
        // CODE_BINGE_FIND.
        View headerView = View.inflate(mContext, R.layout.header_hot, null);
        mTvFind = (TextView) headerView.findViewById(R.id.tv_binge_video_find);
        mTvFind.setOnClickListener(this);
        return headerView;
    }

    @Override
    public void initData() {
        // The fragment is registered here and unregistered in onDestroy. The first page loads only
        // when logged in; otherwise a later CODE_PHONE_LOGIN_SUCCESS event loads it.
        EventBus.getDefault().register(this);
        if (UserState.getLoginStatus()) {
            getVideoFragment(String.valueOf(page));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // isRegistered guards the call, so unregister is made only for a subscriber that is
        // currently registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe
    public void onEvent(BaseBusEvent busEvent) {
        // Login success loads the current page number, while favorite changes and likes made on
        // other screens restart at page 1 through refreshList. Cancel success also calls setManage
        // on the adapter. CODE_NEW_VIDEO carries the series id as a String.
        switch (busEvent.getCode()) {
            case CODE_PHONE_LOGIN_SUCCESS: //手机号登录成功
                getVideoFragment(String.valueOf(page));
                break;
            case CODE_BINGE_CANCEL_SUCCESS: //追剧取消成功
                refreshList();
                bingeVideoAdapter.setManage();
                break;
            case CODE_BINGE_INSERT_SUCCESS: //追剧新增成功
                refreshList();
                break;
            case CODE_CHOICE_TOCLICKLIKEBTN: //点击了精选界面的爱心按钮
                refreshList();
                break;
            case CODE_NEW_VIDEO: //清除该剧的更新标记
                String id = (String) busEvent.getData();
                updateNew(id);
                break;
        }
    }

    @Override
    public void handleMsgFragment(Message msg) {
        // json can be null here. The emptiness check below handles that case.
        String json = msg.getData().getString("json");
        Log.e("binge", String.valueOf(json));
        LogUtils.d(json);
        switch (msg.what) {
            // 10030 is the code getVideoFragment sends. The refresh and load-more indicators are
            // stopped and iscanLoading is re-enabled before any parsing, so they reset even when
            // the reply is empty or malformed.
            case 10030: //获取视频列表
                xRefreshView.stopRefresh();
                xRefreshView.stopLoadMore();
                bingeVideoAdapter.loadMoreComplete();
                iscanLoading = true;
                // For the first page the list is cleared before the body is checked, so an empty
                // or failed first-page reply leaves an empty grid.
                if (page == 1) {
                    mdatas.clear();
                    bingeVideoAdapter.notifyDataSetChanged();
                }
                if (json == null || TextUtils.isEmpty(json))
                    return;
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(json);
                    int code = jsonObject.getInt("code");
                    // A non-zero top-level code returns without any message. A zero top-level code
                    // with a non-zero bean code shows the bean's message instead.
                    if (code == 0) {
                        SeriesListBean bean = SeriesListBean.getBean(json);
                        if (bean.code == 0) {
                            // A page with fewer than 12 items is treated as the last one. For
                            // example, 5 items clear iscanLoading and set toBootom, while exactly
                            // 12 items keep paging open.
                            if (bean.data.size() > 0) {
                                networkAnomalyRl.setVisibility(View.GONE);
                                if (bean.data.size() < 12) //page_size=12
                                {
                                    iscanLoading = false;
                                    toBootom = true;
                                } else {
                                    toBootom = false;
                                }
                            } else {
                                // When there are no items at all, the grid is hidden, paging is
                                // stopped, and the load-more footer is set to status 4 and
                                // removed.
                                xRefreshView.setVisibility(View.GONE);
                                networkAnomalyRl.setVisibility(View.GONE);
                                iscanLoading = false;
                                toBootom = true;
                                bingeVideoAdapter.loadMoreFail();
                                customLoadMoreView.setLoadMoreStatus(4);
                                bingeVideoAdapter.removeAllFooterView();
                            }
                            if (bingeVideoAdapter != null) {
                                // Page 1 replaces the adapter data and later pages are appended.
                                // checkNew then runs only on this page's items, not on the whole
                                // list.
                                if (page == 1) {
                                    bingeVideoAdapter.replaceData(bean.data);
                                } else {
                                    if (bean.data != null)
                                        bingeVideoAdapter.addData(bean.data);
                                }
                                checkNew(bean.data);
                            }
                            // mdatas is the list handed to bingeVideoAdapter in initAllView, and
                            // it is read here after the update above. An empty list shows the hint
                            // panel, hides the manage button and fetches recommendations.
                            if (mdatas.size() == 0) {
                                hintRl.setVisibility(View.VISIBLE);
                                mTvManage.setVisibility(View.GONE);
                                xRefreshView.setVisibility(View.GONE);
                                requestHot();
                            } else {
                                hintRl.setVisibility(View.GONE);
                                mTvManage.setVisibility(View.VISIBLE);
                                xRefreshView.setVisibility(View.VISIBLE);
                            }
                        } else {
                            MToast.makeLongText(bean.message);
                        }
                    } else {
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    private void updateNew(String id) {
        // Clears the new-episode mark on the first item whose id matches. An id not in the list
        // changes nothing, but the whole list is still redrawn and the shared flag is recomputed
        // from all of mdatas.
        for (int i = 0; i < mdatas.size(); i++) {
            if (mdatas.get(i).id.equals(id)) {
                mdatas.get(i).isNew = 0;
                break;
            }
        }
        bingeVideoAdapter.notifyDataSetChanged();
        checkNew(mdatas);
    }

    /**
     * 请求推荐相关的数据
     */
    private void requestHot() {
        // The token comes from parsing the stored user-info JSON with Gson and is sent as a Bearer
        // authorization header.
        Gson gson = new Gson();
        UserLoginResModel.DataBean databean = gson.fromJson(UserState.getUserInfo(), UserLoginResModel.DataBean.class);
        OkGo.<String>get("https://api.app-host.example/user/favorite/hot")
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
                        // The hint header is stopped on any successful response, before the body
                        // is checked. Hot data is replaced only when both codes are 0 and data is
                        // non-null.
                        xRefreshViewHint.stopRefresh();
                        try {
                            if (!TextUtils.isEmpty(s)) {
                                JSONObject jsonObject = new JSONObject(s);
                                int code = jsonObject.getInt("code");
                                if (code == 0) {
                                    SeriesListBean seriesListBean = SeriesListBean.getBean(s);
                                    if (seriesListBean.code == 0) {
                                        if (hotAdapter != null) {
                                            if (seriesListBean.data != null) {
                                                hotAdapter.replaceData(seriesListBean.data);
                                            }
                                        }
                                    } else {
                                        MToast.makeLongText(seriesListBean.message);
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
     * 点击了爱心
     */
    private void requestLike(final String id) {
        Gson gson = new Gson();
        UserLoginResModel.DataBean databean = gson.fromJson(UserState.getUserInfo(), UserLoginResModel.DataBean.class);
        OkGo.<String>post("https://api.app-host.example/game/favorite")
                .tag(this)
                .cacheKey("cachePostKey")
                .cacheMode(CacheMode.DEFAULT)
                .headers("client", "android")
                .headers("authorization", "Bearer " + databean.getToken())
                .params("gameId", id)
                .params("favorite", 1)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body().toString();
                        LogUtils.d(s);
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            int code = jsonObject.getInt("code");
                            // On code 0, a popup anchored to the title is shown and a timer closes
                            // it after 1 s. The id is then posted with CODE_HOT_COLLECTION_SUCCESS
                            // and the favorites list reloads from page 1. Other codes are ignored.
                            if (code == 0) {
                                collectionPop = new CollectionPop(mContext);
                                collectionPop.initPopupWindow(mTvTitle, "追剧成功");
                                dismissTask();
                                postCollectionEvent(id);
                                refreshList();

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 获取列表视屏
     */
    private void getVideoFragment(String page) {
        // With no network the request is skipped and a toast is shown. No reply reaches
        // handleMsgFragment, so the refresh indicators and iscanLoading stay as they were.
        if (NetworkUtil.isNetwork(mContext)) {
            RequestParams params = new RequestParams();
            // The page number is encrypted with the DES helper before it is sent as pageNO. The
            // 10030 code ties the reply to handleMsgFragment.
            params.addQueryStringParameter("pageNO", DES.DesEncrypt(page));
            getDataFragment(10030, "https://api.app-host.example/user/favorite", params, HttpRequest.HttpMethod.GET, false);
        } else {
            MToast.makeShortText(R.string.network_anomaly);
        }
    }

    private void postCollectionEvent(String id) {
        BaseBusEvent event = new BaseBusEvent(BusEventCode.CODE_HOT_COLLECTION_SUCCESS);
        event.setData(id);
        EventBus.getDefault().post(event);
    }

    //检测是否有新视频
    private void checkNew(List<SeriesDataBean> list) {
        // NEW_VIDEO_UPDATE is written as each item is checked, and the loop stops at the first
        // item with isNew 1. For isNew values 0, 1, 0 it writes false, then true. An empty list
        // writes nothing and keeps the stored value, but CODE_UPDATE_VIDEO is still posted.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isNew == 1) {
                SPUtils.putBoolean(mContext, SPUtils.NEW_VIDEO_UPDATE, true);
                break;
            } else {
                SPUtils.putBoolean(mContext, SPUtils.NEW_VIDEO_UPDATE, false);
            }
        }
        EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_UPDATE_VIDEO));
    }

    @Override
    public void setListener() {
        MLogger.i("-------------setListener");
        retryImg.setOnClickListener(this);
        // In manage mode a tap toggles selection through the adapter. Otherwise it opens the
        // detail screen for the item at that position in mdatas.
        bingeVideoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (isChoose) {
                    bingeVideoAdapter.chooseItem(position);
                } else {
                    toSeriesDetailActivity(mdatas.get(position).id);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Retry with a network shows the grid and starts a refresh, which passes through the 2
            // s onRefresh delay before page 1 is requested. Without a network the anomaly panel is
            // shown instead.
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
            case R.id.tv_binge_video_find:
                EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_BINGE_FIND));
                break;
            case R.id.tv_binge_video_manage:
                // The manage button only calls setManage on the adapter. The title and button
                // texts are changed in the OnManageClickListener callback set in initAllView.
                bingeVideoAdapter.setManage();
                break;
        }
    }

    private void refreshList() {
        // Always restarts paging at page 1, so the reply replaces the list instead of appending to
        // it.
        page = 1;
        getVideoFragment(String.valueOf(page));
    }

    private void dismissTask() {
        // A TimerTask runs on the timer's own thread, so the popup is dismissed through
        // runOnUiThread. Each call creates a new Timer.
        Timer timer = new Timer();
        TimerTask task = new TimerTask() {
            public void run() {
                // getActivity() returns null if the fragment detached within the second, and the
                // dismissal is then skipped.
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    public void run() {
                        if (collectionPop != null) {
                            collectionPop.dismiss();
                        }
                    }
                });
            }
        };
        timer.schedule(task, 1000);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 进入需要统计的界面中
        StatService.trackBeginPage(mContext, "com.selrelor.tv.Fragment.BingeVideoFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        // 离开需要统计的界面中
        StatService.trackEndPage(mContext, "com.selrelor.tv.Fragment.BingeVideoFragment");
    }

    private void toSeriesDetailActivity(String id) {
        // Opens the detail screen for one series id with fixed defaults: not a draft, trailer off,
        // and empty comment, material and bitmap fields.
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
