/*
 * Shows the signed-in user's watch history as a three-column grid that loads page by page.
 * getVideoFragment sends a GET with the DES-encrypted page number under code 10010, and
 * handleMsgFragment handles the reply with that code, replacing the list for page 1 and appending
 * otherwise. The fields page, iscanLoading and toBootom are shared by the scroll listener and the
 * reply handler, so that each reply allows at most one further page request. Loading page 1 also
 * fetches the history total, which is posted as a VideoEvent. EventBus events reload the list,
 * reset it to page 1, redraw it, or patch favorite counts.
 */
package com.selrelor.tv.business.userCenter;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.selrelor.tv.R;
import com.selrelor.tv.base.BaseBusEvent;
import com.selrelor.tv.base.BaseFiveFragment;
import com.selrelor.tv.bean.CollectionCountBean;
import com.selrelor.tv.bean.IntentToGameBean;
import com.selrelor.tv.bean.SeriesDataBean;
import com.selrelor.tv.bean.SeriesListBean;
import com.selrelor.tv.bean.netmodel.UserLoginResModel;
import com.selrelor.tv.business.event.VideoEvent;
import com.selrelor.tv.business.event.VideoUpdateEvent;
import com.selrelor.tv.business.event.WatchVideoEvent;
import com.selrelor.tv.commen.BusEventCode;
import com.selrelor.tv.commen.UserState;
import com.selrelor.tv.popup.LoadingDialog;
import com.selrelor.tv.popup.MToast;
import com.selrelor.tv.utils.DES;
import com.selrelor.tv.utils.Intents;
import com.selrelor.tv.utils.LogUtils;
import com.selrelor.tv.utils.NetworkUtil;
import com.tencent.stat.StatService;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class WatchVideoFragment extends BaseFiveFragment {

    private Activity mContext;
    private RecyclerView recyclerView;
    private RelativeLayout networkAnomalyRl;
    private ImageView retryImg;
    private GridLayoutManager layoutManager;

    private RelativeLayout hintRl;
    /**
     * This is the list handed to the adapter at construction, so the padding loop and
     * updateCollectionCount change the rows the grid shows.
     */
    private List<SeriesDataBean> mdatas = new ArrayList<>();
    private WatchVideoAdapter adapter;
    /**
     * Recomputed on every scroll event: true when the last visible position is the adapter's last
     * item.
     */
    private boolean isBottom = false;
    /**
     * Gate for the next page request: opened by every 10010 reply, closed when a request is sent,
     * on an empty reply, or when a reply holds fewer than 18 items.
     */
    private boolean iscanLoading = false;
    /**
     * Set once a reply holds fewer than 18 items, meaning the last page has arrived; reset by a
     * full page.
     */
    private boolean toBootom = false;
    /**
     * 1-based number of the page last requested; handleMsgFragment reads it to choose between
     * replacing and appending.
     */
    private int page = 1;

    public static WatchVideoFragment newInstance() {   // Fragment初始化的时候调用这个方法
        Bundle args = new Bundle();
        WatchVideoFragment fragment = new WatchVideoFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Ends the analytics page timing started in onSupportVisible, so each visible span is
        // measured once.
        TCAgent.onPageEnd(mContext, "看过列表界面");
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        TCAgent.onPageStart(mContext, "看过列表界面");
        // Posted each time the fragment becomes visible, for subscribers outside this class.
        EventBus.getDefault().post(new BaseBusEvent( BusEventCode.BOTTOM_VISIBLENOANIMA));
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_watch_video;
    }


    @Override
    public void initView() {
        // Must run before initData and the handlers, which all use the views, the adapter and
        // mContext set here.
        mContext = getActivity();
        hintRl = mRootView.findViewById(R.id.hintRl);
        retryImg = mRootView.findViewById(R.id.retryImg);
        networkAnomalyRl = mRootView.findViewById(R.id.networkAnomalyRl);
        recyclerView = mRootView.findViewById(R.id.mRecyclerView);
        recyclerView.setHasFixedSize(true);
        // Three columns, which is why short first pages are padded to nine cells, or three full
        // rows.
        layoutManager = new GridLayoutManager(mContext, 3);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new WatchVideoAdapter(R.layout.item_watch_video, mdatas);
        adapter.setUpFetchEnable(false);
        recyclerView.setAdapter(adapter);

        // Any downward scroll, not only at the bottom, asks for the next page while the gate is
        // open. For example, a page-1 reply of 18 items opens the gate, and the next downward
        // scroll sets page to 2, closes the gate and sends the request.
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                isBottom = adapter.getItemCount() - 1 == lastVisibleItem;
                if (dy > 0) {  //向下滚动
                    if (iscanLoading) {
                        if (UserState.getLoginStatus()) {
                            if (NetworkUtil.isNetwork(mContext)) {
                                // Page is advanced before the request so that the reply sees page
                                // > 1 and appends instead of replacing.
                                page = page + 1;
                                iscanLoading = false;
                                getVideoFragment(String.valueOf(page));
                            } else {
                                getVideoFragment(String.valueOf(page + 1));
                            }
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
        EventBus.getDefault().register(this);
        // Logged-out users get no request here; the CODE_PHONE_LOGIN_SUCCESS event later triggers
        // the first load.
        if (UserState.getLoginStatus())
            getVideoFragment(String.valueOf(page));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check keeps unregister from running for an instance that never reached initData.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe
    public void onEvent(BaseBusEvent busEvent) {
        switch (busEvent.getCode()) {
            case CODE_PHONE_LOGIN_SUCCESS://手机号登录成功
                // Reloads the current page number and does not reset it to 1.
                getVideoFragment(String.valueOf(page));
                break;
            case CODE_COLLECTION_COUNT_UPDATE://收藏数量更新
                // The cast assumes this event code always carries a CollectionCountBean.
                CollectionCountBean collectionCountBean = (CollectionCountBean) busEvent.getData();
                updateCollectionCount(collectionCountBean);
                break;
        }

    }

    @Override
    public void handleMsgFragment(Message msg) {
        String json = msg.getData().getString("json");
        switch (msg.what) {
            case 10010:
                // The gate is reopened on every reply, before the page size decides whether it
                // closes again.
                adapter.loadMoreEnd();
                iscanLoading = true;
                if (page == 1) {
                    // Page 1 is cleared before the response code is checked, so an error reply on
                    // a refresh leaves the grid empty.
                    mdatas.clear();
                    adapter.notifyDataSetChanged();
                }
                LogUtils.d(json);
                SeriesListBean seriesListBean = SeriesListBean.getBean(json);
                if (seriesListBean.code == 0) {
                    if (seriesListBean.data.size() > 0) {
                        networkAnomalyRl.setVisibility(View.GONE);
                        //返回少于18条视为已到最后一页
                        if (seriesListBean.data.size() < 18) {
                            // Example: a reply of 12 items closes the gate and marks the last
                            // page, while 18 items leave it open.
                            iscanLoading = false;
                            toBootom = true;
                        } else {
                            toBootom = false;
                        }
                    } else {
                        networkAnomalyRl.setVisibility(View.GONE);
                        // An empty page closes the gate and removes the adapter's footer views.
                        iscanLoading = false;
                        toBootom = true;
                        adapter.loadMoreFail();
                        adapter.removeAllFooterView();

                    }
                    if (adapter != null) {
                        if (page == 1) {
                            adapter.replaceData(seriesListBean.data);
                            //用空条目补足九宫格
                            if (mdatas.size() < 10 && mdatas.size() > 0) {
                                // Example: 4 real items give padCount 5 and nine cells; 9 items
                                // give 0; 10 or more skip padding; 0 stays empty so the hint
                                // shows. The padded beans have no id, so item clicks ignore them.
                                int padCount = 9 - mdatas.size();
                                for (int i = 0; i < padCount; i++) {
                                    SeriesDataBean seriesDataBean = new SeriesDataBean();
                                    mdatas.add(seriesDataBean);
                                }
                            }
                        } else {
                            if (seriesListBean.data!=null) {
                                // Later pages are appended after whatever the list holds,
                                // including any padding beans from page 1.
                                adapter.addData(seriesListBean.data);
                            }
                        }
                    }

                    // Padding beans count here, so the hint appears only when page 1 came back
                    // with no items.
                    if (mdatas.size() == 0) {
                        hintRl.setVisibility(View.VISIBLE);
                    } else {
                        hintRl.setVisibility(View.GONE);
                    }
                } else {
                    // A non-zero code shows the server message and leaves the gate open from the
                    // top of this case.
                    MToast.makeLongText(seriesListBean.message);
                }
                break;
        }
    }

    private void updateCollectionCount(CollectionCountBean collectionCountBean) {
        // Every row whose id equals dramaId gets the new count; padding beans never match, and the
        // whole grid is redrawn.
        for (int i = 0; i < mdatas.size(); i++) {
            if (collectionCountBean.dramaId.equals(mdatas.get(i).id))
                mdatas.get(i).favoriteNum = collectionCountBean.followNum;
        }
        adapter.notifyDataSetChanged();
    }


    private void requestCount() {
        Gson gson = new Gson();
        UserLoginResModel.DataBean dataBean;
        // The bearer token sent below comes from the stored user-info JSON parsed with Gson.
        dataBean = gson.fromJson(UserState.getUserInfo(), UserLoginResModel.DataBean.class);
        OkGo.<String>get("https://api.app.example/user/history/total")
                .tag(this)
                .cacheKey("cachePostKey")
                .cacheMode(CacheMode.DEFAULT)
                .headers("client", "android")
                .headers("authorization", "Bearer " + dataBean.getToken())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body().toString();
                        LogUtils.d(s);
                        try {
                            JSONObject object = new JSONObject(s);
                            // A missing key throws JSONException, which is caught below, so no
                            // VideoEvent is posted for that reply.
                            if (object.getString("message").equals("success")) {
                                JSONObject dataObj = new JSONObject(object.getString("data"));
                                // The total from data.total is broadcast with the "watch" tag for
                                // subscribers elsewhere.
                                EventBus.getDefault().post(new VideoEvent("watch", dataObj.getInt("total")));

                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    //看过列表接口
    private void getVideoFragment(String pageNO) {
        // The total is requested only together with page 1: the first load, refreshList, or a
        // login while page is 1.
        if (pageNO.equals("1"))
            requestCount();
        if (NetworkUtil.isNetwork(mContext)) {
            RequestParams params = new RequestParams();
            params.addQueryStringParameter("pageNO", DES.DesEncrypt(pageNO));
            getDataFragment(10010, "https://api.app.example/game/goon", params, HttpRequest.HttpMethod.GET);
        } else {
            // When offline, no request goes out; the scroll listener leaves page and paging as
            // they were.
            LoadingDialog.closeLoading();
            MToast.makeShortText(R.string.network_anomaly);
        }
    }

    @Override
    public void setListener() {
        // Retry clicks go to this fragment's onClick.
        retryImg.setOnClickListener(this);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Empty ids mark padding cells, which do not navigate.
                if (!TextUtils.isEmpty(mdatas.get(position).id)) {
                    IntentToGameBean intentToGameBean = new IntentToGameBean();
                    intentToGameBean.setId("" + mdatas.get(position).id);
                    intentToGameBean.setDraft(false);
                    intentToGameBean.setCommentId("");
                    // Opens normal playback ("off") without an opening material id, as goToGame in
                    // WorksActivity does with the same values.
                    intentToGameBean.setIsTrailer("off");
                    intentToGameBean.setMaterialId("");
                    intentToGameBean.setBitmap("");
                    Intents.seriesDetailActivity(mContext, intentToGameBean);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.retryImg://无网络点击重试按钮
                // Retry only toggles the error and hint views; it sends no request.
                if (NetworkUtil.isNetwork(mContext)) {
                    networkAnomalyRl.setVisibility(View.GONE);
                    hintRl.setVisibility(View.GONE);
                } else {
                    networkAnomalyRl.setVisibility(View.VISIBLE);
                    hintRl.setVisibility(View.GONE);
                    MToast.makeShortText(R.string.net_anomaly_again);
                }
                break;
            default:
                break;
        }
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    private void refreshList() {
        // Resetting to 1 makes the reply replace the list and refetches the total.
        page = 1;
        getVideoFragment(String.valueOf(page));
    }

    @Subscribe
    public void onWatchVideoEvent(WatchVideoEvent event) {
        // Any WatchVideoEvent reloads from page 1, whatever it carries.
        refreshList();
    }

    @Subscribe
    public void onVideoUpdateEvent(VideoUpdateEvent event) {
        // Only redraws the rows from the current list; nothing is fetched.
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onResume() {
        super.onResume();
        //统计UI页面统计1
        StatService.trackBeginPage(mContext, "com.selrelor.tv.business.userCenter.WatchVideoFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        //统计UI页面统计2
        StatService.trackEndPage(mContext, "com.selrelor.tv.business.userCenter.WatchVideoFragment");
    }


}
