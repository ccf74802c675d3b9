/*
 * Shows a paged list of recommendation notifications in a RecyclerView inside an XRefreshView,
 * loading each page from the server. initView builds the views and listeners, and initData shows
 * the loading view and asks for the current page. Every request goes through getList to
 * getDataFragment under message code 20019, and the reply comes back through handleMsgFragment.
 * Paging runs on the shared fields page, iscanLoading and toBootom: a page request raises page and
 * clears iscanLoading, each reply sets iscanLoading again, and a short or empty page turns it off.
 * When scrolling comes to rest, the position of the top visible item is passed to the adapter.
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
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.selrelor.tv.R;
import com.selrelor.tv.adapter.NotificationCenterAdapter;
import com.selrelor.tv.base.BaseBusEvent;
import com.selrelor.tv.base.BaseFiveFragment;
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

public class RecommendCenterFragment extends BaseFiveFragment {

    private RecyclerView recyclerView;
    /**
     * Backing list given to the adapter at construction; item clicks and the empty-hint check read
     * from it directly.
     */
    private List<NotificationCenterDataBean> mdatas = new ArrayList<>();
    private XRefreshView xRefreshView;
    /**
     * True when the last visible row is the adapter's last item; recomputed on every scroll event.
     */
    private boolean isBottom = false;
    private LinearLayoutManager layoutManager;
    private NotificationCenterAdapter notificationCenterAdapter;
    /**
     * Gate for requesting the next page: set by every reply in handleMsgFragment, cleared when a
     * page request starts, and left false once a page comes back short or empty.
     */
    private boolean iscanLoading = false;
    /**
     * Set once a page comes back with fewer than 12 items, meaning the end of the list was
     * reached; the offline branch of getList reads it to restore iscanLoading.
     */
    private boolean toBootom = false;
    /**
     * One-based page number; 1 means the list is being filled from scratch, which also makes the
     * reply replace the data instead of appending.
     */
    private int page = 1;
    private RelativeLayout hintRl, networkAnomalyRl;
    private Activity mContext;
    private ImageView retryImg;
    private RelativeLayout mRlLoading;
    private CustomLoadMoreView customLoadMoreView;
    /**
     * oldlastPostion is the last top-item position already reported to the adapter; width is the
     * screen width in pixels.
     */
    int oldlastPostion,width;

    TextView empttext;

    public static RecommendCenterFragment newInstance() {
        Bundle args = new Bundle();
        RecommendCenterFragment fragment = new RecommendCenterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_like;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        requestList();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
    }

    @Override
    public void initView() {

        mContext = getActivity();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        empttext=mRootView.findViewById(R.id.empttext);
        empttext.setText("竟然还没有推荐");


        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);

        width = wm.getDefaultDisplay().getWidth();

        // Item height derived from the screen width minus 40dp, times 1.32; for example 1080px
        // wide at density 3 gives (1080 - 120) * 1.32 = 1267.2, rounded to 1267.
        int vdieoheight = Math.round((width - dp2px(40)) * 1.32f);

        mRlLoading = mRootView.findViewById(R.id.rl_loading);
        hintRl = mRootView.findViewById(R.id.hintRl);
        retryImg = mRootView.findViewById(R.id.retryImg);
        retryImg.setOnClickListener(this);
        networkAnomalyRl = mRootView.findViewById(R.id.networkAnomalyRl);
        recyclerView = mRootView.findViewById(R.id.mRecyclerView);
        xRefreshView = mRootView.findViewById(R.id.xrefreshview);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);


        notificationCenterAdapter = new NotificationCenterAdapter(R.layout.item_notification_center_list, mdatas, mContext, vdieoheight);

        notificationCenterAdapter.setUpFetchEnable(false);


        recyclerView.setAdapter(notificationCenterAdapter);

        CustomGifHeader header = new CustomGifHeader(mContext);
        xRefreshView.setCustomHeaderView(header);

        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setSilenceLoadMore(true);
        xRefreshView.setPreLoadCount(4);
        xRefreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
            }

            @Override
            public void onRefresh() {
                // After a 300 ms delay, a logged-in user goes back to page 1 and the end-of-list
                // flag is cleared, so the reply replaces the whole list.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (UserState.getLoginStatus()) {
                            page = 1;
                            toBootom = false;
                            getList(String.valueOf(page));
                        }
                    }
                }, 300);

            }

            @Override
            public void onLoadMore(boolean isSlience) {
                // stopLoadMore runs even when no request is sent, so the footer closes whether the
                // user is logged out or iscanLoading is false.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (UserState.getLoginStatus() && iscanLoading) {
                            page++;
                            iscanLoading = false;
                            getList(String.valueOf(page));
                        }
                        xRefreshView.stopLoadMore();
                    }
                }, 300);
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
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                // Example: with 20 items and row 19 as the last visible row, isBottom is true.
                isBottom = notificationCenterAdapter.getItemCount() - 1 == lastVisibleItem ? true : false;


                // Any downward scroll while iscanLoading is true asks for the next page; clearing
                // the flag before the request keeps later scroll events from asking again until a
                // reply arrives.
                if (dy > 0) {
                    //向下滚动

                    if (iscanLoading) {
                        if (UserState.getLoginStatus()) {
                            page++;
                            iscanLoading = false;
                            getList(String.valueOf(page));
                        }
                    } else {
                        if (dy > (50) && (isBottom) && toBootom) {
                        }
                    }
                }
            }

        });


        // A second listener added next to the one set above; it reacts only to scroll state
        // changes.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (recyclerView.getLayoutManager() == null) {
                    return;
                }
                Log.e("newState",newState+"");
                getPositionAndOffset(newState);
            }
        });
    }

    /**
     * Time of the last top-item check, used to run getPositionAndOffset at most once every 100 ms.
     */
    long PlayVideoTime = 0l;
    int lastPosition = 0;

    /**
     * Reads the adapter position of the first attached child; only in state 0 (SCROLL_STATE_IDLE),
     * and only when that position differs from the last one reported, is it passed to setPosition,
     * so the same item is not reported twice.
     */
    private void getPositionAndOffset(int newState) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        View topView = layoutManager.getChildAt(0);
        if (topView != null) {
            lastPosition = layoutManager.getPosition(topView);
            if (System.currentTimeMillis() - PlayVideoTime >= 100) {
                PlayVideoTime = System.currentTimeMillis();
                if (newState == 0 && lastPosition != oldlastPostion) {
                    oldlastPostion = lastPosition;
                    //位于顶部的item的position
                    notificationCenterAdapter.setPosition(lastPosition);
                }
            }
        }
    }

    @Override
    public void initData() {
        // Shows the full-screen loading view, which is hidden again by the reply handler or by the
        // offline branch of getList.
        CommonUtils.setStatusBar(mContext);
        mRlLoading.setVisibility(View.VISIBLE);
        getList(String.valueOf(page));
    }

    @Subscribe
    public void onEvent(BaseBusEvent busEvent) {
        switch (busEvent.getCode()) {
            case CODE_REWARD_FRAGMENT:
                requestList();
                break;
            default:
                break;
        }
    }

    @Override
    public void handleMsgFragment(Message msg) {
        // Handles the reply for message code 20019: it first stops every loading indicator and
        // re-opens paging, then parses the JSON and updates the list.
        String json = msg.getData().getString("json");
        LogUtils.d(json);
        switch (msg.what) {
            case 20019:
                xRefreshView.stopRefresh();
                xRefreshView.stopLoadMore();
                notificationCenterAdapter.loadMoreComplete();
                iscanLoading = true;
                mRlLoading.setVisibility(View.GONE);
                // Posted for every 20019 reply, before the body is parsed and whatever the result
                // code is.
                EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_MESSAGE_COUNT_UPDATE));
                // On page 1 the old rows are cleared before parsing, so even a failed first-page
                // reply leaves an empty list.
                if (page == 1) {
                    mdatas.clear();
                    notificationCenterAdapter.notifyDataSetChanged();
                }
                NotificationCenterListBean bean = NotificationCenterListBean.getBean(json);
                if (bean.code == 0) {
                    // A successful reply resets the stored recommendation count to 0.
                    SPUtils.putInt(mContext, SPUtils.RECOMMEND_COUNT, 0);
                    if (bean.data.size() > 0) {

                        networkAnomalyRl.setVisibility(View.GONE);
                        // fewer than a full page means there is nothing more to load
                        if (bean.data.size() < 12) {
                            iscanLoading = false;
                            toBootom = true;
                        } else {
                            toBootom = false;
                        }
                    } else {
                        // An empty page ends paging and marks load-more as failed, so no further
                        // page is asked for.
                        iscanLoading = false;
                        networkAnomalyRl.setVisibility(View.GONE);
                        notificationCenterAdapter.loadMoreFail();
                    }

                    if (notificationCenterAdapter != null)
                        if (page == 1) {
                            // Page 1 replaces the data and passes the last known top position
                            // again; later pages are appended.
                            notificationCenterAdapter.replaceData(bean.data);
                            notificationCenterAdapter.setPosition(lastPosition);
                        } else {
                            if (bean.data != null)
                                notificationCenterAdapter.addData(bean.data);
                        }

                    // The empty hint depends on mdatas after the adapter update, so it appears
                    // only when nothing has been loaded at all.
                    if (mdatas.size() == 0) {
                        hintRl.setVisibility(View.VISIBLE);
                    } else {
                        hintRl.setVisibility(View.GONE);
                    }

                } else {
                    // A non-zero code only shows the server message; iscanLoading stays true from
                    // the top of the handler, so the same page can be asked for again.
                    MToast.makeLongText(bean.message);
                }
                break;
        }
    }

    @Override
    public void setListener() {
        retryImg.setOnClickListener(this);

        // Opens the series detail screen for the clicked row, taking its id and isTrailer from
        // mdatas; the draft, comment, material and bitmap fields are left false or empty.
        notificationCenterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                IntentToGameBean intentToGameBean = new IntentToGameBean();
                intentToGameBean.setId("" + mdatas.get(position).id);
                intentToGameBean.setDraft(false);
                intentToGameBean.setCommentId("");
                intentToGameBean.setIsTrailer("" + mdatas.get(position).isTrailer);
                intentToGameBean.setMaterialId("");
                intentToGameBean.setBitmap("");
                Intents.seriesDetailActivity(mContext, intentToGameBean);
            }
        });
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Fetches again only while still on page 1, so becoming visible or receiving the bus event
     * never throws away pages already appended.
     */
    private void requestList() {
        if (page == 1) {
            getList(String.valueOf(page));
        }
    }

    /**
     * The page number passes through DES.DesEncrypt before it is sent as the pageNO query
     * parameter.
     */
    private void getList(String page) {
        if (NetworkUtil.isNetwork(mContext)) {
            RequestParams params = new RequestParams();
            params.addQueryStringParameter("pageNO", DES.DesEncrypt(page));
            getDataFragment(20019, "https://api.videoapp.example/v317/msg/notification", params, HttpRequest.HttpMethod.GET);
        } else {
            // Without a network no request is sent, so the refresh and loading views are stopped
            // here and the page advanced for this request is given back.
            LoadingDialog.closeLoading();
            xRefreshView.stopRefresh();
            xRefreshView.stopLoadMore();
            notificationCenterAdapter.loadMoreComplete();
            mRlLoading.setVisibility(View.GONE);
            // Example: if the request for page 3 cannot be sent, page goes back to 2 and
            // iscanLoading becomes true again unless the end of the list was already reached.
            if (this.page > 1) {
                this.page--;
                iscanLoading = !toBootom;
            }
        }
    }

    /**
     * Converts dp to pixels, rounding to nearest by adding 0.5 before truncating; 40dp at density
     * 3 gives 120.5, cast to 120.
     */
    protected int dp2px(float dp) {
        final float scale = mContext.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only if registered, matching the guarded register in initView.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
