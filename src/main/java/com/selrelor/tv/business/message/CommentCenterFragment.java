/*
 * Shows the same paged comment-message list as CommentCenterActivity inside a BaseFiveFragment.
 * getList sends the encrypted page number, and handleMsgFragment merges the reply under tag 20017,
 * replacing the rows on page 1 and appending them otherwise. Unlike the Activity, initData only
 * shows the loading view: the first request is made when a CODE_COMMENT_FRAGMENT event arrives on
 * EventBus while page is still 1. Refresh, scrolling and load-more share the page counter and the
 * iscanLoading flag. Row taps open series detail with the trailer flag fixed to "off", and avatar
 * taps open the poster's profile.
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
import com.selrelor.tv.base.BaseBusEvent;
import com.selrelor.tv.base.BaseFiveFragment;
import com.selrelor.tv.bean.CommentCenterDataBean;
import com.selrelor.tv.bean.CommentCenterListBean;
import com.selrelor.tv.bean.IntentToGameBean;
import com.selrelor.tv.commen.BusEventCode;
import com.selrelor.tv.commen.UserState;
import com.selrelor.tv.popup.LoadingDialog;
import com.selrelor.tv.popup.MToast;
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
 * 评论
 */

public class CommentCenterFragment extends BaseFiveFragment {
    /**
     * Taken from getActivity() in initView; it is the Context for the layout manager, network
     * checks and navigation.
     */
    private Activity mContext;

    //加载
    private RelativeLayout mRlLoading;

    private RelativeLayout networkAnomalyRl;//网络不好的状态栏

    private XRefreshView xRefreshView;
    private RecyclerView recyclerView;
    /**
     * The list the adapter is built on; handleMsgFragment clears it on page 1 and checks its size
     * for the empty hint.
     */
    private List<CommentCenterDataBean> mdatas = new ArrayList<>();
    private CommentCenterAdapter commentCenterAdapter;
    private LinearLayoutManager layoutManager;

    private boolean isBottom = false;
    /**
     * Set true by each reply and cleared as soon as a next-page request is sent or a short page
     * arrives, which keeps scroll and load-more from both requesting the same page.
     */
    private boolean iscanLoading = false;
    /**
     * Marks that the last page held fewer than 12 rows; a refresh or a full page clears it.
     */
    private boolean toBootom = false;//是否已加载到底部

    private CustomLoadMoreView customLoadMoreView;

    /**
     * The page to request next, starting at 1; 1 means the reply replaces the list.
     */
    private int page = 1;

    private RelativeLayout hintRl;

    private ImageView retryImg;


    /**
     * The argument bundle is empty; the fragment reads no arguments.
     */
    public static CommentCenterFragment newInstance() {
        Bundle args = new Bundle();

        CommentCenterFragment mFragment = new CommentCenterFragment();
        mFragment.setArguments(args);
        return mFragment;
    }

    @Override
    protected int setLayoutId() {
        // Gives the base fragment the layout whose views initView looks up through mRootView.
        return R.layout.fragment_comment;
    }

    @Override
    public void initView() {
        mContext = getActivity();
        // Registers once only, since EventBus rejects a second registration of the same object.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        mRlLoading = (RelativeLayout) mRootView.findViewById(R.id.rl_loading);

        hintRl = (RelativeLayout) mRootView.findViewById(R.id.hintRl);

        retryImg = (ImageView) mRootView.findViewById(R.id.retryImg);
        retryImg.setOnClickListener(this);
        networkAnomalyRl = (RelativeLayout) mRootView.findViewById(R.id.networkAnomalyRl);

        recyclerView = (RecyclerView) mRootView.findViewById(R.id.mRecyclerView);
        xRefreshView = (XRefreshView) mRootView.findViewById(R.id.xrefreshview);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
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
                // After a 2-second delay, page 1 is fetched again if the user is logged in;
                // handleMsgFragment stops the refresh header.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (UserState.getLoginStatus()) {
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
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The page counter rises only when all three checks pass; stopLoadMore
                        // below runs either way after one second.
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
                // True when the last row is on screen, e.g. 30 items and a last visible position
                // of 29.
                isBottom = commentCenterAdapter.getItemCount() - 1 == position;
                if (dy > 0) {//向上滑动
                    // Any downward scroll asks for the next page while iscanLoading is true, not
                    // only at the bottom; the flag is cleared at once so later scroll events wait
                    // for the reply.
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
        // Shows the loading view only when no rows are held yet; the request itself waits for the
        // event below.
        if (mdatas.size() == 0) {
            mRlLoading.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe
    public void onEvent(BaseBusEvent busEvent) {
        switch (busEvent.getCode()) {
            // Requests page 1 when this event arrives; the request is skipped while the fragment
            // is past page 1.
            case CODE_COMMENT_FRAGMENT:
                requestList();
                break;
        }
    }

    @Override
    public void handleMsgFragment(Message msg) {
        // The JSON body is read from the message's data bundle under the key "json".
        String json = msg.getData().getString("json");
        LogUtils.d(json);
        switch (msg.what) {
            case 20017:
                // Each reply under this tag stops both indicators and turns paging on before
                // parsing; a short or empty page turns it off below.
                xRefreshView.stopRefresh();
                xRefreshView.stopLoadMore();
                commentCenterAdapter.loadMoreComplete();
                iscanLoading = true;
                mRlLoading.setVisibility(View.GONE);
                //请求成功后通知更新未读消息数
                EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_COMMENT_MESSAGE_COUNT_UPDATE));
                EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_MESSAGE_COUNT_UPDATE));

                // Clearing before parsing means a refresh reply starts from an empty list.
                if (page == 1) {
                    mdatas.clear();
                    commentCenterAdapter.notifyDataSetChanged();
                }
                CommentCenterListBean bean = CommentCenterListBean.getBean(json);
                if (bean.code == 0) {
                    // Example: 12 rows keep paging on, so the next scroll asks for the following
                    // page; 7 rows turn paging off and set toBootom.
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
                        // No rows ends paging and tells the adapter its load-more failed.
                        iscanLoading = false;
                        networkAnomalyRl.setVisibility(View.GONE);
                        commentCenterAdapter.loadMoreFail();
                    }
                    if (commentCenterAdapter != null) {
                        // Page 1 swaps in the new rows; any later page appends them.
                        if (page == 1) {
                            commentCenterAdapter.replaceData(bean.data);
                        } else {
                            if (bean.data != null) {
                                commentCenterAdapter.addData(bean.data);
                            }
                        }
                    }
                    // The hint shows only when mdatas ends up empty after this reply.
                    if (mdatas.size() == 0) {
                        hintRl.setVisibility(View.VISIBLE);
                    } else {
                        hintRl.setVisibility(View.GONE);
                    }
                } else {
                    // A nonzero code only shows the server's message; the rows stay as they were.
                    MToast.makeLongText(bean.message);
                }
                break;
        }
    }

    @Override
    public void setListener() {
        commentCenterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                IntentToGameBean intentToGameBean = new IntentToGameBean();
                intentToGameBean.setId("" + mdatas.get(position).gameId);
                intentToGameBean.setDraft(false);
                intentToGameBean.setCommentId(mdatas.get(position).id);
                // Unlike the Activity, the trailer flag is always "off" here, whatever the row
                // holds.
                intentToGameBean.setIsTrailer("off");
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

    @Override
    public void onClick(View v) {
    }


    private void requestList() {
        // Only page 1 is refetched; with page at 3, say, the call sends nothing.
        if (page == 1)
            getList(page + "");
    }

    /**
     * Sends the request through the fragment's getDataFragment. When offline it closes any loading
     * dialog and shows a toast.
     */
    private void getList(String page) {
        if (NetworkUtil.isNetwork(mContext)) {
            RequestParams params = new RequestParams();
            params.addQueryStringParameter("pageNO", DES.DesEncrypt(page));
            getDataFragment(20017, "https://api.sample-video.example/msg/comment", params, HttpRequest.HttpMethod.GET);
        } else {
            LoadingDialog.closeLoading();
            MToast.makeShortText(R.string.network_anomaly);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops EventBus delivery once the fragment is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
