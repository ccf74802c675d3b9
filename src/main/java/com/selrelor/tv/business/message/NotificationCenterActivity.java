/*
 * Shows the user's system notifications as a paged list that can be pulled to refresh and extended
 * by scrolling. initView wires the RecyclerView, the adapter and the XRefreshView. initData shows
 * the loading overlay and asks for page 1. Every request goes through getList with code 20020, and
 * handleMsg's 20020 case parses the reply, replaces or appends rows and decides whether more pages
 * remain. The refresh listener, the load-more listener, the scroll listener and handleMsg all
 * share page, iscanLoading and toBootom, and a load-more request is only started while
 * iscanLoading is true.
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
import com.selrelor.tv.adapter.SystemNotificationAdapter;
import com.selrelor.tv.base.BaseActivity;
import com.selrelor.tv.base.BaseBusEvent;
import com.selrelor.tv.bean.IntentToGameBean;
import com.selrelor.tv.bean.SystemNotificationDataBean;
import com.selrelor.tv.bean.SystemNotificationListBean;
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
 * - 系统通知
 */
public class NotificationCenterActivity extends BaseActivity {

    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    /**
     * Backing list handed to the adapter when it is built; handleMsg clears it on page 1 and
     * checks its size to choose between the rows and the empty hint.
     */
    private List<SystemNotificationDataBean> mdatas = new ArrayList<>();
    //是否可滑到最底部
    private boolean isBottom = false;
    //是否可加载更多
    private boolean iscanLoading = false;
    //是否加载到最底部
    private boolean toBootom = false;
    /**
     * 1-based page number sent as pageNO. Refresh resets it to 1, and each load-more path adds 1
     * before it asks, so handleMsg reads page == 1 as a fresh list and anything higher as an
     * append.
     */
    private int page = 1;
    private XRefreshView xRefreshView;
    private CustomLoadMoreView customLoadMoreView;
    private SystemNotificationAdapter systemNotificationAdapter;
    private Activity mContext;
    private RelativeLayout mRlLoading;
    private RelativeLayout hintRl;
    private RelativeLayout networkAnomalyRl;
    private ImageView retryImg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: initView creates the views and the adapter that initData and setListener
        // use, so calling either of them first would hit null fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_notification);
        initView();
        initData();
        setListener();
    }

    @Override
    public void initView() {
        mContext = NotificationCenterActivity.this;
        // Guarded so a repeated initView call does not register twice; onDestroy undoes the
        // registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        RelativeLayout mRlBack = (RelativeLayout) findViewById(R.id.rl_back);
        mRlBack.setOnClickListener(this);

        mRlLoading = findViewById(R.id.rl_loading);
        hintRl = findViewById(R.id.hintRl);

        retryImg = findViewById(R.id.retryImg);
        retryImg.setOnClickListener(this);

        networkAnomalyRl = findViewById(R.id.networkAnomalyRl);

        recyclerView = findViewById(R.id.mRecyclerView);
        xRefreshView = (XRefreshView) findViewById(R.id.xrefreshview);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        systemNotificationAdapter = new SystemNotificationAdapter(R.layout.item_system_notification_list, mdatas);
        systemNotificationAdapter.setUpFetchEnable(false);
        recyclerView.setAdapter(systemNotificationAdapter);

        CustomGifHeader header = new CustomGifHeader(mContext);  //header
        xRefreshView.setCustomHeaderView(header);  //为xRefreshView解析头布局

        xRefreshView.setMoveForHorizontal(true);//adapter里面包含横向的recycleview只要设置这个就可以上下拉新了
        xRefreshView.setSilenceLoadMore(true); //静默加载模式不能设置footerview
        xRefreshView.setPreLoadCount(4);//距离底部还有4个item时，自动加载更多
        xRefreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                // After a 2 s wait, a logged-in user gets page 1 again with toBootom cleared, so
                // handleMsg replaces the whole list; a logged-out user gets no request.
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
                // After 1 s, the next page is asked for only if the last reply left iscanLoading
                // true. Clearing the flag before the request stops the scroll listener below from
                // asking for the same page before handleMsg sets it back. The footer is stopped in
                // every case, even when nothing is requested.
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
            public void onRefresh(boolean isPullDown) {

            }
        });

        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // isBottom is true when the last adapter position is on screen, e.g. with 20 items
                // and last visible position 19.
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                isBottom = (systemNotificationAdapter.getItemCount() - 1) == lastVisibleItem;
                //上滑加载
                if (dy > 0) {
                    if (iscanLoading) {//如果可加载更多
                        if (UserState.getLoginStatus()) {
                            page += 1;
                            iscanLoading = false;
                            getList(String.valueOf(page));
                        }
                    } else {//到底部了，判断是否要显示“已经到底部”
                        if (dy > 50 && isBottom) {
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
        // The overlay stays up until handleMsg or the offline branch of getList hides it.
        mRlLoading.setVisibility(View.VISIBLE);
        getList(String.valueOf(page));
    }

    @Override
    public void setListener() {
        retryImg.setOnClickListener(this);
        systemNotificationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows route by type: 4 opens the sender's profile from fansId, avatar, nickname
                // and userType, 5 opens the series detail for gameId, and any other type does
                // nothing.
                switch (systemNotificationAdapter.getItem(position).type) {
                    case 4:
                        ///主页详情页
                        Intents.profileActivity(mContext,
                                systemNotificationAdapter.getItem(position).fansId,
                                (ArrayList<String>) systemNotificationAdapter.getItem(position).funcCodeList,
                                systemNotificationAdapter.getItem(position).avatar,
                                systemNotificationAdapter.getItem(position).nickname,
                                systemNotificationAdapter.getItem(position).userType + "",
                                0);
                        break;
                    case 5:
                        // The detail screen is opened as a non-draft with trailer flag "on" and
                        // empty comment, material and bitmap fields.
                        IntentToGameBean intentToGameBean = new IntentToGameBean();
                        intentToGameBean.setId(systemNotificationAdapter.getItem(position).gameId);
                        intentToGameBean.setDraft(false);
                        intentToGameBean.setCommentId("");
                        intentToGameBean.setIsTrailer("on");
                        intentToGameBean.setMaterialId("");
                        intentToGameBean.setBitmap("");
                        Intents.seriesDetailActivity(mContext, intentToGameBean);//默认不是草稿箱的跳转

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

        // Each reply carries its body under the "json" key of the message data, and the body is
        // logged before dispatch.
        String json = msg.getData().getString("json");
        LogUtils.d(json);
        switch (msg.what) {


            case 20020:////////////列表

                // Stopping both indicators and setting iscanLoading true first means any 20020
                // reply, success or error, ends the spinners and re-opens load-more; the size
                // check below may close it again.
                xRefreshView.stopRefresh();
                xRefreshView.stopLoadMore();
                systemNotificationAdapter.loadMoreComplete();
                iscanLoading = true;
                mRlLoading.setVisibility(View.GONE);
                //更新配置通知
                EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_NOTIFICATION_MESSAGE_COUNT_UPDATE));
                //更新小红点
                EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_MESSAGE_COUNT_UPDATE));


                // Page 1 clears the old rows before parsing, so a refresh never mixes with rows
                // from earlier pages.
                if (page == 1) {
                    mdatas.clear();
                    systemNotificationAdapter.notifyDataSetChanged();
                }
                SystemNotificationListBean bean = SystemNotificationListBean.getBean(json);
                if (bean.code == 0) {
                    if (bean.data.size() > 0) {
                        networkAnomalyRl.setVisibility(View.GONE);
                        // Fewer than 12 rows marks the last page. For example, 7 rows sets
                        // iscanLoading false and toBootom true, so no load-more fires until a
                        // refresh; 12 or more keeps loading open.
                        if (bean.data.size() < 12) {////全部加载完了
                            iscanLoading = false;
                            toBootom = true;
                        } else {
                            toBootom = false;
                        }
                    } else {
                        // An empty page also closes loading.
                        iscanLoading = false;
                        networkAnomalyRl.setVisibility(View.GONE);
                        systemNotificationAdapter.loadMoreFail();
                    }
                    if (systemNotificationAdapter != null) {
                        // Page 1 replaces the rows; later pages append.
                        if (page == 1) {
                            systemNotificationAdapter.replaceData(bean.data);
                        } else {
                            if (bean.data != null) {
                                systemNotificationAdapter.addData(bean.data);
                            }
                        }

                    }
                    // hintRl is the empty state, shown only when no rows remain after this reply.
                    if (mdatas.size() == 0) {
                        hintRl.setVisibility(View.VISIBLE);
                    } else {
                        hintRl.setVisibility(View.GONE);
                    }
                } else {
                    // A non-zero code shows the server message and leaves the rows as they were.
                    MToast.makeLongText(bean.message);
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

            case R.id.retryImg:
                // Retry checks connectivity first. Online, the list view is shown again and a
                // refresh is started on it. Offline, the list is hidden behind the network-error
                // view and a toast repeats the warning.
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

    private void requestList() {
        if (page == 1) {
            getList(String.valueOf(page));
        }

    }

    /**
     * Sends the page number through DES.DesEncrypt as the pageNO query parameter, with request
     * code 20020, the code handleMsg switches on. Offline, no request is made: the loading dialog,
     * overlay and refresh spinner are closed and a toast is shown.
     */
    private void getList(String page) {
        if (NetworkUtil.isNetwork(mContext)) {
            RequestParams params = new RequestParams();
            params.addQueryStringParameter("pageNO", DES.DesEncrypt(page));
            getData(20020, "https://api.tvapp.example/msg/sys", params, HttpRequest.HttpMethod.GET);
        } else {
            LoadingDialog.closeLoading();
            mRlLoading.setVisibility(View.GONE);
            xRefreshView.stopRefresh();
            MToast.makeShortText(R.string.network_anomaly);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call in initView so the bus no longer delivers to this activity
        // after destroy.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

}
