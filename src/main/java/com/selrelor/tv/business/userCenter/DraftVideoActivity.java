/*
 * Lists the signed-in user's video drafts in a three-column grid with pull-to-refresh and paged
 * loading, and lets the user pick drafts and delete them. Each page request goes out through
 * getDraftVideo under code 10041. handleMsg switches on that code, parses the reply, resets the
 * list on page 1, appends on later pages and updates the paging flags page, iscanLoading and
 * toBootom. The refresh callbacks, the scroll listener and the reload paths all share these flags,
 * which together keep one next-page request going at a time. Manage mode lives in
 * DraftVideoAdapter; this activity mirrors it in isChoose and swaps the edit, cancel and delete
 * controls when the adapter reports a change.
 */
package com.selrelor.tv.business.userCenter;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.andview.refreshview.XRefreshView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.selrelor.tv.R;
import com.selrelor.tv.base.BaseActivity;
import com.selrelor.tv.bean.IntentToGameBean;
import com.selrelor.tv.bean.SeriesDataBean;
import com.selrelor.tv.bean.SeriesListBean;
import com.selrelor.tv.bean.netmodel.UserLoginResModel;
import com.selrelor.tv.commen.UserState;
import com.selrelor.tv.popup.MToast;
import com.selrelor.tv.utils.CommonUtils;
import com.selrelor.tv.utils.DES;
import com.selrelor.tv.utils.Intents;
import com.selrelor.tv.utils.LogUtils;
import com.selrelor.tv.utils.NetworkUtil;
import com.selrelor.tv.utils.SPUtils;
import com.selrelor.tv.view.CustomGifHeader;
import com.selrelor.tv.view.CustomLoadMoreView;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * ClassName:DraftVideoActivity
 * Description:
 * 草稿箱
 */
public class DraftVideoActivity extends BaseActivity {

    private RelativeLayout mRlEdit, mRlCancel, mRlLoading;
    private TextView mTvDelete;
    private ImageView retryImg;
    private RelativeLayout networkAnomalyRl;

    private RecyclerView recyclerView;
    private DraftVideoAdapter draftVideoAdapter;
    private XRefreshView xRefreshView;
    /**
     * Given to the adapter as its data list; the item click handler looks drafts up in it by
     * position.
     */
    private List<SeriesDataBean> mdatas = new ArrayList<>();
    private boolean isBottom = false;//是否滑到底部
    /**
     * Set after each reply to code 10041 and cleared as soon as a next-page request is sent, so
     * scrolling or load-more can't ask for the same page twice; a short or empty page leaves it
     * cleared.
     */
    private boolean iscanLoading = false;
    private int lastVisibleItem = 0;
    /**
     * True once a reply held fewer than 18 drafts, meaning there is no further page; the load-more
     * callback checks it.
     */
    private boolean toBootom = false;
    /**
     * 1-based page number of the last request; it is sent DES-encrypted as pageNO.
     */
    private int page = 1;

    Activity mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_draft_video);
        initView();
        initData();
        setListener();
    }

    @Override
    public void initView() {
        mContext = this;
        RelativeLayout mRlBack = findViewById(R.id.rl_back);
        mRlEdit = findViewById(R.id.rl_edit);
        mRlCancel = findViewById(R.id.rl_cancel);
        mTvDelete = findViewById(R.id.tv_draft_video_delete);
        mRlBack.setOnClickListener(this);
        mRlEdit.setOnClickListener(this);
        mRlCancel.setOnClickListener(this);
        mTvDelete.setOnClickListener(this);
        //加载组件view
        mRlLoading = findViewById(R.id.rl_loading);
        retryImg = findViewById(R.id.retryImg);
        networkAnomalyRl = findViewById(R.id.networkAnomalyRl);

        recyclerView = findViewById(R.id.mRecyclerView);

        xRefreshView = findViewById(R.id.xrefreshview);
        final GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        recyclerView.setLayoutManager(layoutManager);
        customLoadMoreView = new CustomLoadMoreView();

        draftVideoAdapter = new DraftVideoAdapter(R.layout.item_draft_video, mdatas);
        draftVideoAdapter.setUpFetchEnable(false);
        recyclerView.setAdapter(draftVideoAdapter);
        draftVideoAdapter.setUpFetchEnable(true);
        xRefreshView.setPullRefreshEnable(true);
        CustomGifHeader header = new CustomGifHeader(mContext);
        xRefreshView.setCustomHeaderView(header);
        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setSilenceLoadMore(true);
        xRefreshView.setPreLoadCount(4);
        xRefreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                // Reloads page 1 after a 2 second delay, and only for a signed-in user; toBootom
                // is cleared so later pages may load again, and handleMsg stops the refresh
                // animation when the reply comes.
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        if (UserState.getLoginStatus()) {
                            page = 1;
                            toBootom = false;
                            getDraftVideo(String.valueOf(page));
                        }
                    }
                }, 2000);
            }

            @Override
            public void onLoadMore(boolean isSlience) {
                // After 1 second, asks for the next page only if the user is signed in, no request
                // is pending and the last reply was not short; the load-more indicator is stopped
                // either way, because when nothing is requested no reply will stop it.
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        if (UserState.getLoginStatus() && iscanLoading && !toBootom) {
                            page = page + 1;
                            iscanLoading = false;
                            getDraftVideo(String.valueOf(page));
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
                // isBottom is true only when the last visible cell is the adapter's last item; for
                // example, with 36 items it needs position 35 visible.
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                isBottom = draftVideoAdapter.getItemCount() - 1 == lastVisibleItem;
                // Any upward scroll while iscanLoading is set requests the next page at once,
                // without waiting for the bottom; iscanLoading is cleared before the request, so
                // further scroll events send nothing until the reply.
                if (dy > 0) {//上划
                    if (iscanLoading) {//可以加载
                        if (UserState.getLoginStatus()) {
                            page = page + 1;
                            iscanLoading = false;
                            getDraftVideo(String.valueOf(page));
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
        //显示加载框
        mRlLoading.setVisibility(View.VISIBLE);
        getDraftVideo(String.valueOf(page));
    }

    @Override
    public void setListener() {
        retryImg.setOnClickListener(this);
        draftVideoAdapter.setOnManageClickListener(new DraftVideoAdapter.OnManageClickListener() {
            @Override
            public void onManageClick(boolean isManage) {
                // isChoose decides, in the item click handler, whether a tap picks a draft or
                // opens it.
                DraftVideoActivity.this.isChoose = isManage;
                if (isManage) {
                    mRlEdit.setVisibility(View.GONE);
                    mRlCancel.setVisibility(View.VISIBLE);

                    mTvDelete.setVisibility(View.VISIBLE);
                    updateDeleteWidget();
                } else {
                    mRlEdit.setVisibility(View.VISIBLE);
                    mRlCancel.setVisibility(View.GONE);

                    mTvDelete.setVisibility(View.GONE);
                }
            }
        });
        draftVideoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (isChoose) {//点击筛选列表
                    // Drafts under review cannot be picked, matching the adapter, which hides
                    // their checkbox.
                    if (!mdatas.get(position).process.equals("under_review")) {//非审核中状态的可以删除
                        draftVideoAdapter.chooseItem(position);
                        updateDeleteWidget();
                    }

                } else {
                    // Opens the draft's detail page marked as a draft, with the other fields empty
                    // or off.
                    IntentToGameBean intentToGameBean = new IntentToGameBean();
                    intentToGameBean.setId(mdatas.get(position).id);
                    intentToGameBean.setDraft(true);
                    intentToGameBean.setCommentId("");
                    intentToGameBean.setIsTrailer("off");
                    intentToGameBean.setMaterialId("");
                    intentToGameBean.setBitmap("");
                    Intents.seriesDetailActivity(mContext, intentToGameBean);
                }
            }
        });


    }

    private void updateDeleteWidget() {
        // Delete is enabled and drawn in the strong red only while at least one draft is picked;
        // with none it is dimmed and disabled.
        if (draftVideoAdapter.getChooseList().size() > 0) {
            mTvDelete.setTextColor(getResources().getColor(R.color.theme_red));
            mTvDelete.setEnabled(true);
        } else {
            mTvDelete.setTextColor(getResources().getColor(R.color.theme_red_light));
            mTvDelete.setEnabled(false);
        }
    }

    @Override
    public void handleMsg(Message msg) {
        Bundle bundle = msg.getData();
        String json = bundle.getString("json");
        LogUtils.d(json);
        switch (msg.what) {
            case 10041:
                xRefreshView.stopRefresh();
                xRefreshView.stopLoadMore();
                // Stopping refresh and load-more and setting iscanLoading happen before parsing,
                // so a reply with an error code still ends the spinners and allows another load.
                draftVideoAdapter.loadMoreComplete();
                //备注可以加载更多
                iscanLoading = true;
                mRlLoading.setVisibility(View.GONE);
                // A page-1 reply empties the shown list first, so a refresh replaces rather than
                // appends.
                if (page == 1) {
                    mdatas.clear();
                    draftVideoAdapter.notifyDataSetChanged();
                }

                SeriesListBean bean = SeriesListBean.getBean(json);
                // Any non-zero code shows the server message and leaves the list and paging flags
                // as set above.
                if (bean.code == 0) {
                    //网络正常，列表正常，刷新空布局、网络异常为隐藏状态
                    if (bean.data.size() > 0) {
                        networkAnomalyRl.setVisibility(View.GONE);
                        //没有更多数据时的提示
                        if (bean.data.size() < 18) {
                            iscanLoading = false;
                            toBootom = true;
                        } else {
                            toBootom = false;
                        }
                    } else {//没有任何数据则重置初始化提示
                        // An empty first page hides the whole refresh view; later empty pages keep
                        // the drafts already listed.
                        if (page == 1) {
                            xRefreshView.setVisibility(View.GONE);
                        }
                        networkAnomalyRl.setVisibility(View.GONE);
                        iscanLoading = false;
                        toBootom = true;
                        // An empty page ends paging: the adapter is told loading failed, the
                        // custom load-more view gets status 4 and the footers are removed.
                        draftVideoAdapter.loadMoreFail();
                        customLoadMoreView.setLoadMoreStatus(4);
                        draftVideoAdapter.removeAllFooterView();
                    }
                    if (draftVideoAdapter != null) {
                        if (page == 1) {
                            // Page 1 replaces the adapter's data and later pages append, so an
                            // empty later page leaves earlier drafts in place.
                            draftVideoAdapter.replaceData(bean.data);
                        } else {
                            if (bean.data != null) {
                                draftVideoAdapter.addData(bean.data);
                            }
                        }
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
            case R.id.retryImg:
                // With a connection, the refresh view is shown again and startRefresh drives the
                // normal onRefresh path; without one, the network error layout is shown instead.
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
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_draft_video_delete:
                showDeleteTip();
                break;
            case R.id.rl_edit:
            // Both buttons flip the adapter's manage mode; the adapter's callback then swaps which
            // of them is visible.
            case R.id.rl_cancel:
                draftVideoAdapter.setManage();
                break;
        }
    }

    private boolean isChoose;//选择

    private void showDeleteTip() {
        new AlertDialog.Builder(mContext, R.style.buttonDialog).setMessage("删除草稿后所编辑内容不可恢复，确认操作删除？")
                .setPositiveButton("删除", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        requestDelete();
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        }).show();
    }

    private void getDraftVideo(String page) {
        // Without a connection only a toast is shown; no reply arrives, so handleMsg does not
        // reset the indicators or iscanLoading.
        if (NetworkUtil.isNetwork(mContext)) {
            RequestParams params = new RequestParams();
            // The page number goes out encrypted with DES.DesEncrypt; 10041 is the code handleMsg
            // switches on for the reply.
            params.addQueryStringParameter("pageNO", DES.DesEncrypt(page));
            getData(10041, "https://api.app.example/user/draft/list", params, HttpRequest.HttpMethod.GET, false);
        } else {
            MToast.makeShortText(R.string.network_anomaly);
        }
    }

    /**
     * 获取要删除的列表id字符串
     *
     * @return 字符串
     */
    private String getDeleteIdListStr() {
        // Joins the picked ids with commas and no trailing comma: picks 12, 40 and 7 give
        // "12,40,7", one pick gives just that id, and no picks give an empty string.
        ArrayList<String> list = draftVideoAdapter.getChooseList();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (i + 1 == list.size()) {
                sb.append(list.get(i));
            } else {
                sb.append(list.get(i)).append(",");
            }
        }
        return sb.toString();
    }

    private CustomLoadMoreView customLoadMoreView;

    /**
     * 执行删除操作
     */
    private void requestDelete() {
        String drama_ids = getDeleteIdListStr();

        Gson gson = new Gson();
        // The token for the authorization header comes from the stored user info JSON, parsed into
        // UserLoginResModel.DataBean.
        String json = UserState.getUserInfo();
        UserLoginResModel.DataBean databean = gson.fromJson(json, UserLoginResModel.DataBean.class);

        // Sends the comma-joined ids as dramaIds with the client and bearer headers; the request
        // is tagged with this activity.
        OkGo.<String>post("https://api.app.example/user/draft/delete")
                .tag(this)//
                .cacheKey("cachePostKey")//
                .cacheMode(CacheMode.DEFAULT)//
                .headers("client", "android")
                .headers("authorization", "Bearer " + databean.getToken())
                .params("dramaIds", drama_ids)//
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body().toString();
                        LogUtils.d(s);
                        try {
                            JSONObject object = new JSONObject(s);
                            String mst = object.getString("message");
                            // Leaving manage mode through setManage also empties the picks; any
                            // other message shows the msg field of the data object, which is
                            // itself parsed from a JSON string, and a malformed reply is only
                            // logged.
                            if (mst.equals("success")) {
                                //删除成功退出编辑页面，并刷新列表
                                draftVideoAdapter.setManage();
                                refreshList();
                            } else {
                                JSONObject dataObj = new JSONObject(object.getString("data"));
                                Toast.makeText(mContext, dataObj.getString("msg"), Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

    }


    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(mContext, "草稿箱列表界面");
        // DRAFT_VIDEO_UPDATE is a stored flag; when it is set and the user is signed in, page 1 is
        // reloaded and the flag is cleared, so this happens once per set.
        if (SPUtils.getBoolean(mContext, SPUtils.DRAFT_VIDEO_UPDATE) && UserState.getLoginStatus()) {
            refreshList();
            SPUtils.putBoolean(mContext, SPUtils.DRAFT_VIDEO_UPDATE, false);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(mContext, "草稿箱列表界面");
    }

    /**
     * 刷新列表
     */
    private void refreshList() {
        // Only the page is reset; toBootom and iscanLoading are set again by the page-1 reply in
        // handleMsg.
        page = 1;
        getDraftVideo(String.valueOf(page));
    }

}
