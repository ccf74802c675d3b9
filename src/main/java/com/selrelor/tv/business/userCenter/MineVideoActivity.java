/*
 * Shows the signed-in user's own videos in a three-column grid, which can be headed by a draft-box
 * tile. Loading runs as a chain through handleMsg. The draft-total response (10040) leads to the
 * draft-list request (10042). That response builds the draft tile and then requests page 1 of
 * videos (10011). If the total response fails to parse, the chain skips straight to the video
 * request. The page counter, the iscanLoading gate and the shared mdatas list tie together
 * pull-to-refresh, the refresh view's load-more and the scroll listener: each next-page trigger
 * closes the gate before it requests, and only an arriving video page reopens it.
 */
package com.selrelor.tv.business.userCenter;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.selrelor.cameraphotolibrary.Outer.CPLInvoke;
import com.selrelor.tv.R;
import com.selrelor.tv.base.BaseActivity;
import com.selrelor.tv.bean.IntentToGameBean;
import com.selrelor.tv.bean.SeriesDataBean;
import com.selrelor.tv.bean.SeriesListBean;
import com.selrelor.tv.bean.netmodel.UserLoginResModel;
import com.selrelor.tv.commen.UserState;
import com.selrelor.tv.popup.LoadingDialog;
import com.selrelor.tv.popup.MToast;
import com.selrelor.tv.utils.DES;
import com.selrelor.tv.utils.Intents;
import com.selrelor.tv.utils.LogUtils;
import com.selrelor.tv.utils.NetworkUtil;
import com.selrelor.tv.view.CustomGifHeader;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @ClassName MineVideoActivity
 * @description 我的视频
 */
public class MineVideoActivity extends BaseActivity {
    private Activity mContext;
    private TextView mTvTitle;
    private RelativeLayout mRlLoading;
    private RelativeLayout hintRl, networkAnomalyRl;
    private ImageView retryImg;
    private MineVideoAdapter mineVideoAdapter;
    private XRefreshView xRefreshView;
    private RecyclerView recyclerView;
    private List<SeriesDataBean> mdatas = new ArrayList<>();
    private GridLayoutManager layoutManager;
    /**
     * Recomputed on every scroll: true when the adapter's last item is the last visible one.
     */
    private boolean isBottom = false;
    /**
     * 判断是否有加载更多的标记
     */
    private boolean iscanLoading = false;
    /**
     * 视频是否显示到最后一页
     */
    private boolean toBootom = false;
    /**
     * 视频列表分页参数
     */
    private int page = 1;
    /**
     * Synthetic tile built from the first draft's cover and draftCount. It is put at index 0 of
     * page 1 only while isDraft is true.
     */
    private SeriesDataBean draftBean;
    private int draftCount;
    private boolean isDraft;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_video);
        // initView must run first: initData shows mRlLoading, and the response handler later uses
        // the adapter and refresh view that initView creates.
        initView();
        initData();
        setListener();
    }

    @Override
    public void initView() {
        mContext = this;
        RelativeLayout mRlBack = (RelativeLayout) findViewById(R.id.rl_back);
        mTvTitle = (TextView) findViewById(R.id.tv_mine_video_title);
        mRlBack.setOnClickListener(this);
        mRlLoading=(RelativeLayout) findViewById(R.id.rl_loading);
        hintRl = (RelativeLayout) findViewById(R.id.hintRl);
        retryImg = (ImageView) findViewById(R.id.retryImg);

        networkAnomalyRl = (RelativeLayout) findViewById(R.id.networkAnomalyRl);
        recyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);
        xRefreshView = (XRefreshView) findViewById(R.id.xrefreshview);


        //设置固定大小
        recyclerView.setHasFixedSize(true);
        //创建网格布局
        layoutManager = new GridLayoutManager(mContext, 3);
        //设置布局管理器
        recyclerView.setLayoutManager(layoutManager);
        //创建适配器，并且设置
        mineVideoAdapter = new MineVideoAdapter(R.layout.item_mine_video, mdatas);
        mineVideoAdapter.setUpFetchEnable(false);
        recyclerView.setAdapter(mineVideoAdapter);

        final CustomGifHeader header = new CustomGifHeader(mContext);
        xRefreshView.setCustomHeaderView(header);

        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setSilenceLoadMore(true);
        xRefreshView.setPreLoadCount(4);

        xRefreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {


            @Override
            public void onRefresh() {
                // Refresh waits two seconds, then restarts paging from page 1 and clears toBootom.
                // When no user is logged in, no request is made. The old items are cleared only
                // when the page-1 response arrives, because handleMsg checks page == 1.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //这里代表网络请求数据的耗时操作
                        if (UserState.getLoginStatus()) {
                            page=1;
                            toBootom = false;
                            getVideoFragment(String.valueOf(page));
                        }
                    }
                }, 2000);

            }

            @Override
            public void onRefresh(boolean isPullDown) {

            }

            @Override
            public void onLoadMore(boolean isSlience) {
                // Load-more pages only when a user is logged in and the gate is open. Closing the
                // gate before the request keeps the scroll listener from asking for the same page
                // again. stopLoadMore runs in either case so the footer never stays spinning.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //这里代表网络请求数据的耗时操作
                        if (UserState.getLoginStatus() && iscanLoading) {
                            page = page + 1;
                            iscanLoading = false;
                            getVideoFragment(String.valueOf(page));
                        }
                        xRefreshView.stopLoadMore();
                    }
                }, 1 * 1000);


            }

            @Override
            public void onRelease(float direction) {
            }

            @Override
            public void onHeaderMove(double headerMovePercent, int offsetY) {

            }

        });
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {//上拉加载更多
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                // Example: with 18 items the last index is 17, so isBottom becomes true once
                // position 17 is visible.
                isBottom = mineVideoAdapter.getItemCount() - 1 == lastVisibleItem;

                // Only a downward scroll (dy > 0) at the bottom with an open gate asks for the
                // next page, using the same gate as onLoadMore.
                if (dy > 0) {
                    if (iscanLoading && isBottom) {
                        if (UserState.getLoginStatus()) {
                            page = page + 1;
                            iscanLoading = false;
                            getVideoFragment(String.valueOf(page));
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
        mRlLoading.setVisibility(View.VISIBLE);
        // The video list is not requested here: it is requested only after the draft lookup
        // finishes, so the draft tile can be placed at the front of page 1.
        getDraftTotal();

    }

    @Override
    public void setListener() {
        mineVideoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter was built over mdatas, so getData() and mdatas index the same list.
                // An add tile opens the camera and the draft tile opens the draft list. A video
                // with an id opens its details, and online == 0 is passed as the draft flag, so
                // offline videos open in draft mode. Clicks on entries with an empty id do
                // nothing.
                if (mineVideoAdapter.getData().get(position).isAdd) {
                    CPLInvoke.openCameraFirstPage(mContext);
                } else if(mineVideoAdapter.getData().get(position).isDraftFirst){
                    Intents.startActivity(mContext,DraftVideoActivity.class);
                }else{
                    if (!TextUtils.isEmpty(mdatas.get(position).id)) {
                        if(mdatas.get(position).online==0){
                            toSeriesDetailActivity(mdatas.get(position).id,true);
                        }else{
                            toSeriesDetailActivity(mdatas.get(position).id,false);
                        }

                    }
                }
            }
        });
    }



    @Override
    public void handleMsg(Message msg) {
        Bundle bundle = msg.getData();
        // Every response arrives with its body under the "json" key, and msg.what carries the
        // request code given to getData.
        final String json = bundle.getString("json");
        LogUtils.d(json);
        switch (msg.what) {

            case 10011://获取系列剧
                // Both indicators stop and the gate reopens on any video response, even one with a
                // non-zero code. The checks below may close the gate again.
                xRefreshView.stopRefresh();
                xRefreshView.stopLoadMore();
                mineVideoAdapter.loadMoreEnd();
                iscanLoading = true;
                mRlLoading.setVisibility(View.GONE);

                // A page-1 response wipes the list, so a refresh replaces the items rather than
                // appending to them.
                if(page==1){
                    mdatas.clear();
                    mineVideoAdapter.notifyDataSetChanged();
                }
                SeriesListBean mineListBean = SeriesListBean.getBean(json);
                int code = mineListBean.code;
                if (code == 0) {
                    if (mineListBean.data.size() > 0) {
                        networkAnomalyRl.setVisibility(View.GONE);
                        // 18 is treated as a full page. Example: 18 items keep the gate open so
                        // page 2 can load; 7 items close it and set toBootom.
                        if(mineListBean.data.size()<18){
                            iscanLoading=false;
                            toBootom = true;
                        }else{
                            toBootom = false;
                        }
                    } else {
                        iscanLoading = false;
                        networkAnomalyRl.setVisibility(View.GONE);
                        mineVideoAdapter.loadMoreFail();
                    }

                    if (mineVideoAdapter != null) {
                        if(page==1){
                            if(isDraft){
                                // The draft tile goes only into page 1's data, so it stays at
                                // position 0 and later pages append after it.
                                mineListBean.data.add(0,draftBean);
                            }
                            mineVideoAdapter.replaceData(mineListBean.data);
                        }else{
                            if(mineListBean.data!=null){
                                mineVideoAdapter.addData(mineListBean.data);
                            }
                        }
                    }
                    // mdatas backs the adapter, so this checks what the grid shows after the
                    // replace or add. A page holding only the draft tile keeps the hint hidden.
                    if (mdatas.size() == 0) {
                        //显示无数据界面

                        hintRl.setVisibility(View.VISIBLE);

                    } else {
                        //隐藏无数据界面
                        hintRl.setVisibility(View.GONE);

                    }


                } else {
                    MToast.makeLongText(mineListBean.message);
                }



                break;
            case 10040://草稿箱总数
                try {
                    // "data" is parsed before "code" is checked. A response without a data object
                    // therefore throws and takes the catch path.
                    JSONObject object=new JSONObject(json);
                    JSONObject oj2=new JSONObject(object.getString("data"));

                    if(object.getInt("code")==0){
                        draftCount= oj2.getInt("total");
                        getDraftList();
                    }else{
                        // With a non-zero code the chain stops here: only a toast is shown.
                        Toast.makeText(mContext,oj2.getString("msg"),Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // On a parse failure the videos are loaded without a draft tile.
                    isDraft=false;
                    getVideoFragment(String.valueOf(page));
                }
                break;
            case 10042://草稿箱请求列表
                SeriesListBean draftListBean = SeriesListBean.getBean(json);
                int code1 = draftListBean.code;
                // The video request below is issued whatever the draft result. A non-zero code
                // leaves isDraft as it was, which is false on the first load.
                if (code1 == 0) {
                    if (draftListBean.data.size()>0) {
                        draftBean=new SeriesDataBean();
                        draftBean.title="草稿箱";
                        draftBean.cover=draftListBean.data.get(0).cover;
                        draftBean.draftCountStr=draftCount+"个草稿";
                        draftBean.isDraftFirst=true;
                        isDraft=true;
                    } else {
                        isDraft=false;
                    }
                }
                getVideoFragment(String.valueOf(page));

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
            default:
                break;
        }
    }
    /**
     * Starts the loading chain, with the response routed to the 10040 case. When the device is
     * offline it only closes the dialog and shows a toast.
     */
    private void getDraftTotal(){
        if (NetworkUtil.isNetwork(mContext)) {
            RequestParams params=new RequestParams();
            getData(10040, "https://api.video-app.example/user/draft/total", params, HttpRequest.HttpMethod.GET);
        } else {//网络不可用
            LoadingDialog.closeLoading();
            MToast.makeShortText(R.string.network_anomaly);
        }
    }
    private void getDraftList(){
        if (NetworkUtil.isNetwork(mContext)) {
            RequestParams params=new RequestParams();
            // Only draft page 1 is asked for, since only its first cover and the separate total
            // are used. The page number is DES-encrypted, as in video paging.
            params.addQueryStringParameter("pageNO",DES.DesEncrypt("1"));
            getData(10042, "https://api.video-app.example/user/draft/list", params, HttpRequest.HttpMethod.GET);
        } else {//网络不可用
            LoadingDialog.closeLoading();
            MToast.makeShortText(R.string.network_anomaly);
        }
    }
    /**
     *
     * 功能描述：OKhttp总结果数
     *
     */
    private void requestCount() {
        // The bearer token comes from the stored user-info JSON. A response is parsed into its
        // data object only when message equals "success".
        Gson gson = new Gson();
        UserLoginResModel.DataBean data = gson.fromJson(UserState.getUserInfo(), UserLoginResModel.DataBean.class);
        OkGo.<String>get("https://api.video-app.example/user/game/total")
                .tag(this)
                .cacheKey("cachePostKey")
                .cacheMode(CacheMode.DEFAULT)
                .headers("client", "android")
                .headers("authorization", "Bearer " + data.getToken())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String member_info = response.body().toString();
                        LogUtils.d(member_info);
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(member_info);
                            String message = jsonObject.getString("message");
                            if (message.equals("success")) {
                                String  data = jsonObject.getString("data");
                                JSONObject json = new JSONObject(data);


                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                    }
                });
    }
    /**
     * 功能描述：我的视频界面HTTP(页数)
     *
     * @param page 页数
     */
    private void getVideoFragment(String page) {
        // Page 1, whether the first load or a refresh, also fires the total-count request. The
        // check is a string comparison with "1".
        if (page.equals("1")) {
            requestCount();
        }

        if (NetworkUtil.isNetwork(mContext)) {
            RequestParams params=new RequestParams();
            // The page number is sent DES-encrypted as pageNO. Request code 10011 is what routes
            // the reply to the video case of handleMsg.
            params.addQueryStringParameter("pageNO",DES.DesEncrypt(page));
            getData(10011, "https://api.video-app.example/user/game/list", params, HttpRequest.HttpMethod.GET);
        } else {//网络不可用
            LoadingDialog.closeLoading();
            MToast.makeShortText(R.string.network_anomaly);
        }

    }
    /**
     * Opens the series detail screen for one video. It fills the bean's unused fields with empty
     * strings and trailer "off"; isDraft reflects online == 0 from the click handler.
     */
    private void toSeriesDetailActivity(String id,boolean isDraft){
        IntentToGameBean intentToGameBean = new IntentToGameBean();
        intentToGameBean.setId(id);
        intentToGameBean.setDraft(isDraft);
        intentToGameBean.setCommentId("");
        intentToGameBean.setIsTrailer("off");
        intentToGameBean.setMaterialId("");
        intentToGameBean.setBitmap("");
        Intents.seriesDetailActivity(mContext, intentToGameBean);
    }
}
