/*
 * Shows the signed-in user's subscribed games in a paged vertical list with pull-to-refresh and
 * load-more. From each row the user can open the series, toggle the subscription, remove the row,
 * or share it through a bottom popup. getList asks getData for a page under message code 20024,
 * and handleMsg handles that code by parsing the JSON and replacing or appending rows. The fields
 * page, iscanLoading and toBootom are shared by the refresh listener, the load-more listener, the
 * scroll listener and handleMsg, and they decide when the next page may be requested. onCreate
 * must call initView first, because the later steps use the views and adapter it creates.
 */
package com.selrelor.tv.business.userCenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.selrelor.tv.R;
import com.selrelor.tv.base.BaseActivity;
import com.selrelor.tv.base.BaseBusEvent;
import com.selrelor.tv.bean.Game;
import com.selrelor.tv.bean.IntentToGameBean;
import com.selrelor.tv.bean.ShareBean;
import com.selrelor.tv.bean.SubscribeListBean;
import com.selrelor.tv.bean.netmodel.UserLoginResModel;
import com.selrelor.tv.commen.BusEventCode;
import com.selrelor.tv.commen.UserState;
import com.selrelor.tv.popup.LoadingDialog;
import com.selrelor.tv.popup.MToast;
import com.selrelor.tv.popup.SharePop2;
import com.selrelor.tv.popup.SubscribeMorePop;
import com.selrelor.tv.utils.CommonUtils;
import com.selrelor.tv.utils.DES;
import com.selrelor.tv.utils.Intents;
import com.selrelor.tv.utils.LogUtils;
import com.selrelor.tv.utils.NetworkUtil;
import com.selrelor.tv.utils.SPUtils;
import com.selrelor.tv.utils.VideoPlayStringUtils;
import com.selrelor.tv.utils.qq.ShareIUiCallBackListener;
import com.selrelor.tv.utils.weibo.WBShareCallBackListener;
import com.selrelor.tv.utils.weibo.WeiboUtils;
import com.selrelor.tv.view.CustomGifHeader;
import com.selrelor.tv.view.CustomLoadMoreView;
import com.tencent.tauth.Tencent;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

// 订阅详情
public class SubscribeActivity extends BaseActivity {
    /**
     * Set to this activity in initView, so any code that uses it must run after initView.
     */
    private Activity mContext;
    private RecyclerView recyclerView;
    private XRefreshView xRefreshView;
    private SubscribeAdapter subscribeAdapter;
    private LinearLayoutManager layoutManager;
    private RelativeLayout hintRl;  // 空白提示界面
    private RelativeLayout networkAnomalyRl; // 网络异常界面
    private RelativeLayout mRlLoading; // 加载条
    private SharePop2 sharePop2;
    private ImageView retryImg;
    private CustomLoadMoreView customLoadMoreView;
    /**
     * Display width in pixels, read once in initView and used only to work out the height of each
     * item's video area.
     */
    int width;

    /**
     * The adapter is built with this list. handleMsg clears it when page 1 arrives and reads its
     * size to decide whether to show the empty hint.
     */
    private List<Game> mdatas = new ArrayList<>();
    /**
     * Recomputed on every scroll as whether the adapter's last item is the last visible one.
     */
    private boolean isBottom = false;
    /**
     * Gate for requesting the next page. handleMsg sets it true when a list response arrives. The
     * load-more and scroll paths clear it before they request, so the two paths do not both ask
     * for the same page. It is also cleared once a short or empty page shows there is nothing
     * more.
     */
    private boolean iscanLoading = false;
    /**
     * Set true when a page returns fewer than 12 games; reset to false by a full page or a
     * pull-down refresh.
     */
    private boolean toBootom = false;
    /**
     * 1-based number of the page most recently requested. handleMsg replaces the list when this is
     * 1 and appends otherwise.
     */
    private int page = 1;
    private WBShareCallBackListener wbShareCallBackListener;
    private long PlayVideoTime = 0;

    //QQ分享
    private ShareIUiCallBackListener qqShareListener;

    /**
     * Adapter position last passed to setPosition by the scroll handling, kept so an unchanged
     * position is not sent again.
     */
    private int currentPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscribe);
        // initView creates the adapter and views, initData then sends the first request, and
        // setListener attaches click handlers to that adapter, so this order matters.
        initView();
        initData();
        setListener();
    }

    @Override
    public void initView() {
        mContext = this;

        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        width = wm.getDefaultDisplay().getWidth();
        // Item video height is 1.32 times the screen width less 40dp. For example, width 1080 at
        // density 3 gives (1080 - 120) * 1.32 = 1267.2, which rounds to 1267.
        int vdieoheight = Math.round(((width - dp2px(40)) * 1.32f));

        RelativeLayout mRlBack = findViewById(R.id.rl_back);
        // The back row and retryImg are handled by this activity's onClick.
        mRlBack.setOnClickListener(this);
        mRlLoading = findViewById(R.id.rl_loading);

        hintRl = findViewById(R.id.hintRl);
        retryImg = findViewById(R.id.retryImg);
        retryImg.setOnClickListener(this);
        networkAnomalyRl = findViewById(R.id.networkAnomalyRl);
        recyclerView = findViewById(R.id.mRecyclerView);
        xRefreshView = findViewById(R.id.xrefreshview);

        // 设置有固定的大小
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(mContext, OrientationHelper.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        subscribeAdapter = new SubscribeAdapter(R.layout.item_subscribe_list, mdatas, mContext, vdieoheight);
        // Turns off BaseQuickAdapter's fetch-on-scroll-up, so new data arrives only through
        // refresh and load-more.
        subscribeAdapter.setUpFetchEnable(false);
        recyclerView.setAdapter(subscribeAdapter);

        //设置刷新header头
        CustomGifHeader header = new CustomGifHeader(mContext);
        xRefreshView.setCustomHeaderView(header);

        // 支持横向拖动
        xRefreshView.setMoveForHorizontal(true);
        //设置静默加载模式
        xRefreshView.setSilenceLoadMore(true);
        xRefreshView.setPreLoadCount(4);
        // 设置刷新和加载的监听器
        xRefreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh(boolean isPullDown) {

            }

            // 下拉刷新事件
            @Override
            public void onRefresh() {
                // Waits 2 seconds, then, if the user is logged in, resets page to 1 and toBootom
                // and refetches. handleMsg will then replace the rows instead of appending.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (UserState.getLoginStatus()) {
                            page = 1;
                            toBootom = false;
                            getList(String.valueOf(page));
                        }
                    }
                }, 2000);
            }

            // 加载更多
            @Override
            public void onLoadMore(boolean isSlience) {
                // Waits 1 second. It requests the next page only when the user is logged in and
                // iscanLoading is true. The load-more indicator is stopped in either case.
                new Handler().postDelayed(new Runnable() {
                    @Override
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
        // 上拉触底自动加载更多
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                // True when the adapter's last position is the last visible item, for example 13
                // rows with position 12 visible.
                isBottom = subscribeAdapter.getItemCount() - 1 == lastVisibleItem;
                // Only downward scrolls count. While iscanLoading is true, the first downward
                // scroll requests the next page, wherever the list is. For example, after 12 games
                // arrive on page 1, scrolling down requests page 2 and blocks further requests
                // until handleMsg re-enables them.
                if (dy > 0) {
                    if (iscanLoading) {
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

        // 监听屏幕滚动
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When scrolling comes to rest, the active row is recalculated from what is on
                // screen.
                if (recyclerView.getLayoutManager() != null) {
                    Log.e("newState", "" + newState);
                    // SCROLL_STATE_IDLE = 0
                    if (newState == 0) {
                        // 监听第一个View是否露出最上层，若完全露出则不改变播放窗口
                        getPositionAndOffset();
                    }
                }
            }
        });
    }

    @Override
    public void initData() {
        CommonUtils.setStatusBar(mContext);//设置状态栏
        // The loading overlay stays up until handleMsg receives the first list response.
        mRlLoading.setVisibility(View.VISIBLE);
        // Sets up Weibo and QQ share callbacks before any share popup can be opened; onNewIntent
        // and onActivityResult use these listeners.
        WeiboUtils.initWeiboApi(mContext);
        qqShareListener = new ShareIUiCallBackListener();
        // 微博回调
        wbShareCallBackListener = new WBShareCallBackListener();
        getList(String.valueOf(page));
    }

    @Override
    public void setListener() {
        retryImg.setOnClickListener(this);

        // 简介内容
        subscribeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The detail screen gets the tapped game's id and isTrailer flag, with draft false
                // and the other fields set to empty strings.
                IntentToGameBean intentToGameBean = new IntentToGameBean();
                intentToGameBean.setId(subscribeAdapter.getItem(position).id);
                intentToGameBean.setDraft(false);
                intentToGameBean.setCommentId("");
                intentToGameBean.setIsTrailer(subscribeAdapter.getItem(position).isTrailer);
                intentToGameBean.setMaterialId("");
                intentToGameBean.setBitmap("");

                Intents.seriesDetailActivity(mContext, intentToGameBean);
            }
        });
        subscribeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // 订阅或取消订阅
                    case R.id.tv_item_search_result_list_subscribe:
                        // isOnline false means that on success the adapter only flips this game's
                        // subscribe state and the row stays in the list.
                        subscribe(subscribeAdapter.getItem(position).id,
                                subscribeAdapter.getItem(position).isSub, false);
                        break;
                    case R.id.rl_item_subscribe_list_more:
                        //更多
                        SubscribeMorePop subscribeMorePop = new SubscribeMorePop(mContext);
                        subscribeMorePop.initPopupWindow(hintRl);
                        subscribeMorePop.setOnButtonClickListener(new SubscribeMorePop.OnButtonClickListener() {
                            @Override
                            public void onShareClick() {
                                toShowSharePop(getShareData(subscribeAdapter.getData().get(position)));
                            }

                            @Override
                            public void onDeleteClick() {
                                // Delete uses the same toggle request with isOnline true. For a
                                // subscribed game (isSub 1) it sends isSub 0, and on success the
                                // row is removed.
                                subscribe(subscribeAdapter.getItem(position).id,
                                        subscribeAdapter.getItem(position).isSub, true);
                            }
                        });
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void handleMsg(Message msg) {
        // The response body comes in the message bundle under the key "json".
        String json = msg.getData().getString("json");
        LogUtils.d(json);
        switch (msg.what) {
            case 20024://订阅列表
                // Every list response, failed ones included, stops both indicators, ends the
                // adapter's load-more, re-enables paging and hides the loading overlay before the
                // body is examined.
                xRefreshView.stopRefresh();
                xRefreshView.stopLoadMore();
                subscribeAdapter.loadMoreComplete();
                iscanLoading = true;
                mRlLoading.setVisibility(View.GONE);
                // 更新消息
                EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_MESSAGE_COUNT_UPDATE));
                // A page-1 response clears the old rows before parsing, so a refresh replaces the
                // list instead of adding to it.
                if (page == 1) {
                    mdatas.clear();
                    subscribeAdapter.notifyDataSetChanged();
                }
                SubscribeListBean bean = SubscribeListBean.getBean(json);
                if (bean.code == 0) {
                    // On success the stored RECOMMEND_COUNT preference is reset to 0.
                    SPUtils.putInt(mContext, SPUtils.RECOMMEND_COUNT, 0);
                    if (bean.data.games.size() > 0) {
                        networkAnomalyRl.setVisibility(View.GONE);
                        int datasize = bean.data.games.size();
                        // Fewer than 12 games marks the last page. For example, 7 games turns
                        // paging off and sets toBootom, while exactly 12 leaves paging on.
                        if (datasize < 12) {
                            iscanLoading = false;
                            toBootom = true; //yes,touch bottom
                        } else {
                            toBootom = false;
                        }
                    } else {
                        // An empty page also turns paging off and reports load-more failure to the
                        // adapter, which ends its loading state.
                        iscanLoading = false;
                        networkAnomalyRl.setVisibility(View.GONE);
                        // 加载最后一页
                        subscribeAdapter.loadMoreFail();
                    }

                    if (subscribeAdapter != null) {
                        // A partial page of 1 to 11 games gets one blank Game added at the end.
                        // For example, 7 games become 8 rows. Full and empty pages get none.
                        if (bean.data.games.size() < 12 && bean.data.games.size() > 0) {
                            Game gameBean = new Game();
                            bean.data.games.add(gameBean);
                        }

                        // Page 1 replaces the whole data set and resets the adapter's active
                        // position to the top; later pages are appended.
                        if (page == 1) {
                            subscribeAdapter.replaceData(bean.data.games);
                            subscribeAdapter.setPosition(0);
                        } else
                        if (bean.data != null) {
                            subscribeAdapter.addData(bean.data.games);
                        }
                    }

                    // The empty hint depends on mdatas after the update, so a first page with no
                    // games shows it.
                    if (mdatas.size() == 0) {
                        hintRl.setVisibility(View.VISIBLE);
                    } else {
                        hintRl.setVisibility(View.GONE);
                    }
                } else {
                    // A non-zero code only shows the server message; the list and flags keep the
                    // values set above.
                    MToast.makeLongText(bean.message);
                }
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
            case R.id.retryImg:
                // With a network, startRefresh runs the same delayed onRefresh path as a
                // pull-down. Without one, the list is hidden and the network error view is shown
                // in its place.
                if (NetworkUtil.isNetwork(mContext)) {
                    xRefreshView.setVisibility(View.VISIBLE);
                    networkAnomalyRl.setVisibility(View.GONE);
                    xRefreshView.startRefresh();
                } else {
                    xRefreshView.stopRefresh();
                    xRefreshView.setVisibility(View.GONE);
                    networkAnomalyRl.setVisibility(View.VISIBLE);
                    MToast.makeShortText(R.string.net_anomaly_again);
                }

                break;
            default:
                break;
        }
    }

    // 获取列表数据
    private void getList(String page) {
        // With no network, no request is sent; any LoadingDialog is closed and a toast is shown.
        if (NetworkUtil.isNetwork(mContext)) {
            RequestParams params = new RequestParams();
            // The page number is passed through DES.DesEncrypt before it is sent as the pageNO
            // query parameter.
            params.addQueryStringParameter("pageNO", DES.DesEncrypt(page));
            // get订阅列表
            getData(20024, "https://api.videoapp.example/user/subscribe", params, HttpRequest.HttpMethod.GET);
        } else {
            LoadingDialog.closeLoading();
            MToast.makeShortText(R.string.network_anomaly);
        }
    }

    protected int dp2px(float dp) {
        float scale = mContext.getResources().getDisplayMetrics().density;
        // Converts dp to pixels, rounding to nearest. For example, 40dp at density 2.75 gives 110
        // + 0.5, which truncates to 110.
        return (int) (dp * scale + 0.5f);
    }

    /**
     * 获取列表中第一个元素的位置
     */
    private void getPositionAndOffset() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // Child 0 is the topmost laid-out row, which may be partly scrolled off the top.
        final View firstView = layoutManager.getChildAt(0);

        if (firstView != null) {
            int firstPosition = layoutManager.getPosition(firstView);
            // v_center is a marker view inside the row layout; whether it is visible decides which
            // row becomes active.
            View firstPoint = firstView.findViewById(R.id.v_center);

            // When the first child's v_center marker is not on screen, the active position moves
            // on to the second child. It stays on the first child when no second child is laid out.
            if (!isViewOnScreen(firstPoint) && firstPosition < subscribeAdapter.getData().size() + 1
                    && layoutManager.getChildCount() > 1) {

                // The second laid-out row becomes active. For example, if row 3's marker has
                // scrolled off and the next child is row 4, the adapter gets setPosition(4).
                View secondView = layoutManager.getChildAt(1);
                int secondPosition = layoutManager.getPosition(secondView);

                subscribeAdapter.setPosition(secondPosition);

                currentPosition = secondPosition;
            } else {
                // The adapter is only updated when the active row changes, so repeated idle events
                // with the same top row do nothing.
                if (currentPosition != firstPosition) {

                    subscribeAdapter.setPosition(firstPosition);

                    currentPosition = firstPosition;
                }
            }
        }
    }

    // 判断View是否在屏幕内可见
    private boolean isViewOnScreen(View view) {
        Point p = new Point();
        mContext.getWindowManager().getDefaultDisplay().getSize(p);
        int w = p.x;
        int h = p.y;
        Rect r = new Rect(0, 0, w, h);

        int[] loca = new int[2];
        view.getLocationInWindow(loca);


        // getLocalVisibleRect fills r with the part of the view that is visible and returns false
        // when no part of it is visible. The earlier contents of r are overwritten.
        return view.getLocalVisibleRect(r);
    }

    // 获取分享对象的数据
    private ShareBean getShareData(Game item) {
        Gson gson = new Gson();
        // 获取用户缓存数据实体
        UserLoginResModel.DataBean.UserInfoBean userInfoBean =
                gson.fromJson(UserState.getUserCenterInfo(), UserLoginResModel.DataBean.UserInfoBean.class);

        //用户昵称
        String share_nickname = userInfoBean.getNickname();
        //做转码处理 防止出现空格
        try {
            // URLEncoder turns spaces into "+", and those are then changed to %20. For example,
            // "Ann Lee" becomes "Ann%20Lee". A literal "+" in the nickname is already encoded as
            // %2B, so only spaces are affected.
            share_nickname = URLEncoder.encode(share_nickname, "UTF-8");
            if (share_nickname.contains("+")) {
                share_nickname = share_nickname.replace("+", "%20");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (share_nickname == null) {
            share_nickname = "";
        }

        //用户头像
        String share_avatar = userInfoBean.getAvatar();

        // 设置分享数据
        ShareBean sharebean = new ShareBean();
        // Share type 0 and isTrailer "off" are fixed; cover, title, id and view count come from
        // the game.
        sharebean.setShare_type(0);
        sharebean.setShare_avatar(share_avatar);
        sharebean.setShare_nickname(share_nickname);
        sharebean.setShare_pic(item.cover);
        sharebean.setShare_title(item.title);
        sharebean.setShare_works_id(item.id);
        sharebean.setViewnum(item.viewNum);
        sharebean.setIsTrailer("off");
        if (item != null) {
            // The role name is built from the crew list when it is non-empty; otherwise the fixed
            // "TA" is used.
            if (item.crew != null && item.crew.size() > 0) {
                sharebean.setRolename(VideoPlayStringUtils.getShareRoleName2(item.crew));
            } else {
                sharebean.setRolename("TA");
            }
        } else {
            sharebean.setRolename("TA");
        }
        return sharebean;
    }

    //底部弹出分享
    private void toShowSharePop(ShareBean shareBean) {
        // The popup is built once and reused. Later calls pass the new ShareBean and refresh its
        // title.
        if (sharePop2 == null) {
            // The window is dimmed to 0.7 alpha when the popup is first built, and the dismiss
            // callback sets it back to 1 on the UI thread.
            CommonUtils.setBackgroundAlpha(mContext, 0.7f);
            sharePop2 = new SharePop2(mContext, qqShareListener, 3, 0);
            sharePop2.setShareBean(shareBean);
            sharePop2.setOnDismissCallBack(new SharePop2.OnDismissCallBack() {
                @Override
                public void onDismiss() {
                    mContext.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            CommonUtils.setBackgroundAlpha(mContext, 1f);
                        }
                    });
                }
            });
        } else {
            sharePop2.setShareBean(shareBean);
            sharePop2.toSetTitle();
        }

        // The popup is shown at the bottom of the window, anchored to mRlLoading with zero
        // offsets.
        sharePop2.showAtLocation(mRlLoading, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 订阅or取消订阅
     */
    public void subscribe(String gameId, int isSub, boolean isOnline) {

        // i1 is the state being requested: isSub 1 sends 0 (unsubscribe), and any other value
        // sends 1 (subscribe).
        int i1;
        if (isSub == 1) {
            i1 = 0;
        } else {
            i1 = 1;
        }
        Gson gson = new Gson();
        // The bearer token comes from cached user info. If that info or its token is missing, no
        // request is made and nothing changes.
        UserLoginResModel.DataBean databean = gson.fromJson(UserState.getUserInfo(), UserLoginResModel.DataBean.class);
        if (databean != null && databean.getToken() != null) {
            // Sends the client and bearer authorization headers with gameId and the requested
            // isSub, and tags the request with this activity.
            OkGo.<String>post("https://api.videoapp.example/discovery/subscibe")//
                    .tag(this)//
                    .cacheKey("cachePostKey")//
                    .cacheMode(CacheMode.DEFAULT)
                    .headers("client", "android")
                    .headers("authorization", "Bearer " + databean.getToken())
                    .params("gameId", gameId)
                    .params("isSub", i1)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            String s = response.body().toString();
                            LogUtils.d(s);
                            try {
                                JSONObject object = new JSONObject(s);
                                // The "data" field is parsed as an object before the code is
                                // checked, because its "msg" is shown when the code is non-zero.
                                // If it is not a JSON object, the exception is caught and the list
                                // is not changed.
                                JSONObject dataObj = new JSONObject(object.getString("data"));
                                if (object.getInt("code") == 0) {
                                    // The delete path removes only the first row whose id matches,
                                    // then refreshes the whole list. The toggle path asks the
                                    // adapter to flip that game's state.
                                    if (isOnline) {
                                        for (int i = 0; i < subscribeAdapter.getData().size(); i++) {
                                            if (subscribeAdapter.getData().get(i).id.equals(gameId)) {
                                                subscribeAdapter.getData().remove(i);
                                                subscribeAdapter.notifyDataSetChanged();
                                                break;
                                            }
                                        }
                                    } else {
                                        subscribeAdapter.setSubscribe(gameId);
                                    }
                                } else {
                                    Toast.makeText(mContext, dataObj.getString("msg"), Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only needed once the share popup exists. The returned intent goes to its Weibo share
        // handler with the listener created in initData.
        if (sharePop2 != null) {
            // 从请求微博的浏览器页面返回后，触发 doResultIntent()
            sharePop2.getWbShare().doResultIntent(intent, wbShareCallBackListener);
        }
    }

    /**
     * 处理QQ分享
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every activity result is forwarded to the QQ SDK with the share listener. For the listed
        // request and result codes, the result data is also passed to handleResultData.
        Tencent.onActivityResultData(requestCode, resultCode, data, qqShareListener);
        if (requestCode == 10100 && (resultCode == 10103 || resultCode == 10104 || resultCode == 11103)) {
            Tencent.handleResultData(data, qqShareListener);
        }
    }
}
