/*
 * Shows the signed-in user's like notifications as a paged list with pull-to-refresh and scroll
 * paging. onCreate builds the views, then loads page 1; getList sends a GET under request code
 * 20018, and handleMsg handles that reply by parsing it, then replacing the adapter data on page 1
 * or appending it otherwise. The fields page, iscanLoading and toBootom are shared by the refresh
 * listener, the scroll listener and handleMsg. iscanLoading only becomes true after a reply
 * arrives, so the next page can't be requested until the current one is back. Each reply also
 * posts EventBus events so other screens update their message counts.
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
import com.selrelor.tv.adapter.LikeCenterAdapter;
import com.selrelor.tv.base.BaseActivity;
import com.selrelor.tv.base.BaseBusEvent;
import com.selrelor.tv.bean.IntentToGameBean;
import com.selrelor.tv.bean.LikeCenterDataBean;
import com.selrelor.tv.bean.LikeCenterListBean;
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

public class LikeCenterActivity extends BaseActivity {

    // 上下文
    private Activity mContext;
    // 线性布局管理器
    private LinearLayoutManager layoutManager;
    private RecyclerView recyclerView;
    // 数据
    private LikeCenterAdapter likeCenterAdapter;
    /**
     * Passed to the adapter at creation; the click listeners index it by adapter position, and
     * handleMsg clears it on page 1 and reads its size to choose the empty hint, so it has to stay
     * in step with the adapter's rows.
     */
    private List<LikeCenterDataBean> mdatas = new ArrayList<>();
    // 刷新控件
    private XRefreshView xRefreshView;
    /**
     * Shown by initData before the first request and hidden again either by the 20018 reply or by
     * getList when there is no network.
     */
    private RelativeLayout mRlLoading;
    // 重新加载
    private ImageView retryImg;
    // 加载更多视图
    private CustomLoadMoreView customLoadMoreView;
    // 是否到底部
    private boolean isBottom = false;
    // 是否可以加载更多
    private boolean iscanLoading = false;
    // 数据提示
    private RelativeLayout hintRl;
    // 网络异常布局
    private RelativeLayout networkAnomalyRl;
    // 是否接近底部
    private boolean toBootom = false;
    // 页数
    private int page = 1;

    /**
     * The order matters: initView creates mRlLoading and the adapter, which initData and
     * setListener use, so swapping the calls would dereference null fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_like_center);
        initView();
        initData();
        setListener();
    }

    @Override
    public void initView() {
        // 上下文
        mContext = this;
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // initView from crashing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // 返回
        RelativeLayout mRlBack = (RelativeLayout) findViewById(R.id.rl_back);
        mRlBack.setOnClickListener(this);
        // 加载进度
        mRlLoading = (RelativeLayout) findViewById(R.id.rl_loading);
        // 数据提示

        hintRl = (RelativeLayout) findViewById(R.id.hintRl);
        // 重新加载
        retryImg = (ImageView) findViewById(R.id.retryImg);
        retryImg.setOnClickListener(this);
        // 网络异常
        networkAnomalyRl = (RelativeLayout) findViewById(R.id.networkAnomalyRl);
        // 列表
        recyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);
        xRefreshView = (XRefreshView) findViewById(R.id.xrefreshview);
        recyclerView.setHasFixedSize(true);
        // 线性布局，纵向
        layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // adapter
        likeCenterAdapter = new LikeCenterAdapter(R.layout.item_like_center_list, mdatas);
        likeCenterAdapter.setUpFetchEnable(false);
        recyclerView.setAdapter(likeCenterAdapter);
        // header
        CustomGifHeader header = new CustomGifHeader(mContext);
        xRefreshView.setCustomHeaderView(header);
        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setSilenceLoadMore(true);
        xRefreshView.setPreLoadCount(4);
        xRefreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                // The reload starts 2000 ms after the pull, and only for a logged-in user.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (UserState.getLoginStatus()) {
                            // Putting page back to 1 makes handleMsg clear the list and call
                            // replaceData instead of appending.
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
                        if (UserState.getLoginStatus() && iscanLoading) {
                            // Pull-up paging shares iscanLoading with the scroll listener, so it
                            // stops after the last page and never runs alongside a scroll request.
                            page = page + 1;
                            iscanLoading = false;
                            getList(String.valueOf(page));
                        }
                        // Called whether or not a request was sent, so the footer closes even when
                        // paging is blocked or the user is logged out.
                        xRefreshView.stopLoadMore();
                    }
                }, 1000);
            }

            @Override
            public void onRelease(float direction) {
            }

            @Override
            public void onHeaderMove(double offset, int offsetY) {
            }

            @Override
            public void onRefresh(boolean isPullDown) {
            }
        });
        // 滚动监听
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // isBottom is true when the last visible position is the last index, e.g. with 12
                // items, when position 11 is on screen.
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                isBottom = (likeCenterAdapter.getItemCount() - 1) == lastVisibleItem;
                // Only downward scrolls (positive dy) can trigger paging.
                if (dy > 0) {
                    // Any downward scroll while iscanLoading is true requests the next page, not
                    // only one at the bottom. For example, after a 12-item page 1 reply, the first
                    // downward scroll sends page 2 and clears the flag until that reply arrives.
                    if (iscanLoading) {
                        // 到底
                        if (UserState.getLoginStatus()) {
                            page = page + 1;
                            iscanLoading = false;
                            getList(String.valueOf(page));
                        }
                    } else {
                        if (dy > 50) {
                            if (isBottom) {
                                if (toBootom) {
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public void initData() {
        // 设置状态栏的颜色
        CommonUtils.setStatusBar(mContext);
        // 显示加载进度
        mRlLoading.setVisibility(View.VISIBLE);
        // page is still 1 here, so the first reply takes the replace path in handleMsg.
        getList(String.valueOf(page));
    }

    @Override
    public void setListener() {
        retryImg.setOnClickListener(this);

        // OnItemClickListener
        likeCenterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item type decides where a tap goes. Type 10 opens the detail screen with the
                // comment id, types 20 and 21 open it with an empty comment id, type 30 opens the
                // user's profile, and any other type does nothing.
                switch (mdatas.get(position).type) {
                    case 10:
                        toSeriesDetailActivity("" + mdatas.get(position).gameId,
                                mdatas.get(position).commentId,
                                "" + mdatas.get(position).gameIsTrailer);
                        break;
                    case 20:
                        toSeriesDetailActivity("" + mdatas.get(position).gameId,
                                "",
                                "" + mdatas.get(position).gameIsTrailer);
                        break;
                    case 21:
                        toSeriesDetailActivity("" + mdatas.get(position).gameId,
                                "",
                                "" + mdatas.get(position).gameIsTrailer);
                        break;
                    case 30:
                        Intents.profileActivity(mContext, mdatas.get(position).userId,
                                (ArrayList) mdatas.get(position).funcCodeList, mdatas.get(position).avatar,
                                mdatas.get(position).nickname, ""+mdatas.get(position).userType, 0);
                        break;
                    default:
                        break;
                }

            }
        });
        // OnItemChildClickListener
        likeCenterAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Only the avatar child view is handled; it opens the same profile as a type
                    // 30 row, whatever the row's type.
                    case R.id.iv_like_center_list_avatar:
                        // 点击头像，跳转个人主页
                        Intents.profileActivity(mContext, mdatas.get(position).userId, (ArrayList) mdatas.get(position).funcCodeList,
                                mdatas.get(position).avatar, mdatas.get(position).nickname,
                                ""+mdatas.get(position).userType, 0);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    // 接收event，处理业务
    @Subscribe
    public void onEvent(BaseBusEvent busEvent) {
        switch (busEvent.getCode()) {
            case CODE_LIKE_MESSAGE_NEW:
                break;
        }
    }

    // 基类handler中调用
    @Override
    public void handleMsg(Message msg) {
        // 获取数据
        String json = msg.getData().getString("json");
        LogUtils.d(json);
        // msg.what carries the request code given to getData, so only the list request (20018) is
        // handled here.
        switch (msg.what) {
            case 20018:
                xRefreshView.stopRefresh();
                xRefreshView.stopLoadMore();
                likeCenterAdapter.loadMoreComplete();
                // Paging is enabled first and then turned off below when the page is short or
                // empty. If the server returns a non-zero code, it stays enabled.
                iscanLoading = true;
                // 隐藏加载进度
                mRlLoading.setVisibility(View.GONE);
                // 通知更新消息数量
                EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_LIKE_MESSAGE_COUNT_UPDATE));
                // Both count events go out before parsing, so they are sent even when the reply
                // carries an error code.
                EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_MESSAGE_COUNT_UPDATE));

                // The list is cleared before parsing, so a page 1 reply with an error code leaves
                // the screen empty.
                if (page == 1) {   //如果是加载第一页需要清空数据然后刷新
                    mdatas.clear();
                    likeCenterAdapter.notifyDataSetChanged();
                }
                // 解析
                LikeCenterListBean bean = LikeCenterListBean.getBean(json);
                if (bean.code == 0) {
                    if (bean.data.size() > 0) {
                        networkAnomalyRl.setVisibility(View.GONE);
                        // Fewer than 12 items is taken as the last page. For example, a 7-item
                        // reply turns paging off and sets toBootom, while a 12-item reply keeps
                        // paging on.
                        if (bean.data.size() < 12) {
                            iscanLoading = false;
                            toBootom = true;
                        } else {
                            toBootom = false;
                        }
                    } else {
                        iscanLoading = false;
                        networkAnomalyRl.setVisibility(View.GONE);
                        // 加载失败时的效果
                        likeCenterAdapter.loadMoreFail();
                    }
                    // setData
                    if (likeCenterAdapter != null) {
                        // On page 1 the adapter's data is replaced; on later pages the new items
                        // are added after the existing rows.
                        if (page == 1) {   //全新加载
                            likeCenterAdapter.replaceData(bean.data);
                        } else {
                            if (bean.data != null) {
                                likeCenterAdapter.addData(bean.data);
                            }
                        }
                    }
                    // Checked after the data is set, so the hint shows only when nothing is left
                    // to list, such as an empty first page.
                    if (mdatas.size() == 0) {
                        hintRl.setVisibility(View.VISIBLE);
                    } else {
                        hintRl.setVisibility(View.GONE);
                    }
                } else {
                    // Shows the server's message for a non-zero code; the list is left as it was
                    // after the earlier page 1 clear.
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
            case R.id.retryImg:
                // With a network, the list is shown again and the refresh is started through the
                // XRefreshView, so the reload goes through onRefresh and starts from page 1.
                if (NetworkUtil.isNetwork(mContext)) {
                    xRefreshView.setVisibility(View.VISIBLE);
                    networkAnomalyRl.setVisibility(View.GONE);
                    xRefreshView.startRefresh();
                } else {
                    // Without a network, the list is hidden and the error layout stays up, with a
                    // toast asking the user to try again.
                    xRefreshView.stopRefresh();
                    xRefreshView.setVisibility(View.GONE);
                    networkAnomalyRl.setVisibility(View.VISIBLE);
                    MToast.makeShortText(R.string.net_anomaly_again);
                }
                break;
            // 返回
            case R.id.rl_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Loads only when page is 1; on any later page it does nothing.
     */
    private void requestList() {
        if (page == 1) {
            getList(String.valueOf(page));
        }
    }

    /**
     * The String parameter shadows the page field, so inside this method page is the text sent to
     * the server, not the counter. The value is DES-encrypted before it goes into the pageNO query
     * parameter.
     */
    private void getList(String page) {
        // When offline no request is sent, so handleMsg never runs; the loading view is hidden
        // and the network error layout shown here instead.
        if (NetworkUtil.isNetwork(mContext)) {
            RequestParams params = new RequestParams();
            //添加参数,传入页码
            params.addQueryStringParameter("pageNO", DES.DesEncrypt(page));
            // 请求
            getData(20018, "https://api.service.example/msg/action",
                    params, HttpRequest.HttpMethod.GET);
        } else {
            // Also closes any open loading dialog, because no reply will come to hide it.
            LoadingDialog.closeLoading();
            mRlLoading.setVisibility(View.GONE);
            networkAnomalyRl.setVisibility(View.VISIBLE);
            MToast.makeShortText(R.string.network_anomaly);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the subscriber that initView registered, once the activity is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    // 点击跳转到详情
    private void toSeriesDetailActivity(String id, String commentId, String isTrailer) {
        // Opens the detail screen as a published item, not a draft, with an empty material id and
        // bitmap; only the id, the comment id and the trailer flag come from the tapped row.
        IntentToGameBean itgBean = new IntentToGameBean();
        itgBean.setId(id);
        itgBean.setDraft(false);
        itgBean.setCommentId(commentId);
        itgBean.setIsTrailer(isTrailer);
        itgBean.setMaterialId("");
        itgBean.setBitmap("");
        Intents.seriesDetailActivity(mContext, itgBean);
    }
}
