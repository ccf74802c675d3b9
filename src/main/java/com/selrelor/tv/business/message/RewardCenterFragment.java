/*
 * Shows the same paged reward list as the activity, inside a fragment with a pull-to-refresh
 * header, load-more and scroll-triggered paging. It differs in how loading starts: initData only
 * shows the overlay, and the first request comes when a CODE_REWARD_FRAGMENT EventBus event
 * reaches onEvent. Replies arrive in handleMsgFragment under code 20021, which guards against a
 * null data list. Offline, getList also hides the overlay and stops the refresh header. The
 * EventBus registration made in initView is removed in onDestroy.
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
import com.selrelor.tv.base.BaseBusEvent;
import com.selrelor.tv.base.BaseFiveFragment;
import com.selrelor.tv.bean.IntentToGameBean;
import com.selrelor.tv.bean.RewardCenterDataBean;
import com.selrelor.tv.bean.RewardCenterListBean;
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
 * 打赏中心
 */
public class RewardCenterFragment extends BaseFiveFragment {

    /**
     * The host activity from getActivity(), used as the Context for views, network checks and
     * navigation.
     */
    private Activity mContext;
    private ImageView retryImg;
    private RecyclerView recyclerView;
    private RelativeLayout networkAnomalyRl;
    private RewardCenterAdapter rewardCenterAdapter;
    private RelativeLayout hintRl;
    private XRefreshView xRefreshView;
    /**
     * Backing list given to the adapter; click handlers read rows from it by position.
     */
    private List<RewardCenterDataBean> mdatas = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    private RelativeLayout mRlLoading;
    private boolean isBottom = false;
    /**
     * True after each reply. Cleared when a next-page request is sent or a reply has fewer than 12
     * rows; it gates every next-page path.
     */
    private boolean iscanLoading = false;
    /**
     * True when the last reply was short; reset to false by pull-to-refresh and by a full page.
     */
    private boolean toBootom = false;
    /**
     * One-based page number; 1 means the next reply replaces the list instead of appending.
     */
    private int page = 1;
    private CustomLoadMoreView customLoadMoreView;

    /**
     * Creates the fragment with an empty argument Bundle.
     */
    public static RewardCenterFragment newInstance() {
        Bundle args = new Bundle();
        RewardCenterFragment mFragment = new RewardCenterFragment();
        mFragment.setArguments(args);
        return mFragment;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_like;
    }

    @Override
    public void initView() {

        mContext = getActivity();
        // Guarded because EventBus throws when a subscriber registers twice.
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
        rewardCenterAdapter = new RewardCenterAdapter(R.layout.item_like_center_list, mdatas);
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
                // After 2 seconds, a logged-in user's pull reloads page 1, which handleMsgFragment
                // treats as a full replacement.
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
                // After 1 second this requests the next page only if logged in and paging is
                // enabled, then always closes the load-more footer.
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
                // Example: 20 items and last visible position 19 make isBottom true.
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                //子条目元素
                isBottom = (rewardCenterAdapter.getItemCount() - 1) == lastVisibleItem;
                // A downward scroll anywhere in the list fetches the next page while iscanLoading
                // is true. Example: a 12-row page 1 lets the next downward scroll request page 2.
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
        // Shows the overlay only while nothing has loaded; the overlay is hidden by a reply or by
        // getList when offline.
        if (mdatas.size() == 0) {
            mRlLoading.setVisibility(View.VISIBLE);
        }
    }

    //刷新列表
    @Subscribe
    public void onEvent(BaseBusEvent busEvent) {
        // CODE_REWARD_FRAGMENT reloads the list through requestList, which only acts while page is
        // 1.
        switch (busEvent.getCode()) {
            case CODE_REWARD_FRAGMENT:
                requestList();
                break;
        }
    }

    @Override
    public void handleMsgFragment(Message msg) {
        String json = msg.getData().getString("json");
        LogUtils.d(json);
        switch (msg.what) {
            // Stops both indicators and re-enables paging before the size checks decide whether it
            // stays enabled.
            case 20021: {
                xRefreshView.stopRefresh();
                xRefreshView.stopLoadMore();
                rewardCenterAdapter.loadMoreComplete();
                iscanLoading = true;
                mRlLoading.setVisibility(View.GONE);
                // Both count-update events are posted for every reply, success or not.
                EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_REWARD_MESSAGE_COUNT_UPDATE));
                EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_MESSAGE_COUNT_UPDATE));
                // Page 1 clears old rows first, so a failed or empty refresh leaves the list
                // empty.
                if (page == 1) {
                    mdatas.clear();
                    rewardCenterAdapter.notifyDataSetChanged();
                }
                RewardCenterListBean bean = RewardCenterListBean.getBean(json);
                if (0 == bean.code) {
                    // The null check means a missing data list is handled like an empty one:
                    // paging stops and load-more is marked failed.
                    if (bean.data != null && bean.data.size() > 0) {
                        networkAnomalyRl.setVisibility(View.GONE);
                        // Under 12 rows marks the last page. Example: 5 rows set iscanLoading
                        // false and toBootom true.
                        if (bean.data.size() < 12) {
                            iscanLoading = false;
                            toBootom = true;
                        } else {
                            toBootom = false;
                        }
                    } else {
                        iscanLoading = false;
                        networkAnomalyRl.setVisibility(View.GONE);
                        rewardCenterAdapter.loadMoreFail();
                    }
                    if (rewardCenterAdapter != null) {
                        // Page 1 replaces the data; later pages append. A null list changes
                        // nothing beyond the earlier clear.
                        if (page == 1 && bean.data != null) {
                            rewardCenterAdapter.replaceData(bean.data);
                        } else if (bean.data != null) {
                            rewardCenterAdapter.addData(bean.data);
                        }
                    }
                    // The empty hint reflects the merged list, for example after a refresh that
                    // returned no rows.
                    if (mdatas.size() == 0) {
                        hintRl.setVisibility(View.VISIBLE);
                    } else {
                        hintRl.setVisibility(View.GONE);
                    }
                } else {
                    // A non-zero code only shows the server message.
                    MToast.makeLongText(bean.message);
                }
            }
            break;
        }
    }

    @Override
    public void setListener() {
        rewardCenterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Builds the game-detail request from the clicked row's gameId: not a draft,
                // trailer "off", with empty comment, material and bitmap values.
                IntentToGameBean intentToGameBean = new IntentToGameBean();
                intentToGameBean.setId(mdatas.get(position).gameId + "");
                intentToGameBean.setDraft(false);
                intentToGameBean.setCommentId("");
                intentToGameBean.setIsTrailer("off");
                intentToGameBean.setMaterialId("");
                intentToGameBean.setBitmap("");
                Intents.seriesDetailActivity(mContext, intentToGameBean);
            }
        });

        rewardCenterAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_reward_center_list_avatar: {
                        // An avatar tap opens the row user's profile with id, function codes,
                        // avatar, nickname, user type as a string, and 0.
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

    @Override
    public void onClick(View v) {

    }

    // 刷新列表
    private void requestList() {
        // Only acts while on page 1, so an event after paging further does nothing.
        if (page == 1) {
            getList(String.valueOf(page));
        }
    }

    // 打赏列表网络请求
    private void getList(String page) {
        // The page number goes through DES.DesEncrypt and is sent as pageNO; code 20021 matches
        // the case in handleMsgFragment.
        if (NetworkUtil.isNetwork(mContext)) {
            RequestParams params = new RequestParams();
            params.addQueryStringParameter("pageNO", DES.DesEncrypt(page));
            getDataFragment(20021, "https://api.app-backend.example/msg/award", params, HttpRequest.HttpMethod.GET);
        } else {
            // Offline, no request is made. The overlay and refresh header are cleared here because
            // no reply will arrive to clear them.
            LoadingDialog.closeLoading();
            mRlLoading.setVisibility(View.GONE);
            xRefreshView.stopRefresh();
            MToast.makeShortText(R.string.network_anomaly);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only when registered, which mirrors the guarded register in initView.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
