/*
 * Shows the signed-in user's own videos in a three-column grid, led by an "add" tile that opens
 * the camera and, when drafts exist, a draft-box tile. Each load is a chain: the draft total reply
 * (10040) triggers the draft list request (10042), which builds the draft tile and then requests
 * the video list (10011). handleMsgFragment receives every reply and fills mdatas, the list the
 * adapter was built on. Scrolling to the bottom requests later pages, and EventBus events or
 * stored update flags restart the chain at page 1.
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
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.selrelor.cameraphotolibrary.Outer.CPLInvoke;
import com.selrelor.tv.R;
import com.selrelor.tv.base.BaseBusEvent;
import com.selrelor.tv.base.BaseFiveFragment;
import com.selrelor.tv.bean.IntentToGameBean;
import com.selrelor.tv.bean.SeriesDataBean;
import com.selrelor.tv.bean.SeriesListBean;
import com.selrelor.tv.bean.netmodel.UserLoginResModel;
import com.selrelor.tv.business.event.MineVideoEvent;
import com.selrelor.tv.business.event.VideoEvent;
import com.selrelor.tv.commen.UserState;
import com.selrelor.tv.popup.LoadingDialog;
import com.selrelor.tv.popup.MToast;
import com.selrelor.tv.utils.DES;
import com.selrelor.tv.utils.Intents;
import com.selrelor.tv.utils.LogUtils;
import com.selrelor.tv.utils.NetworkUtil;
import com.selrelor.tv.utils.SPUtils;
import com.tencent.stat.StatService;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class MineVideoFragment extends BaseFiveFragment {

    private Activity mContext;
    private RecyclerView recyclerView;
    private RelativeLayout hintRl;
    private ImageView retryImg;
    private RelativeLayout networkAnomalyRl;
    /**
     * The adapter is constructed on this list, so page replies, the click handler and the empty
     * check all read or change the same items the grid shows.
     */
    private List<SeriesDataBean> mdatas = new ArrayList<>();
    private MineVideoAdapter mineVideoAdapter;
    private boolean isBottom = false ;//标记当前是否在底部
    private GridLayoutManager layoutManager;
    private boolean iscanLoading =false;//true代表可以加载下一页
    private int page = 1;
    private boolean isDraft;//用于刷新草稿箱item

    /**
     * Rebuilt only when a draft list reply has at least one draft; it is prepended to page 1 while
     * isDraft is true.
     */
    private SeriesDataBean draftBean;// 草稿箱
    private int draftCount;//草稿总数
    /**
     * 启动函数
     */
    public static MineVideoFragment newInstance() {
        Bundle args = new Bundle();
        MineVideoFragment mFragment = new MineVideoFragment();
        mFragment.setArguments(args);
        return mFragment;
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }
    /**
     * 设置Fragment要显示的布局
     *
     * @return 布局的id
     */
    @Override
    protected int setLayoutId() {
        // Registration happens when the layout is requested and is undone in onDestroy, so events
        // from the subscribers below reach the fragment for its whole life.
        EventBus.getDefault().register(this);
        return R.layout.fragment_mine_video;
    }

    /**
     * 初始化View
     */
    @Override
    public void initView() {
        mContext=getActivity();
        hintRl = mRootView.findViewById(R.id.hintRl);
        retryImg = mRootView.findViewById(R.id.retryImg);
        networkAnomalyRl = mRootView.findViewById(R.id.networkAnomalyRl);
        recyclerView =  mRootView.findViewById(R.id.mRecyclerView);
        recyclerView.setHasFixedSize(true);

        layoutManager=new GridLayoutManager(mContext, 3);
        recyclerView.setLayoutManager(layoutManager);

        mineVideoAdapter = new MineVideoAdapter(R.layout.item_mine_video, mdatas);
        mineVideoAdapter.setUpFetchEnable(false);
        recyclerView.setAdapter(mineVideoAdapter);
        // 监听滑动
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // isBottom is true only when the adapter's last item is the last visible one, e.g.
                // 12 items with position 11 on screen.
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                isBottom = mineVideoAdapter.getItemCount() - 1 == lastVisibleItem;

                // Only downward scrolls (dy > 0) at the bottom can trigger paging; iscanLoading is
                // set by each page response and cleared while a page is in flight or when a page
                // comes back empty, which stops further requests.
                if(dy > 0){
                    if (iscanLoading && isBottom) {
                        if(UserState.getLoginStatus()) {
                            iscanLoading = false;
                            page++;
                            getVideoFragment(String.valueOf(page));
                        }
                    }else if(dy > 50){//向上滑动
                        if (isBottom) {

                        }
                    }
                }
            }
        });
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        // Guests get no request here; a later login event starts the same chain through onEvent.
        if(UserState.getLoginStatus()) {
            inittime=System.currentTimeMillis();
            getDraftTotal();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.trackBeginPage(mContext, "com.selrelor.tv.business.userCenter.MineVideoFragment");
        // Either flag alone causes one refresh, and both are cleared afterwards so the next resume
        // does not fetch again.
        if (SPUtils.getBoolean(mContext, SPUtils.DRAFT_VIDEO_UPDATE) || SPUtils.getBoolean(mContext, SPUtils.MINE_VIDEO_UPDATE)) {
            refreshList();
            SPUtils.putBoolean(mContext, SPUtils.DRAFT_VIDEO_UPDATE, false);
            SPUtils.putBoolean(mContext, SPUtils.MINE_VIDEO_UPDATE, false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe
    public void onEvent(BaseBusEvent busEvent) {
        // Login success and episode deletion both restart the draft-then-video chain.
        switch (busEvent.getCode()) {
            case CODE_PHONE_LOGIN_SUCCESS:// 登录成功
                getDraftTotal();
                break;
            case CODE_DEL:// 删除剧集
                refreshList();
                break;
            default:
                break;
        }
    }
    long inittime,refeshtime;
    @Override
    public void handleMsgFragment(Message msg) {

        // The what codes match the request ids passed to getDataFragment, and every reply carries
        // its body under the "json" key.
        String json = msg.getData().getString("json");
        LogUtils.d(json);
        switch (msg.what) {
            case 10011:
                mineVideoAdapter.loadMoreEnd();
                // Paging is re-enabled by each list reply, releasing the lock taken in onScrolled
                // before the next page was requested.
                iscanLoading = true;
                if(page ==1) {
                    mdatas.clear();
                    mineVideoAdapter.notifyDataSetChanged();
                }
                SeriesListBean mineListBean = SeriesListBean.getBean(json);
                if(mineListBean.code==0){
                    if (mineListBean.data.size() > 0) {
                        networkAnomalyRl.setVisibility(View.GONE);
                    } else {
                        // An empty page ends paging until a refresh, since the scroll listener
                        // needs iscanLoading to be true.
                        iscanLoading = false;
                        networkAnomalyRl.setVisibility(View.GONE);
                        mineVideoAdapter.loadMoreFail();
                    }
                    if (mineVideoAdapter != null) {
                        // The draft tile is inserted at index 0 first and the add tile at index 0
                        // after it, so the add tile leads: a reply of [A, B] with drafts becomes
                        // [add, draft, A, B].
                        if (page == 1) {
                            if(isDraft){
                                mineListBean.data.add(0, draftBean);
                            }

                            SeriesDataBean addBean = new SeriesDataBean();
                            addBean.isAdd = true;
                            mineListBean.data.add(0, addBean);
                            mineVideoAdapter.replaceData(mineListBean.data);
                            if (mdatas.size() < 10 && mdatas.size() > 0) {
                                for (int i = 0; i < (9 - mdatas.size()); i++) {
                                    SeriesDataBean seriesDataBean = new SeriesDataBean();
                                    mdatas.add(seriesDataBean);
                                }
                            }
                        } else {
                            if (mineListBean.data != null)
                                mineVideoAdapter.addData(mineListBean.data);
                        }
                    }
                    // With no videos the list still gets an add tile so the user can start
                    // recording, and the hint layout is shown.
                    if (mdatas.size() == 0) {
                        SeriesDataBean addBean = new SeriesDataBean();
                        addBean.isAdd = true;
                        mdatas.add(0,addBean);
                        hintRl.setVisibility(View.VISIBLE);
                    } else {
                        hintRl.setVisibility(View.GONE);
                    }
                    // Moving the list by one pixel lets onScrolled rerun its bottom check with dy
                    // > 0, so a short page that already fits on screen can request the next one.
                    recyclerView.scrollBy(1, 1);
                }else {
                    // A non-zero code shows the server's message and leaves the list as it was.
                    MToast.makeLongText(mineListBean.message);
                }
                break;
            case 10040:
                try {
                    // The reply holds code at the top level and data as a nested JSON string with
                    // total or msg; a missing field throws, is only logged, and the chain stops
                    // here with no list request.
                    JSONObject object = new JSONObject(json);
                    JSONObject dataObj = new JSONObject(object.getString("data"));
                    int code =object.getInt("code");
                    if (code == 0) {
                        // Kept for the draft tile's label when the draft list reply arrives.
                        draftCount = dataObj.getInt("total");
                        getDraftList();
                    } else {
                        Toast.makeText(mContext, dataObj.getString("msg"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 10042:
                // Only the first draft's cover is used; on a non-zero code isDraft and draftBean
                // keep their earlier values.
                SeriesListBean draftListBean = SeriesListBean.getBean(json);
                if(draftListBean.code==0){
                    if (draftListBean.data.size() > 0) {
                        draftBean = new SeriesDataBean();
                        draftBean.title = "草稿箱";
                        draftBean.cover = draftListBean.data.get(0).cover;
                        draftBean.draftCountStr = draftCount + "个草稿";
                        draftBean.isDraftFirst = true;
                        isDraft = true;
                    } else {
                        isDraft = false;
                    }
                }
                // The video list is requested whatever the draft reply held, so on page 1 the
                // draft tile is settled before the list is built.
                getVideoFragment(String.valueOf(page));
                break;
        }
    }

    /**刷新列表**/
    private void refreshList() {
        // Resetting the page first makes the 10011 handler clear the list and rebuild the add and
        // draft tiles.
        page = 1;
        getDraftTotal();
    }

    /**获取草稿箱总数**/
    private void getDraftTotal(){
        if (NetworkUtil.isNetwork(mContext)) {//网络可以用
            RequestParams params = new RequestParams();
            getDataFragment(10040, "https://api.studio.example/user/draft/total", params, HttpRequest.HttpMethod.GET);
        } else {
            LoadingDialog.closeLoading();
            MToast.makeShortText(R.string.network_anomaly);
        }
    }
    /**获取草稿列表**/
    private void getDraftList() {
        if (NetworkUtil.isNetwork(mContext)) {//网络可以用
            RequestParams params = new RequestParams();
            // Only the first draft page is asked for, as just its first cover and the separate
            // total are shown.
            params.addQueryStringParameter("pageNO", DES.DesEncrypt("1"));
            getDataFragment(10042, "https://api.studio.example/user/draft/list", params, HttpRequest.HttpMethod.GET);
        } else {
            LoadingDialog.closeLoading();
            MToast.makeShortText(R.string.network_anomaly);
        }
    }

    private void requestCount(){
        Gson gson=new Gson();
        // The bearer token comes from the stored login JSON, so this call needs a logged-in user.
        UserLoginResModel.DataBean userLogin=gson.fromJson(UserState.getUserInfo(),UserLoginResModel.DataBean.class);
        OkGo.<String>get("https://api.studio.example/user/game/total")
                .tag(this)
                .cacheKey("cachePostKey")
                .cacheMode(CacheMode.DEFAULT)
                .headers("client","android")
                .headers("authorization","Bearer "+userLogin.getToken())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String s=""+response.body().toString();
                        LogUtils.d(s);
                        try {
                            JSONObject obj=new JSONObject(s);
                            // Only a message of "success" posts the total as a VideoEvent tagged
                            // "mine"; any other reply or a parse error posts nothing.
                            if(obj.getString("message").equals("success")){
                                JSONObject obj2=new JSONObject(obj.getString("data"));
                                EventBus.getDefault().post(new VideoEvent("mine",obj2.getInt("total")));
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 获取我的视频列表数据
     *
     * @param pageNO 第几页
     */
    private void getVideoFragment(String pageNO) {
        // The total is refetched only with the first page, not with each later page.
        if (pageNO.equals("1")) {
            requestCount();
        }
        if (NetworkUtil.isNetwork(mContext)) {//网络可以用
            // 设置请求路径和参数
            RequestParams params = new RequestParams();
            // The page number goes out DES-encrypted, as in the draft list request.
            params.addQueryStringParameter("pageNO", DES.DesEncrypt(pageNO));
            getDataFragment(10011, "https://api.studio.example/user/game/list", params, HttpRequest.HttpMethod.GET);
        } else {
            LoadingDialog.closeLoading();
            MToast.makeShortText(R.string.network_anomaly);
        }
    }

    @Override
    public void setListener() {
        retryImg.setOnClickListener(this);
        mineVideoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tiles are checked in order: add opens the camera, the draft tile opens
                // DraftVideoActivity, and any other item opens its detail page only if it has an
                // id, so beans without an id do nothing.
                if(mineVideoAdapter.getData().get(position).isAdd){
                    CPLInvoke.openCameraFirstPage(mContext);
                }else if(((SeriesDataBean) mineVideoAdapter.getData().get(position)).isDraftFirst){
                    Intents.startActivity(mContext, DraftVideoActivity.class);
                }else if(!TextUtils.isEmpty(mdatas.get(position).id)){
                    // A published video opens with fixed defaults: not a draft, no comment or
                    // material, trailer off and no bitmap.
                    IntentToGameBean intentToGameBean=new IntentToGameBean();
                    intentToGameBean.setId(mdatas.get(position).id);
                    intentToGameBean.setDraft(false);
                    intentToGameBean.setCommentId("");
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
            case R.id.retryImg:
                // Retry only toggles the anomaly and hint layouts; it sends no request.
                if (NetworkUtil.isNetwork(mContext)) {//网络可以用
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

    //供外部访问内部列表
    public RecyclerView getRecyclerView(){
        return recyclerView;
    }

    @Subscribe
    public void onMineVideoEvent(MineVideoEvent event) {
        refreshList();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Uses the same page name as trackBeginPage in onResume so the two calls pair up.
        StatService.trackEndPage(mContext, "com.selrelor.tv.business.userCenter.MineVideoFragment");
    }
}
