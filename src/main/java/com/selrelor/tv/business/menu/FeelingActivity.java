/*
 * Shows a paged list of entries for one game, fetched from a draft or a published endpoint
 * depending on the isDraft extra, with the game id and page sent DES-encrypted. initView wires the
 * RecyclerView, the pull-to-refresh callbacks and a scroll listener, and initData reads the intent
 * extras and asks for page 1. handleMsg takes each response tagged 20010, replaces or extends the
 * adapter's rows, and decides whether another page may be requested. The fields page, iscanLoading
 * and toBootom are shared by the refresh callback, the load-more callback, the scroll listener and
 * handleMsg, so a next page is asked for only after the previous response has re-armed
 * iscanLoading.
 */
package com.selrelor.tv.business.menu;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.selrelor.tv.R;
import com.selrelor.tv.adapter.FeelingAdapter;
import com.selrelor.tv.base.BaseActivity;
import com.selrelor.tv.bean.FeelingDataBean;
import com.selrelor.tv.bean.FeelingListBean;
import com.selrelor.tv.commen.UserState;
import com.selrelor.tv.popup.MToast;
import com.selrelor.tv.utils.CommonUtils;
import com.selrelor.tv.utils.DES;
import com.selrelor.tv.utils.LogUtils;
import com.selrelor.tv.utils.NetworkUtil;
import com.selrelor.tv.utils.PhoneUtils;
import com.selrelor.tv.view.CustomGifHeader;
import com.selrelor.tv.view.CustomLoadMoreView;

import java.util.ArrayList;
import java.util.List;

/**
 * 心得
 */
public class FeelingActivity extends BaseActivity {

    private Activity mContext;
    private ImageView mIvBg;

    private String gameId;
    private String image;
    private boolean isDraft;

    private XRefreshView xRefreshView;
    private RecyclerView recyclerView;
    //LinearLayoutManager实现ListView的效果
    private LinearLayoutManager layoutManager;

    private FeelingAdapter feelingAdapter;

    /**
     * The same list is passed to the adapter's constructor, and handleMsg reads its size after
     * replaceData or addData to choose between the rows and the empty hint.
     */
    private List<FeelingDataBean> mdatas = new ArrayList<>();
    private boolean isBottom = false;    // 是否到底部了
    /**
     * Every 20010 response sets this to true, and each next-page request clears it at once, so
     * scrolling and load-more send one next-page request per response received.
     */
    private boolean iscanLoading = false;// 是否可以为加载更多赋值
    private boolean toBootom = false;    // 已加载到最后一页
    /**
     * One-based number of the last page requested; refresh resets it to 1, and handleMsg uses it
     * to tell a first page (replace) from a later one (append).
     */
    private int page = 1;
    private CustomLoadMoreView customLoadMoreView;            // 自定义加载更多控件

    private RelativeLayout mRlLoading;// 加载动画
    private RelativeLayout hintRl;
    private ImageView retryImg;
    private RelativeLayout networkAnomalyRl;
    private TextView mTvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feeling);

        initView();
        initData();
        setListener();
    }

    @Override
    public void initView() {
        mContext = this;
        RelativeLayout mRlBack = findViewById(R.id.rl_back);
        mIvBg = findViewById(R.id.iv_menu_bg);
        mRlLoading = findViewById(R.id.rl_loading);

        mTvTitle = findViewById(R.id.tv_achievement_title);

        View top = findViewById(R.id.v_top);

        // 返回键
        mRlBack.setOnClickListener(this);

        // The v_top spacer is shown only on notched screens so the content starts below the
        // cutout.
        if (PhoneUtils.hasNotchScreen(mContext)) {
            top.setVisibility(View.VISIBLE);
        } else {
            top.setVisibility(View.GONE);
        }

        hintRl = findViewById(R.id.hintRl);
        retryImg = findViewById(R.id.retryImg);
        retryImg.setOnClickListener(this);
        networkAnomalyRl = findViewById(R.id.networkAnomalyRl);

        recyclerView = findViewById(R.id.mRecyclerView);
        xRefreshView = findViewById(R.id.xrefreshview);

        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        feelingAdapter = new FeelingAdapter(R.layout.item_feeling_list, mdatas);
        //禁用适配器自带的向上拉取功能
        feelingAdapter.setUpFetchEnable(false);
        recyclerView.setAdapter(feelingAdapter);
        //下拉刷新头部
        CustomGifHeader header = new CustomGifHeader(mContext);
        xRefreshView.setCustomHeaderView(header);

        //设置支持横向拖拽
        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setSilenceLoadMore(true); //静默加载模式不能设置footerview
        xRefreshView.setPreLoadCount(4);  //提前预加载数量

        xRefreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                // The Handler is created on the UI thread, so after 2 s the reload runs there; it
                // resets page and toBootom before asking for page 1, and does nothing when the
                // user is not logged in.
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
            public void onRefresh(boolean isPullDown) {
            }

            @Override
            public void onLoadMore(boolean isSlience) {

                // After 1 s the next page is fetched only if the previous response has arrived,
                // and stopLoadMore is called either way so the silent load-more state is released.
                new Handler().postDelayed(new Runnable() {
                    @Override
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
            public void onRelease(float direction) {
            }

            @Override
            public void onHeaderMove(double headerMovePercent, int offsetY) {
            }
        });

        // 向下滚动时加载更多
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //获取最后一个可见的itemPosition
                int lastItemPosition = layoutManager.findLastVisibleItemPosition();

                // isBottom is true when the last adapter position is visible, e.g. with 18 rows
                // the last visible position is 17.
                isBottom = feelingAdapter.getItemCount() - 1 == lastItemPosition;

                // Any downward scroll requests page + 1 as soon as iscanLoading has been re-armed,
                // so paging is driven by scrolling as well as by load-more.
                if (dy > 0) {
                    if (iscanLoading) {
                        if (UserState.getLoginStatus()) {
                            page = page + 1;
                            iscanLoading = false;
                            getList(String.valueOf(page));
                        }
                    } else if (dy > 50) {
                        if (isBottom) {
                            if (toBootom) {
                            }
                        }
                    }
                }
            }
        });

    }

    @Override
    public void initData() {
        CommonUtils.setStatusBar(mContext);

        String title = getIntent().getStringExtra("title");
        // The id extra is the gameId sent with every request, and isDraft defaults to false when
        // the extra is absent.
        gameId = getIntent().getStringExtra("id");
        image = getIntent().getStringExtra("image");
        isDraft = getIntent().getBooleanExtra("isDraft", false);

        // The loading overlay stays up until the first 20010 response reaches handleMsg; with no
        // network it is hidden here and the network-error layout shown.
        mRlLoading.setVisibility(View.VISIBLE);
        getList(String.valueOf(page));
        if (!NetworkUtil.isNetwork(mContext)) {
            mRlLoading.setVisibility(View.GONE);
            xRefreshView.setVisibility(View.GONE);
            networkAnomalyRl.setVisibility(View.VISIBLE);
        }

        mTvTitle.setText(title);
    }

    @Override
    public void setListener() {
    }

    @Override
    public void handleMsg(Message msg) {
        // The response body is read from the message's data bundle under "json" and parsed by
        // FeelingListBean.getBean below.
        String json = msg.getData().getString("json");
        LogUtils.d(json);
        switch (msg.what) {

            case 20010:
                // 结束刷新的状态
                xRefreshView.stopRefresh();
                xRefreshView.stopLoadMore();
                feelingAdapter.loadMoreComplete();

                iscanLoading = true;

                mRlLoading.setVisibility(View.GONE);

                // For page 1 the old rows are dropped first, and replaceData below refills the
                // list from this response.
                if (page == 1) {
                    mdatas.clear();
                    feelingAdapter.notifyDataSetChanged();
                }
                FeelingListBean feelingList = FeelingListBean.getBean(json);

                // A non-zero code only shows the server message; the rows stay as they were, or
                // cleared when this was page 1.
                if (feelingList.code == 0) {
                    // 0 数据正常，刷新列表

                    if (feelingList.data != null && feelingList.data.size() > 0) {
                        networkAnomalyRl.setVisibility(View.GONE);

                        // A page shorter than 18 rows counts as the last one: page 3 with 12 rows
                        // sets toBootom and leaves iscanLoading false, while 18 rows keeps paging
                        // open.
                        if (feelingList.data.size() < 18) { // 最后一页数据
                            iscanLoading = false;//最后一组数据后，不可加载。
                            toBootom = true;//已到最底部
                        } else {
                            toBootom = false;
                        }
                    } else {
                        // An empty or null data list also stops paging and marks the adapter's
                        // load-more as failed.
                        iscanLoading = false;
                        networkAnomalyRl.setVisibility(View.GONE);
                        feelingAdapter.loadMoreFail();
                    }

                    if (feelingAdapter != null) {
                        if (page == 1) {
                            // On page 1 a null data list becomes an empty list, so the previous
                            // rows are still replaced.
                            feelingAdapter.replaceData(feelingList.data != null ? feelingList.data : new ArrayList<FeelingDataBean>());
                        } else {
                            if (feelingList.data != null) {
                                feelingAdapter.addData(feelingList.data);
                            }
                        }
                    }

                    // The empty hint appears only when no rows are held after this response, e.g.
                    // when page 1 comes back empty.
                    if (mdatas.size() == 0) {
                        hintRl.setVisibility(View.VISIBLE);
                    } else {
                        hintRl.setVisibility(View.GONE);
                    }


                } else {
                    // 显示msg中信息
                    MToast.makeLongText(feelingList.message);
                }

                break;

            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;

            case R.id.retryImg:
                // Online, the list is shown again and a refresh is started, which goes through the
                // same refresh path as a pull-down. Offline, the error layout stays and a toast is
                // shown.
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

            default:
                break;
        }
    }

    /**
     * 获取心得列表
     */
    private void getList(String page) {
        // The page parameter shadows the field of the same name, and its string form is what gets
        // encrypted and sent.
        String path;
        if (isDraft) {
            path = "https://api.service.example/draft/chapter/menu/feeling";
        } else {
            path = "https://api.service.example/chapter/menu/feeling";
        }

        // gameId and the page are sent DES-encrypted.
        // Offline, a toast is shown and handleMsg never runs, so loaders stay as they are.
        if (NetworkUtil.isNetwork(mContext)) {
            RequestParams params = new RequestParams();
            params.addQueryStringParameter("gameId", DES.DesEncrypt(gameId));
            params.addQueryStringParameter("pageNO", DES.DesEncrypt(page));
            // The request is tagged 20010, the only code that handleMsg acts on.
            getData(20010, path, params, HttpRequest.HttpMethod.GET, false);
        } else {
            MToast.makeShortText(R.string.network_anomaly);
        }
    }

}
