/*
 * Shows a paged list of saved archives for one game, fetched from a draft or a published
 * userarchive endpoint with the game id and page sent DES-encrypted. Control runs from onCreate
 * through initView (list, refresh and scroll wiring), initData (extras, sound setup, first
 * request) and setListener (item clicks). Responses tagged 20016 reach handleMsg, which replaces
 * or appends rows and sets the paging flags. The fields page, iscanLoading and toBootom are shared
 * between the refresh callback, the load-more callback, the scroll listener and handleMsg, so a
 * next page is requested only after the previous response arrives.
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

import com.andview.refreshview.XRefreshView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.selrelor.tv.R;
import com.selrelor.tv.adapter.LoadAdapter;
import com.selrelor.tv.base.BaseActivity;
import com.selrelor.tv.bean.LoadDataBean;
import com.selrelor.tv.bean.LoadListBean;
import com.selrelor.tv.commen.UserState;
import com.selrelor.tv.popup.MToast;
import com.selrelor.tv.utils.CommonUtils;
import com.selrelor.tv.utils.DES;
import com.selrelor.tv.utils.LogUtils;
import com.selrelor.tv.utils.NetworkUtil;
import com.selrelor.tv.utils.SoundUtils;
import com.selrelor.tv.view.CustomGifHeader;
import com.selrelor.tv.view.CustomLoadMoreView;

import java.util.ArrayList;
import java.util.List;

/**
 * 读档
 */
public class LoadActivity extends BaseActivity {

    private Activity mContext;
    private ImageView mIvBg;

    private String gameId;
    private String image;
    private boolean isDraft;

    /**
     * This is created in initData and released in onDestroy, and only item clicks play a sound
     * through it.
     */
    private SoundUtils soundUtils;// 音效

    private XRefreshView xRefreshView;
    private RecyclerView recyclerView;
    //LinearLayoutManager实现ListView的效果
    private LinearLayoutManager layoutManager;

    private LoadAdapter loadAdapter;

    /**
     * This list is handed to the adapter's constructor, and handleMsg checks its size after
     * replaceData or addData to choose between the rows and the empty hint.
     */
    private List<LoadDataBean> mdatas = new ArrayList<>();
    private boolean isBottom = false;    // 是否到底部了
    /**
     * Each 20016 response sets this to true and each next-page request clears it, so one request
     * follows each response.
     */
    private boolean iscanLoading = false;// 是否可以为加载更多赋值
    private boolean toBootom = false;    // 已加载到最后一页
    /**
     * One-based number of the last page requested; refresh sets it back to 1, and handleMsg
     * appends rows only when it is above 1.
     */
    private int page = 1;
    private CustomLoadMoreView customLoadMoreView;            // 自定义加载更多控件

    private RelativeLayout mRlLoading;// 加载动画
    private RelativeLayout hintRl;
    private ImageView retryImg;
    private RelativeLayout networkAnomalyRl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_load);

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

        // 返回键
        mRlBack.setOnClickListener(this);

        hintRl = findViewById(R.id.hintRl);
        retryImg = findViewById(R.id.retryImg);
        retryImg.setOnClickListener(this);
        networkAnomalyRl = findViewById(R.id.networkAnomalyRl);

        recyclerView = findViewById(R.id.mRecyclerView);
        xRefreshView = findViewById(R.id.xrefreshview);

        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        loadAdapter = new LoadAdapter(R.layout.item_load_list, mdatas);
        //禁用适配器自带的向上拉取功能
        loadAdapter.setUpFetchEnable(false);
        recyclerView.setAdapter(loadAdapter);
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
                // The Handler is built on the UI thread, so after 2 s page 1 is requested there
                // with toBootom cleared, but only for a logged-in user.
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

                // Unlike the scroll listener, this also checks toBootom, so it never asks beyond a
                // page shorter than 18 rows; stopLoadMore runs whether or not a request is sent.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (UserState.getLoginStatus() && iscanLoading && !toBootom) {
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

                // isBottom is true when the last adapter position is on screen, e.g. position 17
                // of 18 rows.
                isBottom = loadAdapter.getItemCount() - 1 == lastItemPosition;

                // Any downward scroll asks for page + 1 once the previous response has re-armed
                // iscanLoading.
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

        // onCreate calls initData before setListener, so soundUtils already exists when the item
        // click listener can fire.
        soundUtils = new SoundUtils(mContext);

        // The id extra becomes the gameId sent with every request, and isDraft is false when the
        // extra is missing.
        gameId = getIntent().getStringExtra("id");
        image = getIntent().getStringExtra("image");
        isDraft = getIntent().getBooleanExtra("isDraft", false);

        // The overlay stays visible until the first 20016 response; with no network it is
        // hidden here and the network-error layout shown.
        mRlLoading.setVisibility(View.VISIBLE);
        initList();
        getList(String.valueOf(page));
        if (!NetworkUtil.isNetwork(mContext)) {
            mRlLoading.setVisibility(View.GONE);
            xRefreshView.setVisibility(View.GONE);
            networkAnomalyRl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setListener() {
        // A click only plays the menu sound; the clicked position and adapter are not read.
        loadAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                soundUtils.menuSound();
            }
        });
    }

    @Override
    public void handleMsg(Message msg) {
        String json = msg.getData().getString("json");
        LogUtils.d(json);
        switch (msg.what) {

            case 20016:
                // Refresh and load-more are ended and iscanLoading set to true before the code is
                // looked at, so a non-zero code still lets scrolling request page + 1.
                xRefreshView.stopRefresh();
                xRefreshView.stopLoadMore();
                loadAdapter.loadMoreComplete();

                iscanLoading = true;

                mRlLoading.setVisibility(View.GONE);

                // For page 1 the previous rows are cleared first, and replaceData below then fills
                // the list with this page.
                if (page == 1) {
                    mdatas.clear();
                    loadAdapter.notifyDataSetChanged();
                }
                LoadListBean bannerBean = LoadListBean.getBean(json);

                if (bannerBean.code == 0) {
                    // 0 数据正常，刷新列表

                    if (bannerBean.data != null && bannerBean.data.size() > 0) {
                        networkAnomalyRl.setVisibility(View.GONE);

                        // Fewer than 18 rows marks the last page: 5 rows on page 2 sets toBootom
                        // and keeps iscanLoading false, while 18 rows leaves paging open.
                        if (bannerBean.data.size() < 18) { // 最后一页数据
                            iscanLoading = false;//最后一组数据后，不可加载。
                            toBootom = true;//已到最底部
                        } else {
                            toBootom = false;
                        }
                    } else {
                        // A null or empty data list stops paging and reports a load-more failure
                        // to the adapter.
                        iscanLoading = false;
                        networkAnomalyRl.setVisibility(View.GONE);
                        loadAdapter.loadMoreFail();
                    }

                    if (loadAdapter != null) {
                        if (page == 1) {
                            // On page 1 a null data list is replaced by an empty list, so the old
                            // rows are still cleared from the adapter.
                            loadAdapter.replaceData(bannerBean.data != null ? bannerBean.data : new ArrayList<LoadDataBean>());
                        } else {
                            if (bannerBean.data != null) {
                                loadAdapter.addData(bannerBean.data);
                            }
                        }
                    }

                    // The hint is shown only when no rows remain after this response, e.g. a first
                    // page with no archives.
                    if (mdatas.size() == 0) {
                        hintRl.setVisibility(View.VISIBLE);
                    } else {
                        hintRl.setVisibility(View.GONE);
                    }


                } else {
                    // 显示msg中信息
                    MToast.makeLongText(bannerBean.message);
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
                // Online, the list is brought back and a refresh is started through the same path
                // as a pull-down. Offline, the error layout stays and a toast is shown.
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

    private void initList() {
    }

    /**
     * 获取存档列表
     */
    private void getList(String page) {
        // The page parameter hides the field of the same name, and its string form is what gets
        // DES-encrypted.
        String path;
        if (isDraft) {
            path = "https://api.service.example/draft/chapter/menu/userarchive";
        } else {
            path = "https://api.service.example/chapter/menu/userarchive";
        }

        // gameId and the page are sent DES-encrypted.
        // Offline, only a toast is shown and handleMsg is never reached.
        if (NetworkUtil.isNetwork(mContext)) {
            RequestParams params = new RequestParams();
            params.addQueryStringParameter("gameId", DES.DesEncrypt(gameId));
            params.addQueryStringParameter("pageNO", DES.DesEncrypt(page));
            // The request is tagged 20016, which is the only case handleMsg handles.
            getData(20016, path, params, HttpRequest.HttpMethod.GET, false);
        } else {
            MToast.makeShortText(R.string.network_anomaly);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Sound resources are freed after the superclass teardown, and soundUtils is set because
        // initData runs in onCreate.
        soundUtils.clearSound();
    }

}
