/*
 * Shows one discovery tab as a one-column list of video cards inside a pull-to-refresh view. Cards
 * come from a discovery request keyed by tabCode, and handleMsgFragment handles the replies by
 * message code: 10005 for the list, 10009 for a one-card refresh, 10035 for a subscription. The
 * page field decides whether a list reply replaces the cards (1) or is appended (any other value),
 * and iscanLoading lets only one load-more request start between replies. Scroll callbacks track
 * the current card, report card views through TDUtils and trigger load-more near the end. EventBus
 * events pause or resume playback and patch card data, and taps open details, toggle trailer
 * subscriptions or show an unlock popup.
 */
package com.selrelor.tv.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.mylogger.MLogger;
import com.gyf.barlibrary.ImmersionBar;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.selrelor.tv.R;
import com.selrelor.tv.activity.FindShareToWebActivity;
import com.selrelor.tv.activity.ShopActivity;
import com.selrelor.tv.adapter.TwoMinutesAdapter;
import com.selrelor.tv.base.BaseBusEvent;
import com.selrelor.tv.base.BaseFiveFragment;
import com.selrelor.tv.bean.HomeDataBean;
import com.selrelor.tv.bean.IntentToGameBean;
import com.selrelor.tv.bean.VideoGameLockBean;
import com.selrelor.tv.bean.netmodel.FindLikVideoModel;
import com.selrelor.tv.bean.netmodel.FindLikVideoModel.DataEntity.GamesEntity;
import com.selrelor.tv.bean.netmodel.ReFreshFindModel;
import com.selrelor.tv.bean.netmodel.VideoModel;
import com.selrelor.tv.business.search.SearchActivity;
import com.selrelor.tv.business.userCenter.H5Activity;
import com.selrelor.tv.commen.BusEventCode;
import com.selrelor.tv.commen.UserState;
import com.selrelor.tv.db.AppSharedPreferences;
import com.selrelor.tv.popup.HomeSheetFragment;
import com.selrelor.tv.popup.LoadingDialog;
import com.selrelor.tv.popup.MToast;
import com.selrelor.tv.utils.DES;
import com.selrelor.tv.utils.Intents;
import com.selrelor.tv.utils.NetworkUtil;
import com.selrelor.tv.utils.PhoneUtils;
import com.selrelor.tv.utils.ShareUtils;
import com.selrelor.tv.utils.TDUtils;
import com.selrelor.tv.view.CustomGifHeader;
import com.selrelor.tv.view.CustomLoadMoreView;
import com.selrelor.tv.view.HomePopInView;
import com.selrelor.tv.view.HomeTextView;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class FindChidFragment extends BaseFiveFragment {
    private static final String TAG = "FindFragment";
    private RecyclerView recyclerView;
    private RelativeLayout    mRlLoading;
    private XRefreshView xRefreshView;
    /**
     * List given to the adapter's constructor; later list changes go through the adapter's
     * replaceData and addData calls, not through this field.
     */
    private List<VideoModel.DataEntity> mdatas=new ArrayList<>();
    private TwoMinutesAdapter twoMinutesAdapter;
    private final  String mPageName="TwoMinutesFragment";
    private Activity mContext;
    int         lastVisibleItem = 0;
    /**
     * Holds the last parsed list reply and is overwritten by each 10005 message that carries code
     * 0.
     */
    FindLikVideoModel videoModel;
    private boolean isBottom=false;
    /**
     * Load-more gate. It starts false, so no load-more can fire before the first reply.
     * handleMsgFragment sets it true on every message, and each load-more trigger clears it before
     * requesting.
     */
    private boolean iscanLoading=false;
    int           lastOffset;
    int lastPosition;
    private long PlayVideoTime=0;
    /**
     * Stays 1 until the footer is added after the first page-1 reply, then becomes 2, so later
     * page-1 replies do not add a second footer.
     */
    private int foot=1;
    private View footView;
    String tabCode;
    private  TDUtils tdUtils;
    private String CurrentDramId="0";
    /**
     * winHight is the display height read in initView; vdieoheight is the card video height
     * computed there and passed to the adapter.
     */
    int winHight;
    int vdieoheight;
    /**
     * Time of the last accepted tap. The card-click handler and the lock-button handler share it,
     * so a tap on either blocks both for 1000 ms.
     */
    private long listlastClickTime=0;
    private RelativeLayout networkAnomalyRl;
    private TextView tryaginbtn;
    /**
     * 1 makes the next list reply replace all cards; load-more triggers set 2 so the reply is
     * appended. The request itself sends only tabCode, so this value only picks replace or append.
     */
    int page = 1;
    /**
     * Row index stored by toSubOption and read by toUpDataModel to patch that card's subscription
     * fields.
     */
    int currentPostion;
    /**
     * True when a navigation bar is showing and is more than 5 px tall; passed to the adapter at
     * construction.
     */
    boolean haveNaBottom;
    CustomLoadMoreView customLoadMoreView;

    HomePopInView homePopInView;
    int width;

    FrameLayout contentView;

    /**
     * Source of like, coin, comment and poster values for updateCollectionCount; while it is null,
     * that method returns without touching any card.
     */
    HomeDataBean homedataBean;
//新更新模型
    ReFreshFindModel reFreshFindModel;
    ShareUtils shareUtils;

    /**
     * Builds the fragment with an empty arguments Bundle. initData reads tabCode from these
     * arguments, so tabCode stays null unless a value is added before initData runs.
     */
    public static FindChidFragment newInstance() {
        Bundle args = new Bundle();
        FindChidFragment mFragment=new FindChidFragment();
        mFragment.setArguments(args);
        return mFragment;
    }

    /**
     * Scroll values captured when the page is hidden; initView passes scrollx and scrolly to
     * scrollTo once.
     */
    int scrollx;
    int scrolly;
    int po;
    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        scrollx = recyclerView.getScrollX();
        scrolly = recyclerView.getScrollY();
        po = recyclerView.getVerticalScrollbarPosition();
        twoMinutesAdapter.videoPause();
        // After this call, playback stays blocked until toCanPlayOrNot(true) runs from
        // onSupportVisible, a resume event or toUpDataModel.
        twoMinutesAdapter.toCanPlayOrNot(false);
        TCAgent.onPageEnd(mContext,"推荐-"+tabCode);
        Log.e("000000000","onSupportInvisible");
    }

    Animation inAnimation;
    Animation outAnimation;

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        Log.e("000000000","onSupportVisible");
        // These three posts show the bottom bar without animation, pause other players and destroy
        // a series-detail video before this page's own player resumes.
        EventBus.getDefault().post(new BaseBusEvent(BusEventCode.BOTTOM_VISIBLENOANIMA));
        EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_PAUSE));
        EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_SERIESDETAIL_VIDEO_DESTROY));
        ImmersionBar.with(mContext).statusBarColor(R.color.transparent).statusBarDarkFont(true).init();
        scrollToPosition();
        // With cards already loaded, only playback resumes. With none, for example on first
        // display or after a failed request, page is reset to 1 and the list is requested behind
        // the loading layout.
        if (twoMinutesAdapter != null && twoMinutesAdapter.getData() != null && twoMinutesAdapter.getData().size() > 0) {
            twoMinutesAdapter.videoResume();
            twoMinutesAdapter.toCanPlayOrNot(true);
        } else {
            page = 1;
            mRlLoading.setVisibility(View.VISIBLE);
            getVideoFragment();
            Log.e("ddgetVideoFragment","onSupportVisible");
        }
        // Page tracking starts only when tabCode is non-null and non-empty; onSupportInvisible
        // ends tracking without this check.
        if (tabCode!=null && !TextUtils.isEmpty(tabCode)){
            TCAgent.onPageStart(mContext, "推荐-"+tabCode);
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_findchid;
    }

    @Override
    public void initView() {
        mContext = getActivity();
        tdUtils = new TDUtils(mContext);
        inAnimation= AnimationUtils.loadAnimation(mContext, R.anim.findalpa_in);
        outAnimation= AnimationUtils.loadAnimation(mContext, R.anim.findalpa_out);
        foot=1;
        shareUtils=new ShareUtils(mContext);
        // haveNaBottom is true only when the bar is showing and its height is above 5 px; a bar
        // reported at 5 px or less counts as absent.
        if (PhoneUtils.isNavigationBarShowing(mActivity) && PhoneUtils.getNavigationBarHeight(mActivity) > 5) {
            haveNaBottom = true;
        } else {
            haveNaBottom = false;
        }
        PhoneUtils.getNavigationBarHeight(mContext);
        WindowManager wm = (WindowManager) mContext
                .getSystemService(Context.WINDOW_SERVICE);
        width = wm.getDefaultDisplay().getWidth();
        winHight = wm.getDefaultDisplay().getHeight();
        mRlLoading = (RelativeLayout) mRootView.findViewById(R.id.rl_loading);
        // Card video height is the screen width minus 40 dp, times a fixed factor. Example: width
        // 1080 px at density 3 gives dp2px(40) = 120, then (1080 - 120) * 1.3253732 = 1272.36,
        // rounded to 1272.
        vdieoheight= Math.round((width-dp2px(40))*1.3253732F);
        xRefreshView = (XRefreshView)mRootView. findViewById(R.id.xrefreshview);
        networkAnomalyRl= (RelativeLayout) mRootView.findViewById(R.id.networkAnomalyRl);
        tryaginbtn= (TextView) mRootView.findViewById(R.id.tryaginbtn);
        recyclerView= (RecyclerView)mRootView. findViewById(R.id.mRecyclerView);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        // A single-column grid. getPositionAndOffset and toRequestDataMethod cast it to
        // LinearLayoutManager, which GridLayoutManager extends.
        final GridLayoutManager   layoutManager= new GridLayoutManager(mContext, 1);
        recyclerView.setLayoutManager(layoutManager);
        customLoadMoreView=new CustomLoadMoreView();
        twoMinutesAdapter = new TwoMinutesAdapter(R.layout.adapter_find_item, mdatas,mContext,vdieoheight,haveNaBottom);
        twoMinutesAdapter.setUpFetchEnable(false);
        recyclerView.setAdapter(twoMinutesAdapter);
        twoMinutesAdapter.setUpFetchEnable(true);
        CustomGifHeader header = new CustomGifHeader(mContext);
        //设置 Header
        xRefreshView.setCustomHeaderView(header);
        xRefreshView.setMoveForHorizontal(true);
        // Silent load-more with a preload count of 4 is set on the refresh view, but its
        // onLoadMore callback is empty. Load-more is driven by the scroll listeners below.
        xRefreshView.setSilenceLoadMore(true);
        xRefreshView.setPreLoadCount(4);
        xRefreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onHeaderMove(double headerMovePercent, int offsetY) {

            }

            @Override
            public void onRefresh() {
              // Pull-to-refresh waits 300 ms, then reloads page 1 only for a logged-in user.
              // handleMsgFragment stops the refresh animation when the 10005 reply arrives.
              new  Handler().postDelayed(new Runnable() {
                  @Override
                  public void run() {
                      if(UserState.getLoginStatus()){
                          page = 1;
                          Log.e("ddgetVideoFragment","setXRefreshViewListener");
                          getVideoFragment();
                      }
                  }
              },300);
            }

            @Override
            public void onRefresh(boolean isPullDown) {

            }

            @Override
            public void onLoadMore(boolean isSilence) {

            }


            @Override
            public void onRelease(float direction) {
            }
        });
        // On each scroll-state change, this listener first updates the current card, then checks
        // for load-more only while a network is available.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                super.onScrollStateChanged(recyclerView, newState);
                if (recyclerView.getLayoutManager()!= null) {
                    Log.e("newState",""+newState);
                    getPositionAndOffset(newState);
                   if (NetworkUtil.isNetwork(mContext)) {
                       //动态加载数据
                       toRequestDataMethod(newState);
                   }
                }
            }
        });
        // setOnScrollListener stores this listener apart from those added with
        // addOnScrollListener, so this one and the state listener above both run.
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Log.e("OnScrollListener","lastVisibleItem="+lastVisibleItem);
                EventBus.getDefault().post(new BaseBusEvent(BusEventCode.BOTTOM_VISIBLENOANIMA));
                // This local shadows the lastVisibleItem field, so the log line above always
                // prints the field's value, not this one.
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                // getItemCount includes the footer, so the bottom is reached when the footer row
                // is the last visible position.
                isBottom = (twoMinutesAdapter.getItemCount() - 1) == lastVisibleItem;
                // This is a second load-more trigger beside toRequestDataMethod. Clearing
                // iscanLoading first keeps repeated onScrolled calls from sending more requests
                // until a reply arrives.
                if (isBottom && iscanLoading && UserState.getLoginStatus()) {
                    page = 2;
                    iscanLoading=false;
                    Log.e("ddgetVideoFragment","setOnScrollListener");
                    getVideoFragment();

                }
            }
        });
        recyclerView.scrollTo(scrollx,scrolly);
    }

    private void scrollToPosition() {
    }

    @Override
    public void initData() {

        EventBus.getDefault().register(this);
        // getArguments must be non-null here. newInstance always sets a Bundle, but tabCode is
        // null when the Bundle lacks it.
        tabCode= getArguments().getString("tabCode");
        Log.e("initDatatabCode",""+tabCode);
        networkAnomalyRl.setVisibility(View.GONE);
        twoMinutesAdapter.setTabCode(tabCode);
        // Asks for a refresh with gameId "0" at start-up; its 10009 reply only changes a card
        // whose id matches homedataBean's drama id.
        refreshVideoInfo("0");
        page = 1;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // mHandler comes from the base class. Clearing it drops any pending reply messages so
        // handleMsgFragment does not run on destroyed views.
        mHandler.removeCallbacksAndMessages(null);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        if (twoMinutesAdapter != null) {
            // Releases the adapter's video player; tdUtils is nulled so later code that checks it
            // skips reporting.
            twoMinutesAdapter.videoDistory();
        }
        if (tdUtils!=null){
            tdUtils.toDestory();
            tdUtils=null;
        }
    }

    @Subscribe
    public void onEvent(BaseBusEvent busEvent) {
        // Reacts to app-wide events: pause or resume playback, re-run the start-up refresh, patch
        // a card's lock status, or redraw the list. Codes not listed are ignored.
        switch (busEvent.getCode()) {
            case CODE_PAUSE_HOME_VIDEO:
                if (twoMinutesAdapter!=null) {
                    twoMinutesAdapter.videoPause();
                }
                break;
            case CODE_PAUSE_HOME_RESUM:
                if (twoMinutesAdapter!=null) {
                    twoMinutesAdapter.videoResume();
                    twoMinutesAdapter.toCanPlayOrNot(true);
                }
                break;
            case CODE_UPDATA_HOME:
                Log.e("Refresh","CODE_UPDATA_HOME");

                break;
            case CODE_HOMEREFRESH_RESULT:
                refreshVideoInfo("0");
                break;

            case CODE_HOMEREFRESH_UPDATALOCK:
                //更新底部弹窗Dram
                VideoGameLockBean videoGameLockBean= (VideoGameLockBean) busEvent.getData();
                if (videoGameLockBean!=null){
                    String      CurrentDramId=videoGameLockBean.getGameid();
                    int status=videoGameLockBean.getStatus();
                    updateCollectionCountFromHomPop(CurrentDramId,status);
                }

                break;
            case ADPTERNOTIFY:
                if (twoMinutesAdapter != null) {
                    twoMinutesAdapter.notifyDataSetChanged();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sets the given lock status on every card whose id, turned into a string, equals dramid. A
     * null or empty id or an empty list returns at once.
     */
    private void updateCollectionCountFromHomPop(String dramid,int status) {
        if (dramid==null || TextUtils.isEmpty(dramid)){return;}
        List<FindLikVideoModel.DataEntity.GamesEntity> dataEntityList=twoMinutesAdapter.getData();
        if (dataEntityList==null || dataEntityList.size()<=0){return;}
        for (int i=0;i<dataEntityList.size();i++){
            String dramidstr=""+dataEntityList.get(i).getId();
            if (dramidstr.equals(dramid)) {
                // A card with a null gameLock would throw here; the list is redrawn after each
                // match, so duplicate ids redraw more than once.
                twoMinutesAdapter.getData().get(i).getGameLock().setStatus(status);
                twoMinutesAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Replaces the card whose id matches the HomeDataBean's drama id with a new entity that mixes
     * fields from three sources. It returns early on any null input, an empty id or an empty list.
     */
    private void updateCollectionCount(HomeDataBean collectionCountBean, ReFreshFindModel reFreshFindModel) {

        if (collectionCountBean==null || reFreshFindModel==null || reFreshFindModel.getData()==null
                )return;
        String                                    dramid= collectionCountBean.getDramaId();
        if (dramid==null || TextUtils.isEmpty(dramid)){return;}
        List<FindLikVideoModel.DataEntity.GamesEntity> dataEntityList=twoMinutesAdapter.getData();
        if (dataEntityList==null || dataEntityList.size()<=0){return;}
        for (int i=0;i<dataEntityList.size();i++){
            String dramidstr=""+dataEntityList.get(i).getId();
            if (dramidstr.equals(dramid)){
                // Builds a new entity instead of editing the old one. Cover, crew, title, URLs and
                // subscription fields are copied; like, coin and comment counts come from the
                // HomeDataBean; forward and view counts and lock data come from the refresh reply.
                FindLikVideoModel.DataEntity.GamesEntity dataEntity=new FindLikVideoModel.DataEntity.GamesEntity();
                dataEntity.setCover(dataEntityList.get(i).getCover());
                dataEntity.setCrew(dataEntityList.get(i).getCrew());
                dataEntity.setFavoriteNum(dataEntityList.get(i).getFavoriteNum());
                dataEntity.setLikeNum(collectionCountBean.getLikeNum());
                dataEntity.setPitchCoin(collectionCountBean.getPitchCoin());
                dataEntity.setCommentNum(collectionCountBean.getCommentNum());
                dataEntity.setForwardNum(reFreshFindModel.getData().getForwardNum());
                dataEntity.setId(dataEntityList.get(i).getId());
                dataEntity.setMaterial(dataEntityList.get(i).getMaterial());
                dataEntity.setTitle(dataEntityList.get(i).getTitle());
                dataEntity.setType(dataEntityList.get(i).getType());
                // The scene is copied with a new poster only when picurl is non-empty. Otherwise
                // the new entity's scene is never set.
                if(collectionCountBean!=null&&collectionCountBean.getPicurl()!=null&&!TextUtils.isEmpty(collectionCountBean.getPicurl())){
                    dataEntity.setScene(toGetScene(dataEntityList.get(i).getScene(),collectionCountBean));
                }
                dataEntity.setDescription(dataEntityList.get(i).getDescription());
                dataEntity.setIsSub(dataEntityList.get(i).getIsSub());
                dataEntity.setIsTrailer(dataEntityList.get(i).getIsTrailer());
                dataEntity.setEndTotal(dataEntityList.get(i).getEndTotal());
                dataEntity.setSubNum(dataEntityList.get(i).getSubNum());
                dataEntity.setOpId(dataEntityList.get(i).getOpId());
                dataEntity.setUrl(dataEntityList.get(i).getUrl());
                dataEntity.setViewNum(reFreshFindModel.getData().getViewNum());
                dataEntity.setViewUsers(dataEntityList.get(i).getViewUsers());
                // An unlock count of -1 in the reply means keep the card's old count. Example: old
                // 3 and reply -1 keeps 3; reply 5 sets 5.
                if (reFreshFindModel.getData().getUnlockCount()==-1){
                    dataEntity.setUnlockCount(dataEntityList.get(i).getUnlockCount());
                }
                else {
                    dataEntity.setUnlockCount(reFreshFindModel.getData().getUnlockCount());
                }
                dataEntity.setGameLock(reFreshFindModel.getData().getGameLock());

                // The matching slot is overwritten in the adapter's own list, and a single
                // notifyDataSetChanged after the loop redraws all rows.
                dataEntityList.set(i,dataEntity);
            }
        }
        twoMinutesAdapter.notifyDataSetChanged();
    }

    /**
     * Copies every listed scene field into a new scene and passes the material to toGetMaterial,
     * which swaps in the new poster. A null old scene yields an empty scene.
     */
    private FindLikVideoModel.DataEntity.GamesEntity.SceneEntity toGetScene(FindLikVideoModel.DataEntity.GamesEntity.SceneEntity oldscen, HomeDataBean collectionCountBean) {
        FindLikVideoModel.DataEntity.GamesEntity.SceneEntity scene=new FindLikVideoModel.DataEntity.GamesEntity.SceneEntity();
        if(oldscen!=null){
            scene.setAddition(oldscen.getAddition());
            scene.setChapter(oldscen.getChapter());
            scene.setChapterId(oldscen.getChapterId());
            scene.setId(oldscen.getId());
            scene.setIsPlay(oldscen.getIsPlay());
            scene.setJump(oldscen.getJump());
            scene.setMaterial(toGetMaterial(oldscen.getMaterial(),collectionCountBean));
            scene.setMineral(oldscen.getMineral());
            scene.setNextId(oldscen.getNextId());
            scene.setOptTimer(oldscen.getOptTimer());
            scene.setOptType(oldscen.getOptType());
            scene.setParentId(oldscen.getParentId());
            scene.setOptions(oldscen.getOptions());
            scene.setPreId(oldscen.getPreId());
            scene.setProps(oldscen.getProps());


        }
        return scene;
    }

    /**
     * Copies the material's fields into a new material but takes the poster from
     * collectionCountBean's picurl. A null old material yields an empty material.
     */
    private FindLikVideoModel.DataEntity.GamesEntity.SceneEntity.MaterialEntityX toGetMaterial(FindLikVideoModel.DataEntity.GamesEntity.SceneEntity.MaterialEntityX oldMaterial, HomeDataBean collectionCountBean) {
        FindLikVideoModel.DataEntity.GamesEntity.SceneEntity.MaterialEntityX material=new FindLikVideoModel.DataEntity.GamesEntity.SceneEntity.MaterialEntityX();
        if(oldMaterial!=null){
            material.setFileId(oldMaterial.getFileId());
            material.setId(oldMaterial.getId());
            material.setMetaData(oldMaterial.getMetaData());
            material.setPoster(collectionCountBean.getPicurl());
            material.setType(oldMaterial.getType());
            material.setUrl(oldMaterial.getUrl());
        }
        return material;
    }



    @Override
    public void handleMsgFragment(Message msg) {
        String json = msg.getData().getString("json");
      Log.e("handleMsgFragment",json);
        iscanLoading=true;

        switch (msg.what) {
            // For this code, the network-error layout shows only when no cards are loaded; with
            // cards present the list stays and the layout is hidden.
            case -100000:
                twoMinutesAdapter.loadMoreComplete();
                if (twoMinutesAdapter != null && twoMinutesAdapter.getData().size() > 0) {
                    networkAnomalyRl.setVisibility(View.GONE);
                } else {
                    networkAnomalyRl.setVisibility(View.VISIBLE);
                }
                break;
            // List reply. The loading, refresh and load-more indicators are cleared first, so they
            // stop even when parsing fails or code is non-zero.
            case 10005:
                Log.e("Refresh","列表");
                mRlLoading.setVisibility(View.GONE);
                twoMinutesAdapter.loadMoreComplete();
                xRefreshView.stopRefresh();
                xRefreshView.stopLoadMore();
                Log.e("DISCOVERY_RESULTjson",json);
                if(json!=null && !TextUtils.isEmpty(json)){
                    try {
                        JSONObject rootObj=new JSONObject(json);
                        int code = rootObj.getInt("code");
                        if (code == 0) {
                            videoModel = (FindLikVideoModel) FindLikVideoModel.turn(json, FindLikVideoModel.class);
                            if (videoModel != null && videoModel.getCode() == 0) {
                                // A reply with no games still counts as success. The adapter is
                                // marked as failing load-more, the custom load-more view gets
                                // status 4 and all footers are removed.
                                if (videoModel.getData() != null && videoModel.getData().getGames().size() > 0) {
                                    networkAnomalyRl.setVisibility(View.GONE);
                                } else {
                                    networkAnomalyRl.setVisibility(View.GONE);
                                    twoMinutesAdapter.loadMoreFail();
                                    customLoadMoreView.setLoadMoreStatus(4);
                                    twoMinutesAdapter.removeAllFooterView();
                                }
                                if (twoMinutesAdapter != null) {
                                    // page 1 replaces every card, scrolls to the top and resets
                                    // the current position to 0; any other page appends the new
                                    // games to the end.
                                    if (page == 1) {
                                        lastPosition=0;
                                        twoMinutesAdapter.replaceData(videoModel.getData() != null ? videoModel.getData().getGames() : new ArrayList<GamesEntity>());
                                        recyclerView.smoothScrollToPosition(0);
                                        twoMinutesAdapter.setPositon(lastPosition);
                                        twoMinutesAdapter.notifyDataSetChanged();
                                        // foot makes this run once, so the footer is added only
                                        // after the first page-1 reply that reaches this point.
                                        if (foot == 1) {
                                            twoMinutesAdapter.addFooterView(getFootView(mContext));
                                            foot = 2;
                                        }
                                    } else {
                                        if (videoModel.getData() != null) {
                                            twoMinutesAdapter.addData(videoModel.getData().getGames());
                                        }
                                    }
                                }
                            }

                        }
                    } catch (JSONException e){
                        e.printStackTrace();
                    }
                }
                break;
            // Refresh reply for one card. The parsed model is applied through
            // updateCollectionCount, which also needs homedataBean to be non-null.
            case 10009:
                Log.e("HOMEREFRESH_RESULT",json);
                if(json!=null && !TextUtils.isEmpty(json)){
                    try {
                        JSONObject rootObj=new JSONObject(json);
                        int code = rootObj.getInt("code");
                        if (code == 0) {
                            reFreshFindModel = (ReFreshFindModel) ReFreshFindModel.turn(json, ReFreshFindModel.class);
                            if (reFreshFindModel!=null && reFreshFindModel.getData()!=null){
                                updateCollectionCount(homedataBean,reFreshFindModel);
                            }


                        }
                    } catch (JSONException e){
                        e.printStackTrace();
                    }
                }


                break;
        }

    }

    /**
     * Sends the discovery request for tabCode, answered as message 10005. Offline, it stops the
     * indicators and shows the error layout only when no cards are loaded.
     */
    private void getVideoFragment() {

        if (NetworkUtil.isNetwork(mContext)) {

            RequestParams params = new RequestParams();
            params.addQueryStringParameter("tabCode",tabCode);

            getDataFragment(10005, "https://api.videoapp.example/v317/discovery", params, HttpRequest.HttpMethod.GET, false);
        } else {
            LoadingDialog.closeLoading();
            xRefreshView.stopRefresh();
            xRefreshView.stopLoadMore();
            if (twoMinutesAdapter != null && twoMinutesAdapter.getData().size() > 0) {
                networkAnomalyRl.setVisibility(View.GONE);
            } else {
                networkAnomalyRl.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Sends a refresh request with the DES-encrypted game id, answered as message 10009. Offline,
     * it only closes the loading dialog.
     */
    private void refreshVideoInfo(String gameid) {
        Log.e("Refresh","HOMEREFRESH_RESULT");
        if (NetworkUtil.isNetwork(mContext)) {

            RequestParams params = new RequestParams();
            params.addQueryStringParameter("gameId",DES.DesEncrypt(gameid));
            getDataFragment(10009, "https://api.videoapp.example/v317/discovery/refresh", params, HttpRequest.HttpMethod.GET, false);
        } else {
            LoadingDialog.closeLoading();
        }

    }


    @Override
    public void setListener() {
        MLogger.i("-------------setListener");
        tryaginbtn.setOnClickListener(this);
        mRootView.findViewById(R.id.searchiv).setOnClickListener(this);
        twoMinutesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Taps within 1000 ms of the last accepted one are dropped. Example: a tap at 500
                // ms after one at 0 returns; a tap at 1000 ms is accepted.
                if (! (System.currentTimeMillis() - listlastClickTime >= 1000)) {
                    return;
                }
                listlastClickTime = System.currentTimeMillis();
                GamesEntity  item= (GamesEntity) adapter.getItem(position);
                try {
                    // A card with a lock code and status 0 or 1 ignores taps; the lock button
                    // handler below handles those cards.
                    if (item!=null && item.getGameLock()!=null && item.getGameLock().getCode()!=null && !TextUtils.isEmpty(item.getGameLock().getCode()) && (item.getGameLock().getStatus()==0 || item.getGameLock().getStatus()==1)){
                        return;
                    }

                    GamesEntity DataEntity=item;
                    if (DataEntity==null){return;}
                    String type=  DataEntity.getType();
                    String   DramaId= ""+DataEntity.getId();

                    // Cards of type "adv" open a web page built from the card's URL, title and
                    // cover; all other cards open series detail by id.
                    if (!TextUtils.isEmpty(type) && type.equals("adv")) {
                        twoMinutesAdapter.videoPause();
                        Intent mIntent = new Intent(mContext, FindShareToWebActivity.class);
                        mIntent.putExtra("SHAREURL", DataEntity.getUrl());
                        mIntent.putExtra("SHARETITLE", DataEntity.getTitle());
                        mIntent.putExtra("SHAREPIC", DataEntity.getCover());
                        mIntent.putExtra("DramaId", DramaId);
                        startActivity(mIntent);

                    } else {
                        if (!TextUtils.isEmpty(DramaId)) {
                            IntentToGameBean  intentToGameBean=new IntentToGameBean();
                            intentToGameBean.setId(DramaId);
                            intentToGameBean.setDraft(false);
                            intentToGameBean.setCommentId("");
                            intentToGameBean.setIsTrailer("off");
                            intentToGameBean.setMaterialId("");
                            // A view report is sent only when the card has a poster; without one,
                            // detail still opens with an empty bitmap string.
                            if (item!=null && item.getScene()!=null &&  item.getScene().getMaterial()!=null && item.getScene().getMaterial().getPoster()!=null) {
                                intentToGameBean.setBitmap(item.getScene().getMaterial().getPoster());
                                tdUtils.TD_HOMEVIEW(twoMinutesAdapter.getVideoCurrentDuration(), twoMinutesAdapter.getVideoAllDuration(),DramaId,"1","0",item.getOpId());

                            }else {
                                intentToGameBean.setBitmap("");
                            }
                            twoMinutesAdapter.videoPause();
                            Intents.seriesDetailActivity(mContext,intentToGameBean);
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        // The card's button: a trailer subscribes or cancels; any other drama opens as a tap on the card does.
        twoMinutesAdapter.settoSeriesDetailListener(new TwoMinutesAdapter.toSeriesDetail() {
            @Override
            public void toseriesdetail(View view, HomeTextView gtv, GamesEntity item, int positon) {
                // Only trailers with isTrailer "on" toggle here: isSub 0 requests 1, any other
                // value requests 0. Other cards reuse the card-tap listener, which keeps its 1000
                // ms tap guard.
                if ("on".equals(item.getIsTrailer())) {
                    toSubOption(item.getIsSub() == 0 ? 1 : 0, "" + item.getId(), positon, gtv);
                } else {
                    twoMinutesAdapter.getOnItemClickListener().onItemClick(twoMinutesAdapter, view, positon);
                }
            }
        });

        twoMinutesAdapter.settoShowMorelListener(new TwoMinutesAdapter.toShowMore() {
            @Override
            public void toshowMore(GamesEntity item) {
                // The event goes out before the sheet is shown, and the sheet gets the tapped
                // card.
                EventBus.getDefault().post(new BaseBusEvent(BusEventCode.HOMESHEFFTDIALOGSHOW));
                HomeSheetFragment.newInstance(item).show(getFragmentManager(),HomeSheetFragment.class.getName());
            }


        });
        twoMinutesAdapter.setvideobtnOptionlListener(new TwoMinutesAdapter.videobtnOption() {
            @Override
            public void videobtnOption(GamesEntity item) {


                // Shares listlastClickTime with the card-tap listener, so both actions count
                // toward the same 1000 ms window.
                if (! (System.currentTimeMillis() - listlastClickTime >= 1000)) {
                    return;
                }
                listlastClickTime = System.currentTimeMillis();

                // Status 0 checks the lock condition by code: "level" compares the stored "lvinfo"
                // level, "clocker" and "clockin" go straight to their popups, and any other code
                // compares the stored "HPNUM" value. Any non-zero status shows the success popup,
                // type 5.
                if(item.getGameLock().getStatus()==0){
                    if(item.getGameLock().getCode().equals("level")){
                        //等级
                        int oldlevel= AppSharedPreferences.getInt("lvinfo",0);
                        // Example: stored level 3 against a lock value of 5 shows popup type 1
                        // with the required level; stored level 5 or more shows type 5.
                        if(oldlevel>=item.getGameLock().getValue()){
                            //成功解锁该剧情
                            toShowHopPopTimeView(5,"恭喜你，成功解锁该剧情",item);
                        }else {
                            //用户等级升至 XXX 级才可解锁该剧哦
                            toShowHopPopTimeView(1,"用户等级升至 "+item.getGameLock().getValue()+" 级才可解锁该剧哦",item);
                        }
                    }else if(item.getGameLock().getCode().equals("clocker")){
                        //时间
                           toShowHopPopTimeView(2,"解锁时间到了才能解锁该剧哦",item);
                    }else if(item.getGameLock().getCode().equals("clockin")){
                        //连续登录 第x天登录才能解锁该剧哦
                        toShowHopPopTimeView(3,"第"+item.getGameLock().getValue()+"天登录才能解锁该剧哦",item);
                    }else {
                        //体力
                            long coinvalue= item.getGameLock().getValue();
                            // Example: lock value 20 with stored HPNUM 15 shows popup type 4;
                            // HPNUM 20 or more shows type 5.
                            int hpnum= AppSharedPreferences.getInt("HPNUM",0);
                            if (hpnum>=coinvalue){
                                toShowHopPopTimeView(5,"恭喜你，成功解锁该剧情",item);
                            }else {
                                toShowHopPopTimeView(4,"体力不足",item);
                            }
                    }

                }else {
                    toShowHopPopTimeView(5,"恭喜你，成功解锁该剧情",item);
                }
            }
        });
    }



    /**
     * Builds a HomePopInView with the popup type, message, card id, poster and lock, and adds it
     * over the activity's content frame. The poster stays empty when any link to it is null.
     */
    private void toShowHopPopTimeView(int type, String textmsg,GamesEntity item) {
        String poster="";
        if (item!=null && item.getScene()!=null && item.getScene().getMaterial()!=null && item.getScene().getMaterial().getPoster()!=null){
            poster=item.getScene().getMaterial().getPoster();
        }
        homePopInView=new HomePopInView(mContext,type,textmsg,""+item.getId(),poster,item.getGameLock());
        // The popup gets this frame as fatherLayout, so it holds a reference to the layout it was
        // added to.
        contentView = (FrameLayout)mContext. getWindow().getDecorView().findViewById(android.R.id.content);
        homePopInView.fatherLayout=contentView;
        contentView.addView(homePopInView);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.hpbtn:
                toShopAct(0);
                break;
            case R.id.coinbtn:
                toShopAct(0);
                break;
            case R.id.gemfl:
                toShopAct(1);
                break;
            case R.id.searchiv:
                Intents.startActivity(mContext, SearchActivity.class);
                break;
            case R.id.addiv:
                Intents.startActivity(mContext, H5Activity.class);
                break;

            case R.id.tryaginbtn:
                // Retry hides the error layout and reloads page 1 after 600 ms for a logged-in
                // user. Offline, it keeps the layout visible and shows toast type 2.
                if (NetworkUtil.isNetwork(mContext)) {
                    networkAnomalyRl.setVisibility(View.GONE);
                    new  Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(UserState.getLoginStatus()){
                                page = 1;
                                Log.e("ddgetVideoFragment","tryaginbtn");
                                getVideoFragment();
                            }
                        }
                    },600);
                } else {
                    networkAnomalyRl.setVisibility(View.VISIBLE);
                    MToast.showToast(mContext, 2);
                }

                break;


        }
    }


    @Override
    public void onPause() {
        super.onPause();
        twoMinutesAdapter.videoPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }




    /**
     * Works out which card is current from the first attached child and, when it changes, reports
     * the view and tells the adapter. Runs at most once per 20 ms, and only acts when scrolling
     * goes idle.
     */
    private void getPositionAndOffset(int newState) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

        View topView = layoutManager.getChildAt(0);
            if(topView!=null) {
                Log.e("00000000", "" + lastPosition);
                lastOffset = topView.getTop();
                int[] location = new int[2];
                topView.getLocationOnScreen(location);
                int expy = location[1];



                // PlayVideoTime is updated for every state change that passes the 20 ms check,
                // even non-idle ones, so an idle state arriving within 20 ms of a drag is skipped.
                if (System.currentTimeMillis() - PlayVideoTime >= 20) {
                    PlayVideoTime = System.currentTimeMillis();
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // lastPosition starts as the adapter position of the top child; expy is that
                    // child's top on screen, in pixels.
                    lastPosition = layoutManager.getPosition(topView);
                    // top item mostly scrolled out: the next one counts as current
                    if (expy<=-500){
                        // Example: top child at position 3 with screen top -620 gives 4. With 4
                        // cards, 4 is not a valid index, so it falls back to 3.
                        lastPosition+=1;
                        if (lastPosition>=twoMinutesAdapter.getData().size()){
                            lastPosition-=1;
                        }
                    }

                    // Nothing is reported or redrawn while the current card stays the same;
                    // oldlastPostion starts at 0.
                    if (lastPosition != oldlastPostion) {

                        // The report needs the card's scene and isTrailer to be non-null.
                        // game_type is "1" for a trailer ("on") and "0" otherwise, and the source
                        // is "0", where a card tap sends "1".
                        if (twoMinutesAdapter!=null && twoMinutesAdapter.getData()!=null && twoMinutesAdapter.getData().get(lastPosition)!=null && twoMinutesAdapter.getData().get(lastPosition).getScene()!=null &&twoMinutesAdapter.getData().get(lastPosition).getIsTrailer()!=null ) {

                            String gameId = "" + twoMinutesAdapter.getData().get(lastPosition).getId();
                            String isTrailer=twoMinutesAdapter.getData().get(lastPosition).getIsTrailer();
                            String game_type="0";
                               if (!TextUtils.isEmpty(isTrailer) && isTrailer.equals("on")){
                                   game_type="1";
                               }
                            tdUtils.TD_HOMEVIEW(twoMinutesAdapter.getVideoCurrentDuration(), twoMinutesAdapter.getVideoAllDuration(), gameId, "0", game_type,twoMinutesAdapter.getData().get(lastPosition).getOpId());
                        }

                        // oldlastPostion is updated even when the report was skipped, so the same
                        // card is not checked again on the next idle.
                        oldlastPostion = lastPosition;
                        twoMinutesAdapter.setPositon(lastPosition);

                        twoMinutesAdapter.notifyDataSetChanged();

                    }

                }
            }
        }

    }

    /**
     * Starts a page-2 load when a drag brings a new first visible position within two cards of the
     * list end. Only a change in that position is checked, so repeated drags at one spot do not
     * request again.
     */
    private void toRequestDataMethod(int newState) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

        View topView = layoutManager.getChildAt(0);
            if (topView != null) {
                requestpostion = layoutManager.getPosition(topView);
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    Log.e("toRequestDataMethod",""+requestpostion);
                    Log.e("toRequestDataMethod",""+twoMinutesAdapter.getData().size());
                    if (requestpostion != oldrequestpostion) {
                        oldrequestpostion = requestpostion;

                        // Example: 10 cards with the top child at position 8 gives 10 - 8 = 2,
                        // which loads; at position 7 the gap is 3 and nothing is requested.
                        // iscanLoading and login must also allow it.
                        if (twoMinutesAdapter.getData().size() - requestpostion <=2 && iscanLoading && UserState.getLoginStatus()) {
                            iscanLoading=false;
                            page = 2;
                            Log.e("ddgetVideoFragment","toRequestDataMethod");
                            getVideoFragment();
                        }
                        Log.e("toRequestDataMethod","toRequestDataMethod"+requestpostion);
                    }


                }

            }
    }


    /**
     * oldlastPostion is the last reported current card; oldrequestpostion starts at -1 so the
     * first drag always counts as a change; requestpostion is the latest top position.
     */
    int oldlastPostion=0;
    int oldrequestpostion=-1;
    int requestpostion;





    /**
     * Converts dp to pixels by the display density and rounds to nearest. Example: 40 dp at
     * density 2.75 gives 110.5, which becomes 110.
     */
    protected int dp2px(float dp) {
        final float scale = mContext.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }


    /**
     * Inflates a new footer on each call and keeps the latest one in footView.
     */
    public  View getFootView(Context context){
        footView= View.inflate(context,R.layout.find_foot_layout,null);
        return footView;
    }

    /**
     * Sends the subscribe or cancel request as message 10035, then updates the button and the card
     * model right away without waiting for the reply. Offline, it only closes the loading dialog.
     */
    private void toSubOption(int   isSub,String gameId,int postion,HomeTextView gtv) {
        if (NetworkUtil.isNetwork(mContext)) {
            currentPostion=postion;
            RequestParams params = new RequestParams();
            params.addBodyParameter("gameId", DES.DesEncrypt(gameId));
            params.addBodyParameter("isSub", DES.DesEncrypt(""+isSub));
            getDataFragment(10035, "https://api.videoapp.example/v317/discovery/subscibe", params, HttpRequest.HttpMethod.POST, false);
            // isSub 1 shows a success toast and the subscribed button state; any other value
            // restores the unsubscribed state.
            if (isSub==1){
                MToast.showToast(mContext, "订阅成功，上线后立即通知你鸭～");
                gtv.setType(HomeTextView.SUB);
                gtv.setText("已订阅");
            }else {
                gtv.setType(HomeTextView.SUBDISABLE);
                gtv.setText("点击订阅，上线提醒");
            }
            toUpDataModel(isSub);
        } else {
            LoadingDialog.closeLoading();
        }
    }

    /**
     * Sets isSub on the card at currentPostion and moves its subscriber count by one: +1 when
     * subscribing, -1 otherwise. Playback is then resumed and allowed again.
     */
    private void toUpDataModel(int isSub) {
        List<FindLikVideoModel.DataEntity.GamesEntity> dataEntityList=twoMinutesAdapter.getData();
        twoMinutesAdapter.getData().get(currentPostion).setIsSub(isSub);
        if (isSub==1){
            dataEntityList.get(currentPostion).setSubNum(dataEntityList.get(currentPostion).getSubNum()+1);
        }else {
            dataEntityList.get(currentPostion).setSubNum(dataEntityList.get(currentPostion).getSubNum()-1);
        }
        twoMinutesAdapter.videoResume();
        twoMinutesAdapter.toCanPlayOrNot(true);
    }


    /**
     * Opens ShopActivity with the tab index in the "indextable" extra; onClick passes 0 for the hp
     * and coin buttons and 1 for the gem button.
     */
    private void toShopAct(int indextable) {
        Intent  intent=new Intent(mContext, ShopActivity.class);
        intent.putExtra("indextable",indextable);
        mContext.startActivity(intent);
    }


    long useTime=8000000;

    private void startTime() {
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                mContext.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // UI thread
                        if (twoMinutesAdapter!=null &&  useTime>1000) {
                            useTime -= 1000;
                            twoMinutesAdapter.setLocktip(useTime);
                        }

                    }
                });
            }
        }, 0, 1000);//1000 milliseconds=1 second
    }

}
