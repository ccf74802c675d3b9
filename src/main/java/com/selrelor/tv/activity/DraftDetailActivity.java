/*
 * Shows one drama's draft: a header with cover, blurred backdrop, title, description and crew,
 * above a paged list of draft episodes that open in a player or an editor when tapped. onCreate
 * runs initView, then initData, then setListener; setListener needs the adapter that initView
 * creates. The drama details come back through an OkGo request and fill the header in
 * updateWidget, while each episode page goes through getData with code 10032 and returns in
 * handleMsg, which replaces or appends rows depending on page. The fields page, iscanLoading and
 * toBootom are shared by the scroll listener, the XRefreshView callbacks and handleMsg to decide
 * when another page may be fetched.
 */
package com.selrelor.tv.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.selrelor.cameraphotolibrary.Inner.util.CPLDebug;
import com.selrelor.cameraphotolibrary.Outer.CPLInvoke;
import com.selrelor.tv.R;
import com.selrelor.tv.adapter.EpisodeAdapter;
import com.selrelor.tv.adapter.StaffAdapter;
import com.selrelor.tv.base.BaseActivity;
import com.selrelor.tv.base.BaseBusEvent;
import com.selrelor.tv.bean.EpisodeDataBean;
import com.selrelor.tv.bean.EpisodeListBean;
import com.selrelor.tv.bean.PerformerDataBean;
import com.selrelor.tv.bean.SeriesDetailBean;
import com.selrelor.tv.bean.VideoDataBean;
import com.selrelor.tv.bean.netmodel.UserLoginResModel;
import com.selrelor.tv.commen.UserState;
import com.selrelor.tv.popup.MToast;
import com.selrelor.tv.utils.DES;
import com.selrelor.tv.utils.Intents;
import com.selrelor.tv.utils.LogUtils;
import com.selrelor.tv.utils.NetworkUtil;
import com.selrelor.tv.utils.SPUtils;
import com.selrelor.tv.utils.glide.GlideUtils;
import com.selrelor.tv.view.CustomGifHeader;
import com.selrelor.tv.view.CustomLoadMoreView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class DraftDetailActivity extends BaseActivity {
    private Activity context;
    private ImageView mIvCover;
    private ImageView mIvCoverBg;
    private TextView mTvTitle;
    private TextView mTvDesc;
    private RecyclerView mRvStaff;
    private TextView mTvUpdate;
    private RecyclerView recyclerView;
    /**
     * Backing rows for the episode adapter; the click listener indexes it by position, and
     * handleMsg clears it when page is 1.
     */
    private List<EpisodeDataBean> mdatas = new ArrayList<>();
    private EpisodeAdapter episodeAdapter;
    private LinearLayoutManager layoutManager;
    private String dramaId;
    /**
     * Recomputed on every scroll event; true while the adapter's last item is on screen.
     */
    private boolean isBottom = false;
    /**
     * Gate for scroll-driven paging: handleMsg sets it after every episode response, clears it
     * when a page is short or empty, and the scroll listener clears it just before it fetches.
     */
    private boolean iscanLoading = false;
    /**
     * Set once a page came back with fewer than 18 rows or none; a refresh resets it.
     */
    private boolean toBootom = false;
    /**
     * 1-based page number sent as pageNO; load-more paths increment it before fetching, refresh
     * resets it, and handleMsg reads it to pick replace or append.
     */
    private int page = 1;
    private RelativeLayout mRlActionbar;
    private int currentY;//recyclerview当前y轴方向的滚动值
    /**
     * Stays 0 until the header's first layout pass, so the fade below treats any scroll before
     * that as fully opaque.
     */
    private int height;//imgHeader整体高度
    private SeriesDetailBean bean;
    private CustomLoadMoreView customLoadMoreView;
    private XRefreshView xRefreshView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_draft_detail);
        // Registered here and unregistered in onDestroy.
        EventBus.getDefault().register(this);
        initView();
        initData();
        setListener();
    }

    @Override
    public void initView() {
        context = this;
        RelativeLayout mRlBack = (RelativeLayout) findViewById(R.id.rl_back);
        mRlActionbar = (RelativeLayout) findViewById(R.id.rl_series_detail_actionbar);
        recyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);
        xRefreshView = (XRefreshView) findViewById(R.id.xrefreshview);
        //使用适配器
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        episodeAdapter = new EpisodeAdapter(R.layout.item_episode_list, mdatas);
        customLoadMoreView = new CustomLoadMoreView();
        // getHeaderView also assigns mIvCoverBg and the other header views, so it must run before
        // the layout listener below dereferences mIvCoverBg.
        episodeAdapter.setHeaderView(getHeaderView());
        recyclerView.setAdapter(episodeAdapter);
        episodeAdapter.setUpFetchEnable(false);
        // Pull-to-refresh is off; pages are added through silent load-more, which with a preload
        // count of 4 asks for more before the list's very end.
        xRefreshView.setPullRefreshEnable(false);
        CustomGifHeader header = new CustomGifHeader(context);
        xRefreshView.setCustomHeaderView(header);
        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setSilenceLoadMore(true);
        xRefreshView.setPreLoadCount(4);
        xRefreshView.setMoveHeadWhenDisablePullRefresh(false);
        xRefreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                //刷新数据
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (UserState.getLoginStatus()) {
                            page = 1;
                            toBootom = false;
                            getVideoFragment(String.valueOf(page));
                        }
                    }
                }, 2000);
            }

            @Override
            public void onLoadMore(boolean isSlience) {
                //刷新数据
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (UserState.getLoginStatus()) {
                            page += 1;
                            getVideoFragment(String.valueOf(page));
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
        //处理顶部高度问题
        ViewTreeObserver vto = mIvCoverBg.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed on the first callback so the height is measured once.
                mIvCoverBg.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                height = mIvCoverBg.getHeight();
            }
        });
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                // The header counts as an adapter item: with a header and 18 rows the count is 19,
                // so isBottom becomes true when position 18 is visible.
                isBottom = episodeAdapter.getItemCount() - 1 == lastVisibleItem;
                if (dy > 0) {
                    // Any downward scroll while the gate is open fetches the next page; clearing
                    // the flag first stops later scroll events from requesting the same page again
                    // before handleMsg reopens it.
                    if (iscanLoading) {
                        if (UserState.getLoginStatus()) {
                            page += 1;
                            iscanLoading = false;
                            getVideoFragment(String.valueOf(page));
                        }
                    } else if (dy > 50 && isBottom) {
                        if (toBootom) {
                        }
                    }
                }
                // Summing dy gives the list's offset from the top, which drives the action bar
                // fade.
                currentY += dy;
                if (currentY <= 0) {//处于顶部
                    //透明度为0
                    mRlActionbar.setBackgroundColor(Color.argb(0, 255, 255, 255));
                } else if (currentY > 0 && currentY <= height) {//处于中间
                    //透明度渐变
                    float scale = (float) currentY / height;
                    float alpha = 255 * scale;
                    //设置透明度
                    mRlActionbar.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                } else {//其他,透明度为1
                    mRlActionbar.setBackgroundColor(Color.argb(255, 255, 255, 255));
                }

            }
        });
        mRlBack.setOnClickListener(this);
    }

    /**
     * Inflates the list header and keeps its views in fields for updateWidget and the layout
     * listener; the crew list scrolls horizontally.
     */
    private View getHeaderView() {
        View headerView = View.inflate(context, R.layout.header_draft_detail, null);
        mIvCover = (ImageView) headerView.findViewById(R.id.iv_series_detail_cover);
        mIvCoverBg = (ImageView) headerView.findViewById(R.id.iv_series_detail_cover_bg);
        mTvTitle = (TextView) headerView.findViewById(R.id.tv_series_detail_title);
        mTvDesc = (TextView) headerView.findViewById(R.id.tv_series_detail_desc);
        mRvStaff = (RecyclerView) headerView.findViewById(R.id.rv_series_detail_staff);
        mRvStaff.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mTvUpdate = (TextView) headerView.findViewById(R.id.tv_series_detail_update);
        return headerView;
    }

    @Override
    public void initData() {
        // The "id" extra is used by both the detail request and every episode page request.
        dramaId = getIntent().getStringExtra("id");
        // The detail and page-1 requests run independently, so either response may arrive first.
        requestData();
        getVideoFragment(String.valueOf(page));
    }

    @Override
    public void setListener() {
        episodeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The click position is used directly as the index into mdatas.
                toCPL(mdatas.get(position));
            }
        });
    }

    private void toCPL(EpisodeDataBean episodeDataBean) {
        // The drama id is saved to shared preferences before navigating, whichever screen opens.
        SPUtils.putString(context, SPUtils.DRAFT_SERIES_ID, episodeDataBean.dramaId);
        CPLDebug.log("草稿箱");
        CPLDebug.log(new Gson().toJson(episodeDataBean));
        // Drafts with source "pc" open the player in mode 6 with the drama and work ids; other
        // drafts open an editor only when their fragment type is "start", otherwise the tap does
        // nothing.
        if (episodeDataBean.source.equals("pc")) {
            VideoDataBean videoDataBean = new VideoDataBean();
            videoDataBean.dramaId = episodeDataBean.dramaId;
            videoDataBean.worksId = episodeDataBean.id;
            Intents.videoPlayActivity(context, videoDataBean, 6);
        } else {
            if (episodeDataBean.fragment != null && episodeDataBean.fragment.type.equals("start")) {
                int n = 0;
                // With no options list, the whole draft is passed as JSON to the video edit page.
                if (episodeDataBean.fragment == null || episodeDataBean.fragment.options == null) {
                    CPLInvoke.openVideoEditPage(context, new Gson().toJson(episodeDataBean));
                } else {
                    // 有两个以上完整的选项时进入分支编辑页
                    for (EpisodeDataBean.OptionsBean optionsBean : episodeDataBean.fragment.options) {
                        if (!TextUtils.isEmpty(optionsBean.link) && !TextUtils.isEmpty(optionsBean.word)) {
                            n++;
                        }
                    }
                    if (n >= 2) {
                        CPLInvoke.openWorksEditBoardPage(context, episodeDataBean.id);
                    } else {
                        CPLInvoke.openVideoEditPage(context, new Gson().toJson(episodeDataBean));
                    }
                }
            }
        }
    }

    @Override
    public void handleMsg(Message msg) {
        // The payload arrives under the "json" key; 10032 is the request code getVideoFragment
        // passes to getData.
        String json = msg.getData().getString("json");
        LogUtils.d(json);
        switch (msg.what) {
            case 10032:
                // Spinners are stopped and the paging gate reopened before parsing, so the state
                // is reset even if the response turns out unusable.
                xRefreshView.stopRefresh();
                xRefreshView.stopLoadMore();
                episodeAdapter.loadMoreComplete();
                iscanLoading = true;
                // A first page clears old rows, so a refresh replaces the list rather than
                // appending to it.
                if (page == 1) {
                    mdatas.clear();
                    episodeAdapter.notifyDataSetChanged();
                }
                EpisodeListBean bean = EpisodeListBean.getBean(json);
                if (bean != null && bean.data != null) {
                    // The episode total is shown whenever data is present, even if code is
                    // non-zero.
                    mTvUpdate.setText("更新到第" + bean.data.total + "集");
                }
                if (bean != null) {
                    if (bean.code == 0) {
                        if (bean.data != null && bean.data.worksList != null && bean.data.worksList.size() > 0) {
                            // A non-empty page with fewer than 18 rows is treated as the last page
                            // and closes the gate; a full page leaves it open.
                            if (bean.data.worksList.size() < 18) {
                                iscanLoading = false;//不可以再加载
                                toBootom = true;
                            } else {
                                toBootom = false;
                            }
                        } else {
                            // An empty or missing list ends paging: the load-more is marked
                            // failed, the custom view gets status 4, and all footers are removed.
                            iscanLoading = false;//不可以再加载
                            toBootom = true;
                            episodeAdapter.loadMoreFail();
                            //已经到底
                            customLoadMoreView.setLoadMoreStatus(4);
                            episodeAdapter.removeAllFooterView();
                        }
                        if (episodeAdapter != null && bean.data != null) {
                            // Page 1 swaps in the new rows; later pages are appended.
                            if (page == 1) {
                                episodeAdapter.replaceData(bean.data.worksList);
                            } else {
                                if (bean.data != null) {
                                    episodeAdapter.addData(bean.data.worksList);
                                }
                            }
                        }
                    } else {
                        // A non-zero code shows the server's message instead of changing the list.
                        MToast.makeLongText(bean.message);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Bus
     *
     * @param busEvent
     */
    @Subscribe
    public void onEvent(BaseBusEvent busEvent) {
        if (busEvent != null && busEvent.getCode() != null) {
            switch (busEvent.getCode()) {
                default:
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }

    private void requestData() {
        Gson gson = new Gson();
        UserLoginResModel.DataBean dataBean = gson.fromJson(UserState.getUserInfo(), UserLoginResModel.DataBean.class);
        // Runs only when the stored user info parses and carries a token; otherwise the header
        // stays empty.
        if(dataBean!=null&&dataBean.getToken()!=null){
            // Tagged with this activity and authorized with a Bearer token built from the stored
            // login token.
            OkGo.<String>get("https://api.videoapp.example/user/draft/drama")
                    .tag(this)
                    .cacheKey("cachePostKey")
                    .cacheMode(CacheMode.DEFAULT)
                    .headers("client", "android")
                    .headers("authorization", "Bearer " + dataBean.getToken())
                    .params("dramaId", dramaId)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            // An empty body is ignored, and malformed JSON is only logged; the
                            // header is filled only when code is 0.
                            String s = response.body().toString();
                            JSONObject jsonObject1;
                            try {
                                if (TextUtils.isEmpty(s)) {
                                } else {
                                    jsonObject1 = new JSONObject(s);
                                    int code = jsonObject1.getInt("code");
                                    if (code == 0) {
                                        LogUtils.d(s);
                                        bean = SeriesDetailBean.getBean(s);
                                        updateWidget();
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }
    }

    /**
     * Expects bean and bean.data to have been set by requestData.
     */
    private void updateWidget() {
        // The same cover URL is loaded twice, rounded for the front image and blurred for the
        // backdrop.
        GlideUtils.setNetRoundImage(this, bean.data.cover, mIvCover);
        GlideUtils.setBlurImage(this, bean.data.cover, mIvCoverBg);
        mTvTitle.setText(bean.data.title);
        mTvDesc.setText(bean.data.description);
        // A fresh staff adapter is attached on each call and filled with the crew list.
        StaffAdapter staffAdapter = new StaffAdapter(context);
        mRvStaff.setAdapter(staffAdapter);
        staffAdapter.addContent(bean.data.crew);
        staffAdapter.setOnItemClickListener(new StaffAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(PerformerDataBean bean, int position) {
                // Opens the tapped crew member's profile with their id, function codes, avatar,
                // nickname and user type as a string.
                Intents.profileActivity(context, bean.userId, (ArrayList) bean.funcCodeList, bean.avatar, bean.nickname, bean.userType + "", 0);
            }
        });
    }

    /**
     * The parameter shadows the page field; callers pass the field's current value as text.
     */
    private void getVideoFragment(String page) {
        if (NetworkUtil.isNetwork(context)) {
            RequestParams params = new RequestParams();
            // Both query values are DES-encrypted before sending.
            params.addQueryStringParameter("dramaId", DES.DesEncrypt(dramaId));
            params.addQueryStringParameter("pageNO", DES.DesEncrypt(page));
            getData(10032, "https://api.videoapp.example/user/draft/works", params, HttpRequest.HttpMethod.GET, false);
        } else {
            // With no network no request is made, so handleMsg is not called and the paging flags
            // keep their current values.
            MToast.makeShortText(R.string.network_anomaly);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Checked first so unregistering is skipped if registration never happened.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

}
