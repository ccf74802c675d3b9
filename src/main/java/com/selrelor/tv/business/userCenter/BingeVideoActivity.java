/*
 * Shows the signed-in user's followed series in a three-column grid with pull-to-refresh and paged
 * loading. When that list is empty it shows a second grid of hot items with a like action instead.
 * getVideoFragment sends a paged request, and handleMsg parses the reply under id 10030, either
 * replacing or appending rows, then switches between the list and the empty-state views and calls
 * requestHot when nothing is followed. The fields page, iscanLoading and toBootom are shared by
 * refresh, load-more and the scroll listener, and they gate which page is fetched next. Manage
 * mode and cancelling run through EventBus events that this activity both posts and receives. The
 * selected ids are joined into dramaIdList and sent by requestCancelBinge.
 */
package com.selrelor.tv.business.userCenter;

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
import android.widget.Toast;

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
import com.selrelor.tv.base.BaseActivity;
import com.selrelor.tv.base.BaseBusEvent;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 追剧
 */

public class BingeVideoActivity extends BaseActivity {

    private RecyclerView recyclerView;
    private XRefreshView xRefreshView;
    private RelativeLayout hintRl;
    private RelativeLayout networkAnomalyRl;
    private ImageView retryImg;
    private Activity mContext;
    /**
     * Passed to bingeVideoAdapter as its data list. handleMsg clears it on page 1 and reads its
     * size to choose the empty state, and updateNew and item clicks index into it by position.
     */
    private List<SeriesDataBean> mdatas = new ArrayList<>();
    /**
     * Backing list for hotAdapter. The item-child listener indexes it with the clicked position to
     * get the id to open or like.
     */
    private List<SeriesDataBean> mdatasHint = new ArrayList<>();
    private BingeVideoAdapter bingeVideoAdapter;

    private TextView mTvManage;
    private TextView mTvBingeCancel;

    /**
     * Set on every scroll: true when the last visible adapter position is the adapter's last
     * index.
     */
    private boolean isBottom = false;
    private GridLayoutManager layoutManager;
    private GridLayoutManager layoutManagerHint;
    /**
     * Load gate. handleMsg opens it when a reply arrives. Every caller closes it before requesting
     * the next page, so scrolling and load-more cannot both ask for the same page while a reply is
     * pending.
     */
    private boolean iscanLoading = false;
    /**
     * True once a reply held fewer than 12 items or none at all. onLoadMore then stops asking for
     * more pages.
     */
    private boolean toBootom = false;

    private boolean isBottomHint = false;
    private boolean iscanLoadingHint = false;
    private boolean toBootomHint = false;

    private RecyclerView recyclerViewHint;
    private XRefreshView xRefreshViewHint;
    private HotAdapter hotAdapter;
    private RelativeLayout mRlLoading;
    private CustomLoadMoreView customLoadMoreView;
    private CustomLoadMoreView customLoadMoreViewHint;

    /**
     * Mirrors the adapter's manage mode. It decides whether an item tap selects the item or opens
     * its detail screen.
     */
    private boolean isChoose;
    private TextView mTvFind;
    /**
     * Comma-joined ids built by handleBingeManageItem and sent as gameIds by requestCancelBinge.
     * It keeps its last value when the selection becomes empty.
     */
    private String dramaIdList;
    private CollectionPop collectionPop;
    /**
     * Holds a copy of the ids from the latest CODE_BINGE_MANGE_ITEM event; each event clears it
     * before refilling it.
     */
    private ArrayList<String> cancelList = new ArrayList<>();
    /**
     * One-based page number. Refresh paths reset it to 1, and load-more paths increment it before
     * the request.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_binge_video);
        // The order matters: initData shows mRlLoading, which initView looks up, and setListener
        // uses retryImg and bingeVideoAdapter, which initView creates.
        initView();
        initData();
        setListener();
    }

    @Override
    public void initView() {
        // Assigned first because initAllView and initHotView use mContext to build layout
        // managers, headers and the header view.
        mContext = this;
        RelativeLayout mRlBack = (RelativeLayout) findViewById(R.id.rl_back);
        mTvManage = (TextView) findViewById(R.id.tv_binge_video_manage);
        mTvBingeCancel = (TextView) findViewById(R.id.tv_main_cancel_binge);
        mRlLoading = (RelativeLayout) findViewById(R.id.rl_loading);

        // The activity is the listener for these views, and onClick dispatches by view id.
        mRlBack.setOnClickListener(this);
        mTvManage.setOnClickListener(this);
        mTvBingeCancel.setOnClickListener(this);
        initAllView();
        initHotView();
    }

    private void initAllView() {
        hintRl = (RelativeLayout) findViewById(R.id.hintRl);
        retryImg = (ImageView) findViewById(R.id.retryImg);
        networkAnomalyRl = (RelativeLayout) findViewById(R.id.networkAnomalyRl);
        recyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);
        xRefreshView = (XRefreshView) findViewById(R.id.xrefreshview);

        recyclerView.setHasFixedSize(true);
        layoutManager = new GridLayoutManager(mContext,3);
        recyclerView.setLayoutManager(layoutManager);

        bingeVideoAdapter = new BingeVideoAdapter(R.layout.item_binge_video, mdatas);
        customLoadMoreView = new CustomLoadMoreView();
        bingeVideoAdapter.setUpFetchEnable(false);
        recyclerView.setAdapter(bingeVideoAdapter);
        bingeVideoAdapter.setUpFetchEnable(true);

        xRefreshView.setPullRefreshEnable(true);
        CustomGifHeader header = new CustomGifHeader(mContext);
        xRefreshView.setCustomHeaderView(header);
        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setSilenceLoadMore(true);
        xRefreshView.setPreLoadCount(4);
        xRefreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                // Waits 2000 ms, then, only when logged in, resets page to 1, clears both gates
                // and reloads the first page. handleMsg later stops the refresh header and
                // recomputes the gates.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (UserState.getLoginStatus()) {
                            page = 1;
                            toBootom = false;
                            iscanLoading = false;
                            getVideoFragment(String.valueOf(page));
                        }
                    }
                }, 2000);
            }

            @Override
            public void onLoadMore(boolean isSlience) {
                // Waits 1000 ms, then fetches the next page only when logged in, the gate is open
                // and the last page was full. stopLoadMore runs in every case, so the footer
                // closes even when no request is made.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (UserState.getLoginStatus() && iscanLoading && !toBootom) {
                            page = page + 1;
                            iscanLoading = false;
                            getVideoFragment(String.valueOf(page));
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

        // This listener also pages. Any upward drag (dy > 0) while the gate is open requests the
        // next page, whatever the scroll position. Example: page 1 returns 12 items and handleMsg
        // opens the gate; the first drag asks for page 2 and closes the gate, and further drags do
        // nothing until that reply arrives.
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                // Example: with 12 items the last index is 11, so isBottom is true only when
                // position 11 is the last visible one.
                isBottom = (bingeVideoAdapter.getItemCount() - 1) == lastVisibleItem;

                if (dy > 0) {//上拉
                    if (iscanLoading) {//没在加载
                        if (UserState.getLoginStatus()) {
                            page = page + 1;
                            iscanLoading = false;
                            getVideoFragment(String.valueOf(page));
                        }
                    } else {//正在加载
                        if (dy > 50 && isBottom) {//正在加载的时候继续上拉
                            if (toBootom) {

                            } else {

                            }
                        }
                    }
                } else {//下拉

                }
            }
        });
        // The adapter reports the new mode. The flag and label are updated here, then
        // CODE_BINGE_MANGE is broadcast; this activity receives that event in onEvent and shows or
        // hides the cancel button through handleBingeManage.
        bingeVideoAdapter.setOnManageClickListener(new BingeVideoAdapter.OnManageClickListener() {
            @Override
            public void onManageClick(boolean isChoose) {
                BingeVideoActivity.this.isChoose = isChoose;
                if (isChoose) {
                    mTvManage.setText("取消");
                } else {
                    mTvManage.setText("管理");
                }
                BaseBusEvent baseBusEvent = new BaseBusEvent(BusEventCode.CODE_BINGE_MANGE);
                baseBusEvent.setData(isChoose);
                EventBus.getDefault().post(baseBusEvent);
            }
        });

    }

    private void initHotView() {

        recyclerViewHint = (RecyclerView) findViewById(R.id.mRecyclerView_hint);
        xRefreshViewHint = (XRefreshView) findViewById(R.id.xrefreshview_hint);

        recyclerViewHint.setHasFixedSize(true);
        layoutManagerHint = new GridLayoutManager(mContext,3);
        recyclerViewHint.setLayoutManager(layoutManagerHint);

        hotAdapter = new HotAdapter(R.layout.item_hot_list, mdatasHint,2);
        customLoadMoreViewHint = new CustomLoadMoreView();
        // getHeaderView also stores mTvFind and wires its click to onClick.
        hotAdapter.setHeaderView(getHeaderView());
        hotAdapter.setUpFetchEnable(false);
        recyclerViewHint.setAdapter(hotAdapter);

        xRefreshViewHint.setPullRefreshEnable(true);
        CustomGifHeader header = new CustomGifHeader(mContext);
        xRefreshViewHint.setCustomHeaderView(header);
        xRefreshViewHint.setMoveFootWhenDisablePullLoadMore(false); // 加载更多时列表不移动
        xRefreshViewHint.setMoveForHorizontal(true);
        xRefreshViewHint.setSilenceLoadMore(true);
        xRefreshViewHint.setPreLoadCount(4);
        xRefreshViewHint.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                // Refreshing the hot grid reloads page 1 of the followed list, not the hot list
                // itself. requestHot runs again only if handleMsg finds the followed list still
                // empty.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (UserState.getLoginStatus()) {
                            refreshList();
                        }
                    }
                }, 2000);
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

            @Override
            public void onRefresh(boolean isPullDown) {

            }
        });

        // The cover opens the item's detail screen and the like button calls requestLike. Both
        // take the id from mdatasHint at the clicked position.
        hotAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.rl_item_hot_video_cover:
                        toSeriesDetailActivity(mdatasHint.get(position).id);
                        break;
                    case R.id.rl_item_hot_video_like:
                        requestLike(mdatasHint.get(position).id);
                        break;
                }
            }
        });
    }

    private View getHeaderView() {
        View headerView = View.inflate(mContext, R.layout.header_hot, null);
        mTvFind = (TextView) headerView.findViewById(R.id.tv_binge_video_find);
        mTvFind.setOnClickListener(this);
        return headerView;
    }

    @Override
    public void initData() {
        mRlLoading.setVisibility(View.VISIBLE);
        // Registration comes before the first request, so a login event posted while this screen
        // is open still triggers a fetch through onEvent. When the user is logged out, no request
        // is made here.
        EventBus.getDefault().register(this);
        if (UserState.getLoginStatus()) {
            getVideoFragment(String.valueOf(page));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //解除事件订阅
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe
    public void onEvent(BaseBusEvent baseBusEvent) {
        // Dispatches on the event code. The cancel, insert and like-button events all reload page
        // 1 through refreshList.
        switch (baseBusEvent.getCode()) {
            case CODE_PHONE_LOGIN_SUCCESS:
                getVideoFragment(String.valueOf(page));
                break;
            case CODE_BINGE_CANCEL_SUCCESS:
                refreshList();
                // After a cancel succeeds the list reloads, and setManage is called, which is the
                // same call the manage button makes.
                bingeVideoAdapter.setManage();
                break;
            case CODE_BINGE_INSERT_SUCCESS:
                refreshList();
                break;
            case CODE_CHOICE_TOCLICKLIKEBTN:
                refreshList();
                break;
            case CODE_NEW_VIDEO:
                // The sender must put a String id in the data, or this cast fails.
                String videoId = (String) baseBusEvent.getData();
                updateNew(videoId);
                break;
            case CODE_BINGE_MANGE:
                handleBingeManage((Boolean) baseBusEvent.getData());
                break;
            case CODE_BINGE_MANGE_ITEM:
                // The data must be an ArrayList of String ids. The unchecked cast is kept, copied
                // into cancelList and joined by handleBingeManageItem.
                ArrayList<String> list = (ArrayList<String>) baseBusEvent.getData();
                cancelList.clear();
                cancelList.addAll(list);
                handleBingeManageItem(list);
                break;
        }
    }

    @Override
    public void handleMsg(Message msg) {
        // The reply body is read from the message bundle under the key "json" and logged before
        // dispatch.
        String json = msg.getData().getString("json");
        Log.e("binge", json);
        LogUtils.d(json);
        switch (msg.what) {
            case 10030:
                // The indicators are stopped and the gate reopened before parsing. The branches
                // below may close the gate again.
                xRefreshView.stopRefresh();
                xRefreshView.stopLoadMore();
                bingeVideoAdapter.loadMoreComplete();
                iscanLoading = true;
                mRlLoading.setVisibility(View.GONE);
                // On page 1 the current rows are cleared first, so a refresh replaces the list
                // instead of appending to it.
                if (page == 1) {
                    mdatas.clear();
                    bingeVideoAdapter.notifyDataSetChanged();
                }
                // The top-level code is read once from the raw JSON and again from the parsed
                // bean. A non-zero top-level code is ignored without any message, and a JSON error
                // is only printed.
                if (json != null && !TextUtils.isEmpty(json)) {
                    try {
                        int code = new JSONObject(json).getInt("code");
                        if (code == 0) {
                            SeriesListBean bean = SeriesListBean.getBean(json);
                            if (bean.code == 0) {
                                if (bean.data.size() > 0) {
                                    networkAnomalyRl.setVisibility(View.GONE);
                                    // A short page marks the end. Example: page 3 returns 7 items,
                                    // so toBootom becomes true and iscanLoading false, and no
                                    // further page is requested until a refresh resets both.
                                    if (bean.data.size() < 12) {
                                        iscanLoading = false;
                                        toBootom = true;
                                    } else {
                                        toBootom = false;
                                    }
                                } else {
                                    // An empty page also ends paging. The list is hidden,
                                    // load-more is failed and the footer views are removed.
                                    xRefreshView.setVisibility(View.GONE);
                                    networkAnomalyRl.setVisibility(View.GONE);
                                    iscanLoading = false;
                                    toBootom = true;
                                    bingeVideoAdapter.loadMoreFail();
                                    customLoadMoreView.setLoadMoreStatus(4);
                                    bingeVideoAdapter.removeAllFooterView();
                                }
                                // Page 1 replaces the adapter data and later pages append to it.
                                // checkNew then looks only at this reply's items.
                                if (bingeVideoAdapter != null) {
                                    if (page == 1) {
                                        bingeVideoAdapter.replaceData(bean.data);
                                    } else {
                                        if (bean.data != null) {
                                            bingeVideoAdapter.addData(bean.data);
                                        }
                                    }
                                    checkNew(bean.data);
                                }
                                // With no rows, the empty hint replaces the list, the manage
                                // button is hidden, and the hot list is fetched to fill the hint
                                // view.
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
                        }
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                }
                break;
        }
    }

    /**
     * Clears isNew on the first row whose id matches, redraws the list and recomputes the stored
     * new-video flag over the whole list. It still redraws when no row matches.
     */
    private void updateNew(String videoId) {
        for (int i = 0; i < mdatas.size(); i++) {
            String id = mdatas.get(i).id;
            if (id.equals(videoId)) {
                mdatas.get(i).isNew = 0;
                break;
            }
        }
        bingeVideoAdapter.notifyDataSetChanged();
        checkNew(mdatas);
    }

    /**
     * The bearer token comes from the stored user info parsed with Gson. On success the hint
     * refresh header is stopped, and hot data replaces the grid only when both code checks pass
     * and data is non-null; otherwise the bean's message is shown.
     */
    private void requestHot() {
        Gson gson = new Gson();
        UserLoginResModel.DataBean databean = gson.fromJson(UserState.getUserInfo(), UserLoginResModel.DataBean.class);
        OkGo.<String>get("https://api.video-app.example/user/favorite/hot")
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
                        Log.e("hot",s);
                        xRefreshViewHint.stopRefresh();
                        try {
                            if (!TextUtils.isEmpty(s)) {
                                int code = new JSONObject(s).getInt("code");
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
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 点赞
     */
    private void requestLike(final String id) {
        // Sends the item id as gameId with favorite set to 1. On code 0 it shows a popup anchored
        // to the manage text, schedules its dismissal, posts CODE_HOT_COLLECTION_SUCCESS with the
        // id and reloads page 1 of the followed list.
        Gson gson = new Gson();
        UserLoginResModel.DataBean databean = gson.fromJson(UserState.getUserInfo(), UserLoginResModel.DataBean.class);
        OkGo.<String>post("https://api.video-app.example/game/favorite")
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
                            int code = new JSONObject(s).getInt("code");
                            if (code == 0) {
                                collectionPop = new CollectionPop(mContext);
                                collectionPop.initPopupWindow(mTvManage, "追剧成功");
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
     * The page number is DES-encrypted into the pageNO query parameter. The same id, 10030, is
     * what handleMsg switches on, so the two must stay in step.
     */
    private void getVideoFragment(String page) {
        if (NetworkUtil.isNetwork(mContext)) {
            RequestParams params = new RequestParams();
            params.addQueryStringParameter("pageNO", DES.DesEncrypt(page));
            getData(10030, "https://api.video-app.example/user/favorite", params, HttpRequest.HttpMethod.GET, false);
        } else {
            MToast.makeShortText(R.string.network_anomaly);
        }
    }

    private void postCollectionEvent(String id) {
        BaseBusEvent baseBusEvent = new BaseBusEvent(BusEventCode.CODE_HOT_COLLECTION_SUCCESS);
        baseBusEvent.setData(id);
        EventBus.getDefault().post(baseBusEvent);
    }

    /**
     * The flag ends up true exactly when some item has isNew == 1. Example: isNew values 0, 0, 1
     * write false, false and then true before the loop stops. An empty list writes nothing and
     * leaves the stored value as it was.
     */
    private void checkNew(List<SeriesDataBean> games) {
        for (int i = 0; i < games.size(); i++) {
            if (games.get(i).isNew == 1) {
                SPUtils.putBoolean(mContext, SPUtils.NEW_VIDEO_UPDATE, true);
                break;
            } else {
                SPUtils.putBoolean(mContext, SPUtils.NEW_VIDEO_UPDATE, false);
            }
        }
        // CODE_UPDATE_VIDEO is posted on every call, including for an empty list.
        BaseBusEvent baseBusEvent = new BaseBusEvent(BusEventCode.CODE_UPDATE_VIDEO);
        EventBus.getDefault().post(baseBusEvent);
    }

    @Override
    public void setListener() {
        MLogger.i("-------------setListener");
        retryImg.setOnClickListener(this);
        // In manage mode a tap passes the position to chooseItem; otherwise it opens the detail
        // screen for the row at that position.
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
            // With a network, the list is shown and startRefresh runs, which goes through the
            // delayed onRefresh path. Without one, the network-anomaly panel is shown instead.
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
            case R.id.tv_binge_video_find:
                // CODE_BINGE_FIND is posted before the screen closes, so subscribers receive it on
                // the way out.
                EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_BINGE_FIND));
                finish();
                break;
            case R.id.tv_binge_video_manage:
                bingeVideoAdapter.setManage();
                break;
            case R.id.tv_main_cancel_binge:
                requestCancelBinge();
                break;
            default:
                break;
        }
    }

    /**
     * Entering manage mode shows the cancel button disabled and in the light colour.
     * handleBingeManageItem enables it once ids are selected.
     */
    private void handleBingeManage(boolean isChoose) {
        if (isChoose) {
            mTvBingeCancel.setVisibility(View.VISIBLE);
            mTvBingeCancel.setTextColor(getResources().getColor(R.color.color_item_danger_light));
            mTvBingeCancel.setEnabled(false);
        } else {
            mTvBingeCancel.setVisibility(View.GONE);
        }
    }

    /**
     * Joins the ids with commas and no trailing separator. Example: a, b and c become "a,b,c". An
     * empty selection disables the button again and leaves dramaIdList unchanged.
     */
    private void handleBingeManageItem(ArrayList<String> list) {
        if (list.size() > 0) {
            mTvBingeCancel.setTextColor(getResources().getColor(R.color.color_item_danger));
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < list.size(); i++) {
                if (i + 1 == list.size()) {
                    sb.append(list.get(i));
                } else {
                    sb.append(list.get(i)).append(",");
                }
            }
            dramaIdList = sb.toString();
            mTvBingeCancel.setEnabled(true);
        } else {
            mTvBingeCancel.setTextColor(getResources().getColor(R.color.color_item_danger_light));
            mTvBingeCancel.setEnabled(false);
        }
    }

    /**
     * Sends dramaIdList as gameIds. Success is judged by the message field equalling the literal
     * "success"; otherwise the toast text is read from msg inside the nested data JSON.
     */
    private void requestCancelBinge() {
        Gson gson = new Gson();
        UserLoginResModel.DataBean databean = gson.fromJson(UserState.getUserInfo(), UserLoginResModel.DataBean.class);
        OkGo.<String>post("https://api.video-app.example/user/favorite/cancel")
                .tag(this)
                .cacheKey("cachePostKey")
                .cacheMode(CacheMode.DEFAULT)
                .headers("client", "android")
                .headers("authorization", "Bearer " + databean.getToken())
                .params("gameIds", dramaIdList)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body().toString();
                        LogUtils.d(s);
                        try {
                            JSONObject object = new JSONObject(s);
                            if (object.getString("message").equals("success")) {
                                // The cancel event returns through onEvent, which reloads page 1
                                // and calls setManage. handleBingeManage(false) then hides the
                                // cancel button.
                                EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_BINGE_CANCEL_SUCCESS));
                                handleBingeManage(false);
                            } else {
                                JSONObject jsonObject = new JSONObject(object.getString("data"));
                                Toast.makeText(mContext, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Resets only page. toBootom and iscanLoading are recomputed by handleMsg from the reply.
     */
    private void refreshList() {
        page = 1;
        getVideoFragment(String.valueOf(page));
    }

    /**
     * A java.util.Timer fires after 1000 ms on its own thread, so the dismissal is posted back to
     * the UI thread. The collectionPop field is read when the task runs, so whichever popup is
     * current at that moment is dismissed.
     */
    private void dismissTask() {
        Timer timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (collectionPop != null) {
                            collectionPop.dismiss();
                        }
                    }
                });
            }
        };
        timer.schedule(task,1000);
    }
    /**
     * Builds the navigation bean from the id plus fixed values: draft false, trailer "off", and
     * empty comment, material and bitmap fields.
     */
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
}
