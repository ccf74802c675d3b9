/*
 * Shows a paged list of one user's fans together with that user's rank, loaded from a fan-ranking
 * endpoint. initView reads the user id from the arguments, registers with EventBus and builds the
 * RecyclerView and adapter, but sends no request. A page-1 load starts only from the try-again
 * button or a focus or refresh bus event. getList sends a request tagged 11013, and
 * handleMsgFragment handles the reply: it replaces the rows on page 1, appends them on later
 * pages, and re-arms scroll paging when fans came back. The rank from each reply is kept in
 * ranknum and posted on the bus both when the reply arrives and whenever the fragment becomes
 * visible.
 */
package com.selrelor.tv.Fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.selrelor.tv.R;
import com.selrelor.tv.adapter.ProfileSpaceFanActorAdapter;
import com.selrelor.tv.base.BaseBusEvent;
import com.selrelor.tv.base.BaseFiveFragment;
import com.selrelor.tv.bean.netmodel.ProfileSpaceActorFanModel;
import com.selrelor.tv.bean.netmodel.UserLoginResModel;
import com.selrelor.tv.commen.BusEventCode;
import com.selrelor.tv.commen.UserState;
import com.selrelor.tv.popup.LoadingDialog;
import com.selrelor.tv.popup.MToast;
import com.selrelor.tv.utils.DES;
import com.selrelor.tv.utils.Intents;
import com.selrelor.tv.utils.NetworkUtil;
import com.selrelor.tv.view.CustomLoadMoreView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class ProfileSpaceFanActorFragment extends BaseFiveFragment {
    /**
     * Read from the fragment arguments in initView, so each instance keeps its own user.
     */
    private String userId;
    private Activity mContext;
    private LinearLayoutManager layoutManager;
    private CustomLoadMoreView customLoadMoreView;
    private RecyclerView recyclerView;
    private View footView;
    private ProfileSpaceFanActorAdapter commentCenterAdapter;
    private List<ProfileSpaceActorFanModel.DataEntity.FansEntity> mdatas = new ArrayList<>();
    private boolean isBottom = false;
    /**
     * Gate for scroll paging. It is set true only after a reply that holds at least one fan, and
     * cleared before each next-page request, so one scroll gesture sends at most one request until
     * its reply arrives.
     */
    private boolean iscanLoading = false;
    private boolean toBootom = false;
    private TextView tryaginbtn;
    private RelativeLayout mRlLoading;
    private RelativeLayout hintRl;
    private RelativeLayout networkAnomalyRl;
    TextView msg_rec;
    /**
     * Last requested page, starting at 1. requestList and the retry button reset it to 1, and the
     * scroll listener increments it. handleMsgFragment reads it to choose between replacing and
     * appending rows, so it must still hold the page of the reply being handled.
     */
    private int page = 1;
    ProfileSpaceActorFanModel videoModel;
    /**
     * Time in milliseconds of the last accepted item click, used to ignore clicks that come less
     * than a second apart.
     */
    private long listlastClickTime = 0;
    /**
     * Rank from the latest reply, or 0 until a reply arrives; onSupportVisible posts it again.
     */
    int ranknum=0;

    /**
     * The user id is put into the Bundle, so it survives the system recreating the fragment.
     */
    public static ProfileSpaceFanActorFragment newInstance(String userid) {
        Bundle args = new Bundle();
        args.putString("userId", userid);
        ProfileSpaceFanActorFragment mFragment = new ProfileSpaceFanActorFragment();
        mFragment.setArguments(args);
        return mFragment;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_profilespacefanactor;
    }

    @Override
    public void initView() {
        mContext = getActivity();
        if (getArguments() != null) {
            userId = getArguments().getString("userId");
        }
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        tryaginbtn = (TextView) mRootView.findViewById(R.id.tryaginbtn);
        mRlLoading = (RelativeLayout) mRootView.findViewById(R.id.rl_loading);
        hintRl = (RelativeLayout) mRootView.findViewById(R.id.hintRl);
        msg_rec = (TextView) mRootView.findViewById(R.id.msg_rec);
        msg_rec.setText("竟然没有粉丝");
        networkAnomalyRl = (RelativeLayout) mRootView.findViewById(R.id.networkAnomalyRl);
        recyclerView = (RecyclerView) mRootView.findViewById(R.id.mRecyclerView);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        Gson gson=new Gson();
        // The signed-in user's info is parsed from the JSON held by UserState, and its id is
        // passed to the adapter alongside the rows.
        UserLoginResModel.DataBean.UserInfoBean userInfoBean=gson.fromJson(UserState.getUserCenterInfo(),UserLoginResModel.DataBean.UserInfoBean.class);
        String currenUserId=userInfoBean.getId();
        // mdatas is the adapter's backing list, so clearing it in handleMsgFragment empties the
        // shown rows.
        commentCenterAdapter = new ProfileSpaceFanActorAdapter(R.layout.item_profilespace_fanactor, mdatas,currenUserId);
        commentCenterAdapter.setUpFetchEnable(false);
        recyclerView.setAdapter(commentCenterAdapter);
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A next page is requested only on a downward scroll (dy > 0), only after the last
                // reply allowed more, and only while the user is logged in. Clearing iscanLoading
                // first stops later scroll events from requesting the same page again. For
                // example, once page 1 returns fans, the first downward scroll sends page 2 and
                // the next one sends nothing until that reply arrives.
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                isBottom = commentCenterAdapter.getItemCount() - 1 == lastVisibleItem;
                if (dy > 0) {//向下滑动
                    if (iscanLoading && UserState.getLoginStatus()) {
                        page++;
                        iscanLoading = false;
                        getList(String.valueOf(page));
                    }
                }
            }
        });
        // The end-of-list layout from getFootView is added as the adapter footer.
        commentCenterAdapter.addFooterView(getFootView(mContext));
    }

    @Override
    public void initData() {
        // Only shows the loading overlay; it stays visible until a reply arrives or getList finds
        // no network.
        mRlLoading.setVisibility(View.VISIBLE);
    }

    /**
     * Focus and refresh events both restart the list from page 1; they reach this method because
     * initView registered the fragment on the default bus.
     */
    @Subscribe
    public void onEvent(BaseBusEvent busEvent) {
        switch (busEvent.getCode()) {
            case CODE_PROFILE_FOCUS:
                requestList();
                break;
            case CODE_PROFILE_REFRESH:
                requestList();
                break;
        }
    }

    @Override
    public void handleMsgFragment(Message msg) {
        String json = msg.getData().getString("json");
        Log.e("RESULT_PROFILE_FANSLIST", json);
        switch (msg.what) {
            // Stops the load-more spinner and shows the network-anomaly layout only when no rows
            // are on screen, so a failed later page leaves the existing list visible.
            case -100000:
                commentCenterAdapter.loadMoreComplete();
                if (commentCenterAdapter.getData() == null || commentCenterAdapter.getData().size() <= 0) {
                    networkAnomalyRl.setVisibility(View.VISIBLE);
                } else {
                    networkAnomalyRl.setVisibility(View.GONE);
                }
                mRlLoading.setVisibility(View.GONE);
                break;
            // Reply to the request that getList tags with 11013.
            case 11013:
                commentCenterAdapter.loadMoreComplete();
                mRlLoading.setVisibility(View.GONE);
                // On page 1 the old rows are dropped before parsing, so a page-1 reply with a
                // non-zero code or empty data leaves the list empty and the hint showing.
                if (page == 1) {
                    mdatas.clear();
                    commentCenterAdapter.notifyDataSetChanged();
                }
                if (json != null && !TextUtils.isEmpty(json)) {
                    try {
                        JSONObject js = new JSONObject(json);
                        int code = js.getInt("code");
                        if (code == 0) {
                            String data = js.getString("data");
                            // Data counts as absent when it is empty or is the literal empty
                            // object or array. In that case nothing is parsed and the rows stay as
                            // they are.
                            if (!TextUtils.isEmpty(data) && !data.equals("{}") && !data.equals("[]")) {
                                videoModel = (ProfileSpaceActorFanModel) ProfileSpaceActorFanModel.turn(json, ProfileSpaceActorFanModel.class);
                                if (videoModel != null && videoModel.getData() != null) {
                                    // The rank is stored and posted at once, so listeners get it
                                    // without waiting for the fragment to be shown again.
                                    ranknum=videoModel.getData().getRank();
                                    toSetBottomData(ranknum);
                                }
                                // A page with fans re-arms scroll paging; an empty page stops
                                // paging and marks load-more as failed.
                                if (videoModel.getData().getFans().size() > 0) {
                                    networkAnomalyRl.setVisibility(View.GONE);
                                    int datasize = videoModel.getData().getFans().size();
                                    if (datasize <= 0) {
                                        iscanLoading = false;
                                        toBootom = true;
                                    } else {
                                        toBootom = false;
                                        iscanLoading = true;
                                    }
                                } else {//没有更多
                                    iscanLoading = false;
                                    networkAnomalyRl.setVisibility(View.GONE);
                                    commentCenterAdapter.loadMoreFail();
                                }
                                if (commentCenterAdapter != null) {
                                    // Page 1 replaces the adapter's rows, and any later page
                                    // appends to them.
                                    if (page == 1) {
                                        commentCenterAdapter.replaceData(videoModel.getData().getFans());
                                    } else if (videoModel.getData() != null) {
                                        commentCenterAdapter.addData(videoModel.getData().getFans());
                                    }
                                }
                            }
                        }
                        // The hint layout follows the adapter's final row count whatever the reply
                        // code was. For example, a non-zero code on page 2 with rows already shown
                        // keeps the hint hidden.
                        if (commentCenterAdapter.getData() == null || commentCenterAdapter.getData().size() <= 0) {
                            hintRl.setVisibility(View.VISIBLE);
                        } else {
                            hintRl.setVisibility(View.GONE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    @Override
    public void setListener() {
        tryaginbtn.setOnClickListener(this);
        commentCenterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clicks within 1000 ms of the last accepted one are ignored; for example, a
                // second tap 400 ms later does nothing.
                if (System.currentTimeMillis() - listlastClickTime >= 1000) {
                    listlastClickTime = System.currentTimeMillis();
                    try {
                        List<ProfileSpaceActorFanModel.DataEntity.FansEntity> DataList = adapter.getData();
                        if (DataList != null && DataList.size() > 0) {
                            ProfileSpaceActorFanModel.DataEntity.FansEntity DataEntity = DataList.get(position);
                            if (DataEntity != null) {
                                // Opens the tapped fan's profile using the row's user id, function
                                // codes, avatar, nickname and user type, then finishes the hosting
                                // activity.
                                Intents.profileActivity(mContext,DataEntity.getUserId(),(ArrayList)DataEntity.getFuncCodeList(),DataEntity.getAvatar(),DataEntity.getNickname(),""+DataEntity.getUserType(),0);
                                mContext.finish();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tryaginbtn:
                // With a network, hides the anomaly layout, shows loading and reloads from page 1;
                // without one, keeps the anomaly layout and shows a toast.
                if (NetworkUtil.isNetwork(mContext)) {
                    networkAnomalyRl.setVisibility(View.GONE);
                    mRlLoading.setVisibility(View.VISIBLE);
                    page = 1;
                    requestList();
                } else {
                    networkAnomalyRl.setVisibility(View.VISIBLE);
                    mRlLoading.setVisibility(View.GONE);
                    MToast.makeShortText(R.string.net_anomaly_again);
                }
                break;
        }
    }

    /**
     * Always restarts from page 1, so the next reply replaces the rows.
     */
    private void requestList() {
        page = 1;
        if (page == 1) {
            getList(String.valueOf(page));
        }
    }

    /**
     * The page number goes through DES.DesEncrypt before being sent as pageNO. Without a network
     * nothing is sent and only the loading views are hidden, so no reply comes to set iscanLoading
     * again.
     */
    private void getList(String page) {
        Log.e("performerId", "ProfileSpaceFanActorFragment" + userId);
        if (NetworkUtil.isNetwork(mContext)) {
            RequestParams params = new RequestParams();
            params.addQueryStringParameter("userId", userId);
            params.addQueryStringParameter("pageNO", DES.DesEncrypt(page));
            getDataFragment(11013, "https://api.video-host.example/zoe/fans/rank", params, HttpRequest.HttpMethod.GET);
        } else {
            LoadingDialog.closeLoading();
            mRlLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending handler messages are dropped so a late reply cannot reach this fragment's views
        // after destruction; the bus registration is undone for the same reason.
        mHandler.removeCallbacksAndMessages(null);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Posts the last known rank each time the fragment becomes visible, or 0 if no reply has
        // arrived yet.
        toSetBottomData(ranknum);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
    }

    /**
     * Posts rank as the data of a CODE_PROFILE_ACT_ViSBLE event on the default bus.
     */
    private void toSetBottomData(int rank) {
        BaseBusEvent event = new BaseBusEvent(BusEventCode.CODE_PROFILE_ACT_ViSBLE);
        event.setData(rank);
        EventBus.getDefault().post(event);
    }

    private View getEndHeadView() {
        View headerView = View.inflate(mContext, R.layout.activity_end, null);
        return headerView;
    }

    /**
     * Inflates the end-of-list layout, keeps it in footView and returns it.
     */
    public View getFootView(Context context) {
        footView = View.inflate(context, R.layout.activity_end, null);
        return footView;
    }


}
