/*
 * Shows a game's bag as a paged three-column grid, with a detail panel for the selected item and a
 * way to use it. onCreate builds the views, reads the intent extras and asks getList for page 1.
 * getData delivers each reply to handleMsg under message id 20012, which replaces the list on page
 * 1 or appends to it on later pages, then selects the first item. Pull-to-refresh, load-more and
 * downward scrolling change the shared page counter and call getList again. The iscanLoading flag
 * stops a new page request until the previous reply has arrived. Tapping an item sets
 * currentBagDataBean. The use button opens BagPop, whose confirm callback calls requestUse to
 * consume one unit and update the list in place.
 */
package com.selrelor.tv.business.menu;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.selrelor.tv.R;
import com.selrelor.tv.adapter.BagAdapter;
import com.selrelor.tv.base.BaseActivity;
import com.selrelor.tv.bean.BagDataBean;
import com.selrelor.tv.bean.BagListBean;
import com.selrelor.tv.bean.ResponseListBean;
import com.selrelor.tv.bean.ToastBean;
import com.selrelor.tv.bean.netmodel.UserLoginResModel;
import com.selrelor.tv.business.userCenter.AccountActivity;
import com.selrelor.tv.commen.UserState;
import com.selrelor.tv.popup.BagPop;
import com.selrelor.tv.popup.MToast;
import com.selrelor.tv.popup.VideoPlayToastPop;
import com.selrelor.tv.utils.CommonUtils;
import com.selrelor.tv.utils.DES;
import com.selrelor.tv.utils.Intents;
import com.selrelor.tv.utils.LogUtils;
import com.selrelor.tv.utils.NetworkUtil;
import com.selrelor.tv.utils.SoundUtils;
import com.selrelor.tv.utils.glide.GlideUtils;
import com.selrelor.tv.view.CustomGifHeader;
import com.selrelor.tv.view.CustomLoadMoreView;
import com.selrelor.tv.view.ToastView;

import java.util.ArrayList;
import java.util.List;

public class BagActivity extends BaseActivity {
    private Activity mContext;
    private RecyclerView recyclerView;
    private GridLayoutManager layoutManager;
    private XRefreshView xRefreshView;
    private BagAdapter bagAdapter;
    private RelativeLayout mRlLoading;
    private CustomLoadMoreView customLoadMoreView;
    /**
     * This list is passed to BagAdapter when the adapter is built, and click positions index
     * straight into it, so it must stay in step with what the grid shows.
     */
    private List<BagDataBean> mdatas = new ArrayList<BagDataBean>();
    private RelativeLayout hintRl, networkAnomalyRl;
    private ImageView retryImg;
    /**
     * iscanLoading is set true by every reply in handleMsg and cleared whenever a page request is
     * sent or the last page is detected, so the load-more and scroll paths can't both request the
     * same page.
     */
    private boolean isBottom = false, iscanLoading = false, toBootom = false;
    /**
     * Pages are 1-based; a reply while page is 1 replaces the list, and any higher page appends to
     * it.
     */
    private int page = 1;
    private String gameId, image;
    private SoundUtils soundUtils;
    private ImageView mIvBg, mIvImage;
    private LinearLayout mLlShow;
    private TextView mTvTitle, mTvDescription, mTvUse, mTvMethod;
    /**
     * The item shown in the detail panel and consumed by requestUse; it stays null until the first
     * non-empty reply or the first click.
     */
    private BagDataBean currentBagDataBean;
    /**
     * Chosen from the intent; it switches both getList and requestUse between the draft endpoints
     * and the regular ones.
     */
    private boolean isDraft;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bag);
        // initView must run first, because initData starts a request whose reply touches
        // xRefreshView and bagAdapter, and setListener attaches to bagAdapter.
        initView();
        initData();
        setListener();
    }

    @Override
    public void initView() {
        mContext = this;
        RelativeLayout mRlBack = (RelativeLayout) findViewById(R.id.rl_back);
        mIvBg = (ImageView) findViewById(R.id.iv_menu_bg);
        mRlLoading = (RelativeLayout) findViewById(R.id.rl_loading);
        //返回
        mRlBack.setOnClickListener(this);
        mLlShow = (LinearLayout) findViewById(R.id.ll_bag_show);
        mIvImage = (ImageView) findViewById(R.id.iv_bag_image);
        mTvTitle = (TextView) findViewById(R.id.tv_bag_title);
        mTvDescription = (TextView) findViewById(R.id.tv_bag_description);
        mTvUse = (TextView) findViewById(R.id.tv_bag_use);
        mTvMethod = (TextView) findViewById(R.id.tv_bag_method);
        mTvUse.setOnClickListener(this);
        hintRl = (RelativeLayout) findViewById(R.id.hintRl);
        retryImg = (ImageView) findViewById(R.id.retryImg);
        retryImg.setOnClickListener(this);
        networkAnomalyRl = (RelativeLayout) findViewById(R.id.networkAnomalyRl);
        recyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);
        xRefreshView = (XRefreshView) findViewById(R.id.xrefreshview);
        recyclerView.setHasFixedSize(true);//固定大小，加载内容改变时不会受到更改
        // A three-column vertical grid, not reversed.
        layoutManager = new GridLayoutManager(mContext, 3, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        bagAdapter = new BagAdapter(R.layout.item_bag_list, mdatas);
        // Turns off BaseQuickAdapter's fetch-on-scroll-up, so only the downward paths below load
        // pages.
        bagAdapter.setUpFetchEnable(false);
        recyclerView.setAdapter(bagAdapter);
        CustomGifHeader header = new CustomGifHeader(mContext);
        xRefreshView.setCustomHeaderView(header);
        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setSilenceLoadMore(true);
        xRefreshView.setPreLoadCount(4);
        xRefreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                //下拉刷新
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if (UserState.getLoginStatus()) {
                            page = 1;
                            toBootom = false;
                            getList(String.valueOf(page));
                        }
                    }
                }, 2000);
            }

            @Override
            public void onRefresh(boolean isPullDown) {

            }

            @Override
            public void onLoadMore(boolean isSlience) {
                //上拉加载
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if (UserState.getLoginStatus() && iscanLoading) {
                            page++;
                            iscanLoading = false;
                            getList(String.valueOf(page));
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
        });
        // A second load trigger: any downward scroll while the gate is open requests the next
        // page, whether or not the bottom is visible. For example, page 1 returns 18 items and
        // opens the gate, so a 1 px scroll down already sends the page 2 request.
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                // True when the adapter's last position is visible; with 18 items, that is
                // position 17.
                isBottom = bagAdapter.getItemCount() - 1 == lastVisibleItem;
                if (dy > 0) {
                    if (iscanLoading) {//上拉加载
                        if (UserState.getLoginStatus()) {
                            page++;
                            iscanLoading = false;
                            getList(String.valueOf(page));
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
        CommonUtils.setStatusBar(mContext);
        soundUtils = new SoundUtils(mContext);
        // gameId goes to both endpoints; isDraft defaults to false when the extra is absent.
        gameId = getIntent().getStringExtra("id");
        image = getIntent().getStringExtra("image");
        isDraft = getIntent().getBooleanExtra("isDraft", false);
        // The full-screen loader stays until the first reply arrives in handleMsg; with no
        // network it is hidden here and the network-error layout shown.
        mRlLoading.setVisibility(View.VISIBLE);
        // getList checks the network itself and only shows a toast when offline, so the check
        // below still has to swap in the network-error layout.
        getList(String.valueOf(page));
        if (!NetworkUtil.isNetwork(mContext)) {
            mRlLoading.setVisibility(View.GONE);
            xRefreshView.setVisibility(View.GONE);
            networkAnomalyRl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setListener() {
        bagAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                soundUtils.menuSound();
                // The click position indexes mdatas directly.
                currentBagDataBean = mdatas.get(position);
                showItem();
            }
        });
    }

    private void showItem() {
        // Items of type 1 get an INVISIBLE use button rather than GONE, so the panel layout keeps
        // its space.
        if (currentBagDataBean.type != 1) {
            mTvUse.setVisibility(View.VISIBLE);
        } else {
            mTvUse.setVisibility(View.INVISIBLE);
        }
        GlideUtils.setNetRoundImage(mContext, currentBagDataBean.img, mIvImage);
        mTvTitle.setText(currentBagDataBean.title);
        mTvDescription.setText(currentBagDataBean.description);
        //获取途径  "reward"（剧情奖励） "buy"（商城购买） "reward/buy"（剧情奖励/商城购买）
        switch (currentBagDataBean.method) {
            case "reward":
                mTvMethod.setText("获取途径：剧情奖励");
                break;
            case "buy":
                mTvMethod.setText("获取途径：商城购买");
                break;
            case "reward/buy":
                mTvMethod.setText("获取途径：剧情奖励/商城购买");
                break;
        }
    }

    @Override
    public void handleMsg(Message msg) {
        // getData puts the raw reply under the "json" key of the message Bundle.
        String json = msg.getData().getString("json");
        LogUtils.d(json);
        // Only 20012 is handled, the id that getList passes to getData.
        switch (msg.what) {
            case 20012:
                xRefreshView.stopRefresh();//停止刷新事件
                xRefreshView.stopLoadMore();
                bagAdapter.loadMoreComplete();//加载更多动画停止
                // The gate reopens on every reply, including error codes, and is closed again
                // below when the server has no more pages.
                iscanLoading = true;//加载完成可以上拉加载
                mRlLoading.setVisibility(View.GONE);
                // A page-1 reply empties the list before parsing, so items from an earlier refresh
                // never mix with the new page.
                if (page == 1) {
                    mdatas.clear();
                    bagAdapter.notifyDataSetChanged();
                }
                BagListBean bean = BagListBean.getBean(json);
                if (bean.code == 0) {
                    if (bean.data != null && bean.data.size() > 0) {
                        networkAnomalyRl.setVisibility(View.GONE);
                        // The server pages by 18. For example, page 3 with 7 items closes the gate
                        // and marks the bottom. A full page of exactly 18 keeps the gate open, and
                        // a later empty page closes it through the else branch.
                        if (bean.data.size() < 18) {//说明已经加载完了所有的数据
                            iscanLoading = false;//不可再上拉加载
                            toBootom = true;//已到底部
                        } else {
                            toBootom = false;//继续检测是否到达底部
                        }
                    } else {
                        iscanLoading = false;//不可再上拉加载
                        networkAnomalyRl.setVisibility(View.GONE);
                        bagAdapter.loadMoreFail();//加载失败
                    }
                    if (bagAdapter != null) {
                        if (page == 1) {
                            // A page-1 reply with null data still replaces the list, with an empty
                            // one, so the old items disappear.
                            bagAdapter.replaceData(bean.data != null ? bean.data : new ArrayList<BagDataBean>());
                        } else {
                            if (bean.data != null) {
                                bagAdapter.addData(bean.data);//加载更多
                            }
                        }
                    }
                    // Every successful reply, load-more pages included, resets the detail panel to
                    // the first item in the list, or shows the empty hint when there are none.
                    if (mdatas.size() == 0) {
                        hintRl.setVisibility(View.VISIBLE);
                        mLlShow.setVisibility(View.GONE);
                    } else {
                        hintRl.setVisibility(View.GONE);
                        mLlShow.setVisibility(View.VISIBLE);
                        currentBagDataBean = mdatas.get(0);
                        showItem();
                    }
                } else {
                    // A non-zero code leaves the list as cleared or appended above and only shows
                    // the server's message.
                    MToast.makeLongText(bean.message);
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.retryImg:
                // Online, retry shows the list again and calls startRefresh, which runs the same
                // delayed page-1 path as a manual pull.
                if (NetworkUtil.isNetwork(mContext)) {
                    xRefreshView.setVisibility(View.VISIBLE);
                    networkAnomalyRl.setVisibility(View.GONE);
                    hintRl.setVisibility(View.GONE);
                    xRefreshView.startRefresh();
                } else {
                    xRefreshView.stopRefresh();
                    xRefreshView.setVisibility(View.GONE);
                    networkAnomalyRl.setVisibility(View.VISIBLE);
                    hintRl.setVisibility(View.GONE);
                    MToast.makeShortText(R.string.net_anomaly_again);
                }
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_bag_use:
                // The popup is anchored on the background image and receives the currently
                // selected item; its confirm button is the only route into requestUse.
                BagPop bagPop = new BagPop(mContext);
                bagPop.initPopupWindow(mIvBg, currentBagDataBean);
                bagPop.setOnButtonClickListener(new BagPop.OnButtonClickListener() {
                    @Override
                    public void onUseClick() {
                        requestUse();
                    }
                });
                break;
        }
    }

    private void requestUse() {
        final String url;
        // The same isDraft switch as getList picks the consume endpoint.
        if (isDraft) {
            url = "https://api.service.example/draft/chapter/consume/prop";
        } else {
            url = "https://api.service.example/chapter/consume/prop";
        }
        Gson gson = new Gson();
        // The bearer token is parsed from the user-info JSON stored in UserState, so this call
        // expects a logged-in user.
        UserLoginResModel.DataBean databean = gson.fromJson(UserState.getUserInfo(), UserLoginResModel.DataBean.class);
        // Unlike getList, these parameters go out as plain values, not through DES.DesEncrypt; one
        // unit is consumed per call.
        OkGo.<String>post(url)//
                .tag(this)//
                .cacheKey("cachePostKey")//
                .cacheMode(CacheMode.DEFAULT)
                .headers("client", "android")
                .headers("authorization", "Bearer " + databean.getToken())
                .params("gameId", gameId)
                .params("propId", currentBagDataBean.propId)
                .params("num", 1)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body().toString();
                        LogUtils.d(s);
                        ResponseListBean bean = ResponseListBean.getBean(s);
                        // Any non-zero code produces no visible change.
                        if (bean.code == 0) {
                            // Status 3 opens the insufficient-balance popup, which either opens
                            // AccountActivity or dismisses; the item count is left unchanged.
                            if (bean.data.status == 3) {
                                final VideoPlayToastPop BlockPop2 = new VideoPlayToastPop(mContext);
                                BlockPop2.initPopupWindow(recyclerView, 2, "",
                                        R.mipmap.image_mineral, "闪票不足", "您的闪票不足，是否立即充值",
                                        "去充值", "取消");
                                BlockPop2.setOnButtonClickListener(new VideoPlayToastPop.OnButtonClickListener() {
                                    @Override
                                    public void onPopClick1() {
                                        Intents.startActivity(mContext, AccountActivity.class);
                                    }

                                    @Override
                                    public void onPopClick2() {
                                        BlockPop2.dismiss();
                                    }
                                });
                            } else {
                                // The count is updated locally instead of fetching the list again.
                                // For example, a count of 2 becomes 1 and the item stays; a count
                                // of 1 becomes 0 and the item is removed, and the selection moves
                                // to the new first item.
                                currentBagDataBean.count--;
                                if (currentBagDataBean.count == 0) {
                                    mdatas.remove(currentBagDataBean);
                                    if (mdatas.size() == 0) {
                                        hintRl.setVisibility(View.VISIBLE);
                                        mLlShow.setVisibility(View.GONE);
                                    } else {
                                        hintRl.setVisibility(View.GONE);
                                        mLlShow.setVisibility(View.VISIBLE);
                                        currentBagDataBean = mdatas.get(0);
                                        showItem();
                                    }
                                }
                                bagAdapter.notifyDataSetChanged();
                                //addition.achievement：成就相关信息
                                //addition.feeling：剧情相关信息
                                if (bean.data.addition.achievement.size() > 0) {
                                    ToastBean toastBean = new ToastBean();
                                    toastBean.setBgid(R.drawable.toast_gray);
                                    toastBean.setImgurl(bean.data.addition.achievement.get(0).img);
                                    toastBean.setMsg("获得 " + bean.data.addition.achievement.get(0).title);
                                    toastBean.setType(0);
                                    ToastView commentListView = new ToastView(mContext, toastBean);
                                    FrameLayout contentView = (FrameLayout) getWindow().getDecorView()
                                            .findViewById(android.R.id.content);
                                    contentView.addView(commentListView);
                                }
                                if (bean.data.addition.feeling.size() > 0) {
                                    ToastBean toastBean = new ToastBean();
                                    toastBean.setBgid(R.drawable.toast_gray);
                                    // The image is read from currentBagDataBean at this point,
                                    // after the removal above may already have changed the
                                    // selection.
                                    toastBean.setImgurl(currentBagDataBean.img);
                                    toastBean.setMsg("获得 " + bean.data.addition.feeling.get(0).menuName);
                                    toastBean.setNum("x" + bean.data.addition.feeling.get(0).number);
                                    toastBean.setType(0);
                                    ToastView commentListView = new ToastView(mContext, toastBean);
                                    FrameLayout contentView = (FrameLayout) getWindow().getDecorView()
                                            .findViewById(android.R.id.content);
                                    contentView.addView(commentListView);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * page is passed as a string because it is encrypted like gameId before being sent.
     */
    private void getList(String page) {
        String url;
        if (isDraft) {
            url = "https://api.service.example/draft/chapter/menu/backpack";
        } else {
            url = "https://api.service.example/chapter/menu/backpack";
        }
        if (NetworkUtil.isNetwork(mContext)) {
            RequestParams params = new RequestParams();
            params.addQueryStringParameter("gameId", DES.DesEncrypt(gameId));
            params.addQueryStringParameter("pageNO", DES.DesEncrypt(page));
            // The reply comes back through BaseActivity's getData to handleMsg under id 20012; the
            // false argument's meaning is defined in BaseActivity.
            getData(20012, url, params, HttpRequest.HttpMethod.GET, false);
        } else {
            // Offline, no request is sent, so the gate, the page counter and the refresh
            // indicators stay as they were.
            MToast.makeShortText(R.string.network_anomaly);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the sounds loaded by the SoundUtils instance created in initData.
        soundUtils.clearSound();
    }
}
