/*
 * Shows a paged list of one user's fans from the fans endpoint, built on the focus adapter and
 * layout. initView registers with EventBus and builds the RecyclerView, but no request is sent
 * until the try-again button or a focus or refresh bus event resets to page 1. getList reads the
 * user id from the arguments on each call and sends a request tagged 11011. handleMsgFragment
 * replaces the rows on page 1 or appends later pages and re-arms scroll paging. Each time the
 * fragment becomes visible it posts an invisible-code event with no data.
 */
package com.selrelor.tv.Fragment;

import android.app.Activity;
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
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.selrelor.tv.R;
import com.selrelor.tv.adapter.ProfileSpaceFocusAdapter;
import com.selrelor.tv.base.BaseBusEvent;
import com.selrelor.tv.base.BaseFiveFragment;
import com.selrelor.tv.bean.netmodel.ProfileSpaceFanListModel;
import com.selrelor.tv.commen.BusEventCode;
import com.selrelor.tv.commen.UserState;
import com.selrelor.tv.popup.LoadingDialog;
import com.selrelor.tv.popup.MToast;
import com.selrelor.tv.utils.DES;
import com.selrelor.tv.utils.Intents;
import com.selrelor.tv.utils.NetworkUtil;
import com.selrelor.tv.view.CustomGifHeader;
import com.selrelor.tv.view.CustomLoadMoreView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class ProfileSpaceFanFragment extends BaseFiveFragment {
    private Activity mContext;
    private LinearLayoutManager layoutManager;
    private CustomLoadMoreView customLoadMoreView;
    private RecyclerView recyclerView;
    private ProfileSpaceFocusAdapter commentCenterAdapter;
    private List<ProfileSpaceFanListModel.DataEntity> mdatas = new ArrayList<>();
    private boolean isBottom = false;
    /**
     * Gate for scroll paging. It is set true only after a reply that holds at least one row, and
     * cleared before each next-page request, so at most one page request is in flight from
     * scrolling.
     */
    private boolean iscanLoading = false;
    private boolean toBootom = false;
    private TextView tryaginbtn;
    private RelativeLayout mRlLoading;
    private RelativeLayout hintRl;
    private RelativeLayout networkAnomalyRl;
    TextView msg_rec;
    /**
     * Last requested page, starting at 1. It is reset by requestList and the retry button and
     * incremented by the scroll listener. The reply handler reads it to decide between replacing
     * and appending, so it must match the reply in hand.
     */
    private int page = 1;
    ProfileSpaceFanListModel videoModel;
    /**
     * Time in milliseconds of the last accepted item click, used for the one-second debounce.
     */
    private long listlastClickTime = 0;

    public static ProfileSpaceFanFragment newInstance(String userid) {
        Bundle args = new Bundle();
        args.putString("userId", userid);
        ProfileSpaceFanFragment mFragment = new ProfileSpaceFanFragment();
        mFragment.setArguments(args);
        return mFragment;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_profilespacefocus;
    }

    @Override
    public void initView() {
        mContext = getActivity();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        tryaginbtn = (TextView) mRootView.findViewById(R.id.tryaginbtn);
        mRlLoading = (RelativeLayout) mRootView.findViewById(R.id.rl_loading);
        hintRl = (RelativeLayout) mRootView.findViewById(R.id.hintRl);
        networkAnomalyRl = (RelativeLayout) mRootView.findViewById(R.id.networkAnomalyRl);
        recyclerView = (RecyclerView) mRootView.findViewById(R.id.mRecyclerView);
        msg_rec = (TextView) mRootView.findViewById(R.id.msg_rec);
        msg_rec.setText("竟然没有粉丝");
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        commentCenterAdapter = new ProfileSpaceFocusAdapter(R.layout.item_profilespace_focus, mdatas);
        commentCenterAdapter.setUpFetchEnable(false);
        recyclerView.setAdapter(commentCenterAdapter);
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Paging happens only on a downward scroll, only after the previous reply re-armed
                // iscanLoading, and only while logged in. For example, once page 1 returns rows,
                // the first downward scroll requests page 2 and clears the gate.
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                isBottom = commentCenterAdapter.getItemCount() - 1 == lastVisibleItem;
                if (dy > 0) {//向下滑动
                    if (iscanLoading) {
                        if (UserState.getLoginStatus()) {
                            page++;
                            iscanLoading = false;
                            getList(String.valueOf(page));
                        }
                    } else if (dy > 50 && isBottom && toBootom) {

                    }
                }
            }
        });
        new CustomGifHeader(mContext);
    }

    @Override
    public void initData() {
        // Only shows the loading overlay; it is hidden when a reply arrives or getList finds no
        // network.
        mRlLoading.setVisibility(View.VISIBLE);
    }

    /**
     * Focus and refresh events both reload from page 1; they arrive because initView registered
     * the fragment.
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
            // are shown, so a failed later page keeps the current rows.
            case -100000:
                commentCenterAdapter.loadMoreComplete();
                if (commentCenterAdapter.getData() == null || commentCenterAdapter.getData().size() <= 0) {
                    networkAnomalyRl.setVisibility(View.VISIBLE);
                } else {
                    networkAnomalyRl.setVisibility(View.GONE);
                }
                mRlLoading.setVisibility(View.GONE);
                break;
            // Reply to the request that getList tags with 11011.
            case 11011:
                commentCenterAdapter.loadMoreComplete();
                mRlLoading.setVisibility(View.GONE);
                // On page 1 the old rows are cleared before parsing, so an empty or failed first
                // page ends with an empty list.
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
                            // Data counts as absent when it is empty or the literal empty object
                            // or array; usable data hides the hint before the rows are set.
                            if (!TextUtils.isEmpty(data) && !data.equals("{}") && !data.equals("[]")) {
                                hintRl.setVisibility(View.GONE);
                                videoModel = (ProfileSpaceFanListModel) ProfileSpaceFanListModel.turn(json, ProfileSpaceFanListModel.class);
                                // A page with rows re-arms paging; an empty list stops paging and
                                // marks load-more as failed.
                                if (videoModel.getData().size() > 0) {
                                    networkAnomalyRl.setVisibility(View.GONE);
                                    int datasize = videoModel.getData().size();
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
                                    // Page 1 replaces the adapter's rows, and later pages append
                                    // to them.
                                    if (page == 1) {
                                        commentCenterAdapter.replaceData(videoModel.getData());
                                    } else if (videoModel.getData() != null) {
                                        commentCenterAdapter.addData(videoModel.getData());
                                    }
                                }
                            } else if (commentCenterAdapter.getData() == null || commentCenterAdapter.getData().size() <= 0) {
                                hintRl.setVisibility(View.VISIBLE);
                            } else {
                                hintRl.setVisibility(View.GONE);
                            }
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
                // Clicks within 1000 ms of the last accepted one are ignored; for example, a tap
                // 300 ms after the previous one does nothing.
                if (System.currentTimeMillis() - listlastClickTime >= 1000) {
                    listlastClickTime = System.currentTimeMillis();
                    try {
                        List<ProfileSpaceFanListModel.DataEntity> DataList = adapter.getData();
                        if (DataList != null && DataList.size() > 0) {
                            ProfileSpaceFanListModel.DataEntity DataEntity = DataList.get(position);
                            if (DataEntity != null) {
                                // Opens the tapped row's profile using its id, function codes,
                                // avatar, nickname and user type, then finishes the hosting
                                // activity.
                                Intents.profileActivity(mContext,DataEntity.getId(),(ArrayList)DataEntity.getFuncCodeList(),DataEntity.getAvatar(),DataEntity.getNickname(),""+DataEntity.getUserType(),0);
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
                // With a network, resets to page 1 and reloads behind the loading overlay;
                // otherwise keeps the anomaly layout and shows a toast.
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
     * Always restarts from page 1, so the reply replaces the rows.
     */
    private void requestList() {
        page = 1;
        if (page == 1) {
            getList(String.valueOf(page));
        }
    }

    private void getList(String page) {
        // The user id is read from the arguments on every request, or is null when no arguments
        // were set.
        String userId = getArguments() != null ? getArguments().getString("userId") : null;
        Log.e("performerId", String.valueOf(userId));
        if (NetworkUtil.isNetwork(mContext)) {
            RequestParams params = new RequestParams();
            params.addQueryStringParameter("userId", userId);
            // The page number is DES-encrypted before being sent as pageNO; without a network
            // nothing is sent, so iscanLoading stays false.
            params.addQueryStringParameter("pageNO", DES.DesEncrypt(page));
            getDataFragment(11011, "https://api.video-host.example/zoe/fans", params, HttpRequest.HttpMethod.GET);
        } else {
            LoadingDialog.closeLoading();
            mRlLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending handler messages are dropped and the bus registration is undone, so no reply or
        // event reaches a destroyed fragment.
        mHandler.removeCallbacksAndMessages(null);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Posts CODE_PROFILE_ACT_INVISBLE with no data each time this fragment becomes visible.
        BaseBusEvent event = new BaseBusEvent(BusEventCode.CODE_PROFILE_ACT_INVISBLE);
        EventBus.getDefault().post(event);
    }
}
