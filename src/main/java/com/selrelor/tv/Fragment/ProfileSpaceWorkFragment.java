/*
 * Shows a user's works as a vertical, paged list of video cards, where the card at the top plays
 * when scrolling stops. Each page is requested by getVideoFragment, and its reply comes back
 * through handleMsgFragment under message code 11010. A reply on page 1 replaces the list, and
 * later replies append to it. Downward scrolling asks for the next page, but only once per
 * non-empty reply. EventBus events reload from page 1 or patch like and unlock counts in place,
 * and the subscribe button changes the card and its model at once, without reading the server's
 * answer. initView must run before setListener, because setListener uses the adapter and views
 * that initView builds.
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
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.selrelor.tv.R;
import com.selrelor.tv.activity.FindShareToWebActivity;
import com.selrelor.tv.adapter.ProfileWorkTwoMinutesAdapter;
import com.selrelor.tv.base.BaseBusEvent;
import com.selrelor.tv.base.BaseFiveFragment;
import com.selrelor.tv.bean.HomeDataBean;
import com.selrelor.tv.bean.IntentToGameBean;
import com.selrelor.tv.bean.netmodel.ProfileWorkListModel;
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
 * 个人空间里面的作品、短剧
 */
public class ProfileSpaceWorkFragment extends BaseFiveFragment {

    /**
     * Host activity, set in initView; system services, dp conversion, intents and network checks
     * all depend on it.
     */
    private Activity mContext;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    /**
     * List passed to the adapter constructor; later changes go through the adapter's replaceData
     * and addData, and reads use its getData.
     */
    private List<ProfileWorkListModel.DataEntity> mdatas = new ArrayList<>();
    private ProfileWorkTwoMinutesAdapter twoMinutesAdapter;
    /**
     * Screen width in pixels from the default display, used to size each video card.
     */
    int width;
    private TextView tryaginbtn;
    private RelativeLayout hintRl;
    private RelativeLayout networkAnomalyRl;
    /**
     * Recomputed on every scroll: true when the adapter's last item is the last visible one.
     */
    private boolean isBottom = false;
    private CustomLoadMoreView customLoadMoreView;
    private RelativeLayout mRlLoading;
    /**
     * One-shot gate for next-page loading: opened by a reply that has at least one item, and
     * closed when the scroll listener fires a request or a reply has no items. This allows at most
     * one next-page request per successful reply.
     */
    private boolean iscanLoading = false;
    private boolean toBootom = false;
    TextView msg_rec;
    private String userId;//用户userId
    /**
     * One-based page number sent to the server; requestList and the retry button reset it to 1,
     * and the reply handler replaces the list on 1 and appends otherwise.
     */
    private int page = 1;//页码
    ProfileWorkListModel videoModel;

    /**
     * Time of the last scroll-state change accepted by getPositionAndOffset; changes within 100 ms
     * of it are ignored.
     */
    private long PlayVideoTime = 0;//滑动点击，播放视频时间

    /**
     * Time of the last accepted item click, used to drop clicks less than 1000 ms apart.
     */
    private long listlastClickTime=0;//列表、点击时
    int lastPosition = 0;//当前第一个可见到Item的位置
    /**
     * Starts at 0, so stopping at the top of the list does not reset the adapter's play position
     * again.
     */
    int oldlastPostion;//上次播放的第一个可见Item的位置

    /**
     * Stores the id under "userId", the key initView reads; a fragment without arguments ends up
     * with a null userId.
     */
    public static ProfileSpaceWorkFragment newInstance(String userid) {
        Bundle args = new Bundle();
        args.putString("userId", userid);
        ProfileSpaceWorkFragment mFragment = new ProfileSpaceWorkFragment();
        mFragment.setArguments(args);
        return mFragment;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_profilespacelike;
    }

    /**
     * Builds the views, the layout manager, the adapter and both scroll listeners; registration
     * with EventBus is skipped if this fragment is already registered.
     */
    public void initView() {
        mContext = getActivity();
        userId = getArguments() != null ? getArguments().getString("userId") : null;
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        width = wm.getDefaultDisplay().getWidth();
        // Card height is (width minus 40dp) times 1.32, rounded; for a 1080 px screen at density
        // 3, dp2px(40) is 120, and 960 * 1.32 = 1267.2 gives 1267.
        int vdieoheight = Math.round((width - dp2px(40)) * 1.32f);
        tryaginbtn = (TextView) mRootView.findViewById(R.id.tryaginbtn);
        mRlLoading = (RelativeLayout) mRootView.findViewById(R.id.rl_loading);
        hintRl = (RelativeLayout) mRootView.findViewById(R.id.hintRl);
        networkAnomalyRl = (RelativeLayout) mRootView.findViewById(R.id.networkAnomalyRl);
        recyclerView = (RecyclerView) mRootView.findViewById(R.id.mRecyclerView);
        msg_rec = (TextView) mRootView.findViewById(R.id.msg_rec);
        msg_rec.setText("竟然没有作品");
        recyclerView.setHasFixedSize(true);//是否固定ReyclerView的大小，如果变化会放生改变 //优化
        //LinearLayoutManager 默认方向为 垂直
        layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        //适配器
        twoMinutesAdapter = new ProfileWorkTwoMinutesAdapter(R.layout.profile_two_minutes_listview_item_cardview2, mdatas, mContext, vdieoheight);
        twoMinutesAdapter.setUpFetchEnable(false);//禁用向上拉取数据
        recyclerView.setAdapter(twoMinutesAdapter);
        // setOnScrollListener holds one listener, while the one added below through
        // addOnScrollListener runs beside it.
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                isBottom = twoMinutesAdapter.getItemCount() - 1 == lastVisibleItem;
                // The next page is triggered by any downward scroll while the gate is open and the
                // user is logged in, whether or not the bottom is reached.
                if (dy > 0) {
                    if (iscanLoading) {
                        //判断是否已经登录
                        if (UserState.getLoginStatus()) {
                            page = page + 1;
                            // The gate is closed before the request, so scroll events during the
                            // request do not fire more pages.
                            iscanLoading = false;
                            getVideoFragment(String.valueOf(page));
                        }
                    }
                }
            }
        });
        //滑动停止时，播放第一个可见Item的视频
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The state passed on is the RecyclerView scroll state; getPositionAndOffset acts
                // only on 0, the idle state.
                if (recyclerView.getLayoutManager() != null) {
                    Log.e("newState",""+newState);
                    getPositionAndOffset(newState);
                }
            }
        });
        new CustomGifHeader(mContext);

    }

    @Override
    public void initData() {
        // Only shows the loading overlay; the list fetch starts when a profile event or the retry
        // button calls requestList.
        mRlLoading.setVisibility(View.VISIBLE);
    }

    /**
     * The like and refresh codes both reload from page 1, and CODE_UPDATA_HOME casts its payload
     * to HomeDataBean, so any other payload type would throw ClassCastException.
     */
    @Subscribe
    public void onEvent(BaseBusEvent busEvent) {
        switch (busEvent.getCode()) {
            case CODE_PROFILE_LIKE:
                requestList();
                break;
            case CODE_UPDATA_HOME: {
                updateCollectionCount((HomeDataBean) busEvent.getData());
            }
            break;
            case CODE_PROFILE_REFRESH:
                requestList();
                break;
        }
    }

    @Override
    public void handleMsgFragment(Message msg) {
        // Reads the raw reply text from the message bundle; it can be null, which the 11010 branch
        // checks.
        String json = msg.getData().getString("json");
        LogUtils.d(json);
        switch (msg.what) {
            // On a request error, items already shown stay visible, and the network-anomaly panel
            // appears only when the adapter is empty.
            case -100000://-100000错误
                twoMinutesAdapter.loadMoreComplete();
                if (twoMinutesAdapter.getData() != null && twoMinutesAdapter.getData().size() > 0) {
                    networkAnomalyRl.setVisibility(View.GONE);
                } else {
                    networkAnomalyRl.setVisibility(View.VISIBLE);
                }
                mRlLoading.setVisibility(View.GONE);
                break;
            // 11010 is the code getVideoFragment passes, so this branch handles the works-list
            // reply.
            case 11010:
                mRlLoading.setVisibility(View.GONE);
                twoMinutesAdapter.loadMoreComplete();
                MLogger.json(json);
                if (json != null && !TextUtils.isEmpty(json)) {
                    try {
                        JSONObject js = new JSONObject(json);
                        // getInt throws JSONException when "code" is missing; the catch below only
                        // logs it, so the loading overlay stays hidden and the list stays
                        // unchanged.
                        int code = js.getInt("code");
                        if (0 == code) {
                            String data = js.getString("data");
                            // A "data" value of "", "{}" or "[]" counts as empty; the empty hint
                            // is then shown only if the adapter holds nothing, so an empty later
                            // page keeps the earlier items.
                            if (!TextUtils.isEmpty(data) && !data.equals("{}") && !data.equals("[]")) {
                                hintRl.setVisibility(View.GONE);
                                //解析作品列表
                                videoModel = (ProfileWorkListModel) ProfileWorkListModel.turn(json, ProfileWorkListModel.class);
                                if (videoModel != null && 0 == videoModel.getCode()) {
                                    networkAnomalyRl.setVisibility(View.GONE);
                                    // A non-empty page opens the next-page gate; an empty one
                                    // closes it, marks the load-more as failed, sets footer status
                                    // 4 and removes the footers.
                                    if (videoModel.getData() != null && videoModel.getData().size() > 0) {
                                        int datasize = videoModel.getData().size();
                                        if (datasize <= 0) {
                                            iscanLoading = false;
                                        } else {
                                            iscanLoading = true;
                                        }
                                    } else {
                                        iscanLoading = false;
                                        iscanLoading = false;
                                        twoMinutesAdapter.loadMoreFail();
                                        if (customLoadMoreView != null) {
                                            customLoadMoreView.setLoadMoreStatus(4);
                                        }
                                        //用来移除以前的footerview，
                                        twoMinutesAdapter.removeAllFooterView();
                                    }
                                    if (twoMinutesAdapter != null) {
                                        Log.e("getLayoutPosition", "-0page="+page);
                                        // Page 1 replaces the list and moves the adapter's play
                                        // position back to the first card; later pages append
                                        // after the current items.
                                        if (page == 1) {
                                            twoMinutesAdapter.replaceData(videoModel.getData());
                                            Log.e("getLayoutPosition", "0");
                                            twoMinutesAdapter.setPositon(0);
                                            twoMinutesAdapter.notifyDataSetChanged();
                                        } else {
                                            if (videoModel.getData()!= null) {
                                                twoMinutesAdapter.addData(videoModel.getData());
                                            }
                                        }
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
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void setListener() {
        tryaginbtn.setOnClickListener(this);
        twoMinutesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The click is handled only if at least 1000 ms have passed since the last handled
                // click.
                if (System.currentTimeMillis() - listlastClickTime >= 1000) {
                    listlastClickTime = System.currentTimeMillis();
                    try {
                        List<ProfileWorkListModel.DataEntity> DataList = adapter.getData();
                        if (DataList != null && DataList.size()>0) {
                            ProfileWorkListModel.DataEntity DataEntity1 = DataList.get(position);
                            if (DataEntity1 != null) {
                                String type = DataEntity1.getType();
                                String DramaId  = ""+DataEntity1.getId();
                                // Items of type "adv" open the web share activity with an empty
                                // URL plus the item's title, cover and id; other items open the
                                // series detail screen with the id as a non-draft entry.
                                if (type != null && !TextUtils.isEmpty(type) && type.equals("adv")){
                                    Intent mIntent = new Intent(mContext, FindShareToWebActivity.class);
                                    mIntent.putExtra("SHAREURL", "");
                                    mIntent.putExtra("SHARETITLE", DataEntity1.getTitle());
                                    mIntent.putExtra("SHAREPIC", DataEntity1.getCover());
                                    mIntent.putExtra("DramaId", DramaId);
                                    startActivity(mIntent);
                                }else {
                                    if (!TextUtils.isEmpty(DramaId)) {
                                        IntentToGameBean intentToGameBean = new IntentToGameBean();
                                        intentToGameBean.setId(DramaId);
                                        intentToGameBean.setDraft(false);
                                        intentToGameBean.setCommentId("");
                                        intentToGameBean.setIsTrailer(DataEntity1.getIsTrailer());
                                        intentToGameBean.setMaterialId("");
                                        intentToGameBean.setBitmap("");
                                        Intents.seriesDetailActivity(mContext, intentToGameBean);
                                    }
                                }
                            }
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        });
        // Reacts to the adapter's subscribe button, but only for items whose isTrailer is "on":
        // isSub 0 means subscribe (1), and any other value means unsubscribe (0).
        twoMinutesAdapter.settoSeriesDetailListener(new ProfileWorkTwoMinutesAdapter.toSeriesDetail() {
            @Override
            public void toseriesdetail(TextView gtv,TextView subtext,ProfileWorkListModel.DataEntity item, int currentPostion) {
                if (item!=null) {
                    ProfileWorkListModel.DataEntity DataEntity1 = item;
                    if (DataEntity1 != null) {
                        try {
                            String DramaId = "" + DataEntity1.getId();
                            String isTrailer = item.getIsTrailer();
                            if (!TextUtils.isEmpty(isTrailer) && isTrailer.equals("on")) {
                                int isSub = item.getIsSub();
                                if (isSub == 0) {
                                    toSubOption(1, DramaId, currentPostion, gtv, subtext);
                                } else {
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
            // When the network is available, the retry hides the anomaly panel, shows loading and
            // reloads from page 1; when it is not, it keeps the panel and shows a toast.
            case R.id.tryaginbtn://重新加载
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
            default:
                break;
        }
    }


    /**
     * Sets paging back to the first page and fetches it, so the reply replaces the adapter's whole
     * list.
     */
    private void requestList() {
        page = 1;
        if (page == 1) {
            getVideoFragment(String.valueOf(page));
        }
    }
    /**
     * The parameter hides the page field; it is sent as a string. userId and page are
     * DES-encrypted into GET query parameters, and the reply arrives in handleMsgFragment as
     * 11010. When offline, no message is sent, so the next-page gate stays as it was.
     */
    private void getVideoFragment(String page) {
        if (NetworkUtil.isNetwork(mContext)) {
            RequestParams params = new RequestParams();
            params.addQueryStringParameter("userId", DES.DesEncrypt(userId));
            params.addQueryStringParameter("pageNO", DES.DesEncrypt(page));
            getDataFragment(11010, "https://api.app.example/zoe/game", params, HttpRequest.HttpMethod.GET);
        } else {
            LoadingDialog.closeLoading();
            mRlLoading.setVisibility(View.GONE);
        }
    }

    /**
     * Pending handler messages are removed so handleMsgFragment does not run after destruction;
     * then the bus registration and the adapter's video player are released.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacksAndMessages(null);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        twoMinutesAdapter.videoDistory();
    }


    /**
     * Rounds to the nearest pixel; for 40dp at density 2.75, 110 + 0.5 truncates to 110.
     */
    protected int dp2px(float dp) {
        float scale = mContext.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }
    /**
     * Takes the first attached child as the top item and reads its adapter position. On the idle
     * state, if that position differs from the last one played, the adapter moves playback to it.
     * Any state change within 100 ms of the previously accepted one is skipped, including an idle
     * one.
     */
    private void getPositionAndOffset(int newState) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        //获取可视的第一个view
        View topView = layoutManager.getChildAt(0);
        if (topView != null) {
            //得到该View的数组位置
            lastPosition = layoutManager.getPosition(topView);
            if (System.currentTimeMillis() - PlayVideoTime >= 100) {
                PlayVideoTime = System.currentTimeMillis();
                if (newState == 0){//列表停止滑动的时候
                    if(lastPosition!=oldlastPostion){
                        oldlastPostion = lastPosition;
                        Log.e("lastPosition",""+lastPosition);//位置
                        twoMinutesAdapter.setPositon(lastPosition);
                        twoMinutesAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }
    /**
     * 生命周期在方法中处理
     */
    @Override
    public void onPause() {
        // Pauses the adapter's video while the fragment is paused.
        super.onPause();
        twoMinutesAdapter.videoPause();
    }
    @Override
    public void onResume() {
        // Resumes the adapter's video when the fragment resumes.
        super.onResume();
        twoMinutesAdapter.videoResume();
    }
    /**
     * Index of the card whose subscription was last toggled; toSubOption sets it before
     * toUpDataModel reads it.
     */
    int currentPostion;
    /**
     * Queues an encrypted POST under code 10035, then updates the card at once without waiting;
     * handleMsgFragment has no 10035 case, so the reply is not checked. For example, a card with
     * subNum 12 shows 13 on subscribe, and its model is set to 13.
     */
    private void toSubOption(int isSub, String gameId, int currentPostion, TextView gtv, TextView subtext) {
        if (NetworkUtil.isNetwork(mContext)) {
            this.currentPostion = currentPostion;
            RequestParams params = new RequestParams();
            params.addBodyParameter("gameId", DES.DesEncrypt(gameId));
            params.addBodyParameter("isSub", DES.DesEncrypt("" + isSub));
            getDataFragment(10035, "https://api.app.example/discovery/subscibe", params, HttpRequest.HttpMethod.POST, false);
            if (isSub == 1) {
                MToast.showToast(mContext, "订阅成功，上线后立即通知你鸭～");
                gtv.setText("已订阅");
                // The count is read before toUpDataModel changes the model, which is why one is
                // added here.
                subtext.setText("已有 " + (twoMinutesAdapter.getData().get(currentPostion).getSubNum() + 1) + " 人订阅 ");
                gtv.setTextColor(getResources().getColor(R.color.color_item_1));
                gtv.setBackgroundResource(R.drawable.bg_homevideoplaygray);
            } else {
                gtv.setText("立即订阅");
                // Likewise reads the count before the model changes, so one is taken off for the
                // display.
                subtext.setText("已有 " + (twoMinutesAdapter.getData().get(currentPostion).getSubNum() - 1) + " 人订阅 ");
                gtv.setTextColor(getResources().getColor(R.color.color_item_brand));
                gtv.setBackgroundResource(R.drawable.bg_homevideoplay);
            }
            toUpDataModel(isSub);
        } else {
            LoadingDialog.closeLoading();
        }
    }
    /**
     * Changes the entity at currentPostion in place: isSub is set to the new state, and subNum
     * goes up or down by one to match the text already shown. Playback then resumes.
     */
    private void toUpDataModel(int isSub) {
        List<ProfileWorkListModel.DataEntity> dataEntityList = twoMinutesAdapter.getData();
        twoMinutesAdapter.getData().get(currentPostion).setIsSub(isSub);
        //设置isSub和SubNum的值
        if (isSub == 1) {//订阅
            dataEntityList.get(currentPostion).setSubNum(dataEntityList.get(currentPostion).getSubNum() + 1);
        } else {
            dataEntityList.get(currentPostion).setSubNum(dataEntityList.get(currentPostion).getSubNum() - 1);
        }
        twoMinutesAdapter.videoResume();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Posts CODE_PROFILE_ACT_INVISBLE each time this fragment becomes visible, for other
        // subscribers to handle.
        BaseBusEvent todayEvent = new BaseBusEvent(BusEventCode.CODE_PROFILE_ACT_INVISBLE);
        EventBus.getDefault().post(todayEvent);

    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
    }



    //更新点赞数和解锁数
    private void updateCollectionCount(HomeDataBean collectionCountBean) {
        if (collectionCountBean != null) {
            if (collectionCountBean.getPicurl() != null && !TextUtils.isEmpty(collectionCountBean.getPicurl())) {//大的图片
                String dramid = collectionCountBean.getDramaId();
                if (dramid != null && !TextUtils.isEmpty(dramid)) {
                    List<ProfileWorkListModel.DataEntity> dataEntityList = twoMinutesAdapter.getData();
                    if (dataEntityList != null && dataEntityList.size() > 0) {
                        for (int i = 0; i < dataEntityList.size(); i++) {
                            String dramidstr = "" + dataEntityList.get(i).getId();
                            if (dramidstr.equals(dramid)) {
                                ProfileWorkListModel.DataEntity dataEntity = new ProfileWorkListModel.DataEntity();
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
                                if (collectionCountBean.getUnlockCount() == -1) {
                                    dataEntity.setUnlockCount(dataEntityList.get(i).getUnlockCount());
                                } else {
                                    dataEntity.setUnlockCount(collectionCountBean.getUnlockCount());
                                }
                                dataEntityList.set(i, dataEntity);
                            }
                        }
                        twoMinutesAdapter.notifyDataSetChanged();
                    }
                }
            }

        }
    }
}
