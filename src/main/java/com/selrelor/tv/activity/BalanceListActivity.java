/*
 * Lists the user's wallet detail records page by page. onCreate finds the views, shows the loading
 * overlay and requests page 1. Each reply reaches handleMsg under code 20001, which replaces or
 * extends the adapter's rows and decides whether more pages exist. Pull-to-refresh reloads page 1
 * after 2 s, and a downward scroll or the load-more callback fetches the next page, gated by
 * iscanLoading so one next-page request is out at a time. A retry action shows either the list or
 * a network-error layout.
 */
package com.selrelor.tv.activity;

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
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.selrelor.tv.R;
import com.selrelor.tv.adapter.BalanceAdapter;
import com.selrelor.tv.base.BaseActivity;
import com.selrelor.tv.bean.BalanceDataBean;
import com.selrelor.tv.bean.BalanceListBean;
import com.selrelor.tv.commen.UserState;
import com.selrelor.tv.popup.MToast;
import com.selrelor.tv.utils.CommonUtils;
import com.selrelor.tv.utils.DES;
import com.selrelor.tv.utils.LogUtils;
import com.selrelor.tv.utils.NetworkUtil;
import com.selrelor.tv.view.CustomGifHeader;
import com.selrelor.tv.view.CustomLoadMoreView;

import java.util.ArrayList;
import java.util.List;

/**
 * 钱包明细
 */
public class BalanceListActivity extends BaseActivity {
    private Activity mContext;
    private RelativeLayout mRlLoading;

    private LinearLayoutManager layoutManager;
    private RecyclerView recyclerView;
    private List<BalanceDataBean> mdatas = new ArrayList<>();
    private BalanceAdapter balanceAdapter;
    private XRefreshView xRefreshView;
    private CustomLoadMoreView customLoadMoreView;
    private RelativeLayout networkAnomalyRl;
    private ImageView retryImg;
    private boolean isBottom = false;
    /**
     * Paging gate. It is set on each reply and cleared when a next-page request is sent, or when a
     * reply holds fewer than 18 rows.
     */
    private boolean iscanLoading = false;
    /**
     * True once the last page has been seen. Pull-to-refresh resets it.
     */
    private boolean toBootom = false;
    /**
     * 1-based page number of the latest request. Replies to page 1 replace the list, and replies
     * to later pages append to it.
     */
    private int page = 1;
    private RelativeLayout hintRl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_balance_list);
        // initView must come first, because initData uses mRlLoading and getList reads views that
        // initView sets.
        initView();
        initData();
        setListener();
    }

    @Override
    public void initView() {
        mContext = this;
        RelativeLayout mRlBack = (RelativeLayout) findViewById(R.id.rl_back);
        mRlLoading = (RelativeLayout) findViewById(R.id.rl_loading);
        mRlBack.setOnClickListener(this);

        hintRl = (RelativeLayout) findViewById(R.id.hintRl);
        retryImg = (ImageView) findViewById(R.id.retryImg);
        networkAnomalyRl = (RelativeLayout) findViewById(R.id.networkAnomalyRl);
        recyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);
        xRefreshView = (XRefreshView) findViewById(R.id.xrefreshview);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter is built over mdatas, which handleMsg clears on page 1 and later checks for
        // emptiness.
        balanceAdapter = new BalanceAdapter(R.layout.item_balance_list, mdatas);
        balanceAdapter.setUpFetchEnable(false);
        recyclerView.setAdapter(balanceAdapter);
        CustomGifHeader header = new CustomGifHeader(mContext);
        xRefreshView.setCustomHeaderView(header);
        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setSilenceLoadMore(true);
        xRefreshView.setPreLoadCount(4);
        xRefreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                // After 2 s, a logged-in user gets page 1 again with the end-of-list flag cleared.
                // Otherwise nothing is requested.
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
            public void onLoadMore(boolean isSlience) {
                // The page counter advances only when logged in and no page is in flight. The
                // load-more spinner is stopped after 1 s in either case.
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        if (UserState.getLoginStatus() && iscanLoading) {
                            page += 1;
                            iscanLoading = false;
                            getList(String.valueOf(page));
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
            public void onRefresh(boolean isPullDownRefresh) {
            }
        });
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                isBottom = balanceAdapter.getItemCount() - 1 == lastVisibleItem;
                // Any downward scroll requests the next page while paging is armed and the user is
                // logged in, wherever the list is. Clearing iscanLoading here blocks repeat
                // requests until handleMsg re-arms it.
                if (dy > 0) {
                    if (iscanLoading) {
                        if (UserState.getLoginStatus()) {
                            page += 1;
                            iscanLoading = false;
                            getList(String.valueOf(page));
                        }
                    } else if (dy > 50 && isBottom && toBootom) {
                    }
                }
            }
        });
    }

    @Override
    public void initData() {
        CommonUtils.setStatusBar(mContext);
        // The overlay stays up until the first reply reaches handleMsg.
        mRlLoading.setVisibility(View.VISIBLE);
        getList(String.valueOf(page));
    }

    @Override
    public void setListener() {

    }

    @Override
    public void handleMsg(Message msg) {
        String json = msg.getData().getString("json");
        LogUtils.d(json);
        switch (msg.what) {
            // 20001 is the code that getList sends with, so every wallet page reply is handled
            // here.
            case 20001:
                xRefreshView.stopRefresh();
                xRefreshView.stopLoadMore();
                balanceAdapter.loadMoreComplete();
                // Re-armed on every reply. The branches below clear it again when this page is the
                // last.
                iscanLoading = true;
                mRlLoading.setVisibility(View.GONE);
                // On page 1 the rows are cleared before the reply is parsed. A page-1 reply with a
                // non-zero code therefore leaves the list empty, with only the toast shown.
                if (page == 1) {
                    mdatas.clear();
                    balanceAdapter.notifyDataSetChanged();
                }
                BalanceListBean bean = BalanceListBean.getBean(json);
                if (bean.code == 0) {
                    if (bean.data.size() > 0) {
                        networkAnomalyRl.setVisibility(View.GONE);
                        // A full page holds 18 rows here. Example: if page 2 returns 7 rows, they
                        // are appended, paging stops and toBootom becomes true.
                        if (bean.data.size() < 18) {
                            iscanLoading = false;
                            toBootom = true;
                        } else {
                            toBootom = false;
                        }
                    } else {
                        // An empty page stops paging and puts the adapter's load-more into its
                        // failed state.
                        iscanLoading = false;
                        networkAnomalyRl.setVisibility(View.GONE);
                        balanceAdapter.loadMoreFail();
                    }
                    if (balanceAdapter != null) {
                        if (page == 1) {
                            balanceAdapter.replaceData(bean.data);
                        } else {
                            if (bean.data != null) {
                                balanceAdapter.addData(bean.data);
                            }
                        }
                    }
                    // mdatas is the adapter's list, so if it is empty after the update, the hint
                    // layout shows.
                    if (mdatas.size() == 0) {
                        hintRl.setVisibility(View.VISIBLE);
                    } else {
                        hintRl.setVisibility(View.GONE);
                    }
                } else {
                    MToast.makeLongText(bean.message);
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back://返回
                finish();
                break;
            case R.id.retryImg:
                // With a network, startRefresh leads to the pull-to-refresh reload of page 1.
                // Without one, the list gives way to the network-error layout.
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
        }
    }

    /**
     * 钱包明细
     *
     * @param page
     */
    private void getList(String page) {
        if (NetworkUtil.isNetwork(mContext)) {
            RequestParams params = new RequestParams();
            // The page number goes out DES-encrypted as the pageNO query value, and the reply
            // returns under code 20001.
            params.addQueryStringParameter("pageNO", DES.DesEncrypt(page));
            getData(20001, "https://api.tvapp.example/user/wallet/detail", params, HttpRequest.HttpMethod.GET, false);
        } else {
            // Without a network no request is made, so no reply for this page reaches handleMsg.
            MToast.makeShortText(R.string.network_anomaly);
        }
    }
}
