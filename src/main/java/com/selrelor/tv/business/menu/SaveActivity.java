/*
 * Shows a paged list of save slots for the current game and lets the user write progress into a
 * slot or pay to unlock one. initData reads the game, chapter and scene ids and the draft flag
 * from the launching Intent, then calls getList, which sends an encrypted GET through getData
 * under code 20015. handleMsg handles that same code by replacing or appending rows in mdatas and
 * updating the shared page, iscanLoading and toBootom state that the refresh, load-more and scroll
 * callbacks read before asking for more. Item clicks lead to requestBuy or requestSave, which post
 * with OkGo and patch the matching entry of mdatas in place before notifying the adapter.
 */
package com.selrelor.tv.business.menu;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.andview.refreshview.XRefreshView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.selrelor.tv.R;
import com.selrelor.tv.adapter.SaveAdapter;
import com.selrelor.tv.base.BaseActivity;
import com.selrelor.tv.base.BaseBusEvent;
import com.selrelor.tv.bean.ResponseListBean;
import com.selrelor.tv.bean.SaveDataBean;
import com.selrelor.tv.bean.SaveListBean;
import com.selrelor.tv.bean.ToastBean;
import com.selrelor.tv.bean.netmodel.UserLoginResModel;
import com.selrelor.tv.business.userCenter.AccountActivity;
import com.selrelor.tv.commen.BusEventCode;
import com.selrelor.tv.commen.UserState;
import com.selrelor.tv.popup.MToast;
import com.selrelor.tv.popup.SaveBuyPop;
import com.selrelor.tv.popup.SavePop;
import com.selrelor.tv.popup.ToastPop;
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
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @ClassName: SaveActivity
 * @Description: 存档
 */
public class SaveActivity extends BaseActivity {

    /**
     * Set in initView to this activity and used as the Context for the layout manager, popups,
     * sound and network checks.
     */
    private Activity mContext;

    private ImageView mIvBg;
    private RelativeLayout mRlLoading;
    private RelativeLayout hintRl;
    private ImageView retryImg;
    private RelativeLayout networkAnomalyRl;
    private List<SaveDataBean> mdatas = new ArrayList<>();
    private SaveAdapter saveAdapter;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private XRefreshView xRefreshView;
    private boolean isBottom = false;
    /**
     * Set true after every list response in handleMsg and cleared when the scroll listener fires a
     * request or a page comes back short or empty, so scrolling triggers at most one request per
     * response.
     */
    private boolean iscanLoading = false;
    /**
     * True once a page returned fewer than 18 rows, marking the last page; it blocks onLoadMore
     * and is reset only by a pull-to-refresh.
     */
    private boolean toBootom = false;
    private SoundUtils soundUtils;

    private CustomLoadMoreView customLoadMoreView;
    /**
     * One-based page number sent as pageNO; page 1 replaces the list in handleMsg, any later page
     * appends to it.
     */
    private int page = 1;//翻页
    /**
     * Read from the launching Intent; an empty sceneId makes every slot click show a cannot-save
     * popup instead of saving.
     */
    private String gameId, chapterId, sceneId;

    /**
     * Holds the most recently created popup; a DismissTask dismisses whatever this field refers to
     * when it runs, not necessarily the popup that scheduled it.
     */
    private ToastPop toastPop;
    /**
     * Chooses between the draft and the regular endpoints in getList, requestBuy and requestSave.
     */
    private boolean isDraft;

    private String image;

    /**
     * Shared by every DismissTask; each popup schedules its own one-second task on it.
     */
    Timer timer = new Timer();

    /**
     * Runs on the Timer's background thread, so it hands the dismiss to the UI thread with
     * runOnUiThread, because a popup window must be touched from the main thread.
     */
    class DismissTask extends TimerTask {
        @Override
        public void run() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (toastPop != null) {
                        toastPop.dismiss();
                    }
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must run before initData and setListener: initData shows and hides views found
        // here and setListener attaches to the adapter created here.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save);

        initView();
        initData();
        setListener();
    }

    @Override
    public void initView() {
        // Assigned first because the layout manager, header view and later callbacks all take it
        // as their Context.
        mContext = SaveActivity.this;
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

        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // The adapter is built over mdatas; handleMsg checks mdatas.size() after replaceData or
        // addData, which relies on the adapter changing this same list.
        saveAdapter = new SaveAdapter(R.layout.item_save_list, mdatas);
        saveAdapter.setUpFetchEnable(false);
        recyclerView.setAdapter(saveAdapter);

        CustomGifHeader header = new CustomGifHeader(mContext);
        xRefreshView.setCustomHeaderView(header);
        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setSilenceLoadMore(true);
        // Asks the refresh view to start loading more four rows before the end of the list is
        // reached.
        xRefreshView.setPreLoadCount(4);

        xRefreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                // After a two-second delay a logged-in user gets page 1 again with toBootom
                // cleared, so a list that had reached its last page can page further after
                // refreshing.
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

            @Override
            public void onRefresh(boolean isPullDown) {

            }

            @Override
            public void onLoadMore(boolean isSlience) {
                // After one second the next page is requested only for a logged-in user when the
                // last page was full; stopLoadMore runs either way so the indicator ends even when
                // nothing is requested.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (UserState.getLoginStatus() && !toBootom) {
                            page++;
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
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // isBottom is recomputed on every scroll event by comparing the last visible
                // position with the last adapter index.
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                isBottom = saveAdapter.getItemCount() - 1 == lastVisibleItem;
                // Only downward scrolls (dy > 0) can request a page; for example, after page 1
                // came back with 18 rows, the first downward scroll sends page 2 and clears
                // iscanLoading until handleMsg sets it again.
                if (dy > 0) {//向下滑动才加载
                    if (iscanLoading) {
                        if (UserState.getLoginStatus()) {
                            page++;
                            iscanLoading = false;
                            getList(String.valueOf(page));
                        }
                    } else if (dy > 50 && isBottom && toBootom) {
                    }
                }
            }
        });
    }

    @Override
    public void initData() {
        CommonUtils.setStatusBar(mContext);
        soundUtils = new SoundUtils(mContext);
        // All five values come from the launching Intent; gameId and sceneId are later sent with
        // every save request.
        gameId = getIntent().getStringExtra("id");
        chapterId = getIntent().getStringExtra("chapterId");
        sceneId = getIntent().getStringExtra("sceneId");
        image = getIntent().getStringExtra("image");
        isDraft = getIntent().getBooleanExtra("isDraft", false);

        // The loading overlay stays up until the first list response is handled in handleMsg;
        // with no network it is hidden here and the network-error layout shown.
        mRlLoading.setVisibility(View.VISIBLE);

        // getList runs before the network check; offline it only shows a short toast, and the
        // block below then swaps the list for the network-error layout.
        initList();
        getList(String.valueOf(page));
        if (!NetworkUtil.isNetwork(mContext)) {
            mRlLoading.setVisibility(View.GONE);
            xRefreshView.setVisibility(View.GONE);
            networkAnomalyRl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setListener() {
        // 条目点击
        saveAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Checks run in order: with no scene nothing can be saved, a type 2 slot is
                // refused, a slot with isFee 1 opens the buy popup, and any other slot is saved.
                soundUtils.menuSound();
                if (TextUtils.isEmpty(sceneId)) {
                    toastPop = new ToastPop(mContext);
                    toastPop.initPopupWindow(mIvBg, R.string.sj_icon_close, "当前位置不能保存");
                    timer.schedule(new DismissTask(), 1000);
                } else {
                    // Made final so the popup callbacks below can read the slot's id after this
                    // method returns.
                    final SaveDataBean dataBean = mdatas.get(position);
                    if (dataBean.type == 2) {
                        toastPop = new ToastPop(mContext);
                        toastPop.initPopupWindow(mIvBg, R.string.sj_icon_close, "系统自动存档位不能保存进度");
                        timer.schedule(new DismissTask(), 1000);
                    } else if (dataBean.isFee == 1) {//收费
                        SaveBuyPop buyPop = new SaveBuyPop(mContext);
                        buyPop.initPopupWindow(mIvBg, dataBean.price);
                        buyPop.setOnButtonClickListener(new SaveBuyPop.OnButtonClickListener() {
                            @Override
                            public void onConfirmClick() {
                                requestBuy(dataBean.id);
                            }
                        });
                    } else {
                        // A non-null updatedAt means the slot already holds a save, so SavePop
                        // asks before overwriting it; an empty slot is saved at once.
                        if (dataBean.updatedAt != null) {
                            SavePop savePop = new SavePop(mContext);
                            savePop.initPopupWindow(mIvBg);
                            savePop.setOnButtonClickListener(new SavePop.OnButtonClickListener() {
                                @Override
                                public void onConfirmClick() {
                                    requestSave(dataBean.id);
                                }
                            });
                        } else {
                            requestSave(dataBean.id);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void handleMsg(Message msg) {
        // The raw response text arrives in the message bundle under the key "json".
        String json = msg.getData().getString("json");
        LogUtils.d(json);
        switch (msg.what) {
            case 20015:
                // Every response ends both the refresh and load-more indicators and re-enables
                // scroll loading, whatever its content turns out to be.
                xRefreshView.stopRefresh();
                xRefreshView.stopLoadMore();
                saveAdapter.loadMoreComplete();
                iscanLoading = true;

                mRlLoading.setVisibility(View.GONE);
                // On page 1 the old rows are cleared before parsing, so a failed first page leaves
                // the list empty.
                if (page == 1) {
                    mdatas.clear();
                    saveAdapter.notifyDataSetChanged();
                }
                SaveListBean bean = SaveListBean.getBean(json);
                if (bean.code == 0) {
                    if (bean.data != null && bean.data.size() > 0) {
                        networkAnomalyRl.setVisibility(View.GONE);
                        // A page shorter than 18 rows is taken as the last one: 7 rows set
                        // toBootom true and stop scroll loading, while 18 rows leave more pages
                        // allowed.
                        if (bean.data.size() < 18) {
                            iscanLoading = false;
                            toBootom = true;
                        } else {
                            toBootom = false;
                        }
                    } else {
                        // An empty or null page also ends scroll loading and marks the adapter's
                        // load-more as failed.
                        iscanLoading = false;
                        networkAnomalyRl.setVisibility(View.GONE);
                        saveAdapter.loadMoreFail();
                    }
                    if (saveAdapter != null) {
                        if (page == 1) {
                            // A null data list on page 1 is replaced by an empty list, so the
                            // adapter still shows no rows and the hint check below sees zero.
                            saveAdapter.replaceData(bean.data != null ? bean.data : new ArrayList<SaveDataBean>());
                        } else {
                            if (bean.data != null) {
                                saveAdapter.addData(bean.data);
                            }
                        }
                    }
                    // The empty-list hint follows the list's size after the update, not just this
                    // page's size.
                    if (mdatas.size() == 0) {
                        hintRl.setVisibility(View.VISIBLE);
                    } else {
                        hintRl.setVisibility(View.GONE);
                    }
                } else {
                    // A nonzero code only shows the server message; the list, hint and error
                    // layout keep the state set above.
                    MToast.makeLongText(bean.message);
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back://关闭
                finish();
                break;
            case R.id.retryImg://重试
                // With a network, startRefresh leads to onRefresh, which reloads page 1 after its
                // two-second delay; without one the error layout stays and a toast repeats the
                // warning.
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
            default:
                break;
        }
    }

    private void initList() {
    }

    /**
     * Both gameId and the page number are DES-encrypted into the query string; offline no request
     * is made and only a toast is shown.
     */
    private void getList(String page) {
        String url;
        if (isDraft) {
            url = "https://api.sample-host.example/draft/chapter/menu/gamearchive";
        } else {
            url = "https://api.sample-host.example/chapter/menu/gamearchive";
        }
        if (NetworkUtil.isNetwork(mContext)) {
            RequestParams params = new RequestParams();
            params.addQueryStringParameter("gameId", DES.DesEncrypt(gameId));
            params.addQueryStringParameter("pageNO", DES.DesEncrypt(page));
            getData(20015, url, params, HttpRequest.HttpMethod.GET, false);
        } else {
            MToast.makeShortText(R.string.network_anomaly);
        }
    }

    //收费解锁
    private void requestBuy(final String gameArchiveId) {
        // Reads the login token from the stored user info JSON with Gson and posts the slot id
        // with a bearer header; success is decided by the code and status fields of the reply.
        String url;
        if (isDraft) {
            url = "https://api.sample-host.example/draft/chapter/buy/archive";
        } else {
            url = "https://api.sample-host.example/chapter/buy/archive";
        }
        Gson gson = new Gson();
        UserLoginResModel.DataBean databean = gson.fromJson(UserState.getUserInfo(),
                UserLoginResModel.DataBean.class);
        OkGo.<String>post(url)
                .tag(this)
                .cacheKey("cachePostKey")
                .cacheMode(CacheMode.DEFAULT)
                .headers("client", "android")
                .headers("authorization", "Bearer " + databean.getToken())
                .params("gameArchiveId", gameArchiveId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body().toString();
                        LogUtils.d(s);
                        ResponseListBean bean = ResponseListBean.getBean(s);
                        if (bean.code == 0) {
                            // Status 3 shows a popup whose first button opens AccountActivity to
                            // recharge and whose second simply dismisses it.
                            if (bean.data.status == 3) {
                                final VideoPlayToastPop videoPlayToastPop = new VideoPlayToastPop(mContext);
                                videoPlayToastPop.initPopupWindow(mIvBg, 2, "", R.mipmap.image_mineral, "闪票不足", "您的闪票不足，是否立即充值", "去充值", "取消");
                                videoPlayToastPop.setOnButtonClickListener(new VideoPlayToastPop.OnButtonClickListener() {
                                    @Override
                                    public void onPopClick1() {
                                        Intents.startActivity(mContext, AccountActivity.class);
                                    }

                                    @Override
                                    public void onPopClick2() {
                                        videoPlayToastPop.dismiss();
                                    }
                                });
                            } else {
                                // The first slot with a matching id is marked free locally, so its
                                // next tap saves instead of opening the buy popup; no match leaves
                                // the list unchanged.
                                for (int i = 0; i < mdatas.size(); i++) {
                                    if (gameArchiveId.equals(mdatas.get(i).id)) {
                                        mdatas.get(i).isFee = 0;
                                        break;
                                    }
                                }
                                saveAdapter.notifyDataSetChanged();
                                toastPop = new ToastPop(mContext);
                                toastPop.initPopupWindow(mIvBg, R.string.sj_icon_check, "解锁了一个存档位");
                                timer.schedule(new DismissTask(), 1000);

                                // Only the first achievement in the reply is shown, as a ToastView
                                // added directly to the window's content frame.
                                if (bean.data.addition.achievement.size() > 0) {
                                    ToastBean toastBean = new ToastBean();
                                    toastBean.setBgid(R.drawable.toast_gray);
                                    toastBean.setImgurl(bean.data.addition.achievement.get(0).img);
                                    toastBean.setMsg("获得 " + bean.data.addition.achievement.get(0).title);
                                    toastBean.setType(0);
                                    ToastView toastView = new ToastView(mContext, toastBean);
                                    FrameLayout contentView = (FrameLayout) getWindow().getDecorView().findViewById(android.R.id.content);
                                    contentView.addView(toastView);
                                }
                            }
                        } else {
                            toastPop = new ToastPop(mContext);
                            toastPop.initPopupWindow(mIvBg, R.string.sj_icon_close, "解锁失败");
                            timer.schedule(new DismissTask(), 1000);
                        }
                    }
                });
    }

    //保存
    private void requestSave(final String gameArchiveId) {
        // Sends the slot id with the plain gameId, chapterId and sceneId, unlike getList which
        // encrypts its parameters; the same stored token is used for authorization.
        String url;
        if (isDraft) {
            url = "https://api.sample-host.example/draft/chapter/save/archive";
        } else {
            url = "https://api.sample-host.example/chapter/save/archive";
        }

        Gson gson = new Gson();
        UserLoginResModel.DataBean databean = gson.fromJson(UserState.getUserInfo(),
                UserLoginResModel.DataBean.class);
        OkGo.<String>post(url)
                .tag(this)
                .cacheKey("cachePostKey")
                .cacheMode(CacheMode.DEFAULT)
                .headers("client", "android")
                .headers("authorization", "Bearer " + databean.getToken())
                .params("gameArchiveId", gameArchiveId)
                .params("gameId", gameId)
                .params("chapterId", chapterId)
                .params("sceneId", sceneId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body().toString();
                        LogUtils.d(s);
                        JSONObject object = null;
                        try {
                            object = new JSONObject(s);
                            int code = object.getInt("code");
                            if (code == 0) {
                                // The data field is read as a string and parsed again as its own
                                // object before chapterTitle and updatedAt are read from it.
                                JSONObject dataObj = new JSONObject(object.getString("data"));
                                // Copying updatedAt into the slot means a later tap on it will ask
                                // for confirmation before overwriting.
                                for (int i = 0; i < mdatas.size(); i++) {
                                    if (gameArchiveId.equals(mdatas.get(i).id)) {
                                        mdatas.get(i).chapterTitle = dataObj.getString("chapterTitle");
                                        mdatas.get(i).updatedAt = dataObj.getLong("updatedAt");
                                        break;
                                    }
                                }
                                saveAdapter.notifyDataSetChanged();

                                // Other screens subscribed on EventBus learn of the save through
                                // CODE_SAVE_SUCCESS.
                                BaseBusEvent event = new BaseBusEvent(BusEventCode.CODE_SAVE_SUCCESS);
                                EventBus.getDefault().post(event);

                                toastPop = new ToastPop(mContext);
                                toastPop.initPopupWindow(mIvBg, R.string.sj_icon_check, "保存进度成功");
                                timer.schedule(new DismissTask(), 1000);
                            } else {
                                toastPop = new ToastPop(mContext);
                                toastPop.initPopupWindow(mIvBg, R.string.sj_icon_close, "保存失败");
                                timer.schedule(new DismissTask(), 1000);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the sounds loaded by SoundUtils in initData when the activity is destroyed.
        soundUtils.clearSound();
    }
}
