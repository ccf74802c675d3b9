/*
 * Shows the user's reward list as a paged, pull-to-refresh RecyclerView, and opens a game or
 * profile screen from a row. initData requests page 1. The XRefreshView pull and load-more
 * callbacks and the scroll listener request further pages through getList. handleMsg parses each
 * reply under message code 20021 and puts it into the adapter. The fields page, iscanLoading and
 * toBootom are shared by these paths: page selects what to request, and iscanLoading lets at most
 * one next-page request go out per reply received.
 */
package com.selrelor.tv.business.message;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.andview.refreshview.XRefreshView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.selrelor.tv.R;
import com.selrelor.tv.adapter.RewardCenterAdapter;
import com.selrelor.tv.base.BaseActivity;
import com.selrelor.tv.base.BaseBusEvent;
import com.selrelor.tv.bean.IntentToGameBean;
import com.selrelor.tv.bean.RewardCenterDataBean;
import com.selrelor.tv.bean.RewardCenterListBean;
import com.selrelor.tv.commen.BusEventCode;
import com.selrelor.tv.commen.UserState;
import com.selrelor.tv.popup.LoadingDialog;
import com.selrelor.tv.popup.MToast;
import com.selrelor.tv.utils.CommonUtils;
import com.selrelor.tv.utils.DES;
import com.selrelor.tv.utils.Intents;
import com.selrelor.tv.utils.LogUtils;
import com.selrelor.tv.utils.NetworkUtil;
import com.selrelor.tv.view.CustomGifHeader;
import com.selrelor.tv.view.CustomLoadMoreView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 打赏中心
 */
public class RewardCenterActivity extends BaseActivity {

    /**
     * The activity itself, assigned in initView and used as the Context for views, network checks
     * and navigation.
     */
    private Activity mContext;
    private ImageView retryImg;
    private RecyclerView recyclerView;
    private RelativeLayout networkAnomalyRl;
    private RewardCenterAdapter rewardCenterAdapter;
    private RelativeLayout hintRl;
    private XRefreshView xRefreshView;
    /**
     * Backing list handed to the adapter; the click handlers and the empty-hint check read rows
     * from it by adapter position.
     */
    private List<RewardCenterDataBean> mdatas = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    private RelativeLayout mRlLoading;
    /**
     * Recomputed on every scroll as whether the last adapter item is visible.
     */
    private boolean isBottom = false;
    /**
     * Set true after each reply. Set false when a next-page request is sent, or when a reply is
     * short or empty; every next-page path checks it first.
     */
    private boolean iscanLoading = false;
    /**
     * True when the latest reply held fewer than 12 rows; a pull-to-refresh resets it.
     */
    private boolean toBootom = false;
    /**
     * One-based page sent to the server; handleMsg replaces the list when it is 1 and appends
     * otherwise.
     */
    private int page = 1;
    private CustomLoadMoreView customLoadMoreView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before initView looks up views, and initView must create the
        // adapter before setListener attaches click listeners to it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reward_center);
        initView();
        initData();
        setListener();
    }

    @Override
    public void initView() {
        mContext = this;
        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        RelativeLayout mRlBack = (RelativeLayout) findViewById(R.id.rl_back);
        mRlBack.setOnClickListener(this);
        mRlLoading = (RelativeLayout) findViewById(R.id.rl_loading);
        hintRl = (RelativeLayout) findViewById(R.id.hintRl);
        retryImg = (ImageView) findViewById(R.id.retryImg);
        retryImg.setOnClickListener(this);
        networkAnomalyRl = (RelativeLayout) findViewById(R.id.networkAnomalyRl);
        recyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);
        xRefreshView = (XRefreshView) findViewById(R.id.xrefreshview);

        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        rewardCenterAdapter = new RewardCenterAdapter(R.layout.item_reward_center_list, mdatas);
        rewardCenterAdapter.setUpFetchEnable(false);
        recyclerView.setAdapter(rewardCenterAdapter);
        CustomGifHeader header = new CustomGifHeader(mContext);
        xRefreshView.setCustomHeaderView(header);
        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setSilenceLoadMore(true);
        xRefreshView.setPreLoadCount(4);
        xRefreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                // After a 2 second delay, and only for a logged-in user, this resets to page 1 so
                // the reply replaces the whole list.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (UserState.getLoginStatus()) {
                            page = 1;
                            toBootom = false;
                            getList(String.valueOf(page));
                        }

                    }
                }, 2000);
            }

            @Override
            public void onRelease(float direction) {
            }

            @Override
            public void onLoadMore(boolean isSlience) {
                // After 1 second this requests page + 1 only when logged in and a reply has
                // re-enabled paging. stopLoadMore runs either way, so the footer closes even when
                // nothing is requested.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if (UserState.getLoginStatus() && iscanLoading) {
                            page = page + 1;
                            iscanLoading = false;
                            getList(String.valueOf(page));
                        }
                        xRefreshView.stopLoadMore();
                    }
                }, 1000);
            }

            @Override
            public void onHeaderMove(double headerMovePercent, int offsetY) {

            }

            @Override
            public void onRefresh(boolean isPullDown) {

            }
        });
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Example: with 12 adapter items and position 11 the last visible, isBottom
                // becomes true.
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                //子条目元素
                isBottom = (rewardCenterAdapter.getItemCount() - 1) == lastVisibleItem;
                // Any downward scroll while iscanLoading is true requests the next page, whatever
                // the scroll position. For example, page 1 returns 12 rows, so the first downward
                // scroll fetches page 2.
                if (dy > 0) {
                    if (iscanLoading) {
                        if (UserState.getLoginStatus()) {
                            page = page + 1;
                            iscanLoading = false;
                            getList(String.valueOf(page));
                        }
                    } else {
                        if (dy > 50 && isBottom && toBootom) {
                        }
                    }
                }
            }
        });

    }

    @Override
    public void initData() {
        // Shows the loading overlay and fetches the first page as soon as the screen opens;
        // handleMsg hides the overlay, or the error layout replaces it when there is no network.
        CommonUtils.setStatusBar(mContext);
        mRlLoading.setVisibility(View.VISIBLE);
        getList(String.valueOf(page));
        if (!NetworkUtil.isNetwork(mContext)) {
            mRlLoading.setVisibility(View.GONE);
            xRefreshView.setVisibility(View.GONE);
            networkAnomalyRl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setListener() {
        retryImg.setOnClickListener(this);
        rewardCenterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the game detail screen for the clicked row's gameId, turned into a string.
                toSeriesDetailActivity("" + mdatas.get(position).gameId);
            }
        });

        rewardCenterAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_reward_center_list_avatar: {
                        // A tap on the row avatar opens that user's profile, passing id, function
                        // codes, avatar, nickname and user type as a string, plus 0.
                        Intents.profileActivity(mContext,
                                mdatas.get(position).userId,
                                (ArrayList) mdatas.get(position).funcCodeList,
                                mdatas.get(position).avatar,
                                mdatas.get(position).nickname,
                                mdatas.get(position).userType + "", 0);
                    }
                    break;
                }
            }
        });
    }

    @Subscribe
    public void onEvent(BaseBusEvent busEvent) {
        switch (busEvent.getCode()) {
        }
    }

    @Override
    public void handleMsg(Message msg) {
        String json = msg.getData().getString("json");
        LogUtils.d(json);
        switch (msg.what) {
            // Both refresh indicators stop, and paging is re-enabled before the size checks below.
            // A full page therefore leaves the next page allowed.
            case 20021: {
                xRefreshView.stopRefresh();
                xRefreshView.stopLoadMore();
                rewardCenterAdapter.loadMoreComplete();
                iscanLoading = true;
                mRlLoading.setVisibility(View.GONE);
                // Both count-update events are posted on every reply, including replies with a
                // non-zero code.
                EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_REWARD_MESSAGE_COUNT_UPDATE));
                EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_MESSAGE_COUNT_UPDATE));
                // On page 1 old rows are cleared before parsing, so a refresh never mixes old and
                // new rows, even if the reply then fails.
                if (page == 1) {
                    mdatas.clear();
                    rewardCenterAdapter.notifyDataSetChanged();
                }
                RewardCenterListBean bean = RewardCenterListBean.getBean(json);
                if (0 == bean.code) {
                    if (bean.data.size() > 0) {
                        networkAnomalyRl.setVisibility(View.GONE);
                        // Fewer than 12 rows is taken as the last page. Example: page 3 returns 7
                        // rows, so iscanLoading becomes false and toBootom true, and no further
                        // page is requested.
                        if (bean.data.size() < 12) {
                            iscanLoading = false;
                            toBootom = true;
                        } else {
                            toBootom = false;
                        }
                    } else {
                        // An empty page stops paging and marks the adapter's load-more as failed.
                        iscanLoading = false;
                        networkAnomalyRl.setVisibility(View.GONE);
                        rewardCenterAdapter.loadMoreFail();
                    }
                    if (rewardCenterAdapter != null) {
                        // Page 1 replaces the adapter data; later pages append to it.
                        if (page == 1) {
                            rewardCenterAdapter.replaceData(bean.data);
                        } else if (bean.data != null) {
                            rewardCenterAdapter.addData(bean.data);
                        }
                    }
                    // The hint shows when no rows remain after merging, for example when page 1
                    // comes back empty.
                    if (mdatas.size() == 0) {
                        hintRl.setVisibility(View.VISIBLE);
                    } else {
                        hintRl.setVisibility(View.GONE);
                    }
                } else {
                    // A non-zero code shows the server message and leaves paging flags as set
                    // above.
                    MToast.makeLongText(bean.message);
                }
            }
            break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            // 点击重试获取数据
            case R.id.retryImg:
                // startRefresh shows the header and runs the onRefresh listener, which fetches
                // page 1 after its delay. Offline, the list is hidden behind the error layout
                // instead.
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
    }

    // 刷新列表
    private void requestList() {
        // Reloads only while on page 1; after paging past it, this does nothing.
        if (page == 1) {
            getList(String.valueOf(page));
        }
    }

    // 打赏列表网络请求
    private void getList(String page) {
        // Offline, no request is made; the loading dialog is closed and a toast is shown.
        if (NetworkUtil.isNetwork(mContext)) {
            RequestParams params = new RequestParams();
            // The page number goes through DES.DesEncrypt before it is sent as the pageNO query
            // parameter.
            params.addQueryStringParameter("pageNO", DES.DesEncrypt(page));
            // Code 20021 is the same message code that handleMsg matches to process the reply.
            getData(20021, "https://api.app-backend.example/msg/award", params, HttpRequest.HttpMethod.GET);
        } else {
            LoadingDialog.closeLoading();
            MToast.makeShortText(R.string.network_anomaly);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only if registered, which pairs with the guarded register in initView.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Builds the game-detail request for a game id: not a draft, trailer "off", with empty
     * comment, material and bitmap values.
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
