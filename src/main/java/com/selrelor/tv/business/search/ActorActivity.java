/*
 * Shows a paged list of actors with follow buttons, loaded from the server on start, on pull-down
 * refresh, on load-more and on downward scrolling. getList sends the DES-encrypted page number
 * through the inherited getData under message code 20023, and the reply comes back in handleMsg,
 * which replaces or appends the adapter's rows and switches the loading, empty and error overlays.
 * The page counter and the iscanLoading flag are shared by the refresh listener, the scroll
 * listener and handleMsg. Load-more and scroll only ask for a next page while the flag is true,
 * and each such request clears the flag until its reply arrives. Follow taps post the stored login
 * token to a follow endpoint, and ActorAdapter flips the matching row once the server confirms.
 */
package com.selrelor.tv.business.search;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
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
import com.lzy.okgo.request.PostRequest;
import com.selrelor.tv.R;
import com.selrelor.tv.base.BaseActivity;
import com.selrelor.tv.base.BaseBusEvent;
import com.selrelor.tv.bean.ActorDataBean;
import com.selrelor.tv.bean.ActorListBean;
import com.selrelor.tv.bean.netmodel.UserLoginResModel;
import com.selrelor.tv.commen.UserState;
import com.selrelor.tv.popup.LoadingDialog;
import com.selrelor.tv.popup.MToast;
import com.selrelor.tv.utils.CommonUtils;
import com.selrelor.tv.utils.DES;
import com.selrelor.tv.utils.Intents;
import com.selrelor.tv.utils.LogUtils;
import com.selrelor.tv.utils.NetworkUtil;
import com.selrelor.tv.view.CustomGifHeader;
import com.selrelor.tv.view.CustomLoadMoreView;
import com.selrelor.tv.view.ImageTextView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class ActorActivity extends BaseActivity {

    private Activity mContext;
    private ImageTextView mItvBack;
    private TextView mTvTitle;
    private RelativeLayout mRlLoading;
    private RelativeLayout networkAnomalyRl;//网络异常
    private RelativeLayout hintRl;//无数据提示
    /**
     * Passed to ActorAdapter as its data list; handleMsg clears it on page 1 and reads its size
     * after the adapter update to decide whether the empty hint shows.
     */
    private List<ActorDataBean> mdatas = new ArrayList<>();
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private RelativeLayout mRlTop;
    private ImageView mIvTop;
    /**
     * True when the last adapter position is on screen; recomputed on every scroll event.
     */
    private boolean isBottom = false;
    /**
     * Gate for asking for the next page: set true when a list reply arrives, cleared just before
     * each next-page request, and cleared again when a reply is short or empty.
     */
    private boolean iscanLoading = false;   //是否能够加载
    /**
     * Set true when the last reply held fewer than 12 rows, false when it held 12 or more; reset
     * to false on refresh.
     */
    private boolean toBootom = false; //到底部
    /**
     * 1-based page of the latest request; page 1 means the reply replaces the list instead of
     * being appended.
     */
    private int page = 1;
    private CustomLoadMoreView customLoadMoreView;
    private ActorAdapter actorAdapter;
    private ImageView retryImg;
    private XRefreshView xRefreshView;
    private View line;
    /**
     * Blocks a second follow request while one is pending; only the success callback clears it.
     */
    private boolean isSubsricbe;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_actor);
        // Order matters: initData and setListener use the views and the adapter that initView
        // creates.
        initView();
        initData();
        setListener();
    }

    @Override
    public void initView() {
        mContext = this;
        mRlTop = (RelativeLayout) findViewById(R.id.rl_top);
        mItvBack = (ImageTextView) findViewById(R.id.itv_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        line = findViewById(R.id.v_line);
        mItvBack.setOnClickListener(this);
        mRlLoading = (RelativeLayout) findViewById(R.id.rl_loading);
        hintRl = (RelativeLayout) findViewById(R.id.hintRl);
        retryImg = (ImageView) findViewById(R.id.retryImg);
        retryImg.setOnClickListener(this);
        networkAnomalyRl = (RelativeLayout) findViewById(R.id.networkAnomalyRl);
        recyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);
        xRefreshView = (XRefreshView)findViewById(R.id.xrefreshview);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(mContext,  LinearLayoutManager.VERTICAL,  false);

        recyclerView.setLayoutManager(layoutManager);
        actorAdapter = new ActorAdapter(R.layout.item_hot_actor_list, mdatas);
        actorAdapter.setUpFetchEnable(false);
        // The header inflated by getHeader takes adapter position 0, so the scroll listener treats
        // first visible position 0 as the header image still showing.
        actorAdapter.setHeaderView(getHeader());
        recyclerView.setAdapter(actorAdapter);

        CustomGifHeader header = new CustomGifHeader(mContext);
        xRefreshView.setCustomHeaderView(header);
        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setSilenceLoadMore(true);
        xRefreshView.setPreLoadCount(4);
        xRefreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                // After a 2 s delay, and only for a logged-in user, the list restarts at page 1;
                // handleMsg then clears the old rows because page is 1.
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
            public void onLoadMore(boolean isSlience) {
                // After a 1 s delay the next page is asked for only when logged in and
                // iscanLoading is true; stopLoadMore runs in every branch so the footer never
                // stays open.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (UserState.getLoginStatus() && iscanLoading) {
                            if (NetworkUtil.isNetwork(mContext)) {
                                // Incrementing page and clearing the flag before the request keeps
                                // this path and the scroll listener from both requesting the same
                                // page before its reply arrives.
                                page = page + 1;
                                iscanLoading = false;
                                getList(String.valueOf(page));
                            } else {
                                MToast.makeShortText(R.string.network_anomaly);
                            }
                        }
                        xRefreshView.stopLoadMore();
                    }
                }, 1000);
            }

            @Override
            public void onRelease(float direction) {
            }

            @Override
            public void onHeaderMove(double offset, int offsetY) {
            }

            @Override
            public void onRefresh(boolean isPullDown) {
            }
        });

        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                // Example: with 13 adapter items, last visible position 12 gives true and 11 gives
                // false.
                isBottom = actorAdapter.getItemCount() - 1 == lastVisibleItem;
                // Only downward scrolls can fetch, and any downward scroll fetches while
                // iscanLoading is true, not only at the very bottom.
                if (dy > 0) {
                    if (iscanLoading) {
                        if (UserState.getLoginStatus() && NetworkUtil.isNetwork(mContext)) {
                            page = page + 1;
                            iscanLoading = false;
                            getList(String.valueOf(page));
                        }
                    } else {
                        if (dy > 50 && isBottom) {
                            if (toBootom) {
                            }
                        }
                    }
                }
                // While the header row is visible the top bar is transparent with the title and
                // divider hidden; once it scrolls away the bar turns white and shows them.
                if(layoutManager.findFirstVisibleItemPosition() == 0){
                    mItvBack.setTextColor(getResources().getColor(R.color.color_item_neutral_4));
                    mRlTop .setBackground(null);
                    mTvTitle.setVisibility(View.GONE);
                    line.setVisibility(View.GONE);
                }else {
                    mItvBack.setTextColor(getResources().getColor(R.color.color_item_4));
                    mRlTop .setBackgroundColor(getResources().getColor(R.color.white));
                    mTvTitle.setVisibility(View.VISIBLE);
                    line.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    private View getHeader() {
        View header = View.inflate(mContext, R.layout.header_actor, null);
        mIvTop = (ImageView) header.findViewById(R.id.iv_actor_top);
        return header;
    }

    @Override
    public void initData() {
        // Registered here and unregistered in onDestroy, so CODE_FOCUSE2 events reach onEvent only
        // while the screen exists.
        EventBus.getDefault().register(this);
        CommonUtils.setStatusBar(mContext);
        // The loading overlay stays until the first reply reaches handleMsg.
        mRlLoading.setVisibility(View.VISIBLE);
        getList(String.valueOf(page));
    }

    @Override
    public void setListener() {
        actorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the tapped actor's profile with its id, function codes, avatar and
                // nickname, all read from the adapter's current data at that position.
                Intents.profileActivity(mContext,actorAdapter.getData().get(position).userId,(ArrayList<String>) actorAdapter.getData().get(position).funcCodeList,actorAdapter.getData().get(position).avatar,
                        actorAdapter.getData().get(position).nickname,"2",0);
            }
        });

        actorAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.tv_item_hot_actor_list_follow://关注
                        jumpAnim(view);
                        // Sends the row's current isFollow; subscribe inverts it to get the
                        // requested state.
                        subscribe(actorAdapter.getData().get(position).userId,actorAdapter.getData().get(position).isFollow);
                        break;
                }
            }
        });
    }

    @Subscribe
    public void onEvent(BaseBusEvent busEvent) {
        switch (busEvent.getCode()) {
            case CODE_FOCUSE2://关注
                // Reloads only while still on page 1, so a list that has already loaded more pages
                // is not reset.
                requestList();
                break;
        }
    }

    @Override
    public void handleMsg(Message msg) {
        // The reply text is carried in the message bundle under the key "json".
        String json = msg.getData().getString("json");
        LogUtils.d(json);
        switch (msg.what) {
            // 20023 is the same code getList passes to getData, so this case handles only actor
            // list replies.
            case 20023:
                xRefreshView.stopRefresh();
                xRefreshView.stopLoadMore();
                actorAdapter.loadMoreComplete();
                // Every reply reopens paging first; the checks below close it again for short or
                // empty pages.
                iscanLoading = true;
                mRlLoading.setVisibility(View.GONE);
                // Page 1 means the first load or a refresh, so old rows are dropped before the new
                // ones arrive.
                if (page == 1) {
                    mdatas.clear();
                    actorAdapter.notifyDataSetChanged();
                }
                ActorListBean bean = ActorListBean.getBean(json);
                if (bean.code == 0) {
                    if (bean.data.size() > 0) {
                        networkAnomalyRl.setVisibility(View.GONE);
                        // Fewer than 12 rows marks the last page: e.g. 7 rows set iscanLoading
                        // false and toBootom true, while exactly 12 keeps paging open.
                        if (bean.data.size() < 12) {
                            iscanLoading = false;
                            toBootom = true;
                        } else {
                            toBootom = false;
                        }
                    } else {
                        // An empty page stops paging and tells the adapter that load-more failed.
                        iscanLoading = false;
                        networkAnomalyRl.setVisibility(View.GONE);
                        actorAdapter.loadMoreFail();
                    }

                    if (actorAdapter != null) {
                        if (page == 1) {
                            actorAdapter.replaceData(bean.data);
                        } else {
                            if (bean.data != null) {
                                actorAdapter.addData(bean.data);
                            }
                        }
                    }
                    // Checked after the adapter update, so the hint shows only when no rows remain
                    // at all.
                    if (mdatas.size() == 0) {
                        hintRl.setVisibility(View.VISIBLE);
                    } else {
                        hintRl.setVisibility(View.GONE);
                    }
                } else {
                    // A non-zero code leaves the current rows unchanged and shows the server's
                    // message.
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
            case R.id.itv_back:
                finish();
                break;

        }
    }

    private void requestList() {
        if (page == 1) {
            getList(String.valueOf(page));
        }
    }



    /**
     * Takes the page number as a string, encrypts it with DES.DesEncrypt as the "pageNO" query
     * value and sends a GET whose reply returns through handleMsg under 20023. When offline it
     * closes the loading dialog and shows the network toast without touching page or iscanLoading.
     */
    private void getList(String page) {
        if (NetworkUtil.isNetwork(mContext)) {
            RequestParams params = new RequestParams();
            params.addQueryStringParameter("pageNO", DES.DesEncrypt(page));
            getData(20023, "https://api.service.example/discovery/actor", params, HttpRequest.HttpMethod.GET);
        } else {
            LoadingDialog.closeLoading();
            MToast.makeShortText(R.string.network_anomaly);
        }
    }

    /**
     * Plays the click animation on the tapped view with a linear interpolator.
     */
    private void jumpAnim(View img) {
        Animation operatingAnim = AnimationUtils.loadAnimation(mContext, R.anim.pop_menu_item_click);
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);
        if (operatingAnim != null) {
            img.startAnimation(operatingAnim);
        }
    }

    /**
     * Sends the opposite of the current state: isFollow 1 posts 0, any other value posts 1. The
     * token is read by parsing the stored user info JSON with Gson, and the request is sent only
     * when that token is present, as a Bearer authorization header.
     */
    public void subscribe(String userId, int isFollow) {
        if (!isSubsricbe) {
            isSubsricbe = true;
            int results = isFollow == 1 ? 0 : 1;
            Gson gson=new Gson();
            UserLoginResModel.DataBean databean =gson.fromJson(UserState.getUserInfo(), UserLoginResModel.DataBean.class);
            if (databean == null||databean.getToken()==null){

            }else{
                OkGo.<String>post("https://api.service.example/zoe/follow")
                        .tag(this)
                        .cacheKey("cachePostKey")
                        .cacheMode(CacheMode.DEFAULT)
                        .headers("client", "android")
                        .headers("authorization", "Bearer "  + databean.getToken())
                        .params("userId", userId)
                        .params("isFollow", results)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                // The response's "data" field is parsed as a nested JSON object;
                                // code 0 flips the row whose userId the server returns, and any
                                // other code shows data.msg.
                                String s = response.body().toString();
                                LogUtils.d(s);
                                // Cleared before parsing, so a malformed reply still lets the user
                                // tap again.
                                isSubsricbe = false;
                                try {
                                    JSONObject object = new JSONObject(s);
                                    JSONObject dataObj = new JSONObject(object.getString("data"));
                                    int code = object.getInt("code");
                                    if (code == 0) {
                                        actorAdapter.setFollow(dataObj.getString("userId"));
                                    }else{
                                      Toast.makeText(mContext,dataObj.getString("msg"),Toast.LENGTH_SHORT).show();
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });

            }

        }
    }




    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData.
        EventBus.getDefault().unregister(this);
    }
}
