/*
 * Shows a paged, vertical list of works with pull-to-refresh and load-more, and sends taps on a
 * row's buttons to the series detail screen. Each page is requested through getList, which passes
 * a request tagged 20030 to the inherited getData. The reply comes back in handleMsg, which either
 * replaces or appends the adapter data and reopens the iscanLoading gate. The page counter,
 * iscanLoading and toBootom are shared by the refresh header, the load-more footer, the scroll
 * listener and handleMsg. onCreate runs initView before initData, because the first getList call
 * uses views and the adapter that initView creates.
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

public class WorksOnlineActivity extends BaseActivity {
    private RelativeLayout mRlLoading;

    private XRefreshView xRefreshView;

    private Activity mContext;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    // 填充数据源
    private WorksOnlineAdapter worksOnlineAdapter;
    /**
     * Handed to the adapter when it is built; handleMsg checks whether it is empty to show the
     * empty hint, and getList checks it to choose the network-error panel.
     */
    private List<WorksDataBean> mdatas = new ArrayList<>();
    /**
     * Set by the scroll listener when the adapter's last position is visible.
     */
    private boolean isBottom = false;
    /**
     * Gate that allows only one next-page request at a time. handleMsg opens it when a reply
     * arrives, and it closes when the next page is requested or when a page returns fewer than 18
     * rows or none.
     */
    private boolean iscanLoading = false;
    /**
     * Set by handleMsg after a short page and cleared by a refresh or a full page.
     */
    private boolean toBootom = false;
    /**
     * One-based page number. handleMsg replaces the list when the reply is for page 1 and appends
     * to it for any other page.
     */
    private int page = 1;

    private RelativeLayout hintRl;
    private ImageView retryImg;
    private RelativeLayout networkAnomalyRl;

    private CustomLoadMoreView customLoadMoreView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_works_online);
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
        layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        worksOnlineAdapter = new WorksOnlineAdapter(R.layout.item_works_list, mdatas);
        worksOnlineAdapter.setUpFetchEnable(false);
        recyclerView.setAdapter(worksOnlineAdapter);


        // 自定义的header
        CustomGifHeader header = new CustomGifHeader(mContext);
        xRefreshView.setCustomHeaderView(header);
        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setSilenceLoadMore(true);
        xRefreshView.setPreLoadCount(4);
        xRefreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {


            @Override
            public void onHeaderMove(double headerMovePercent, int offsetY) {
            }

            @Override
            public void onRelease(float direction) {
            }

            @Override
            public void onRefresh(boolean isPullDown) {
            }

            // A pull-down refresh waits 2 s and, only for a logged-in user, resets page to 1 and
            // clears toBootom, so the reply replaces the list instead of appending to it.
            @Override
            public void onRefresh() {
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
                // Load-more advances page by 1 after a 1 s delay, under the scroll listener's
                // iscanLoading gate and only with a network, and stops the footer at once, whether
                // or not a request was sent.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (UserState.getLoginStatus() && iscanLoading && NetworkUtil.isNetwork(mContext)) {
                            page = page + 1;
                            iscanLoading = false;
                            getList(String.valueOf(page));
                        }
                        xRefreshView.stopLoadMore();
                    }
                }, 1000);
            }
        });
        // Scroll Listener
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Example: with 20 items and position 19 the last one visible, isBottom becomes
                // true.
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                isBottom = worksOnlineAdapter.getItemCount() - 1 == lastVisibleItem;
                // Only downward scrolls count. While the gate is open, any downward scroll
                // requests the next page, not just one that reaches the bottom; onLoadMore also
                // closes the gate, so the two paths do not send duplicate requests.
                if (dy > 0) {
                    if (iscanLoading) {
                        if (UserState.getLoginStatus() && NetworkUtil.isNetwork(mContext)) {
                            page = page + 1;
                            iscanLoading = false;
                            getList(String.valueOf(page));
                        }
                    } else {
                        if (dy > 50 && isBottom) {
                            if (toBootom) {
                            } else {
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
        // rl_loading stays visible until handleMsg gets the first reply or getList finds no
        // network.
        mRlLoading.setVisibility(View.VISIBLE);
        getList(String.valueOf(page));
    }

    @Override
    public void setListener() {

        // Child clicks come from the two views that convert registers in the adapter, and position
        // selects that row's bean.
        worksOnlineAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                WorksDataBean bean = worksOnlineAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.ll_item_works_list_subscribe:
                        manageSubClick(bean);
                        break;
                    case R.id.ll_item_works_list_game:
                        // The game button opens the detail screen with the trailer set to "off"
                        // and an empty material id.
                        goToGame(bean.id, true, "off", "");
                        break;
                    default:
                        break;
                }
            }
        });

    }

    @Override
    public void handleMsg(Message msg) {
        // The reply body is read from the "json" key of the message's Bundle.
        Bundle bundle = msg.getData();
        String json = bundle.getString("json");
        LogUtils.d(json);
        switch (msg.what) {
            // Matches the tag that getList passes to getData.
            case 20030:
                xRefreshView.stopRefresh();
                xRefreshView.stopLoadMore();
                // Both indicators are stopped and the gate is reopened before the code is checked,
                // so a failed reply also allows the next load.
                worksOnlineAdapter.loadMoreComplete();
                iscanLoading = true;
                mRlLoading.setVisibility(View.GONE);
                // On page 1 the old rows are cleared before parsing, so an error reply leaves the
                // list empty.
                if (page == 1) {
                    mdatas.clear();
                    worksOnlineAdapter.notifyDataSetChanged();
                }
                WorksListBean bean = WorksListBean.getBean(json);
                if (bean.code == 0) {
                    if (bean.data.size() > 0) {
                        networkAnomalyRl.setVisibility(View.GONE);
                        // A page of fewer than 18 rows counts as the last one. For example, 18
                        // rows keep the gate open, while 12 rows close it and set toBootom.
                        if (bean.data.size() < 18) {
                            iscanLoading = false;
                            toBootom = true;
                        } else {
                            toBootom = false;
                        }
                    } else {
                        // An empty page closes the gate and puts the adapter's load-more footer
                        // into its failed state.
                        iscanLoading = false;
                        networkAnomalyRl.setVisibility(View.GONE);
                        worksOnlineAdapter.loadMoreFail();
                    }
                    if (worksOnlineAdapter != null) {
                        if (page == 1) {
                            worksOnlineAdapter.replaceData(bean.data);
                        } else {
                            if (bean.data != null) {
                                worksOnlineAdapter.addData(bean.data);
                            }
                        }
                    }
                    // The empty hint depends on the list contents after the update, not on the
                    // size of this page.
                    if (mdatas.size() == 0) {
                        hintRl.setVisibility(View.VISIBLE);
                    } else {
                        hintRl.setVisibility(View.GONE);
                    }
                } else {
                    // For a non-zero code the server's message is shown and no rows are added.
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
            case R.id.rl_back:
                finish();
                break;
            // With a network, retry shows the list again and starts the header refresh, and
            // onRefresh reloads page 1 after its delay. Without one, the error panel stays
            // visible.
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
            default:
                break;
        }
    }

    /**
     * Chooses by how many OP material ids the work has: more than one opens a picker, exactly one
     * opens the detail screen with that id, and none shows a centred notice.
     */
    private void manageSubClick(final WorksDataBean bean) {
        if (bean.opMaterialIds.size() > 1) {
            showSubOpPop(bean);
        } else if (bean.opMaterialIds.size() == 1) {
            goToGame(bean.id, true, "on", bean.opMaterialIds.get(0));
        } else {
            Toast toast = Toast.makeText(mContext, "您还未设置OP哦~\n请回到网页版创作中心添加OP", Toast.LENGTH_SHORT);
            //设置toast显示的位置
            toast.setGravity(Gravity.CENTER, 0, 0);
            //获得toast中的view，如果显示的是文本内容其实是TextView类型的控件
            int textview_id = Resources.getSystem().getIdentifier("message", "id", "android");
            TextView textView = (TextView) toast.getView().findViewById(textview_id);
            //设置TextView文本居中
            textView.setGravity(Gravity.CENTER);
            //显示toast
            toast.show();
        }
    }

    /**
     * The popup is attached to mRlLoading, and its five buttons map in order to opMaterialIds
     * indices 0 to 4.
     */
    private void showSubOpPop(final WorksDataBean bean) {
        SubOpPop subOpPop = new SubOpPop(mContext);
        subOpPop.initPopupWindow(mRlLoading, bean);
        subOpPop.setOnButtonClickListener(new SubOpPop.OnButtonClickListener() {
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
     * isTrailer is passed to setDraft and isTrailerPaly ("on" or "off") to setIsTrailer; the
     * comment id and bitmap are always sent empty.
     */
    private void goToGame(String id, boolean isTrailer, String isTrailerPaly, String materialId) {
        IntentToGameBean intentToGameBean = new IntentToGameBean();
        intentToGameBean.setId(id);
        intentToGameBean.setDraft(isTrailer);
        intentToGameBean.setCommentId("");
        intentToGameBean.setIsTrailer(isTrailerPaly);
        intentToGameBean.setMaterialId(materialId);
        intentToGameBean.setBitmap("");
        Intents.seriesDetailActivity(mContext, intentToGameBean);
    }

    /**
     * The page number is DES-encrypted before it goes into the query string. With no network, the
     * loading dialog, the pull header and rl_loading are closed, and with no works shown the
     * network-error panel is shown.
     */
    private void getList(String page) {
        if (NetworkUtil.isNetwork(mContext)) {
            RequestParams params = new RequestParams();
            params.addQueryStringParameter("pageNO", DES.DesEncrypt(page));
            getData(20030, "https://api.works.example/user/test/review", params, HttpRequest.HttpMethod.GET);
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
