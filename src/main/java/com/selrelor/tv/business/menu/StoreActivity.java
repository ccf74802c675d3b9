/*
 * Shows a paged three-column grid of store items for one game and lets the user buy one. getList
 * requests a page under message code 20011, with the game id and page number encrypted, and
 * handleMsg takes that response, resets the paging flags and either replaces the grid (page 1) or
 * appends to it. Pull-to-refresh, XRefreshView load-more and downward scrolling all share the page
 * counter and the iscanLoading flag. Tapping an item opens StorePop, whose pay button calls
 * requestBuy to post the purchase with the saved login token and show the result as popups or
 * overlay toasts.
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
import com.selrelor.tv.adapter.StoreAdapter;
import com.selrelor.tv.base.BaseActivity;
import com.selrelor.tv.base.BaseBusEvent;
import com.selrelor.tv.bean.ResponseListBean;
import com.selrelor.tv.bean.StoreDataBean;
import com.selrelor.tv.bean.StoreListBean;
import com.selrelor.tv.bean.ToastBean;
import com.selrelor.tv.bean.netmodel.UserLoginResModel;
import com.selrelor.tv.business.userCenter.AccountActivity;
import com.selrelor.tv.commen.BusEventCode;
import com.selrelor.tv.commen.UserState;
import com.selrelor.tv.popup.MToast;
import com.selrelor.tv.popup.StorePop;
import com.selrelor.tv.popup.VideoPlayToastPop;
import com.selrelor.tv.utils.CommonUtils;
import com.selrelor.tv.utils.DES;
import com.selrelor.tv.utils.Intents;
import com.selrelor.tv.utils.LogUtils;
import com.selrelor.tv.utils.NetworkUtil;
import com.selrelor.tv.utils.SoundUtils;
import com.selrelor.tv.view.CustomGifHeader;
import com.selrelor.tv.view.CustomLoadMoreView;
import com.selrelor.tv.view.ToastView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class StoreActivity extends BaseActivity {
    private ImageView mIvBg;
    private RelativeLayout mRlLoading;
    private RelativeLayout hintRl, networkAnomalyRl;
    private ImageView retryImg;
    private RecyclerView recyclerView;
    private XRefreshView xRefreshView;
    private StoreAdapter storeAdapter;
    private Activity mContext;
    /**
     * The list handed to the adapter at construction. Item clicks and the pay button index into it
     * by adapter position, and handleMsg tests its size to decide whether the empty hint is shown.
     */
    private List<StoreDataBean> mdatas = new ArrayList<>();
    private GridLayoutManager layoutManager;
    private CustomLoadMoreView customLoadMoreView;
    /**
     * True when the last adapter item is the last visible grid cell. It is recomputed on every
     * scroll event and only read in a branch that does nothing.
     */
    private boolean isBottom = false;
    /**
     * Gate for fetching the next page. It is cleared just before each next-page request, so a
     * second fetch cannot start until handleMsg sets it again. handleMsg sets it back to false
     * when a page comes back short or empty, which ends paging.
     */
    private boolean iscanLoading = false;
    /**
     * Set when the last page returned fewer than 18 items, and cleared on a refresh or a full
     * page.
     */
    private boolean toBootom = false;
    private String gameId;
    /**
     * 1-based page number of the most recent request. It stays 1 after a refresh, and each
     * next-page fetch increments it before the request is made.
     */
    private int page = 1;
    private String image;
    /**
     * Read from the launching intent. It selects the draft endpoints instead of the normal ones
     * for both listing and buying.
     */
    private boolean isDraft;
    private SoundUtils soundUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store);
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
        mRlBack.setOnClickListener(this);
        hintRl = (RelativeLayout) findViewById(R.id.hintRl);
        retryImg = (ImageView) findViewById(R.id.retryImg);
        retryImg.setOnClickListener(this);
        networkAnomalyRl = (RelativeLayout) findViewById(R.id.networkAnomalyRl);
        recyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);
        xRefreshView = (XRefreshView) findViewById(R.id.xrefreshview);
        //设置固定大小
        recyclerView.setHasFixedSize(true);
        // Three columns laid out vertically. Together with a page size of 18 items, this means a
        // full page fills six rows.
        layoutManager = new GridLayoutManager(mContext, 3, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        storeAdapter = new StoreAdapter(R.layout.item_store_list, mdatas);
        // Disables the adapter's pull-to-load-earlier feature. Older pages are never prepended,
        // and paging only ever appends.
        storeAdapter.setUpFetchEnable(false);
        recyclerView.setAdapter(storeAdapter);

        CustomGifHeader header = new CustomGifHeader(mContext);
        xRefreshView.setCustomHeaderView(header);
        // Allows the refresh view to move for horizontal gestures, so sideways movement inside the
        // grid is not blocked by the pull-to-refresh handling.
        xRefreshView.setMoveForHorizontal(true);
        // 设置静默加载及提前加载的item个数
        xRefreshView.setSilenceLoadMore(true);
        // Starts the silent load-more once only four items remain below the visible area, so the
        // next page is usually requested before the user reaches the end.
        xRefreshView.setPreLoadCount(4);
        xRefreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                // Waits 2 seconds and then, only if the user is logged in, resets to page 1 and
                // clears toBootom. The page-1 response clears and replaces the whole list. When
                // the user is logged out, no request is made.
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
            public void onLoadMore(boolean isSlience) {
                // Waits 1 second and fetches the next page only when logged in and iscanLoading
                // allows it. The load-more indicator is stopped either way, so it does not spin
                // when no request was sent.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if (UserState.getLoginStatus() && iscanLoading) {
                            page = page + 1;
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

            @Override
            public void onRefresh(boolean isPullDown) {

            }
        });
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // findLastVisibleItemPosition gives the adapter position of the last visible cell.
                // For example, with 18 items loaded and cell 17 visible, isBottom becomes true.
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();

                isBottom = (storeAdapter.getItemCount() - 1) == lastVisibleItem;
                // Any downward scroll while iscanLoading is true requests the next page, whether
                // or not the bottom has been reached. Because iscanLoading is cleared at once,
                // further scroll events wait for the response.
                if (dy > 0) {
                    if (iscanLoading) {
                        if (UserState.getLoginStatus()) {
                            page = page + 1;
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

        // The game id is sent with every list request, and the isDraft extra defaults to false
        // when it is absent.
        gameId = getIntent().getStringExtra("id");
        image = getIntent().getStringExtra("image");

        isDraft = getIntent().getBooleanExtra("isDraft", false);
        // The loading overlay stays up until the first 20011 response hides it; with no network
        // it is hidden here and the network-error layout shown.
        mRlLoading.setVisibility(View.VISIBLE);
        // getList itself shows the no-network toast. The check below only swaps the loading
        // overlay and list for the network-error layout.
        getList(String.valueOf(page));
        if (!NetworkUtil.isNetwork(mContext)) {
            mRlLoading.setVisibility(View.GONE);
            xRefreshView.setVisibility(View.GONE);
            networkAnomalyRl.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void setListener() {
        // The popup is anchored to the grid and given the clicked item. Its pay callback reads
        // mdatas again using the position captured at click time.
        storeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                soundUtils.menuSound();
                StorePop storePop = new StorePop(mContext);
                storePop.initPopupWindow(recyclerView, mdatas.get(position));
                storePop.setOnButtonClickListener(new StorePop.OnButtonClickListener() {
                    @Override
                    public void onPayClick() {
                        soundUtils.menuSound();
                        requestBuy(mdatas.get(position));
                    }
                });
            }
        });
    }


    @Override
    public void handleMsg(Message msg) {
        Bundle b = msg.getData();
        String json = b.getString("json");
        LogUtils.d(json);
        switch (msg.what) {
            case 20011://商店列表数据返回

                // Stops every refresh and load-more indicator before parsing, so the spinners end
                // even when the server returns an error code.
                xRefreshView.stopRefresh();
                xRefreshView.stopLoadMore();
                storeAdapter.loadMoreComplete();
                // Paging is re-enabled here. For example, page 1 returning 18 items leaves it
                // true, so the next downward scroll asks for page 2. If page 2 then returns 5
                // items, the branch below clears it, and no page 3 is ever requested.
                iscanLoading = true;
                mRlLoading.setVisibility(View.GONE);
                // On page 1 the old items are dropped first, so a refresh does not leave stale
                // cards on screen while the new data is applied.
                if (page == 1) {
                    mdatas.clear();
                    storeAdapter.notifyDataSetChanged();
                }
                StoreListBean bean = StoreListBean.getBean(json);
                if (bean.code == 0) {
                    if (bean.data != null && bean.data.size() > 0) {
                        networkAnomalyRl.setVisibility(View.GONE);
                        if (bean.data.size() < 18) {
                            iscanLoading = false;
                            toBootom = true;
                        } else {
                            toBootom = false;
                        }
                    } else {
                        // An empty page also ends paging. loadMoreFail puts the adapter's
                        // load-more footer into its failed state.
                        iscanLoading = false;
                        networkAnomalyRl.setVisibility(View.GONE);
                        storeAdapter.loadMoreFail();
                    }
                    if (storeAdapter != null) {
                        if (page == 1) {
                            // A null data list on page 1 is replaced with an empty list, so the
                            // grid is cleared instead of left untouched.
                            storeAdapter.replaceData(bean.data != null ? bean.data : new ArrayList<StoreDataBean>());
                        } else {
                            if (bean.data != null) {
                                storeAdapter.addData(bean.data);
                            }
                        }
                    }
                    // The empty hint is chosen after the adapter update, so it reflects the list
                    // that is now shown. For example, page 1 with no items shows the hint.
                    if (mdatas.size() == 0) {
                        hintRl.setVisibility(View.VISIBLE);
                    } else {
                        hintRl.setVisibility(View.GONE);
                    }

                } else {
                    // A non-zero code only shows the server message, and iscanLoading stays true
                    // from the line above.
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
            case R.id.retryImg:
                // With a network, startRefresh runs the onRefresh listener, which reloads page 1
                // after its 2-second delay. Without one, the error layout stays up and a toast is
                // shown.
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
            default:
                break;
        }
    }

    /**
     * Posts a purchase of one prop. The auth token comes from the stored user-info JSON, parsed
     * with Gson, and is sent as a Bearer header with the item id as propId. The response is
     * handled in the OkGo success callback.
     */
    private void requestBuy(StoreDataBean storeDataBean) {
        String url = "";
        if (isDraft) {
            url = "https://api.backend.example/draft/chapter/buy/prop";
        } else {
            url = "https://api.backend.example/chapter/buy/prop";
        }
        Gson gson = new Gson();
        UserLoginResModel.DataBean databean = gson.fromJson(UserState.getUserInfo(), UserLoginResModel.DataBean.class);
        OkGo.<String>post(url)
                .tag(this)
                .cacheKey("cachePostKey")
                .cacheMode(CacheMode.DEFAULT)
                .headers("client", "android")
                .headers("authorization", "Bearer " + databean.getToken())
                .params("propId", storeDataBean.id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body().toString();
                        LogUtils.d(s);
                        ResponseListBean bean = ResponseListBean.getBean(s);
                        if (bean.code == 0) {
                            // Status 3 means the balance is too low. The first popup button opens
                            // AccountActivity to top up, and the second button dismisses the
                            // popup.
                            if (bean.data.status == 3) {
                                // 闪票不足，提示充值
                                VideoPlayToastPop BlockPop = new VideoPlayToastPop(mContext);
                                BlockPop.initPopupWindow(recyclerView,2, "", R.mipmap.image_mineral, "闪票不足", "您的闪票不足，是否立即充值", "去充值", "取消");
                                BlockPop.setOnButtonClickListener(new VideoPlayToastPop.OnButtonClickListener() {
                                    @Override
                                    public void onPopClick1() {
                                        Intents.startActivity(mContext, AccountActivity.class);
                                    }

                                    @Override
                                    public void onPopClick2() {
                                        BlockPop.dismiss();
                                    }
                                });
                            } else {
                                // Status 1 means the purchase went through. An overlay toast with
                                // the item's image, title and "x1" is added to the window's
                                // content frame. CODE_ITEM_BUY_SUCCESS is then posted on the
                                // default EventBus so that other subscribers can react.
                                if (bean.data.status == 1) {
                                    ToastBean toastBean = new ToastBean();
                                    toastBean.setBgid(R.drawable.toast_gray);
                                    toastBean.setImgurl(storeDataBean.img);
                                    toastBean.setMsg("获得 "+storeDataBean.title);
                                    toastBean.setNum("x1");
                                    toastBean.setType(0);
                                    ToastView commentListView = new ToastView(mContext, toastBean);
                                    FrameLayout contentView = (FrameLayout) getWindow().getDecorView().findViewById(android.R.id.content);
                                    contentView.addView(commentListView);
                                    EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_ITEM_BUY_SUCCESS));
                                }
                                // Runs for every status other than 3, not only status 1. Only the
                                // first achievement in the list is shown, as a second overlay
                                // toast.
                                if (bean.data.addition.achievement.size() > 0) {
                                    ToastBean toastBean = new ToastBean();
                                    toastBean.setBgid(R.drawable.toast_gray);
                                    toastBean.setImgurl(bean.data.addition.achievement.get(0).img);
                                    toastBean.setMsg("获得 "+bean.data.addition.achievement.get(0).title);
                                    toastBean.setType(0);
                                    ToastView commentListView = new ToastView(mContext, toastBean);
                                    FrameLayout contentView = (FrameLayout) getWindow().getDecorView().findViewById(android.R.id.content);
                                    contentView.addView(commentListView);
                                }

                            }
                        } else {
                            try {
                                // On a non-zero code, the "data" field is read as a string and
                                // parsed again as JSON to get its msg for a short Toast. Any parse
                                // failure is only printed.
                                JSONObject object = new JSONObject(s);
                                JSONObject dataObj = new JSONObject(object.getString("data"));
                                Toast.makeText(mContext, dataObj.getString("msg"), Toast.LENGTH_SHORT).show();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * The parameter shadows the page field, and callers pass the field's current value as a
     * string. The 20011 given to getData is the message code that handleMsg matches for the list
     * response.
     */
    private void getList(String page) {
        String url = "";
        if (isDraft) {
            url = "https://api.backend.example/draft/chapter/menu/store";
        } else {
            url = "https://api.backend.example/chapter/menu/store";
        }
        if (NetworkUtil.isNetwork(mContext)) {
            RequestParams params = new RequestParams();
            // Both the game id and the page number are encrypted with DES.DesEncrypt before being
            // sent as the gameId and pageNO query parameters.
            params.addQueryStringParameter("gameId", DES.DesEncrypt(gameId));
            params.addQueryStringParameter("pageNO", DES.DesEncrypt(page));
            getData(20011, url, params, HttpRequest.HttpMethod.GET, false);
        } else {
            // Without a network no request is made, so handleMsg is not called and the paging
            // flags keep the values the caller set.
            MToast.makeShortText(R.string.network_anomaly);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the sounds that SoundUtils holds for the item-click and pay clicks, once the
        // activity is destroyed.
        soundUtils.clearSound();
    }
}
