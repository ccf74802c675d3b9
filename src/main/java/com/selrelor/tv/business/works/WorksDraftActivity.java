/*
 * Lists draft works page by page, with pull-to-refresh, load-more and a network error view.
 * getList sends the encrypted page number through getData with message code 20028. handleMsg takes
 * the reply, clears the list for page 1, then replaces or appends rows and decides whether another
 * page may load. isRequesting and pendingRefresh hold a refresh that arrives during an outstanding
 * request, then reissue page 1 when that reply returns. Tapping a row's subscribe area opens its
 * OP, or a picker when there are several; the game area opens the detail screen as a draft.
 */
package com.selrelor.tv.business.works;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.andview.refreshview.XRefreshView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.selrelor.tv.R;
import com.selrelor.tv.base.BaseActivity;
import com.selrelor.tv.bean.IntentToGameBean;
import com.selrelor.tv.bean.WorksDataBean;
import com.selrelor.tv.bean.WorksListBean;
import com.selrelor.tv.commen.UserState;
import com.selrelor.tv.popup.LoadingDialog;
import com.selrelor.tv.popup.MToast;
import com.selrelor.tv.popup.SubOpPop;
import com.selrelor.tv.utils.CommonUtils;
import com.selrelor.tv.utils.DES;
import com.selrelor.tv.utils.Intents;
import com.selrelor.tv.utils.LogUtils;
import com.selrelor.tv.utils.NetworkUtil;
import com.selrelor.tv.view.CustomGifHeader;
import com.selrelor.tv.view.CustomLoadMoreView;

import java.util.ArrayList;
import java.util.List;

public class WorksDraftActivity extends BaseActivity {

    private Activity mContext;
    private RelativeLayout mRlLoading;

    private XRefreshView xRefreshView;
    private RecyclerView recyclerView;

    private LinearLayoutManager layoutManager;

    private WorksDraftAdapter worksDraftAdapter;
    private CustomLoadMoreView customLoadMoreView;
    private List<WorksDataBean> mdatas = new ArrayList<>();

    /**
     * Set on each scroll to whether the last visible position is the adapter's last item.
     */
    private boolean isBottom = false;
    /**
     * Set true by every 20028 reply and cleared for a short or empty page. It is also cleared just
     * before each next-page request, so the scroll listener and onLoadMore cannot both request the
     * same page.
     */
    private boolean iscanLoading = false;// 判断上拉加载条件
    /**
     * True while a page request is waiting for its response.
     */
    private boolean isRequesting = false;
    /**
     * True when a refresh arrived while a page request was still waiting, so page 1 is loaded
     * once that response returns.
     */
    private boolean pendingRefresh = false;
    /**
     * Becomes true when a page with fewer than 18 items arrives, which marks the last page. A
     * refresh resets it.
     */
    private boolean toBootom = false;
    /**
     * Page of the latest request, starting at 1. It is incremented before a next-page request and
     * reset to 1 on refresh. handleMsg reads it to choose between replacing and appending, so it
     * must still match the request whose reply arrives.
     */
    private int page = 1;

    private RelativeLayout hintRl;
    private RelativeLayout networkAnomalyRl;
    private ImageView retryImg;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_works_draft);
        initView();
        initData();
        setListener();
    }

    @Override
    public void initView() {
        mContext = this;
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

        // The adapter is given mdatas as its data, so mdatas.clear() in handleMsg also empties
        // what the adapter shows.
        worksDraftAdapter = new WorksDraftAdapter(R.layout.item_works_list, mdatas);

        worksDraftAdapter.setUpFetchEnable(false);

        recyclerView.setAdapter(worksDraftAdapter);


        CustomGifHeader header = new CustomGifHeader(mContext);
        xRefreshView.setCustomHeaderView(header);


        xRefreshView.setMoveForHorizontal(true);

        xRefreshView.setSilenceLoadMore(true);
        /**    --------  可以调整预加载的位置  --------   */

        xRefreshView.setPreLoadCount(4);

        xRefreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh(boolean isPullDown) {

            }

            @Override
            public void onRefresh() {
                // After a 2000 ms delay, and only while logged in: if a request is still waiting,
                // the refresh is recorded in pendingRefresh instead of sending a second request at
                // the same time. This keeps a late reply for a later page from being mixed into a
                // freshly loaded page 1.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (UserState.getLoginStatus()) {
                            if (isRequesting) {
                                pendingRefresh = true;
                            } else {
                                page = 1;
                                toBootom = false;
                                iscanLoading = false;
                                getList(String.valueOf(page));
                            }
                        }
                    }
                }, 2000);
            }

            @Override
            public void onLoadMore(boolean isSlience) {
                // After 1000 ms, the next page is requested only when logged in, loading is
                // allowed and the device is online. stopLoadMore runs in every case, so the footer
                // closes even when nothing was sent.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (UserState.getLoginStatus() && iscanLoading && NetworkUtil.isNetwork(mContext)) {
                            page++;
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
        });

        // Any scroll with dy > 0 while iscanLoading is true requests the next page at once,
        // independent of XRefreshView's load-more. For example, a full first page of 18 items
        // leaves iscanLoading true, so the first such scroll asks for page 2 and clears the flag
        // until the reply comes.
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                // With 10 items the last index is 9, so isBottom is true only when position 9 is
                // the last one visible.
                isBottom = (worksDraftAdapter.getItemCount() - 1) == lastVisibleItem;

                if (dy > 0) {//向上滑
                    if (iscanLoading) {//采用迟加载策略（加载条件更为友好）
                        if (UserState.getLoginStatus() && NetworkUtil.isNetwork(mContext)) {
                            page++;
                            iscanLoading = false;
                            getList(String.valueOf(page));
                        }
                    } else if (dy > 50 && isBottom && toBootom) {
                    }
                }

            }
        });

    }

    @Override
    public void initData() {
        CommonUtils.setStatusBar(mContext);
        mRlLoading.setVisibility(View.VISIBLE);

        // The first load shows the loading overlay and, unlike refresh and load-more, does not
        // check the login status.
        getList(String.valueOf(page));
    }

    @Override
    public void setListener() {
        // 点击事件
        worksDraftAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                WorksDataBean bean = worksDraftAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.ll_item_works_list_subscribe:
                        manageSubClick(bean);
                        break;
                    case R.id.ll_item_works_list_game:
                        // The game area opens the detail screen as a draft with isTrailer "off"
                        // and an empty material id.
                        goToGame(bean.id, true, "off", "");
                        break;
                }
            }
        });

    }

    @Override
    public void handleMsg(Message msg) {
        // The reply body is read from the bundle key "json" and logged before any handling.
        Bundle bundle = msg.getData();
        String json = bundle.getString("json");
        LogUtils.d(json);

        // Any reply, a failed one (SERVER_ABNORMAL) too, ends the wait; a refresh held for it
        // goes out now.
        isRequesting = false;
        // The reply that was waited for is dropped without being shown. A fresh page-1 request
        // goes out instead, and the refresh header and overlay stay as they are until that reply
        // arrives.
        if (pendingRefresh) {
            pendingRefresh = false;
            page = 1;
            toBootom = false;
            getList(String.valueOf(page));
            return;
        }
        // Only code 20028 is handled; any other code changes nothing beyond the flag reset above.
        switch (msg.what) {
            case 20028:
                xRefreshView.stopRefresh();
                xRefreshView.stopLoadMore();
                worksDraftAdapter.loadMoreComplete();
                iscanLoading = true;
                mRlLoading.setVisibility(View.GONE);

                // Page 1 empties the shared list before the reply is parsed, so a refresh never
                // keeps old rows.
                if (page == 1) {
                    mdatas.clear();
                    worksDraftAdapter.notifyDataSetChanged();
                }

                WorksListBean bean = WorksListBean.getBean(json);

                // A non-zero code shows the server's message in a toast and leaves the current
                // rows unchanged.
                if (bean.code == 0) {
                    if (bean.data.size() > 0) {
                        networkAnomalyRl.setVisibility(View.GONE);
                        // A page is treated as full at 18 items. With 18 items iscanLoading stays
                        // true and more may load; with 17 it is cleared and toBootom is set.
                        if (bean.data.size() < 18) {
                            iscanLoading = false;
                            toBootom = true;
                        } else {
                            toBootom = false;
                        }
                    } else {
                        iscanLoading = false;
                        networkAnomalyRl.setVisibility(View.GONE);
                        // An empty page stops further loading and marks the adapter's load-more as
                        // failed.
                        worksDraftAdapter.loadMoreFail();
                    }
                    if (worksDraftAdapter != null) {
                        // Page 1 replaces the rows; a later page is appended. For example, page 2
                        // adds its rows after the 18 rows of page 1.
                        if (page == 1) {
                            worksDraftAdapter.replaceData(bean.data);
                        } else {
                            if (bean.data != null) {
                                worksDraftAdapter.addData(bean.data);
                            }
                        }
                    }
                    // The empty hint depends on the list after the update, so it shows when page 1
                    // returns no drafts.
                    if (mdatas.size() == 0) {
                        hintRl.setVisibility(View.VISIBLE);
                    } else {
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
            case R.id.rl_back:
                finish();
                break;
            // When online, retry shows the list again and starts a refresh, which reaches
            // onRefresh and loads page 1 after its 2 s delay. When offline, the error view stays
            // and a toast is shown.
            case R.id.retryImg:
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
     * The number of OP ids decides the action: more than one opens a picker, exactly one opens the
     * detail directly with that id, and none shows a centred toast.
     */
    private void manageSubClick(WorksDataBean bean) {
        if (bean.opMaterialIds.size() > 1) {
            // 多张Op
            showSubOpPop(bean);
        } else if (bean.opMaterialIds.size() == 1) {
            // 有1张Op直接进入
            goToGame(bean.id, true, "on", bean.opMaterialIds.get(0));
        } else {
            Toast toast = Toast.makeText(mContext, "您还未设置OP哦~\n请回到网页版创作中心添加OP", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            // Looks up the system's "message" TextView id inside the toast so its two-line text
            // can be centred.
            int textview_id = Resources.getSystem().getIdentifier("message", "id", "android");
            TextView v = (TextView) toast.getView().findViewById(textview_id);
            v.setGravity(Gravity.CENTER);
            toast.show();
        }
    }

    /**
     * The popup is anchored to the loading overlay. Its five buttons pass OP ids at indexes 0 to 4
     * of the same bean, each opening the detail as a trailer.
     */
    private void showSubOpPop(WorksDataBean bean) {
        SubOpPop pop = new SubOpPop(mContext);
        pop.initPopupWindow(mRlLoading, bean);
        pop.setOnButtonClickListener(new SubOpPop.OnButtonClickListener() {
            @Override
            public void onOp1Click() {
                goToGame(bean.id, true, "on", bean.opMaterialIds.get(0));
            }

            @Override
            public void onOp2Click() {
                goToGame(bean.id, true, "on", bean.opMaterialIds.get(1));
            }

            @Override
            public void onOp3Click() {
                goToGame(bean.id, true, "on", bean.opMaterialIds.get(2));
            }

            @Override
            public void onOp4Click() {
                goToGame(bean.id, true, "on", bean.opMaterialIds.get(3));
            }

            @Override
            public void onOp5Click() {
                goToGame(bean.id, true, "on", bean.opMaterialIds.get(4));
            }
        });
    }

    /**
     * Builds the navigation bean with an empty comment id and bitmap, then hands it to
     * Intents.seriesDetailActivity.
     */
    private void goToGame(String id, boolean isDraft, String isTrailer, String opId) {
        IntentToGameBean intentToGameBean = new IntentToGameBean();
        intentToGameBean.setId(id);
        intentToGameBean.setDraft(isDraft);
        intentToGameBean.setCommentId("");
        intentToGameBean.setIsTrailer(isTrailer);
        intentToGameBean.setMaterialId(opId);
        intentToGameBean.setBitmap("");
        Intents.seriesDetailActivity(mContext, intentToGameBean);
    }

    /**
     * The page number is sent DES-encrypted as the pageNO query parameter. When offline, nothing
     * is requested, the loading dialog, loading overlay and refresh header are closed, and with no
     * drafts shown the network error view is displayed.
     */
    private void getList(String page) {
        if (NetworkUtil.isNetwork(mContext)) {
            RequestParams params = new RequestParams();
            params.addQueryStringParameter("pageNO", DES.DesEncrypt(page));
            // The flag is set only when a request is really sent, so an offline attempt never
            // holds back a later refresh.
            isRequesting = true;
            getData(20028, "https://api.dramaapp.example/user/test/draft", params, HttpRequest.HttpMethod.GET);
        } else {
            LoadingDialog.closeLoading();
            mRlLoading.setVisibility(View.GONE);
            xRefreshView.stopRefresh();
            if (mdatas.isEmpty()) {
                xRefreshView.setVisibility(View.GONE);
                networkAnomalyRl.setVisibility(View.VISIBLE);
            }
            MToast.makeShortText(R.string.network_anomaly);
        }
    }

}
