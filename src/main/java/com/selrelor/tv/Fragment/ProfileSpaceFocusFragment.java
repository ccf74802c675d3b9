/*
 * Shows a vertical list of the users a given user follows, fetched page by page from a follow
 * endpoint and drawn by ProfileSpaceFocusAdapter. A load starts when an EventBus event with the
 * focus or refresh code arrives, or when the retry button is tapped, and always begins at page 1.
 * getList sends the request with code 11012, which handleMsgFragment matches to parse the reply.
 * Page 1 replaces the list and later pages are appended. Scrolling down after a successful page
 * asks for the next one, and the loading, empty-hint and network-error overlays follow the reply
 * and what the adapter already holds.
 */
package com.selrelor.tv.Fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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

public class ProfileSpaceFocusFragment extends BaseFiveFragment {

    private Activity mContext;
    private CustomLoadMoreView customLoadMoreView;//"加载"footer
    private RecyclerView recyclerView;
    private ProfileSpaceFocusAdapter commentCenterAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Backing list handed to the adapter, so clearing it empties what the adapter shows.
     */
    private List<ProfileSpaceFanListModel.DataEntity> mdatas = new ArrayList<>();
    private RelativeLayout mRlLoading,hintRl;//加载动画
    private RelativeLayout networkAnomalyRl;//网络异常
    /**
     * Recomputed on every scroll event from the last visible position.
     */
    private boolean isBottom = false;  //ListView有没有滑到底部
    /**
     * Gate for the next page: set after a non-empty reply and cleared just before a
     * scroll-triggered request, so a long swipe fires at most one request until the reply arrives.
     */
    private boolean iscanLoading = false;//可以加载更多
    private boolean toBootom = false;//到底了
    /**
     * 1-based page number, incremented by the scroll listener and reset to 1 by every full reload.
     */
    private int page=1;
    private String userId;
    private TextView tryaginbtn;  //重新获取数据
    TextView msg_rec;
    /**
     * Most recently parsed reply.
     */
    ProfileSpaceFanListModel videoModel;

    public static ProfileSpaceFocusFragment newInstance(String userid) {
        // The user id travels in the Bundle, so each instance of this fragment keeps its own user.
        Bundle args = new Bundle();
        args.putString("userId", userid);
        ProfileSpaceFocusFragment mFragment = new ProfileSpaceFocusFragment();
        mFragment.setArguments(args);
        return mFragment;
    }
    @Override
    protected int setLayoutId() {
        return R.layout.fragment_profilespacefocus;
    }
    @Override
    public void initView() {
        mContext=getActivity();
        // Needs the fragment to be built through newInstance; otherwise getArguments() returns
        // null and this throws.
        userId = getArguments().getString("userId");
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        tryaginbtn=(TextView) mRootView.findViewById(R.id.tryaginbtn);
        mRlLoading=(RelativeLayout) mRootView.findViewById(R.id.rl_loading);
        hintRl=(RelativeLayout) mRootView.findViewById(R.id.hintRl);
        networkAnomalyRl=(RelativeLayout) mRootView.findViewById(R.id.networkAnomalyRl);
        recyclerView=(RecyclerView) mRootView.findViewById(R.id.mRecyclerView);
        msg_rec=(TextView) mRootView.findViewById(R.id.msg_rec);
        msg_rec.setText("竟然没有关注");
        recyclerView.setHasFixedSize(true);//当知道adapter内Item的改变不会影响RecyclerView宽高的时候，可以设置为true让RecyclerView避免重新计算大小
        layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        commentCenterAdapter = new ProfileSpaceFocusAdapter(R.layout.item_profilespace_focus, mdatas);
        // Only downward paging is used, and it is driven by the scroll listener below.
        commentCenterAdapter.setUpFetchEnable(false);
        recyclerView.setAdapter(commentCenterAdapter);
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                // True when the last adapter position is on screen, e.g. 20 items and last visible
                // position 19.
                isBottom = commentCenterAdapter.getItemCount() - 1 == lastVisibleItem;
                if (dy > 0) {
                    // Paging fires on any downward scroll once the flag is set, not only at the
                    // bottom. Example: page 1 returns items and sets the flag; the next swipe with
                    // dy > 0 moves page to 2, clears the flag and requests page 2.
                    if (iscanLoading){
                        // Further pages are requested only for a logged-in user.
                        if (UserState.getLoginStatus()) {
                            page++;
                            iscanLoading=false;
                            getList(String.valueOf(page));//不要松开就一直滑动加载
                        }
                    }else if (dy > 50){
                        if (isBottom && toBootom){
                        }
                    }
                }
            }
        });
        CustomGifHeader header = new CustomGifHeader(mContext);
    }
    @Override
    public void initData() {
        // Only shows the spinner; the list itself is requested when a focus or refresh event
        // arrives.
        mRlLoading.setVisibility(View.VISIBLE);
    }
    @Subscribe
    public void onEvent(BaseBusEvent busEvent) {
        // Both codes reload from page 1.
        switch (busEvent.getCode()) {
            case CODE_PROFILE_FOCUS:
                requestList();
                break;
            case CODE_PROFILE_REFRESH:
                requestList();
                break;
            default:
                break;
        }
    }

    @Override
    public void handleMsgFragment(Message msg) {//重写方法
        // May be null for messages that carry no reply body; the 11012 branch checks for that.
        final String json = msg.getData().getString("json");
        switch (msg.what) {
            // Stops the load-more footer and hides the spinner. The error overlay appears only
            // when nothing is listed, so items from earlier pages stay visible.
            case -100000:
                commentCenterAdapter.loadMoreComplete();
                mRlLoading.setVisibility(View.GONE);
                if (commentCenterAdapter.getData() == null || commentCenterAdapter.getData().size() <= 0) {
                    networkAnomalyRl.setVisibility(View.VISIBLE);
                } else {
                    networkAnomalyRl.setVisibility(View.GONE);
                }
                break;
            case 11012:
                commentCenterAdapter.loadMoreComplete();
                mRlLoading.setVisibility(View.GONE);//正在加载gone  去请求数据到获取数据都是在加载
                // A page-1 reply clears the list before parsing, so an empty or unparsable reply
                // leaves the list empty.
                if (page==1){
                    mdatas.clear();
                    commentCenterAdapter.notifyDataSetChanged();
                }
                if (json != null && !TextUtils.isEmpty(json)) {
                    try {
                        JSONObject js = new JSONObject(json);
                        int code = js.getInt("code");
                        if (code == 0) {
                            String data = js.getString("data");
                            // An empty data value ends the load. The hint shows only if the list
                            // is empty. The paging flag is not set here, so after a
                            // scroll-triggered request paging stops.
                            if (TextUtils.isEmpty(data) || data.equals("{}")  || data.equals("[]") ) {
                                if (commentCenterAdapter.getData() == null || commentCenterAdapter.getData().size() <= 0) {
                                    hintRl.setVisibility(View.VISIBLE);
                                } else {
                                    hintRl.setVisibility(View.GONE);
                                }
                                return;
                            }
                            //未加载 == true //正在加载 == false  不能一次次加载
                            hintRl.setVisibility(View.GONE);
                            videoModel = (ProfileSpaceFanListModel) ProfileSpaceFanListModel.turn(json, ProfileSpaceFanListModel.class);
                            // A non-empty page re-enables paging.
                            if (videoModel.getData().size()> 0) {
                                networkAnomalyRl.setVisibility(View.GONE);
                                int datasize=videoModel.getData().size();
                                if (datasize <= 0){
                                    iscanLoading=false;//别加载数据了
                                    toBootom=true;//到底了
                                }else {
                                    iscanLoading = true;
                                    toBootom=false;
                                }
                            } else {
                                // An empty array stops paging and marks the load-more footer as
                                // failed.
                                iscanLoading = false;
                                networkAnomalyRl.setVisibility(View.GONE);
                                commentCenterAdapter.loadMoreFail();//加载失败
                            }
                            if (commentCenterAdapter != null) {
                                // Page 1 replaces the adapter data. Later pages append, e.g. page
                                // 2 with 10 items adds them after page 1's rows.
                                if (page == 1) {
                                    commentCenterAdapter.replaceData(videoModel.getData());
                                } else {
                                    if (videoModel.getData() != null) {
                                        commentCenterAdapter.addData(videoModel.getData());
                                    }
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }
    /**
     * Time of the last accepted list click, used to debounce taps.
     */
    private long listlastClickTime = 0;
    @Override
    public void setListener() {
        tryaginbtn.setOnClickListener(this);
        commentCenterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps within 1000 ms of the previous accepted tap are ignored.
                if (System.currentTimeMillis() - listlastClickTime < 1000) return;
                listlastClickTime = System.currentTimeMillis();
                try {
                    List<ProfileSpaceFanListModel.DataEntity> dataList = adapter.getData();
                    if (dataList != null && dataList.size() > 0) {
                        ProfileSpaceFanListModel.DataEntity dataEntity = dataList.get(position);
                        if (dataEntity == null) return;
                        // Opens the tapped user's profile with their id, function codes, avatar,
                        // nickname and user type, then finishes the hosting activity.
                        Intents.profileActivity(mContext, dataEntity.getId(), (ArrayList) dataEntity.getFuncCodeList(), dataEntity.getAvatar(),
                                dataEntity.getNickname(), dataEntity.getUserType() + "", 0);
                        mContext.finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tryaginbtn:
                // Retry checks connectivity first. Without a network it keeps the error overlay
                // and shows a toast instead of requesting.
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
    //去请求数据
    private void requestList() {
        // Every caller gets a reload from the first page.
        page = 1;
        if (page == 1) {
            getList(String.valueOf(page));
        }
    }
    //获取关注列表
    private void getList(String page) {
        // Without a network no request is sent and no message arrives, so only the spinner and
        // loading dialog are closed and the paging flag keeps its value.
        if (NetworkUtil.isNetwork(mContext)) {
            RequestParams params = new RequestParams();
            params.addQueryStringParameter("userId", userId);//用户id
            // The page number is encrypted with DES.DesEncrypt before it is sent. The user id goes
            // in plain text.
            params.addQueryStringParameter("pageNO", DES.DesEncrypt(page));
            getDataFragment(11012, "https://api.sample-host.example/zoe/follow", params, HttpRequest.HttpMethod.GET);
        } else {//没有网
            LoadingDialog.closeLoading();
            mRlLoading.setVisibility(View.GONE);
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending handler messages so a late reply cannot touch views after the fragment is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Each time this fragment becomes visible it posts a CODE_PROFILE_ACT_INVISBLE event to
        // other subscribers.
        EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_PROFILE_ACT_INVISBLE));
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
    }

}
