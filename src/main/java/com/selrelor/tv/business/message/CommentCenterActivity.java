/*
 * Shows a paged list of comment messages for the signed-in user, loaded from the server one page
 * at a time. getList sends a GET with the page number run through DES.DesEncrypt, and handleMsg
 * picks out the reply by the same tag 20017. A reply for page 1 replaces the list, and a reply for
 * any later page is appended to it. Pull-to-refresh resets page to 1, while a downward scroll or
 * the refresh view's load-more raises it, and the shared iscanLoading flag lets one next-page
 * request go out per reply. Tapping a row opens the series detail screen, and tapping an avatar
 * opens that user's profile.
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
import com.selrelor.tv.adapter.CommentCenterAdapter;
import com.selrelor.tv.base.BaseActivity;
import com.selrelor.tv.base.BaseBusEvent;
import com.selrelor.tv.bean.CommentCenterDataBean;
import com.selrelor.tv.bean.CommentCenterListBean;
import com.selrelor.tv.bean.IntentToGameBean;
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
 * 评论消息
 */

public class CommentCenterActivity extends BaseActivity {
    /**
     * Set to this in initView and used as the Context for the layout manager, network checks and
     * navigation.
     */
    private Activity mContext;

    //加载
    private RelativeLayout mRlLoading;

    private XRefreshView xRefreshView;
    private RecyclerView recyclerView;
    /**
     * The backing list handed to the adapter; handleMsg clears it on page 1 and reads its size to
     * decide whether the empty hint shows.
     */
    private List<CommentCenterDataBean> mdatas = new ArrayList<>();
    private CommentCenterAdapter commentCenterAdapter;
    private LinearLayoutManager layoutManager;

    private boolean isBottom = false;
    /**
     * True only from the moment a reply arrives until the next page request is sent; the scroll
     * listener and onLoadMore both check it and clear it, so one reply allows at most one new
     * request.
     */
    private boolean iscanLoading = false;
    /**
     * Set when a page came back with fewer than 12 rows, and cleared again by a refresh or a full
     * page.
     */
    private boolean toBootom = false;//是否已加载到底部

    private CustomLoadMoreView customLoadMoreView;

    /**
     * Page number sent to the server, starting at 1; handleMsg treats page 1 as replace and any
     * other value as append.
     */
    private int page = 1;

    private RelativeLayout hintRl;

    private ImageView retryImg;
    private RelativeLayout networkAnomalyRl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_center);
        // initView must run first, because initData and setListener use the views and the adapter
        // it creates.
        initView();
        initData();
        setListener();
    }

    @Override
    public void initView() {
        mContext = this;
        // EventBus refuses a second registration of the same subscriber, so it registers only when
        // not already registered.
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
        // The adapter is built on mdatas, so the list handleMsg clears is the one the adapter
        // displays.
        commentCenterAdapter = new CommentCenterAdapter(R.layout.item_comment_center_list, mdatas);
        commentCenterAdapter.setUpFetchEnable(false);
        recyclerView.setAdapter(commentCenterAdapter);

        CustomGifHeader header = new CustomGifHeader(mContext);
        xRefreshView.setCustomHeaderView(header);
        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setSilenceLoadMore(true);//设置静默加载模式
        xRefreshView.setPreLoadCount(4);//设置预加载
        xRefreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                // Waits 2 seconds, then fetches page 1 only if the user is logged in; the refresh
                // header is stopped in handleMsg when the reply comes.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (UserState.getLoginStatus()) {
                            // Resetting page to 1 makes handleMsg replace the rows instead of
                            // appending them.
                            page = 1;
                            toBootom = false;
                            getList(page + "");
                        }
                    }
                }, 2000);
            }

            @Override
            public void onRefresh(boolean isPullDown) {

            }

            @Override
            public void onLoadMore(boolean isSlience) {
                // stopLoadMore runs after 1 second whether or not a request was sent. The page
                // counter goes up only when a request for the next page is sent.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // With iscanLoading false (a request still pending, or the last page
                        // already reached) nothing is sent and the counter stays put.
                        if (UserState.getLoginStatus() && iscanLoading && NetworkUtil.isNetwork(mContext)) {
                            page++;
                            iscanLoading = false;
                            getList(page + "");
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
                int position = layoutManager.findLastVisibleItemPosition();
                // True when the last adapter row is visible, e.g. 24 items and a last visible
                // position of 23.
                isBottom = commentCenterAdapter.getItemCount() - 1 == position;
                if (dy > 0) {//向上滑动
                    // Any downward scroll while iscanLoading is true asks for the next page,
                    // wherever the list is; clearing the flag stops the following scroll events
                    // from asking again until handleMsg sets it back.
                    if (iscanLoading) {
                        if (UserState.getLoginStatus() && NetworkUtil.isNetwork(mContext)) {
                            page = page + 1;
                            iscanLoading = false;
                            getList(page + "");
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
        CommonUtils.setStatusBar(mContext);
        // The full-screen loading view stays up until the first reply reaches handleMsg.
        mRlLoading.setVisibility(View.VISIBLE);
        getList(page + "");
    }

    @Override
    public void setListener() {
        retryImg.setOnClickListener(this);

        commentCenterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                IntentToGameBean intentToGameBean = new IntentToGameBean();
                // The row's numeric gameId becomes the string id, and gameIsTrailer is passed on
                // in its string form.
                intentToGameBean.setId("" + mdatas.get(position).gameId);
                intentToGameBean.setDraft(false);
                intentToGameBean.setCommentId(mdatas.get(position).id);
                intentToGameBean.setIsTrailer(mdatas.get(position).gameIsTrailer+"");
                intentToGameBean.setMaterialId("");
                intentToGameBean.setBitmap("");
                Intents.seriesDetailActivity(mContext, intentToGameBean);
            }
        });
        commentCenterAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_comment_center_list_avatar:
                        // The cast requires funcCodeList to be an ArrayList at runtime.
                        Intents.profileActivity(mContext, mdatas.get(position).userId,
                                (ArrayList<String>) mdatas.get(position).funcCodeList,
                                mdatas.get(position).avatar,
                                mdatas.get(position).nickname,
                                mdatas.get(position).userType + "",
                                0);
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
        // The reply body arrives as a string under the key "json" in the message's data bundle.
        String json = msg.getData().getString("json");
        LogUtils.d(json);
        switch (msg.what) {
            case 20017:
                // Every reply under this tag stops both indicators and turns paging back on before
                // the body is parsed; the checks below may turn paging off again.
                xRefreshView.stopRefresh();
                xRefreshView.stopLoadMore();
                commentCenterAdapter.loadMoreComplete();
                iscanLoading = true;
                mRlLoading.setVisibility(View.GONE);
                //请求成功后通知更新未读消息数
                EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_COMMENT_MESSAGE_COUNT_UPDATE));
                EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_MESSAGE_COUNT_UPDATE));

                // On page 1 the old rows are dropped before parsing, so a refresh does not mix
                // stale rows with new ones.
                if (page == 1) {
                    mdatas.clear();
                    commentCenterAdapter.notifyDataSetChanged();
                }
                CommentCenterListBean bean = CommentCenterListBean.getBean(json);
                if (bean.code == 0) {
                    // Example: page 1 returns 12 rows, so paging stays on and the next scroll
                    // fetches page 2; page 2 returns 5 rows, so paging turns off and toBootom is
                    // set until a refresh.
                    if (bean.data.size() > 0) {
                        networkAnomalyRl.setVisibility(View.GONE);
                        //当获取的数据小于12时，不在上拉加载更多，也不在滑动到底部时不在上拉加载更多
                        if (bean.data.size() < 12) {
                            iscanLoading = false;
                            toBootom = true;
                        } else {
                            toBootom = false;
                        }
                    } else {
                        // An empty page also ends paging and marks the adapter's load-more as
                        // failed.
                        iscanLoading = false;
                        networkAnomalyRl.setVisibility(View.GONE);
                        commentCenterAdapter.loadMoreFail();
                    }
                    if (commentCenterAdapter != null) {
                        // Page 1 replaces the adapter's data outright; later pages are appended
                        // after the existing rows.
                        if (page == 1) {
                            commentCenterAdapter.replaceData(bean.data);
                        } else {
                            if (bean.data != null) {
                                commentCenterAdapter.addData(bean.data);
                            }
                        }
                    }
                    // The empty hint follows mdatas after the update, so it shows only when there
                    // is nothing at all to list.
                    if (mdatas.size() == 0) {
                        hintRl.setVisibility(View.VISIBLE);
                    } else {
                        hintRl.setVisibility(View.GONE);
                    }
                } else {
                    // With a nonzero code the server's message is shown, the list is left as it
                    // was and iscanLoading stays true from the top of this case.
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
                // With a network, the list is shown again and a refresh is started; without one,
                // the error panel stays visible and a toast explains why.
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


    /**
     * Fetches again only while on page 1; from any later page the call does nothing.
     */
    private void requestList() {
        if (page == 1)
            getList(page + "");
    }

    /**
     * The parameter shadows the page field, and callers pass the field's string form. When
     * offline, no request is sent: any loading dialog is closed and a toast is shown.
     */
    private void getList(String page) {
        if (NetworkUtil.isNetwork(mContext)) {
            RequestParams params = new RequestParams();
            params.addQueryStringParameter("pageNO", DES.DesEncrypt(page));
            getData(20017, "https://api.sample-video.example/msg/comment", params, HttpRequest.HttpMethod.GET);
        } else {
            LoadingDialog.closeLoading();
            MToast.makeShortText(R.string.network_anomaly);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters so EventBus no longer delivers events to a destroyed Activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
