/*
 * Shows the logged-in user's watched series in a paged three-column grid and opens a series detail
 * screen when a filled cell is tapped. initData loads page 1 when the screen is created.
 * Pull-to-refresh reloads from page 1, and both scrolling down and the load-more callback advance
 * page and call getVideoFragment. getVideoFragment sends the DES-encrypted page number through
 * getData with code 10010, and handleMsg treats a message with that what as the reply, replacing
 * or appending to the list shared by mdatas and the adapter. The iscanLoading flag gates paging:
 * handleMsg opens it, and whichever path requests the next page closes it first.
 */
package com.selrelor.tv.business.userCenter;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.selrelor.tv.R;
import com.selrelor.tv.base.BaseActivity;
import com.selrelor.tv.bean.IntentToGameBean;
import com.selrelor.tv.bean.SeriesDataBean;
import com.selrelor.tv.bean.SeriesListBean;
import com.selrelor.tv.bean.netmodel.UserLoginResModel;
import com.selrelor.tv.commen.UserState;
import com.selrelor.tv.popup.LoadingDialog;
import com.selrelor.tv.popup.MToast;
import com.selrelor.tv.utils.DES;
import com.selrelor.tv.utils.Intents;
import com.selrelor.tv.utils.LogUtils;
import com.selrelor.tv.utils.NetworkUtil;
import com.selrelor.tv.view.CustomGifHeader;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 观看过的视频界面
 */

public class WatchVideoActivityCopy extends BaseActivity {
    private Activity mContext;
    private TextView mTvTitle;
    private RecyclerView recyclerView;
    private XRefreshView xRefreshView;

    private RelativeLayout hintRl;
    private RelativeLayout networkAnomalyRl;
    private ImageView retryImg;
    /**
     * Set in onScrolled when the last visible position is the adapter's last item.
     */
    private boolean isBottom = false;
    /**
     * True only between a page reply that may have more data and the next page request; a short or
     * empty page leaves it false until a refresh reply reopens it.
     */
    private boolean iscanLoading = false;
    /**
     * Marks that the last page has been reached (a reply with fewer than 18 items or none); a
     * refresh clears it.
     */
    private boolean toBootom = false;
    //加载中的遮罩
    private RelativeLayout mRlLoading;
    /**
     * Kept as a field because onScrolled needs findLastVisibleItemPosition on every scroll.
     */
    private GridLayoutManager layoutManager;

    //观看过的视频列表
    private WatchVideoAdapter adapter;
    /**
     * Handed to the adapter as its data. handleMsg reads its size to decide on the empty hint, and
     * item clicks index into it by adapter position.
     */
    private List<SeriesDataBean> mdatas = new ArrayList<>();
    //分页控制
    private int page=1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_watch_video);
        // initView must run first: initData touches mRlLoading and getVideoFragment, and
        // setListener needs the adapter created there.
        initView();
        initData();
        setListener();
    }

    @Override
    public void initView() {
        // Assigned before any view setup because the layout manager, the GIF header and network
        // checks all use it.
        mContext = this;
        RelativeLayout mRlBack = this.findViewById(R.id.rl_back);
        mTvTitle = this.findViewById(R.id.tv_watch_video_title);
        // The back row is routed to this activity's onClick, which finishes the screen.
        mRlBack.setOnClickListener(this);
        mRlLoading = this.findViewById(R.id.rl_loading);
        hintRl = findViewById(R.id.hintRl);
        retryImg = findViewById(R.id.retryImg);
        networkAnomalyRl = findViewById(R.id.networkAnomalyRl);

        recyclerView = this.findViewById(R.id.mRecyclerView);
        xRefreshView = findViewById(R.id.xrefreshview);
        recyclerView.setHasFixedSize(true);
        // Three columns, which is why the adapter treats positions 0 to 2 as the first row.
        layoutManager = new GridLayoutManager(mContext, 3);
        recyclerView.setLayoutManager(layoutManager);
        //创建adapter
        adapter = new WatchVideoAdapter(R.layout.item_watch_video, mdatas);
        adapter.setUpFetchEnable(false);
        recyclerView.setAdapter(adapter);
        //自定义header setCustomHeaderView
        CustomGifHeader header = new CustomGifHeader(mContext);
        xRefreshView.setCustomHeaderView(header);

        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setSilenceLoadMore(true);
        xRefreshView.setPreLoadCount(4);

        xRefreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                // After a 2-second delay a logged-in user's list is reloaded from page 1.
                // handleMsg sees page == 1 and replaces the list instead of appending.
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        if (UserState.getLoginStatus()) {
                            page = 1;
                            toBootom = false;
                            getVideoFragment(String.valueOf(page));
                        }

                    }
                }, 2000);
            }

            @Override
            public void onRefresh(boolean isPullDown) {
            }

            @Override
            public void onLoadMore(boolean isSlience) {
                // After a 1-second delay, stopLoadMore runs whether or not a page was requested,
                // so the footer never stays spinning on a closed gate.
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        if (UserState.getLoginStatus() && iscanLoading && NetworkUtil.isNetwork(mContext)) {
                            // This increments page in the same way the scroll listener does and
                            // shares its iscanLoading gate, so only one of them advances page
                            // until the next reply arrives.
                            page++;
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
        });
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                final int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                // With 36 items and position 35 as the last visible, isBottom becomes true.
                isBottom = adapter.getItemCount() - 1 == lastVisibleItem;
                // Only scrolling toward later items (positive dy) can trigger the next page.
                if (dy > 0) {
                    if (iscanLoading) {//允许加载
                        // The page counter is advanced only for a logged-in user with a network,
                        // so scrolling while logged out or offline leaves the page number unchanged.
                        if (UserState.getLoginStatus() && NetworkUtil.isNetwork(mContext)) {
                            page++;
                            iscanLoading = false;
                            getVideoFragment(String.valueOf(page));
                        }

                    } else if (dy > 50 && isBottom) {//最底部
                        if (toBootom) {
                        }
                    }
                }
            }
        });
    }

    @Override
    public void initData() {
        // The mask is hidden again by handleMsg or, without a network, by getVideoFragment.
        mRlLoading.setVisibility(View.VISIBLE);
        getVideoFragment(String.valueOf(page));
    }

    @Override
    public void setListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Items with an empty id are drawn as blank cells by the adapter, so tapping them
                // does nothing.
                if (!TextUtils.isEmpty(mdatas.get(position).id)){
                    IntentToGameBean intentToGameBean = new IntentToGameBean();
                    intentToGameBean.setId(""+mdatas.get(position).id);
                    // The detail screen is opened as a normal published series: not a draft, no
                    // comment, material or bitmap, and trailer mode off.
                    intentToGameBean.setDraft(false);
                    intentToGameBean.setCommentId("");
                    intentToGameBean.setIsTrailer("off");
                    intentToGameBean.setMaterialId("");
                    intentToGameBean.setBitmap("");
                    Intents.seriesDetailActivity(mContext,intentToGameBean);
                }
            }
        });
    }

    @Override
    public void handleMsg(Message msg) {
        // The reply body arrives in the message's bundle under the key "json".
        String json = msg.getData().getString("json");
        switch (msg.what) {
            case 10010:
                // Both refresh and load-more indicators are stopped and paging is reopened before
                // the reply is inspected. Later branches may close paging again.
                xRefreshView.stopRefresh();
                xRefreshView.stopLoadMore();
                adapter.loadMoreEnd();
                iscanLoading = true;
                mRlLoading.setVisibility(View.GONE);
                // On a first-page reply the old list is cleared first, so a refresh starts from an
                // empty grid.
                if (page == 1) {
                    mdatas.clear();
                    adapter.notifyDataSetChanged();
                }
                LogUtils.d(json);
                SeriesListBean bean = SeriesListBean.getBean(json);
                if (bean.code == 0) {
                    if ((bean.data.size() > 0)) {
                        networkAnomalyRl.setVisibility(View.GONE);
                        // A page with fewer than 18 items is treated as the last. For example, 12
                        // items on page 3 close the gate, so no page 4 is requested until a
                        // refresh.
                        if (bean.data.size() < 18) {
                            iscanLoading = false;
                            toBootom = true;
                        } else {
                            toBootom = false;
                        }
                    } else {
                        // An empty page also ends paging, and the adapter's footer is removed.
                        networkAnomalyRl.setVisibility(View.GONE);
                        iscanLoading = false;
                        toBootom = true;
                        adapter.loadMoreFail();
                        adapter.removeAllFooterView();
                    }

                    if (adapter != null) {
                        // Page 1 replaces the data and later pages append to it. For example, a
                        // second page of 18 items after 18 existing items gives 36 cells.
                        if (page == 1) {
                            adapter.replaceData(bean.data);
                        } else if (bean.data != null) {
                            adapter.addData(bean.data);
                        }
                    }
                    // Checked after the update, so the empty hint reflects the final list.
                    if (mdatas.size() == 0) {
                        hintRl.setVisibility(View.VISIBLE);
                    } else {
                        hintRl.setVisibility(View.GONE);
                    }

                } else {
                    // Any non-zero code shows the server's message as a long toast and leaves the
                    // list unchanged.
                    MToast.makeLongText(bean.message);
                }
                break;
        }
    }
    /**
     * 点击事件
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }
    private void getVideoFragment(String page) {
        // The history total is requested only when the first page is loaded, which matches the
        // string "1".
        if (page.equals("1")){
            requestCount();
        }
        if (NetworkUtil.isNetwork(mContext)) {
            RequestParams params = new RequestParams();
            // The page number is DES-encrypted before it is sent as the pageNO query parameter.
            params.addQueryStringParameter("pageNO", DES.DesEncrypt(page));
            // The code 10010 is the case that handleMsg handles for this reply.
            getData(10010, "https://api.series-host.example/game/goon", params, HttpRequest.HttpMethod.GET);
        } else {
            // Without a network, nothing calls handleMsg, so the loading mask and the refresh
            // header are stopped here.
            LoadingDialog.closeLoading();
            // Without a network, nothing calls handleMsg, so the loading mask is hidden here.
            mRlLoading.setVisibility(View.GONE);
            xRefreshView.stopRefresh();
            MToast.makeShortText(R.string.network_anomaly);
        }
    }
    private void requestCount() {
        String url   = "https://api.series-host.example/user/history/total";
        Gson gson = new Gson();
        UserLoginResModel.DataBean databean;
        // The bearer token comes from the stored user-info JSON, parsed with Gson into the login
        // response's data model.
        databean = gson.fromJson(UserState.getUserInfo(), UserLoginResModel.DataBean.class);
        OkGo.<String>get(url)//
                .tag(this)//
                .cacheKey("cachePostKey")//
                .cacheMode(CacheMode.DEFAULT)//
                .headers("client", "android")
                .headers("authorization", "Bearer " + databean.getToken())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String str = response.body().toString();
                        LogUtils.d(str);
                        try {
                            JSONObject jsonObject = new JSONObject(str);
                            // Only a response whose message is "success" has its data field
                            // parsed. Malformed JSON is caught and its stack trace printed.
                            if (jsonObject.getString("message").equals("success")) {
                                JSONObject data = new JSONObject(jsonObject.getString("data"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
