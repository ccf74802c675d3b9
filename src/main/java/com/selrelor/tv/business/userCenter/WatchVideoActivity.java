/*
 * Shows the signed-in user's watch history as a three-column grid that pages through results with
 * pull-to-refresh and load-more. Each page request goes through getVideoFragment, which sends the
 * DES-encrypted page number through getData under request code 10010, and the response for that
 * code is handled in handleMsg, which replaces the list on page 1 and appends on later pages. The
 * page counter, iscanLoading and toBootom are shared by the refresh listener, the load-more
 * listener and the scroll listener. A reply turns iscanLoading on so the next page can be
 * requested once, and a short or empty page turns it off again. Tapping an item with a non-empty
 * id opens its series detail screen.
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

public class WatchVideoActivity extends BaseActivity {
    private Activity mContext;
    private TextView mTvTitle;
    private RelativeLayout mRlLoading, hintRl;
    private RelativeLayout networkAnomalyRl;
    private ImageView retryImg;

    private RecyclerView recyclerView;
    private GridLayoutManager layoutManager;
    private WatchVideoAdapter adapter;
    /**
     * Backing list handed to the adapter; the item click and the empty-hint check read it directly
     * by position and by size.
     */
    private List<SeriesDataBean> mdatas = new ArrayList<>();

    /**
     * Set by the scroll listener whenever the last adapter position is visible.
     */
    private boolean isBottom = false;
    /**
     * Gate for requesting the next page: true after a reply arrives, false while a request is in
     * flight and after the last page.
     */
    private boolean iscanLoading = false;
    /**
     * True once a page shorter than 18 items, or an empty page, shows there is no more history;
     * pull-to-refresh clears it.
     */
    private boolean toBootom = false;
    /**
     * One-based number of the most recent page request; page 1 also fetches the total count and
     * replaces the list instead of appending.
     */
    private int page = 1;
    private XRefreshView xRefreshView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_watch_video);
        initView();
        initData();
        setListener();
    }

    @Override
    public void initView() {
        mContext = this;
        RelativeLayout mRlBack = findViewById(R.id.rl_back);
        mTvTitle = findViewById(R.id.tv_watch_video_title);

        mRlBack.setOnClickListener(this);

        mRlLoading = findViewById(R.id.rl_loading);
        hintRl = findViewById(R.id.hintRl);
        retryImg = findViewById(R.id.retryImg);
        networkAnomalyRl = findViewById(R.id.networkAnomalyRl);

        recyclerView = findViewById(R.id.mRecyclerView);
        xRefreshView = findViewById(R.id.xrefreshview);
        // RecyclerView优化
        recyclerView.setHasFixedSize(true);
        layoutManager = new GridLayoutManager(mContext, 3);
        // The scroll listener calls findLastVisibleItemPosition on this same manager to detect the
        // bottom.
        recyclerView.setLayoutManager(layoutManager);
        adapter = new WatchVideoAdapter(R.layout.item_watch_video, mdatas);
        adapter.setUpFetchEnable(false);
        recyclerView.setAdapter(adapter);

        final CustomGifHeader header = new CustomGifHeader(mContext);
        xRefreshView.setCustomHeaderView(header);
        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setSilenceLoadMore(true);
        xRefreshView.setPreLoadCount(4);

        xRefreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                // After a 2-second delay a signed-in user's list restarts from page 1; the header
                // is stopped when the reply reaches handleMsg, or in getVideoFragment when
                // offline.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(UserState.getLoginStatus()){
                            page = 1;
                            toBootom = false;
                            getVideoFragment(String.valueOf(page));
                        }
                    }
                }, 2000);
            }

            @Override
            public void onLoadMore(boolean silence) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The next page is requested only when signed in, a previous reply has
                        // re-enabled loading and the network is up; stopLoadMore runs whether or
                        // not a request was sent.
                        if(UserState.getLoginStatus() && iscanLoading && NetworkUtil.isNetwork(mContext)){
                            page += 1;
                            // Example: after page 1 arrives, iscanLoading is true, so page becomes
                            // 2 and the flag is cleared until page 2's reply, which keeps the
                            // scroll listener from requesting page 2 again.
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

        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                //获取最后一个可见的ItemPosition
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                // 判断是否滚动到底部
                if (adapter.getItemCount() - 1 == lastVisibleItem) {
                    isBottom = true;
                } else {
                    isBottom = false;
                }

                // Any downward scroll while loading is allowed requests the next page at once,
                // independent of the load-more callback; both paths clear iscanLoading so only one
                // of them sends the request.
                if (dy > 0) {
                    //加载更多功能的代码
                    if (iscanLoading) {
                        if(UserState.getLoginStatus() && NetworkUtil.isNetwork(mContext)){
                            page += 1;
                            iscanLoading = false;
                            getVideoFragment(String.valueOf(page));
                        }
                    } else {
                        if (dy > 50) {
                            if (isBottom && toBootom) {
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public void initData() {
        // The loading overlay stays until the first reply reaches handleMsg or getVideoFragment
        // finds no network.
        mRlLoading.setVisibility(View.VISIBLE);

        getVideoFragment(String.valueOf(page));
    }

    @Override
    public void setListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Items whose id is null or empty are ignored; otherwise the id opens the series
                // detail screen with fixed extra arguments.
                if (!TextUtils.isEmpty(mdatas.get(position).id))
                    Intents.seriesDetailActivity(mContext, mdatas.get(position).id, 2, false,"");
            }
        });
    }


    @Override
    public void handleMsg(Message msg) {
        // The response body arrives under the "json" key of the message data, and msg.what carries
        // the request code given to getData.
        String json = msg.getData().getString("json");
        switch (msg.what) {
            case 10010:
                // Every reply for this code ends the refresh and load-more animations and
                // re-enables paging before the page contents are checked.
                xRefreshView.stopRefresh();
                xRefreshView.stopLoadMore();
                adapter.loadMoreEnd();
                iscanLoading = true;
                mRlLoading.setVisibility(View.GONE);

                // Page 1 is a fresh load, so the old rows are dropped before the new data is
                // parsed.
                if (page == 1) {
                    mdatas.clear();
                    adapter.notifyDataSetChanged();
                }

                LogUtils.d(json);
                SeriesListBean bean = SeriesListBean.getBean(json);
                // A code of 0 means success; any other code only shows the server message.
                if (bean.code == 0) {
                    if (bean.data.size() > 0) {
                        networkAnomalyRl.setVisibility(View.GONE);
                        // Eighteen items count as a full page: a page of 18 keeps paging on, while
                        // a page of 7 marks the end, turning loading off and setting toBootom.
                        if (bean.data.size() < 18) {
                            iscanLoading = false;
                            toBootom = true;
                        } else {
                            toBootom = false;
                        }
                    } else {
                        // An empty page ends paging the same way and also removes the adapter's
                        // footer views.
                        networkAnomalyRl.setVisibility(View.GONE);
                        iscanLoading = false;
                        toBootom = true;
                        adapter.loadMoreFail();
                        adapter.removeAllFooterView();
                    }
                    if (adapter != null) {
                        // Page 1 replaces the rows and later pages append, so when pages 1 and 2
                        // are full, a third page of 5 items is added after the 36 already shown.
                        if (page == 1) {
                            adapter.replaceData(bean.data);
                        } else {
                            if (bean.data != null) {
                                adapter.addData(bean.data);
                            }
                        }
                    }
                    // The empty hint depends on mdatas after the update, so an empty first page
                    // shows it.
                    if (mdatas.size() == 0) {
                        hintRl.setVisibility(View.VISIBLE);
                    } else {
                        hintRl.setVisibility(View.GONE);
                    }
                } else {
                    MToast.makeLongText(bean.message);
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
        }
    }

    /**
     * 获取观看历史列表
     */
    private void getVideoFragment(String page) {
        // The total count is fetched only together with the first page, on start and on each
        // refresh.
        if (page.equals("1")) {
            requestCount();
        }
        if (NetworkUtil.isNetwork(mContext)) {
            RequestParams requestParams = new RequestParams();
            // The page number is DES-encrypted and sent as the pageNO query parameter, and the
            // reply is matched in handleMsg by code 10010.
            requestParams.addQueryStringParameter("pageNO", DES.DesEncrypt(page));
            getData(10010, "https://api.shows.example/user/history", requestParams, HttpRequest.HttpMethod.GET);
        } else {
            // Without a network no request is sent and handleMsg never runs, so the loading
            // overlay and the refresh header are stopped here.
            LoadingDialog.closeLoading();
            mRlLoading.setVisibility(View.GONE);
            xRefreshView.stopRefresh();
            MToast.makeShortText(R.string.network_anomaly);
        }
    }
    /**
     * 获取观看历史总数
     */
    private void requestCount() {
        Gson gson = new Gson();
        // The stored user info JSON is parsed here to get the token sent in the Bearer
        // authorization header.
        UserLoginResModel.DataBean databean = gson.fromJson(UserState.getUserInfo(), UserLoginResModel.DataBean.class);
        OkGo.<String>get("https://api.shows.example/user/history/total")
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
                        // A body that is not valid JSON, or that lacks the message or data field,
                        // throws JSONException, which is caught and printed instead of being
                        // thrown.
                        try {
                            JSONObject object = new JSONObject(s);
                            if (object.getString("message").equals("success")) {
                                new JSONObject(object.getString("data"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

}
