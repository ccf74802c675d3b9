/*
 * Shows a paged vertical list of recommendation items fetched with request code 20019 and handled
 * in handleMsg. Pull-to-refresh resets page to 1, while the XRefreshView silent load-more and a
 * downward scroll to the list end both advance the same page counter, gated by iscanLoading and
 * the login state. A response for page 1 replaces the list and later pages are appended. When
 * scrolling stops, the first visible position is recorded and handed to the adapter through
 * setPosition. Tapping an item opens the series detail screen. The EventBus subscription lasts
 * from initView to onDestroy.
 */
package com.selrelor.tv.business.message;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.andview.refreshview.XRefreshView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.selrelor.tv.R;
import com.selrelor.tv.adapter.NotificationCenterAdapter;
import com.selrelor.tv.base.BaseActivity;
import com.selrelor.tv.base.BaseBusEvent;
import com.selrelor.tv.bean.IntentToGameBean;
import com.selrelor.tv.bean.NotificationCenterDataBean;
import com.selrelor.tv.bean.NotificationCenterListBean;
import com.selrelor.tv.commen.BusEventCode;
import com.selrelor.tv.commen.UserState;
import com.selrelor.tv.popup.LoadingDialog;
import com.selrelor.tv.popup.MToast;
import com.selrelor.tv.utils.CommonUtils;
import com.selrelor.tv.utils.DES;
import com.selrelor.tv.utils.Intents;
import com.selrelor.tv.utils.LogUtils;
import com.selrelor.tv.utils.NetworkUtil;
import com.selrelor.tv.utils.SPUtils;
import com.selrelor.tv.view.CustomGifHeader;
import com.selrelor.tv.view.CustomLoadMoreView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 推荐中心
 */
public class RecommendCenterActivity extends BaseActivity{

    /**
     * Set to this activity in initView; dp2px reads resources through it, so it must be set before
     * the video height is computed.
     */
    private Activity mContext;
    private NotificationCenterAdapter notificationCenterAdapter;
    /**
     * Passed to the adapter at construction; item clicks index into it by adapter position, and
     * handleMsg checks its size after replaceData or addData to decide whether hintRl is shown.
     */
    private List<NotificationCenterDataBean> mdatas = new ArrayList<>();
    private RelativeLayout networkAnomalyRl,mRlLoading;
    private ImageView retryImg;
    private LinearLayoutManager layoutManager;
    /**
     * Recomputed on every scroll: true when the last visible position equals itemCount - 1, e.g.
     * 24 items with position 23 visible.
     */
    private boolean isBottom = false;
    /**
     * Set to true on every response with request code 20019, and cleared when a page returns fewer
     * than 12 items or none. While it is true, the next downward scroll at the list end or the
     * silent load-more requests the following page, so at most one extra request is sent per response.
     */
    private boolean iscanLoading = false;
    /**
     * Set when a page returns fewer than 12 items, cleared by a full page or a pull-to-refresh.
     */
    private boolean toBootom = false;
    private RecyclerView recyclerView;
    private XRefreshView xRefreshView;
    /**
     * 1-based page number, sent DES-encrypted as pageNO; handleMsg treats page == 1 as a replace
     * rather than an append.
     */
    private int page = 1;
    private CustomLoadMoreView customLoadMoreView;
    private RelativeLayout hintRl;
    /**
     * Time of the last position update, used to allow at most one update per 100 ms in
     * getPositionAndOffset.
     */
    private long PlayVideoTime = 0;
    /**
     * First visible position as of the last scroll-state change; given back to the adapter when
     * page 1 is reloaded.
     */
    int lastPosition = 0;
    /**
     * Last position passed to notificationCenterAdapter.setPosition, starting at 0, so an idle
     * scroll resting on the same item does not repeat the call.
     */
    int oldlastPostion;
    int width;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommend_center);
        initView();
        initData();
        setListener();
    }

    @Override
    public void initView() {
        mContext = this;
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        width = wm.getDefaultDisplay().getWidth();
        // Item video height in pixels, 1.32 times the width minus 40dp; e.g. width 1080 at density
        // 3 gives (1080 - 120) * 1.32 = 1267.2, rounded to 1267.
        final int vdieoheight = Math.round((width - dp2px(40)) * 1.32f);
        RelativeLayout mRlBack = (RelativeLayout) findViewById(R.id.rl_back);
        mRlBack.setOnClickListener(this);
        mRlLoading = (RelativeLayout) findViewById(R.id.rl_loading);
        hintRl = (RelativeLayout)findViewById(R.id.hintRl);
        retryImg = (ImageView) findViewById(R.id.retryImg);
        retryImg.setOnClickListener(this);
        networkAnomalyRl = (RelativeLayout) findViewById(R.id.networkAnomalyRl);
        recyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);
        xRefreshView = (XRefreshView) findViewById(R.id.xrefreshview);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        notificationCenterAdapter = new NotificationCenterAdapter(R.layout.item_notification_center_list, mdatas,mContext,vdieoheight);
        notificationCenterAdapter.setUpFetchEnable(false);
        recyclerView.setAdapter(notificationCenterAdapter);
        CustomGifHeader header = new CustomGifHeader(mContext);
        xRefreshView.setCustomHeaderView(header);
        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setSilenceLoadMore(true);
        xRefreshView.setPreLoadCount(4);
        xRefreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                // The request is sent 2 seconds after the pull; the login check runs when the
                // delay ends, so no request is made if the user is logged out by then.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(UserState.getLoginStatus()) {
                            // page and toBootom are reset before the request so handleMsg takes
                            // its page-1 replace path.
                            page = 1;
                            toBootom = false;
                            getList(String.valueOf(page));
                        }
                    }
                }, 2000);
            }

            @Override
            public void onLoadMore(boolean isSlience) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(UserState.getLoginStatus() && iscanLoading){
                            iscanLoading = false;
                            // page is advanced before the request; iscanLoading stays cleared
                            // until a response arrives, so no further page is asked for meanwhile.
                            page = page + 1;
                            getList(String.valueOf(page));
                        }
                        // Called whether or not a request was sent, so the footer closes even when
                        // no further page is allowed.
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
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                isBottom = notificationCenterAdapter.getItemCount() - 1 == lastVisibleItem ? true : false;
                // Only downward scrolls (dy > 0) may trigger paging. The same page counter is
                // shared with onLoadMore, so both paths advance it only while iscanLoading is set.
                if (dy > 0) {
                    if (iscanLoading && isBottom) {
                        if(UserState.getLoginStatus()) {
                            page = page + 1;
                            iscanLoading = false;
                            getList(String.valueOf(page));
                        }
                    } else if (dy > 50 && isBottom && toBootom) {
                    }
                }
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Without a layout manager, getPositionAndOffset could not read the visible
                // children.
                if (recyclerView.getLayoutManager() == null) {
                    return;
                }
                Log.e("newState",""+newState);
                getPositionAndOffset(newState);
            }
        });
    }


    @Override
    public void initData() {
        CommonUtils.setStatusBar(mContext);
        // The full-screen loading view stays until handleMsg or the offline branch of getList
        // hides it.
        mRlLoading.setVisibility(View.VISIBLE);
        // The first load runs without a login check, unlike refresh and load-more.
        getList(String.valueOf(page));
    }

    @Override
    public void setListener() {
        retryImg.setOnClickListener(this);
        notificationCenterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                IntentToGameBean intentToGameBean=new IntentToGameBean();
                // The id and isTrailer values are turned into strings by concatenating with an
                // empty string; the remaining fields are filled with empty values and draft is
                // false.
                intentToGameBean.setId(""+mdatas.get(position).id);
                intentToGameBean.setDraft(false);
                intentToGameBean.setCommentId("");
                intentToGameBean.setIsTrailer(""+mdatas.get(position).isTrailer);
                intentToGameBean.setMaterialId("");
                intentToGameBean.setBitmap("");
                Intents.seriesDetailActivity(mContext, intentToGameBean);
            }
        });
    }

    @Subscribe
    public void onEvent(BaseBusEvent busEvent) {
        BusEventCode code = busEvent.getCode();
        switch (code) {

        }
    }

    @Override
    public void handleMsg(Message msg) {
        // The response body is carried in the message bundle under the key json.
        String json = msg.getData().getString("json");
        LogUtils.d(json);
        switch (msg.what) {
            case 20019:
                // Header, footer and adapter load-more state are all closed first, whatever the
                // response holds.
                xRefreshView.stopRefresh();
                xRefreshView.stopLoadMore();
                notificationCenterAdapter.loadMoreComplete();
                // Set before the response is inspected, so a response with a non-zero code leaves
                // paging enabled at the same page number.
                iscanLoading = true;
                mRlLoading.setVisibility(View.GONE);
                EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_MESSAGE_COUNT_UPDATE));
                // On page 1 the list is cleared before parsing, so a refresh that returns a
                // non-zero code leaves the list empty and only the toast is shown.
                if (page == 1) {
                    mdatas.clear();
                    notificationCenterAdapter.notifyDataSetChanged();
                }
                NotificationCenterListBean bean = NotificationCenterListBean.getBean(json);
                if (bean.code == 0) {
                    // A successful response resets the stored recommendation count to 0.
                    SPUtils.putInt(mContext, SPUtils.RECOMMEND_COUNT, 0);
                    if (bean.data.size() > 0) {
                        networkAnomalyRl.setVisibility(View.GONE);
                        // A page of exactly 12 items keeps paging on; a page of 7 turns it off and
                        // sets toBootom.
                        if (bean.data.size() < 12) {   //当拿到的数据不足12条就不允许去加载更多
                            iscanLoading = false;
                            toBootom = true;
                        } else {
                            toBootom = false;
                        }
                    } else {
                        // An empty page stops paging and marks the adapter's load-more as failed.
                        iscanLoading = false;
                        networkAnomalyRl.setVisibility(View.GONE);
                        notificationCenterAdapter.loadMoreFail();
                    }
                    if (notificationCenterAdapter != null) {
                        if (page == 1) {
                            notificationCenterAdapter.replaceData(bean.data);
                            // After a refresh the adapter gets back the first visible position
                            // recorded before the reload.
                            notificationCenterAdapter.setPosition(lastPosition);
                        } else {
                            if(bean.data!=null){
                                notificationCenterAdapter.addData(bean.data);
                            }
                        }
                    }
                    // hintRl is shown only when the list is still empty after replacing or
                    // appending.
                    if(mdatas.size() == 0){
                        hintRl.setVisibility(View.VISIBLE);
                    }else{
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
            case R.id.retryImg:
                // With a network, startRefresh leads to onRefresh and its delayed page-1 request;
                // without one, the list is hidden and the error view is shown.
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

            case R.id.rl_back:
                finish();
                break;
        }

    }

    /**
     * Sends a request only while on the first page; later pages are left to the load-more paths.
     */
    private void requestList() {
        if (page == 1) {
            getList(String.valueOf(page));
        }
    }




    /**
     * Offline, no request is made, so handleMsg never runs. The loading view and refresh header are
     * hidden here, a toast is shown, and on the first page the error view is shown.
     */
    private void getList(String page) {
        if(NetworkUtil.isNetwork(mContext)){
            RequestParams params = new RequestParams();
            // The page number is DES-encrypted before it is added as the pageNO query parameter.
            params.addQueryStringParameter("pageNO", DES.DesEncrypt(page));
            getData(20019, "https://api.service.example/msg/notification", params, HttpRequest.HttpMethod.GET);
        } else {
            LoadingDialog.closeLoading();
            mRlLoading.setVisibility(View.GONE);
            xRefreshView.stopRefresh();
            // The page parameter here is a String that shadows the field, hence the comparison
            // with "1"; the error view is shown only for the first page so loaded items stay
            // visible when a later page fails.
            if ("1".equals(page)) {
                networkAnomalyRl.setVisibility(View.VISIBLE);
            }
            MToast.makeShortText(R.string.network_anomaly);
        }
    }

    protected int dp2px(float dpValue) {
        // Rounds to the nearest pixel, e.g. 40dp at density 2.75 gives 110 + 0.5, truncated to
        // 110.
        float scale = mContext.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


    /**
     * 获取RecyclerView滚动的Item的位置
     *
     * @param newState
     */
    private void getPositionAndOffset(int newState) {
        final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        //获取可视的第一个view
        View topView = layoutManager.getChildAt(0);
        if (topView != null) {
            //得到该View的数组位置
            int lastVisibleItem = layoutManager.getPosition(topView);
            // Recorded on every scroll-state change, before the throttle, so a later refresh
            // restores the most recent value.
            lastPosition = lastVisibleItem;
            // Limits adapter updates to one per 100 ms; a change of state inside that window is
            // skipped entirely.
            if (System.currentTimeMillis() - PlayVideoTime >= 100) {
                PlayVideoTime = System.currentTimeMillis();
                // The adapter is told only once scrolling has stopped and the first visible item
                // differs from the one last sent.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem != oldlastPostion) {
                    oldlastPostion = lastVisibleItem;
                    notificationCenterAdapter.setPosition(lastVisibleItem);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in initView, so events are not delivered to a destroyed
        // activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

}
