/*
 * Shows one user's liked list in a vertical RecyclerView and loads it page by page from the
 * server, using an offset string that each response supplies for the next request. EventBus events
 * start a reload from the first page or patch one item in place. Requests go through
 * getDataFragment, and replies come back to handleMsgFragment keyed by the message code.
 * handleMsgFragment replaces the list for a first-page reply and appends for later pages. When
 * scrolling settles, the adapter is told which item is on top. The subscribe toggle updates the
 * row and the model at once, without waiting for the server's reply.
 */
package com.selrelor.tv.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.mylogger.MLogger;
import com.google.gson.Gson;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.selrelor.tv.R;
import com.selrelor.tv.activity.FindShareToWebActivity;
import com.selrelor.tv.adapter.ProfileTwoMinutesAdapter;
import com.selrelor.tv.base.BaseBusEvent;
import com.selrelor.tv.base.BaseFiveFragment;
import com.selrelor.tv.bean.HomeDataBean;
import com.selrelor.tv.bean.IntentToGameBean;
import com.selrelor.tv.bean.netmodel.FindLikVideoModel;
import com.selrelor.tv.bean.netmodel.ProfileLikeListModel;
import com.selrelor.tv.bean.netmodel.UserLoginResModel;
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

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人中心-喜欢列表
 */
public class ProfileSpaceLikeFragment extends BaseFiveFragment {
    /**
     * Set in initView and used as the Context for system services, intents and toasts, so anything
     * that needs it must run after initView.
     */
    private Activity mContext;
    /**
     * Profile owner's id, read from the arguments that newInstance puts in; sent with every list
     * request.
     */
    private String userId;

    /**
     * Backing list passed to the adapter's constructor; all later reads and writes go through
     * twoMinutesAdapter.getData().
     */
    private List<ProfileLikeListModel.DataEntity> mdatas = new ArrayList<>();

    private ProfileTwoMinutesAdapter twoMinutesAdapter;
    private RelativeLayout mRlLoading, hintRl;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    /**
     * True when the adapter's last item is the last visible one; recomputed on every onScrolled
     * call.
     */
    private boolean isBottom = false;
    /**
     * Gate for loading the next page: set only after a reply that holds at least one item, and
     * cleared as soon as a next-page request is tried, so one scroll burst sends at most one
     * request.
     */
    private boolean iscanLoading = false;
    private boolean toBootom = false;
    /**
     * Offset the server returned for the next page; stays "0,0,0" until the first non-empty reply.
     */
    private String offset = "0,0,0";
    /**
     * Offset of the most recently sent list request. "0,0,0" marks a first-page request, and it is
     * compared with offset to stop the same page being requested twice.
     */
    private String lastOffset = "0,0,0";
    private TextView tryaginbtn;
    TextView msg_rec;
    private RelativeLayout networkAnomalyRl;
    /**
     * Time of the last position update in getPositionAndOffset, used for its 100 ms throttle.
     */
    private long PlayVideoTime = 0l;
    /**
     * Time of the last accepted item click, used for the one-second debounce.
     */
    private long listlastClickTime = 0;
    /**
     * Row index saved by toSubOption and read back by toUpDataModel.
     */
    int currentPostion;
    ProfileLikeListModel videoModel;
    /**
     * Screen width in pixels, used to size the cards.
     */
    int width;
    //上拉加载更多view
    private CustomLoadMoreView customLoadMoreView;

    /**
     * lastPosition is the adapter position of the top visible view; oldlastPostion is the last
     * value sent to the adapter, so the same position is not pushed twice.
     */
    int lastPosition = 0, oldlastPostion;

    /**
     * Creates the fragment with the profile owner's id under the "userId" key, which initView
     * reads back.
     */
    public static ProfileSpaceLikeFragment newInstance(String userid) {
        Bundle args = new Bundle();
        args.putString("userId", userid);
        ProfileSpaceLikeFragment mFragment = new ProfileSpaceLikeFragment();
        mFragment.setArguments(args);
        return mFragment;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_profilespacelike;
    }

    @Override
    public void initView() {
        mContext = getActivity();
        // Throws if the fragment was created without arguments, so newInstance is the expected way
        // to build it.
        userId = getArguments().getString("userId");
        // The isRegistered check keeps a second initView call from registering twice, which
        // EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        width = wm.getDefaultDisplay().getWidth();
        // Card height is the width minus 40dp of margin, times 1.32. For example, a 1080 px width
        // at density 3 gives dp2px(40) = 120, so (1080 - 120) * 1.32 = 1267.2, which rounds to
        // 1267.
        int vdieoheight = Math.round((width - dp2px(40)) * 1.32f);
        tryaginbtn = (TextView) mRootView.findViewById(R.id.tryaginbtn);
        mRlLoading = (RelativeLayout) mRootView.findViewById(R.id.rl_loading);
        hintRl = (RelativeLayout) mRootView.findViewById(R.id.hintRl);
        msg_rec=(TextView) mRootView.findViewById(R.id.msg_rec);
        msg_rec.setText("竟然没有喜欢");
        networkAnomalyRl = (RelativeLayout) mRootView.findViewById(R.id.networkAnomalyRl);
        recyclerView = (RecyclerView) mRootView.findViewById(R.id.mRecyclerView);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        Gson gson = new Gson();
        int type;
        String currenUserId;
        // Reads the signed-in user's stored profile JSON to tell whether this is the viewer's own
        // profile.
        UserLoginResModel.DataBean.UserInfoBean userInfoBean = gson.fromJson(UserState.getUserCenterInfo(), UserLoginResModel.DataBean.UserInfoBean.class);
        currenUserId = userInfoBean.getId();
        // type is 2 when the viewer owns this profile and 1 otherwise; the adapter gets it as its
        // last constructor argument.
        if (userId.equals(currenUserId)) {
            type=2;
        }else{
            type=1;
        }
        twoMinutesAdapter = new ProfileTwoMinutesAdapter(R.layout.profile_two_minutes_listview_item_cardview2, mdatas, mContext,vdieoheight,type);
        twoMinutesAdapter.setUpFetchEnable(false);
        recyclerView.setAdapter(twoMinutesAdapter);
        // 滑动监听
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // isBottom is true when, for example, there are 10 items and item 9 is the last
                // one visible.
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                isBottom = twoMinutesAdapter.getItemCount() - 1 == lastVisibleItem;
                // Only downward scrolls can trigger paging, and only for a signed-in user.
                // iscanLoading is cleared before the offset check, so a repeated offset also stops
                // paging until the next reply.
                if (dy > 0) {
                    if (iscanLoading) {
                        if (UserState.getLoginStatus()) {
                            iscanLoading = false;
                            // Equal offsets mean this page was already requested, as when the
                            // server hands back the offset just sent.
                            if (!lastOffset.equals(offset)) {
                                getVideoFragment(String.valueOf(offset));
                            }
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

        // Registered with addOnScrollListener so it runs alongside the listener set above instead
        // of replacing it.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (recyclerView.getLayoutManager() != null) {
                    Log.e("newState", newState + "");
                    getPositionAndOffset(newState);
                }
            }
        });

        CustomGifHeader header = new CustomGifHeader(mContext);
    }

    /**
     * Only shows the loading view; the first request is sent when a CODE_PROFILE_LIKE or
     * CODE_PROFILE_REFRESH event arrives.
     */
    @Override
    public void initData() {
        mRlLoading.setVisibility(View.VISIBLE);
    }

    /**
     * CODE_PROFILE_LIKE and CODE_PROFILE_REFRESH both reload from the first page. CODE_UPDATA_HOME
     * expects a HomeDataBean as its payload and patches the matching rows.
     */
    @Subscribe
    public void onEvent(BaseBusEvent busEvent) {
        switch (busEvent.getCode()) {
            case CODE_PROFILE_LIKE:
                requestList();
                break;
            case CODE_UPDATA_HOME:
                updateCollectionCount((HomeDataBean) busEvent.getData());
                break;
            case CODE_PROFILE_REFRESH:
                requestList();
                break;
        }
    }

    /**
     * Handles replies by message code: 11009 carries the list JSON, and -100000 shows the network
     * error view. Other codes, including the subscribe reply 10035, fall through with no effect.
     */
    @Override
    public void handleMsgFragment(Message msg) {
        String json = msg.getData().getString("json");
        LogUtils.d(json);
        JSONObject js;
        switch (msg.what) {
            case 11009:
                // The loading view and the adapter's load-more state are reset before parsing, so
                // they end correctly even when the JSON is rejected below.
                mRlLoading.setVisibility(View.GONE);
                twoMinutesAdapter.loadMoreComplete();
                MLogger.json(json);
                Log.e("DISCOVERY_RESULTjson", json);
                if (json != null && !TextUtils.isEmpty(json)) {
                    try {
                        js = new JSONObject(json);
                        int code = js.getInt("code");
                        // The JSON is checked twice: the raw "data" and "games" strings are tested
                        // for emptiness before the parsed model is trusted, so an empty "{}" or
                        // "[]" takes the hint-view branches.
                        if (code == 0) {
                            videoModel = (ProfileLikeListModel) FindLikVideoModel.turn(json, ProfileLikeListModel.class);
                            if (videoModel != null && videoModel.getCode() == 0) {
                                String data = js.getString("data");
                                if (!TextUtils.isEmpty(data) && !data.equals("{}") && !data.equals("[]")) {
                                    JSONObject jData = new JSONObject(data);
                                    String gamesstr = jData.getString("games");
                                    if (!TextUtils.isEmpty(gamesstr) && !gamesstr.equals("{}") && !gamesstr.equals("[]")) {
                                        hintRl.setVisibility(View.GONE);
                                        if (videoModel.getData() != null && videoModel.getData().getGames().size() > 0) {
                                            // Saving the server's offset here is what lets the
                                            // scroll listener ask for the next page.
                                            offset = videoModel.getData().getOffset();
                                            networkAnomalyRl.setVisibility(View.GONE);
                                            int datasize = videoModel.getData().getGames().size();
                                            if (datasize <= 0) {
                                                iscanLoading = false;
                                            } else {
                                                iscanLoading = true;
                                            }
                                        } else {
                                            networkAnomalyRl.setVisibility(View.GONE);
                                            iscanLoading = false;
                                            twoMinutesAdapter.loadMoreFail();
                                            if (customLoadMoreView != null) {
                                                customLoadMoreView.setLoadMoreStatus(2 + 2);
                                            }
                                            twoMinutesAdapter.removeAllFooterView();
                                        }

                                        if (twoMinutesAdapter != null) {
                                            // lastOffset still holds the offset of the request
                                            // that was just sent. "0,0,0" means a first page, so
                                            // the list is replaced and the current position reset
                                            // to 0; any other offset appends the new items.
                                            if (lastOffset.equals("0,0,0")) {
                                                twoMinutesAdapter.replaceData(videoModel.getData().getGames());
                                                twoMinutesAdapter.setPositon(0);
                                                twoMinutesAdapter.notifyDataSetChanged();
                                            } else {
                                                if (videoModel.getData() != null) {
                                                    twoMinutesAdapter.addData(videoModel.getData().getGames());
                                                }
                                            }

                                        }
                                    } else {
                                        // An empty page only shows the "no likes" hint when
                                        // nothing is listed yet; after earlier pages the current
                                        // list stays on screen.
                                        if (twoMinutesAdapter.getData() != null && twoMinutesAdapter.getData().size() > 0) {
                                            hintRl.setVisibility(View.GONE);
                                        } else {
                                            hintRl.setVisibility(View.VISIBLE);
                                        }

                                    }

                                } else {
                                    if (twoMinutesAdapter.getData() != null && twoMinutesAdapter.getData().size() > 0) {
                                        hintRl.setVisibility(View.GONE);
                                    } else {
                                        hintRl.setVisibility(View.VISIBLE);
                                    }

                                }

                            }
                        }
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                }

                break;
            // Stops the load-more spinner and shows the retry view, whose button is handled in
            // onClick.
            case -100000:
                twoMinutesAdapter.loadMoreComplete();
                networkAnomalyRl.setVisibility(View.VISIBLE);
                mRlLoading.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void setListener() {
        tryaginbtn.setOnClickListener(this);
        // Clicks closer than 1000 ms apart are dropped. For example, a click at 5000 ms blocks a
        // click at 5600 ms but not one at 6000 ms.
        twoMinutesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (System.currentTimeMillis() - listlastClickTime >= 1000) {
                    listlastClickTime = System.currentTimeMillis();
                    try {
                        List<ProfileLikeListModel.DataEntity.GamesEntity> DataList = adapter.getData();
                        if (DataList != null && DataList.size() > 0) {
                            ProfileLikeListModel.DataEntity.GamesEntity DataEntity = DataList.get(position);
                            if (DataEntity != null) {
                                String type = DataEntity.getType();
                                String DramaId = "" + DataEntity.getId();
                                // Items of type "adv" open FindShareToWebActivity with an empty
                                // SHAREURL. All other items with an id open the series detail
                                // screen.
                                if (type != null && !TextUtils.isEmpty(type) && type.equals("adv")) {
                                    Intent mIntent = new Intent(mContext, FindShareToWebActivity.class);
                                    mIntent.putExtra("SHAREURL", "");
                                    mIntent.putExtra("SHARETITLE", DataEntity.getTitle());
                                    mIntent.putExtra("SHAREPIC", DataEntity.getCover());
                                    mIntent.putExtra("DramaId", DramaId);
                                    startActivity(mIntent);
                                } else {
                                    if (!TextUtils.isEmpty(DramaId)) {
                                        IntentToGameBean intentToGameBean = new IntentToGameBean();
                                        intentToGameBean.setId(DramaId);
                                        intentToGameBean.setDraft(false);
                                        intentToGameBean.setCommentId("");
                                        intentToGameBean.setIsTrailer(DataEntity.getIsTrailer());
                                        intentToGameBean.setMaterialId("");
                                        intentToGameBean.setBitmap("");
                                        Intents.seriesDetailActivity(mContext, intentToGameBean);
                                    }
                                }
                            }


                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // The toggle only works for items whose isTrailer is "on". isSub 0 means not yet
        // subscribed, so the request subscribes with 1; any other value unsubscribes with 0.
        twoMinutesAdapter.settoSeriesDetailListener(new ProfileTwoMinutesAdapter.toSeriesDetail() {
            @Override
            public void toseriesdetail(TextView gtv, TextView subtext, ProfileLikeListModel.DataEntity.GamesEntity item, int currentPostion) {
                if (item != null) {
                    ProfileLikeListModel.DataEntity.GamesEntity DataEntity = item;
                    if (DataEntity != null) {
                        try {
                            String DramaId = "" + DataEntity.getId();
                            String isTrailer = item.getIsTrailer();//是否有预告
                            if (!TextUtils.isEmpty(isTrailer) && isTrailer.equals("on")) {
                                int isSub=item.getIsSub();//是否订阅，0：未订阅
                                if(isSub==0){
                                    toSubOption(1, DramaId, currentPostion, gtv, subtext);
                                }else{
                                    toSubOption(0, DramaId, currentPostion, gtv, subtext);
                                }

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Retry only sends a request when the network is up. requestList always asks for
            // "0,0,0", and offset is reset to match, which also lets the scroll listener page
            // again.
            case R.id.tryaginbtn:
                if (NetworkUtil.isNetwork(mContext)) {
                    networkAnomalyRl.setVisibility(View.GONE);
                    mRlLoading.setVisibility(View.VISIBLE);
                    offset = "0,0,0";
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
     * Always fetches the first page, so handleMsgFragment replaces the list instead of appending.
     */
    private void requestList() {
        getVideoFragment("0,0,0");
    }

    //获取喜欢列表数据
    private void getVideoFragment(String offset) {
        if (NetworkUtil.isNetwork(mContext)) {
            RequestParams params = new RequestParams();
            params.addQueryStringParameter("userId", userId);
            params.addQueryStringParameter("offset", DES.DesEncrypt(offset));
            getDataFragment(11009, "https://api.video-app.example/zoe/like", params, HttpRequest.HttpMethod.GET);
            lastOffset = offset;
        } else {
            LoadingDialog.closeLoading();
            mRlLoading.setVisibility(View.GONE);
            networkAnomalyRl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops queued messages so handleMsgFragment cannot touch views after the fragment is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Assumes initView ran, since twoMinutesAdapter is created there.
        twoMinutesAdapter.videoDistory();
    }

    /**
     * Adds 0.5 before truncating to round to the nearest pixel. For example, 40dp at density 2.75
     * gives 110 + 0.5, which truncates to 110.
     */
    protected int dp2px(float dp) {
        final float scale = mContext.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * Child 0 is the topmost attached view, and its adapter position becomes lastPosition.
     */
    private void getPositionAndOffset(int newState) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        View topView = layoutManager.getChildAt(0);  //获取可视的第一个view
        if (topView != null) {
            lastPosition = layoutManager.getPosition(topView);  //获取该view的位置
            // Runs at most once per 100 ms, and only when the state is 0, which is
            // RecyclerView.SCROLL_STATE_IDLE. If scrolling settles with item 3 on top and 2 was
            // last sent, the adapter gets position 3 and redraws.
            if (System.currentTimeMillis() - PlayVideoTime >= 100) {
                PlayVideoTime = System.currentTimeMillis();
                if (newState == 0) {
                    //按当前视频定位
                    if (lastPosition != oldlastPostion) {
                        oldlastPostion = lastPosition;
                        Log.e("lastPosition", lastPosition + "");
                        twoMinutesAdapter.setPositon(lastPosition);
                        twoMinutesAdapter.notifyDataSetChanged();
                    }
                }
            }


        }
    }




    /**
     * Forwards lifecycle changes so the adapter can pause and resume its media along with the
     * fragment.
     */
    @Override
    public void onPause() {
        super.onPause();
        twoMinutesAdapter.videoPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        twoMinutesAdapter.videoResume();
    }

    //订阅
    private void toSubOption(int isSub, String gameId,int currentPostion,TextView gtv,TextView subtext) {
        if (NetworkUtil.isNetwork(mContext)) {
            this.currentPostion=currentPostion;
            RequestParams params = new RequestParams();
            params.addBodyParameter("gameId", DES.DesEncrypt(gameId));
            params.addBodyParameter("isSub", DES.DesEncrypt("" + isSub));
            getDataFragment(10035, "https://api.video-app.example/discovery/subscibe", params, HttpRequest.HttpMethod.POST, false);
            if(isSub==1){
                MToast.showToast(mContext, "订阅成功，上线后立即通知你鸭～");
                gtv.setText("已订阅");
                // The shown count is derived from the model's subNum before toUpDataModel changes
                // it. For example, subNum 12 shows 13 after subscribing and 11 after
                // unsubscribing.
                subtext.setText("已有 " + (twoMinutesAdapter.getData().get( currentPostion).getSubNum()+1) + " "+"人订阅 ");
                gtv.setTextColor(getResources().getColor(R.color.color_item_1));
                gtv.setBackgroundResource(R.drawable.bg_homevideoplaygray);
            }else{
                gtv.setText("立即订阅");
                subtext.setText("已有 " + (twoMinutesAdapter.getData().get( currentPostion).getSubNum()-1) + " "+"人订阅 ");
                gtv.setTextColor(getResources().getColor(R.color.color_item_brand));
                gtv.setBackgroundResource(R.drawable.bg_homevideoplay);
            }
            toUpDataModel(isSub);
        } else {
            LoadingDialog.closeLoading();
        }
    }

    //修改订阅数据
    private void toUpDataModel(int isSub){
        List<ProfileLikeListModel.DataEntity.GamesEntity> dataEntityList=twoMinutesAdapter.getData();
        //订阅
        twoMinutesAdapter.getData().get(currentPostion).setIsSub(isSub);
        if(isSub==1){
            dataEntityList.get(currentPostion).setSubNum(dataEntityList.get(currentPostion).getSubNum()+1);
        }else{
            dataEntityList.get(currentPostion).setSubNum(dataEntityList.get(currentPostion).getSubNum()-1);
        }
        twoMinutesAdapter.videoResume();
    }


    //修改当前数据
    private void updateCollectionCount(HomeDataBean collectionCountBean) {
        if (collectionCountBean != null) {
            if (collectionCountBean.getPicurl() != null && !TextUtils.isEmpty(collectionCountBean.getPicurl())) {
                String dramid = collectionCountBean.getDramaId();
                if (dramid != null && !TextUtils.isEmpty(dramid)) {
                    List<ProfileLikeListModel.DataEntity.GamesEntity> dataEntityList = twoMinutesAdapter.getData();
                    if (dataEntityList != null && dataEntityList.size() > 0) {
                        for (int i = 0; i < dataEntityList.size(); i++) {
                            String dramidstr = "" + dataEntityList.get(i).getId();
                            if (dramidstr.equals(dramid)) {
                                ProfileLikeListModel.DataEntity.GamesEntity dataEntity = new ProfileLikeListModel.DataEntity.GamesEntity();
                                dataEntity.setCover(dataEntityList.get(i).getCover());
                                dataEntity.setCrew(dataEntityList.get(i).getCrew());
                                dataEntity.setFavoriteNum(dataEntityList.get(i).getFavoriteNum());
                                dataEntity.setLikeNum(collectionCountBean.getLikeNum());
                                dataEntity.setId(dataEntityList.get(i).getId());
                                dataEntity.setMaterial(dataEntityList.get(i).getMaterial());
                                dataEntity.setTitle(dataEntityList.get(i).getTitle());
                                dataEntity.setType(dataEntityList.get(i).getType());
                                dataEntity.setDescription(dataEntityList.get(i).getDescription());
                                dataEntity.setIsSub(dataEntityList.get(i).getIsSub());
                                dataEntity.setSubNum(dataEntityList.get(i).getSubNum());
                                dataEntity.setIsTrailer(dataEntityList.get(i).getIsTrailer());
                                // An unlockCount of -1 in the event keeps the row's current value;
                                // any other value replaces it.
                                if (collectionCountBean.getUnlockCount() == -1) {
                                    dataEntity.setUnlockCount(dataEntityList.get(i).getUnlockCount());
                                } else {
                                    dataEntity.setUnlockCount(collectionCountBean.getUnlockCount());
                                }
                                dataEntityList.set(i, dataEntity);
                            }
                        }
                        // Runs once after the loop, even when no row matched.
                        twoMinutesAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    //页面可见时触发
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_PROFILE_ACT_INVISBLE));
    }


}
