/*
 * Shows the notification-center list inside a fragment, with a header row that opens
 * NotificationCenterActivity for system messages. initView builds the RecyclerView with that
 * header, the XRefreshView listeners and two scroll listeners. Requests come from requestList when
 * a CODE_RECOMMEND_FRAGMENT bus event arrives, and from pull-to-refresh and load-more. Replies
 * with code 20019 reach handleMsgFragment, which replaces or appends rows and decides whether more
 * pages remain; it shares page, iscanLoading and toBootom with the refresh, load-more and scroll
 * paths. The second scroll listener passes the top visible row to the adapter once scrolling
 * stops.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.andview.refreshview.XRefreshView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.selrelor.tv.R;
import com.selrelor.tv.adapter.NotificationCenterAdapter;
import com.selrelor.tv.base.BaseBusEvent;
import com.selrelor.tv.base.BaseFiveFragment;
import com.selrelor.tv.bean.NotificationCenterDataBean;
import com.selrelor.tv.bean.NotificationCenterListBean;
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
import com.selrelor.tv.view.SpecialTextView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 通知中心
 */
public class NotificationCenterFragment extends BaseFiveFragment {
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    /**
     * Backing list handed to the adapter; initData and handleMsgFragment read its size to decide
     * on the loading overlay and the empty hint.
     */
    private List<NotificationCenterDataBean> mdatas = new ArrayList<>();
    //是否可滑到最底部
    private boolean isBottom = false;
    //是否可加载更多
    private boolean iscanLoading = false;
    //是否加载到最底部
    private boolean toBootom = false;
    /**
     * 1-based page sent as pageNO: refresh resets it to 1, load-more adds 1, and getList rolls it
     * back when offline.
     */
    private int page = 1;
    private XRefreshView xRefreshView;
    private CustomLoadMoreView customLoadMoreView;
    private NotificationCenterAdapter notificationCenterAdapter;
    private Activity mContext;
    private RelativeLayout mRlLoading;
    private RelativeLayout hintRl;
    private RelativeLayout networkAnomalyRl;
    private ImageView retryImg;
    private ImageView mIvSystemImage;
    private SpecialTextView mStvSystemCount;
    /**
     * Screen width in pixels, read once in initView to size what the adapter receives.
     */
    int width;

    public static NotificationCenterFragment newInstance() {
        Bundle args = new Bundle();
        NotificationCenterFragment mFragment = new NotificationCenterFragment();
        mFragment.setArguments(args);
        return mFragment;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_notification;
    }

    @Override
    public void initView() {
        // mContext is the host activity, so initView must run after the fragment is attached, or
        // the calls on mContext below fail.
        mContext = getActivity();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        width = wm.getDefaultDisplay().getWidth();

        // Size handed to the adapter: screen width less 40 dp, times 1.32, rounded. For example,
        // 1080 px at density 3 gives (1080 - 120) * 1.32 = 1267.2, so 1267.
        int vdieoheight = Math.round((width - dp2px(40)) * 1.32f);

        mRlLoading = mRootView.findViewById(R.id.rl_loading);
        hintRl = mRootView.findViewById(R.id.hintRl);

        retryImg = mRootView.findViewById(R.id.retryImg);
        retryImg.setOnClickListener(this);

        networkAnomalyRl = mRootView.findViewById(R.id.networkAnomalyRl);

        recyclerView = mRootView.findViewById(R.id.mRecyclerView);
        xRefreshView = (XRefreshView) mRootView.findViewById(R.id.xrefreshview);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        notificationCenterAdapter = new NotificationCenterAdapter(R.layout.item_notification_center_list, mdatas, mContext, vdieoheight);
        notificationCenterAdapter.setUpFetchEnable(false);
        // The header takes adapter position 0 ahead of the rows and is counted in getItemCount,
        // which the scroll listeners compare against.
        notificationCenterAdapter.setHeaderView(getHeaderView());
        recyclerView.setAdapter(notificationCenterAdapter);

        CustomGifHeader header = new CustomGifHeader(mContext);  //header
        xRefreshView.setCustomHeaderView(header);  //为xRefreshView解析头布局


        xRefreshView.setMoveForHorizontal(true);//adapter里面包含横向的recycleview只要设置这个就可以上下拉新了
        xRefreshView.setSilenceLoadMore(true); //静默加载模式不能设置footerview
        xRefreshView.setPreLoadCount(4);//距离底部还有4个item时，自动加载更多
        xRefreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                // After 2 s, a logged-in user gets page 1 reloaded with toBootom cleared;
                // otherwise the spinner is just stopped so it does not hang.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (UserState.getLoginStatus()) {
                            page = 1;
                            toBootom = false;
                            getList(String.valueOf(page));
                        } else {
                            xRefreshView.stopRefresh();
                        }
                    }
                }, 2000);

            }

            @Override
            public void onLoadMore(boolean isSlience) {
                // After 1 s, the next page is asked for only while iscanLoading is true; the flag
                // is cleared first so the scroll path cannot request the same page before the
                // reply. The footer is stopped either way.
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
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                isBottom = (notificationCenterAdapter.getItemCount() - 1) == lastVisibleItem;
                //上滑加载
                if (dy > 0) {
                    // Unlike the XRefreshView path, this path needs both iscanLoading and
                    // isBottom, so it fires only when the last position is visible during a
                    // downward scroll.
                    if (iscanLoading && isBottom) {//如果可加载更多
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
        // Added with addOnScrollListener, so it runs alongside the listener set above instead of
        // replacing it, and it only reports state changes.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (recyclerView.getLayoutManager() != null) {
                    Log.e("newState", "" + newState);
                    getPositionAndOffset(newState);
                }
            }
        });
    }


    /**
     * Inflates the header, keeps its image and count views in fields, and routes taps on the
     * system row to onClick.
     */
    private View getHeaderView() {
        View headerView = View.inflate(mContext, R.layout.header_notification, null);

        LinearLayout mLlSystem = headerView.findViewById(R.id.ll_notification_center_system);
        mIvSystemImage = headerView.findViewById(R.id.iv_notification_center_system_image);
        mStvSystemCount = headerView.findViewById(R.id.stv_notification_center_system_count);

        mLlSystem.setOnClickListener(this);

        return headerView;
    }

    @Override
    public void initData() {
        // The overlay is shown only while no rows are held, so returning to a filled list does not
        // flash it; no request is made here.
        if (mdatas.size() == 0) {
            mRlLoading.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe
    public void onEvent(BaseBusEvent busEvent) {
        // Each CODE_RECOMMEND_FRAGMENT event asks for the list through requestList.
        switch (busEvent.getCode()) {

            case CODE_RECOMMEND_FRAGMENT:
                requestList();
                break;
        }
    }

    @Override
    public void handleMsgFragment(Message msg) {
        String json = msg.getData().getString("json");
        LogUtils.d(json);
        switch (msg.what) {
            case 20019:////////////列表

                // Any 20019 reply first ends both spinners and re-opens load-more; the size check
                // below may close it again.
                xRefreshView.stopRefresh();
                xRefreshView.stopLoadMore();
                notificationCenterAdapter.loadMoreComplete();
                iscanLoading = true;
                mRlLoading.setVisibility(View.GONE);

                //更新配置通知
                EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_RECOMMEND_MESSAGE_COUNT_UPDATE));
                //更新小红点
                EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_MESSAGE_COUNT_UPDATE));


                // Page 1 clears the old rows before parsing, so a refresh never mixes with earlier
                // pages.
                if (page == 1) {
                    mdatas.clear();
                    notificationCenterAdapter.notifyDataSetChanged();
                }
                NotificationCenterListBean bean = NotificationCenterListBean.getBean(json);
                if (bean.code == 0) {
                    if (bean.data.size() > 0) {
                        networkAnomalyRl.setVisibility(View.GONE);
                        // Fewer than 12 rows is the last page. For example, 5 rows sets
                        // iscanLoading false and toBootom true until a refresh; 12 or more keeps
                        // loading open.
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
                        notificationCenterAdapter.loadMoreFail();
                    }
                    if (notificationCenterAdapter != null) {
                        // Page 1 replaces the rows; later pages append.
                        if (page == 1) {
                            notificationCenterAdapter.replaceData(bean.data);
                        } else {
                            if (bean.data != null) {
                                notificationCenterAdapter.addData(bean.data);
                            }
                        }

                    }
                    // This case only hides the empty hint when rows exist; it never shows it.
                    if (mdatas.size() != 0) {
                        hintRl.setVisibility(View.GONE);
                    }
                } else {
                    // A non-zero code shows the server message and keeps the current rows.
                    MToast.makeLongText(bean.message);
                }
                break;
        }
    }

    @Override
    public void setListener() {
        // Row taps are caught but trigger nothing.
        notificationCenterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_notification_center_system:///系统消息
                // Opens the activity that loads the system-message list on its own.
                Intents.startActivity(mContext, NotificationCenterActivity.class);
                break;
        }
    }

    /**
     * Requests only while page is 1, so once paging has moved past page 1, later bus events are
     * ignored.
     */
    private void requestList() {
        if (page == 1) {
            getList(String.valueOf(page));
        }

    }

    /**
     * Same request shape as the system list, but with code 20019, which handleMsgFragment handles.
     * Offline, a load-more that already advanced page is rolled back: page 3 becomes 2 and
     * iscanLoading is set true again, so the next scroll retries page 3; page 1 stays 1.
     */
    private void getList(String page) {
        if (NetworkUtil.isNetwork(mContext)) {
            RequestParams params = new RequestParams();
            params.addQueryStringParameter("pageNO", DES.DesEncrypt(page));
            getDataFragment(20019, "https://api.tvapp.example/msg/notification", params, HttpRequest.HttpMethod.GET);
        } else {
            LoadingDialog.closeLoading();
            xRefreshView.stopRefresh();
            if (this.page > 1) {
                this.page -= 1;
                iscanLoading = true;
            }
            MToast.makeShortText(R.string.network_anomaly);
        }
    }

    /**
     * 根据手机分辨率从dp转(d)px
     */
    protected int dp2px(float dpValue) {
        // Adding 0.5 before the int cast rounds to nearest for positive values: 15 dp at density
        // 1.5 is 22.5, plus 0.5 gives 23.
        float scale = mContext.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


    /**
     * Time of the last call that passed the 100 ms gap in getPositionAndOffset.
     */
    private long PlayVideoTime = 0;
    int lastPosition = 0;

    /**
     * Top position last sent to the adapter. It starts at 0, so first coming to rest at position 0
     * sends nothing.
     */
    int oldlastPostion;

    // 获取当前的top 偏移位置
    private void getPositionAndOffset(int newState) {
        // getChildAt(0) is the topmost attached row, and getPosition gives its adapter position,
        // where the header is 0.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // 获取可视的第一个view
        View topView = layoutManager.getChildAt(0);
        if (topView != null) {
            // 得到该View的数组位置
            lastPosition = layoutManager.getPosition(topView);
            long time = System.currentTimeMillis() - PlayVideoTime;
            // Calls within 100 ms of the last accepted one are dropped, and the stamp is renewed
            // whatever the state. setPosition runs only when scrolling has stopped (state 0, idle)
            // on a new top position, e.g. resting on 3 after 0 sends 3, and resting on 3 again
            // sends nothing.
            if (time >= 100) {
                PlayVideoTime = System.currentTimeMillis();
                if (newState == 0) {
                    if (lastPosition != oldlastPostion) {
                        oldlastPostion = lastPosition;
                        notificationCenterAdapter.setPosition(lastPosition);

                    }

                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call in initView so the bus stops delivering to this fragment
        // after destroy.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

}
