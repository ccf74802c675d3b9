/*
 * Lists the signed-in user's own works in a vertical list with pull-to-refresh and load-more.
 * onCreate runs initView, initData and setListener in that order; getList sends the DES-encrypted
 * page number under code 20027, and handleMsg clears or appends rows, closes the refresh
 * indicators and hides the loading overlay. Pull-to-refresh resets to page 1 after 2 s, while
 * load-more and downward scrolling advance the page through one shared iscanLoading gate that each
 * reply reopens and a reply of fewer than 18 items closes. Tapping a row opens its detail page;
 * the subscribe button opens it with an opening material, chosen directly, through a popup, or
 * refused with a centered toast when none is set.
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

public class WorksActivity extends BaseActivity {

    /**
     * Set to this in initView and used for network checks, the popup and navigation.
     */
    private Activity mContext;
    private RelativeLayout networkAnomalyRl;
    private ImageView retryImg;
    private CustomLoadMoreView customLoadMoreView;
    private WorksAdapter worksAdapter;
    private RecyclerView recyclerView;
    /**
     * Backing list of worksAdapter, so clearing it here also empties what the adapter shows.
     */
    private List<WorksDataBean> mdatas = new ArrayList<>();
    private RelativeLayout hintRl;
    private RelativeLayout mRlLoading;
    /**
     * Recomputed on every scroll: true when the last visible position is the adapter's last item.
     */
    private boolean isBottom = false;
    /**
     * Gate for the next page request, shared by load-more and the scroll listener: opened by every
     * 20027 reply and closed when a request is sent, a page is short, or a page is empty.
     */
    private boolean iscanLoading = false;
    /**
     * True once a reply holds fewer than 18 items; cleared by a pull-to-refresh or a full page.
     */
    private boolean toBootom = false;
    /**
     * 1-based page number last requested; handleMsg replaces rows on 1 and appends otherwise.
     */
    private int page = 1;
    private LinearLayoutManager layoutManager;
    private XRefreshView xRefreshView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView looks up views in it, and initView must run
        // before initData and setListener use those views and the adapter.
        setContentView(R.layout.activity_works);
        initView();
        initData();
        setListener();
    }

    @Override
    public void initView() {
        mContext = this;
        RelativeLayout mRlBack = findViewById(R.id.rl_back);
        mRlBack.setOnClickListener(this);
        mRlLoading = findViewById(R.id.rl_loading);
        hintRl = findViewById(R.id.hintRl);
        retryImg = findViewById(R.id.retryImg);
        retryImg.setOnClickListener(this);
        networkAnomalyRl = findViewById(R.id.networkAnomalyRl);
        recyclerView = findViewById(R.id.mRecyclerView);
        xRefreshView = findViewById(R.id.xrefreshview);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        worksAdapter = new WorksAdapter(R.layout.item_works_list, mdatas);
        worksAdapter.setUpFetchEnable(false);
        recyclerView.setAdapter(worksAdapter);

        CustomGifHeader customGifHeader = new CustomGifHeader(mContext);
        xRefreshView.setCustomHeaderView(customGifHeader);
        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setSilenceLoadMore(true);
        xRefreshView.setPreLoadCount(4);//设置预加载条数
        xRefreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                // After 2 s a logged-in user reloads page 1 with the last-page flag cleared; a
                // logged-out user gets no request.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if (UserState.getLoginStatus()) {
                            // Page 1 makes handleMsg clear and replace the list rather than
                            // append.
                            page = 1;
                            toBootom = false;
                            getList(String.valueOf(page));
                        }
                    }
                }, 2000);

            }

            @Override
            public void onLoadMore(boolean b) {
                // Load-more advances the page 1 s later and shares the scroll listener's
                // iscanLoading gate, so only one of them advances page until the next reply.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if (UserState.getLoginStatus() && iscanLoading) {
                            if (NetworkUtil.isNetwork(mContext)) {
                                page = page + 1;
                                iscanLoading = false;
                            }
                            // Without a network page stays as it was and getList only reports the
                            // network error.
                            getList(String.valueOf(page));
                        }
                        // The load-more indicator is stopped after the delay whether or not a
                        // request was sent.
                        xRefreshView.stopLoadMore();
                    }
                }, 1000);

            }

            @Override
            public void onRelease(float v) {

            }

            @Override
            public void onHeaderMove(double v, int i) {

            }

            @Override
            public void onRefresh(boolean b) {

            }
        });

        // Any downward scroll while the gate is open, the user is logged in and a network is
        // present requests the next page. For example, after an 18-item page 1 the first such
        // scroll requests page 2 and closes the gate until the reply.
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                isBottom = worksAdapter.getItemCount() - 1 == lastVisibleItem;
                if (dy > 0) {  //向下滚动
                    if (iscanLoading) {
                        if (UserState.getLoginStatus() && NetworkUtil.isNetwork(mContext)) {
                            page = page + 1;
                            iscanLoading = false;
                            getList(String.valueOf(page));
                        }
                    } else if (dy > 50) {
                        if (isBottom) {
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
        // Sets the status bar style before the first request.
        CommonUtils.setStatusBar(mContext);//设置状态栏
        // The loading overlay stays until the first reply clears it in handleMsg, or until getList
        // finds no network.
        mRlLoading.setVisibility(View.VISIBLE);
        // page is still 1 here, so the first reply replaces the list.
        getList(String.valueOf(page));
    }

    @Override
    public void setListener() {
        worksAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row's bean decides which work is opened or which materials are
                // offered.
                WorksDataBean bean = (WorksDataBean) worksAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.ll_item_works_list_game:
                        goToGame(bean.id, false, "off", "");
                        break;
                    case R.id.ll_item_works_list_subscribe:
                        manageSubClick(bean);
                        break;
                }
            }
        });

    }

    @Override
    public void handleMsg(Message msg) {
        String json = msg.getData().getString("json");
        LogUtils.d(json);
        switch (msg.what) {
            // Same code that getList passes, so only the works list reply lands here.
            case 20027:
                // Both indicators and the loading overlay are closed on every reply, including an
                // error code.
                xRefreshView.stopRefresh();
                xRefreshView.stopLoadMore();
                worksAdapter.loadMoreComplete();
                // Reopened on every reply; the page-size checks below may close it again.
                iscanLoading = true;
                mRlLoading.setVisibility(View.GONE);
                if (page == 1) {
                    mdatas.clear();
                    worksAdapter.notifyDataSetChanged();
                }
                WorksListBean worksListBean = WorksListBean.getBean(json);
                if (worksListBean.code == 0) {
                    if (worksListBean.data.size() > 0) {
                        networkAnomalyRl.setVisibility(View.GONE);
                        // Example: 7 items close the gate and mark the last page; 18 items keep it
                        // open for the next scroll or load-more.
                        if (worksListBean.data.size() < 18) {
                            iscanLoading = false;
                            toBootom = true;
                        } else {
                            toBootom = false;
                        }
                    } else {
                        // An empty page closes the gate and marks load-more failed; toBootom is
                        // left unchanged.
                        iscanLoading = false;
                        networkAnomalyRl.setVisibility(View.GONE);
                        worksAdapter.loadMoreFail();
                    }
                    if (worksAdapter != null) {
                        if (page == 1) {
                            worksAdapter.replaceData(worksListBean.data);
                        } else {
                            if (worksListBean.data != null) {
                                worksAdapter.addData(worksListBean.data);
                            }
                        }
                    }
                    // The hint shows only when no works are held after the reply.
                    if (mdatas.size() == 0) {
                        hintRl.setVisibility(View.VISIBLE);
                    } else {
                        hintRl.setVisibility(View.GONE);
                    }
                } else {
                    // A non-zero code shows the server message; a page-1 list has already been
                    // cleared above.
                    MToast.makeLongText(worksListBean.message);
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.retryImg:
                // With a network the list is shown again and a refresh is started through the
                // refresh view.
                if (NetworkUtil.isNetwork(mContext)) {
                    xRefreshView.setVisibility(View.VISIBLE);
                    networkAnomalyRl.setVisibility(View.GONE);
                    xRefreshView.startRefresh();
                } else {
                    // Without a network the list is hidden in favor of the error view, and the
                    // refresh indicator is stopped.
                    xRefreshView.stopRefresh();
                    xRefreshView.setVisibility(View.GONE);
                    networkAnomalyRl.setVisibility(View.VISIBLE);
                    MToast.makeShortText(R.string.net_anomaly_again);
                }
                break;
            case R.id.rl_back:
                finish();
                break;
            default:
                break;

        }
    }

    private void manageSubClick(WorksDataBean bean) {
        // Chooses by material count. Example: 3 ids show the popup, 1 id opens the trailer with
        // that id directly, and 0 ids show the hint toast.
        if (bean.opMaterialIds.size() > 1) {
            showSubOpPop(bean);
        } else if (bean.opMaterialIds.size() == 1) {
            goToGame(bean.id, false, "on", bean.opMaterialIds.get(0));
        } else {
            //提示添加OP
            Toast toast = Toast.makeText(mContext, "您还未设置OP哦~\n" +
                    "请回到网页版创作中心添加OP", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            // The toast's text view is found through the system "message" id in the android
            // package so its two lines can be centered.
            Resources res = Resources.getSystem();
            int textview_id = res.getIdentifier("message", "id", "android");
            TextView v = toast.getView().findViewById(textview_id);
            v.setGravity(Gravity.CENTER);
            toast.show();
        }
    }

    private void showSubOpPop(WorksDataBean bean) {
        SubOpPop subOpPop = new SubOpPop(mContext);
        // The popup is anchored on the loading overlay view and given the bean. Button N opens the
        // trailer with the material at index N−1, for indices 0 to 4.
        subOpPop.initPopupWindow(mRlLoading, bean);
        subOpPop.setOnButtonClickListener(new SubOpPop.OnButtonClickListener() {
            @Override
            public void onOp1Click() {
                goToGame(bean.id, false, "on", bean.opMaterialIds.get(0));
            }

            @Override
            public void onOp2Click() {
                goToGame(bean.id, false, "on", bean.opMaterialIds.get(1));
            }

            @Override
            public void onOp3Click() {
                goToGame(bean.id, false, "on", bean.opMaterialIds.get(2));
            }

            @Override
            public void onOp4Click() {
                goToGame(bean.id, false, "on", bean.opMaterialIds.get(3));
            }

            @Override
            public void onOp5Click() {
                goToGame(bean.id, false, "on", bean.opMaterialIds.get(4));
            }
        });
    }

    /**
     * 跳转视频详情页
     *
     * @param id        视频集合id
     * @param isDraft   此id是否为草稿箱id
     * @param isTrailer off-正常播放,on-预告片
     * @param opId      片头素材id
     */
    private void goToGame(String id, boolean isDraft, String isTrailer, String opId) {
        //跳转到视频详情页
        IntentToGameBean intentToGameBean = new IntentToGameBean();
        // Navigation always uses an empty comment id and an empty bitmap; only id, draft flag,
        // trailer mode and material id vary.
        intentToGameBean.setId(id);
        intentToGameBean.setDraft(isDraft);
        intentToGameBean.setCommentId("");
        intentToGameBean.setIsTrailer(isTrailer);
        intentToGameBean.setMaterialId(opId);
        intentToGameBean.setBitmap("");
        Intents.seriesDetailActivity(mContext, intentToGameBean);
    }

    /**
     * Fetches one page of works; the reply reaches handleMsg under code 20027.
     */
    private void getList(String pageNO) {
        if (NetworkUtil.isNetwork(mContext)) {
            RequestParams params = new RequestParams();
            // The page number is sent DES-encrypted in the pageNO query parameter.
            params.addQueryStringParameter("pageNO", DES.DesEncrypt(pageNO));
            getData(20027, "https://api.app.example/user/game/list", params, HttpRequest.HttpMethod.GET);
        } else {
            // Offline: no request goes out; paging advances page only with a network. The overlay
            // from initData and the refresh header are stopped here, and with no works shown the
            // network error view is displayed.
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
