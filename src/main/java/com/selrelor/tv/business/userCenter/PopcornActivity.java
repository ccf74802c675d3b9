/*
 * Shows a paged list of reward tasks and a running reward count, and lets the user claim a reward
 * or open the screen that completes a task. Task pages come from getData under request code 20026
 * and are handled in handleMsg, which also starts the count request whenever page 1 arrives.
 * Paging is driven by the RecyclerView scroll listener and gated by iscanLoading: it is cleared
 * when a page is requested, set again when a reply is handled, and cleared once a short or empty
 * page shows the list has ended. Claims and count requests use OkGo with the token from the stored
 * user info, and an UpdatePortraitInfoEvent from EventBus reloads everything from page 1.
 */
package com.selrelor.tv.business.userCenter;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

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
import com.selrelor.tv.bean.PopcornDataBean;
import com.selrelor.tv.bean.PopcornListBean;
import com.selrelor.tv.bean.netmodel.UserLoginResModel;
import com.selrelor.tv.business.event.UpdatePortraitInfoEvent;
import com.selrelor.tv.business.setting.AccountManageActivity;
import com.selrelor.tv.business.setting.ModifiedDataActivity;
import com.selrelor.tv.commen.BusEventCode;
import com.selrelor.tv.commen.UserState;
import com.selrelor.tv.popup.LoadingDialog;
import com.selrelor.tv.popup.MToast;
import com.selrelor.tv.popup.PopcornTipPop;
import com.selrelor.tv.utils.CommonUtils;
import com.selrelor.tv.utils.DES;
import com.selrelor.tv.utils.Intents;
import com.selrelor.tv.utils.LogUtils;
import com.selrelor.tv.utils.NetworkUtil;
import com.selrelor.tv.view.ObservableScrollView;
import com.selrelor.tv.view.SpecialTextView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 爆米花
 */

public class PopcornActivity extends BaseActivity {

    /**
     * Set to this activity in initView and used as the context for the adapter, the network check,
     * the popups and the jump animations.
     */
    private Activity mContext;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private PopcornAdapter popcornAdapter;

    private List<PopcornDataBean> mdatas = new ArrayList<>();

    private boolean isBottom = false; // 是否滚动到底部
    /**
     * Allows only one next-page request at a time: cleared when a page is requested, set in
     * handleMsg when a reply is handled, and cleared again when a page signals the end of the
     * list.
     */
    private boolean iscanLoading = false; // 是否重新获取数据
    /**
     * Set true once a non-empty page holds fewer than 12 items; an empty page leaves it unchanged.
     */
    private boolean toBootom = false;  // 是否到最后一页
    /**
     * Current page number, starting at 1; the scroll listener increments it and requestList resets
     * it to 1.
     */
    private int page = 1;

    private ImageView mIv1;
    private ImageView mIv2;
    private SpecialTextView mStvCount;
    private RelativeLayout mRlLoading;
    private ImageView mIvShadow;

    /**
     * initView must run before initData and setListener, because both use views and the adapter
     * that initView creates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_popcorn);
        initView();
        initData();
        setListener();
    }

    @Override
    public void initView() {
        mContext = PopcornActivity.this;

        RelativeLayout mRlBack = (RelativeLayout) findViewById(R.id.rl_back);
        mRlBack.setOnClickListener(this);

        getHeader();

        ObservableScrollView mSv = (ObservableScrollView) findViewById(R.id.sv_popcorn);
        mRlLoading = (RelativeLayout) findViewById(R.id.rl_loading);
        mIvShadow = (ImageView) findViewById(R.id.iv_bottom_shadow);


        recyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);

        recyclerView.setLayoutManager(layoutManager);
        popcornAdapter = new PopcornAdapter(mContext);
        recyclerView.setAdapter(popcornAdapter);

        // Each scroll recomputes isBottom, and a downward scroll may fetch the next page.
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                // True when the last visible position is the adapter's last index, e.g. 12 items
                // with position 11 visible.
                isBottom = (popcornAdapter.getItemCount() - 1 == lastVisibleItem) ? true : false; // 是否到底部
                // Only a downward scroll (dy > 0) loads more; if the user is not logged in, page
                // and iscanLoading are left unchanged, so a later scroll tries again.
                if (dy > 0 && iscanLoading == true) { // 如果当前滑动加载数据
                    if (UserState.getLoginStatus()) {
                        page++;
                        iscanLoading = false;
                        // The page value is passed in and getList sends it as pageNO, so each
                        // "next page" requests the following part of the task list.
                        getList(String.valueOf(page));
                    }

                } else if (dy > 50 && isBottom == true && toBootom) { // 到最后一页

                }

            }
        });

        // The bottom shadow shows whenever the outer scroll view is scrolled away from its top (y
        // > 0).
        mSv.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x,int y, int oldx, int oldy) {
                LogUtils.d("y=" + y + " oy=" + oldy);
                if (y > 0) {
                    mIvShadow.setVisibility(View.VISIBLE);
                } else {
                    mIvShadow.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * The two images and the count text are all routed to onClick, where each opens the same tip
     * popup.
     */
    private void getHeader() {
        mIv1 = (ImageView) findViewById(R.id.iv_popcorn_1);
        mIv2 = (ImageView) findViewById(R.id.iv_popcorn_2);
        mStvCount = (SpecialTextView) findViewById(R.id.stv_popcorn_count);

        mIv1.setOnClickListener(this);
        mIv2.setOnClickListener(this);
        mStvCount.setOnClickListener(this);
    }

    @Override
    public void initData() {
        CommonUtils.setStatusBar(mContext);

        // Pairs with the unregister in onDestroy; without it onUpdatePortraitInfoEvent would never
        // be called.
        EventBus.getDefault().register(this);

        // The loading overlay is hidden only in requestCount's success path when the reply code is
        // 0.
        mRlLoading.setVisibility(View.VISIBLE);
        getList(String.valueOf(page));
    }

    @Override
    public void setListener() {
        popcornAdapter.setOnItemClickListener(new PopcornAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(PopcornDataBean bean, int position) {

            }

            // The view passed in is the tapped button, which gets the jump animation before the
            // click is handled.
            @Override
            public void onStatusClick(final PopcornDataBean bean, int position, View view) {
                CommonUtils.jumpAnim(mContext, view);
                manageStatusClick(bean);
            }
        });
    }

    /**
     * Handles the task-list reply; any other message code is ignored.
     */
    @Override
    public void handleMsg(Message msg) {
        String json = msg.getData().getString("json");
        LogUtils.d(json);
        switch (msg.what) {
            case 20026: { // 爆米花任务列表
                // Paging is reopened first, and the checks below close it again if this page ends
                // the list.
                iscanLoading = true;
                // On page 1, the count is refreshed and the old rows are dropped before the new
                // ones are added, so a reload does not stack onto stale rows.
                if (page == 1) { // 第一页时刷新数量并清空列表
                    requestCount();
                    popcornAdapter.clean();
                    popcornAdapter.notifyDataSetChanged();
                }
                PopcornListBean bean = PopcornListBean.getBean(json);
                if (bean.code == 0) {
                    if (bean.data.size() > 0) {
                        // A full page is 12 items: 12 items leaves paging open, while 7 items
                        // marks this as the last page.
                        if (bean.data.size() < 12) { // 最后一页
                            iscanLoading = false;
                            toBootom = true;
                        } else {
                            toBootom = false;
                        }

                    } else {
                        // An empty page also stops paging, but toBootom keeps its previous value.
                        iscanLoading = false;
                    }

                    if (popcornAdapter != null) {
                        popcornAdapter.addContent(bean.data);

                    }
                } else {
                    // On a non-zero code, iscanLoading stays true from above, so the next downward
                    // scroll requests the following page.
                    MToast.makeLongText(bean.message);
                }
            }
            break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_popcorn_1: // 显示爆米花说明
            case R.id.iv_popcorn_2:
            case R.id.stv_popcorn_count:
                // The popup is anchored to the loading overlay view.
                PopcornTipPop tipPop = new PopcornTipPop(mContext);
                tipPop.initPopupWindow(mRlLoading);
                break;
            case R.id.rl_back:
                finish();
                break;
        }
    }

    /**
     * mIv1 swings between -4 and 4 degrees around a pivot at 80% of its width and its bottom edge,
     * taking 1 second each way and reversing endlessly (repeat count -1). mIv2 fades in while
     * rotating from -30 to 0 degrees about its bottom-left corner over 300 ms.
     */
    private void initAnim() { // 动画
        RotateAnimation rotate = new RotateAnimation(-4f, 4f, Animation.RELATIVE_TO_SELF, 0.8f,
                Animation.RELATIVE_TO_SELF, 1.0f);
        LinearInterpolator lin = new LinearInterpolator();
        rotate.setInterpolator(lin);
        rotate.setDuration(1000);
        rotate.setRepeatMode(Animation.REVERSE);
        rotate.setRepeatCount(-1);//Animation.INFINITE
        mIv1.setAnimation(rotate);

        AlphaAnimation alphaAnimation=new AlphaAnimation(0, 1);
        RotateAnimation rotateAnimation = new RotateAnimation(-30, 0, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF,1.0f);
        LinearInterpolator linearInterpolator = new LinearInterpolator();
        rotateAnimation.setInterpolator(linearInterpolator);

        AnimationSet animationSet=new AnimationSet(false);
        DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(rotateAnimation);
        animationSet.setDuration(300);
        animationSet.setInterpolator(decelerateInterpolator);
        mIv2.setAnimation(animationSet);
    }

    /**
     * Status 1 means the reward is ready, so it is claimed by its way code; any other status opens
     * a screen by way. The adapter hides both action buttons for ways other than 51 to 53, so taps
     * only arrive for those ways.
     */
    private void manageStatusClick(PopcornDataBean dataBean) {
        if(dataBean.status==1){ // 领取奖励
            requestReceive(dataBean.way);
        }else{ // 去完成
            switch (dataBean.way) { // 51:绑定邮箱、52:绑定手机、53认证

                case 51: // 绑定邮箱
                    Intents.startActivity(mContext, ModifiedDataActivity.class);
                    break;
                case 52: // 绑定手机
                    Intents.startActivity(mContext, AccountManageActivity.class);
                    break;
                case 53: // 认证
                    Intents.startActivity(mContext, AccountManageActivity.class);
                    break;
            }
        }
    }

    /**
     * 爆米花数量
     */
    private void requestCount() {
        // The stored user info is parsed for its token, and no request is sent when the info or
        // the token is missing.
        Gson gson = new Gson();
        UserLoginResModel.DataBean databean = gson.fromJson(UserState.getUserInfo(), UserLoginResModel.DataBean.class);
        if (databean != null && databean.getToken() != null) {
              // This request and the claim request share the same tag and cache key, and both send
              // the token as a Bearer authorization header.
              OkGo.<String>get("https://api.app-server.example/user/popcorn")
                    .tag(this)
                    .cacheKey("cachePostKey")
                    .cacheMode(CacheMode.DEFAULT)
                    .headers("client", "android")
                    .headers("authorization", "Bearer " + databean.getToken())
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            String s = response.body().toString();
                            LogUtils.d(s);
                            try {
                                JSONObject object = new JSONObject(s);
                                int code = object.getInt("code");
                                if (code == 0) {
                                    // The data field is read back as a string and parsed again;
                                    // its popcorn value is shown as text.
                                    JSONObject dataObj = new JSONObject(object.getString("data"));
                                    mStvCount.setText(dataObj.getString("popcorn"));
                                    mRlLoading.setVisibility(View.GONE);
                                    // The header animations start only after a successful count.
                                    initAnim();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }
    }

    /**
     * 请求领取爆米花
     */
    private void requestReceive(int way) {
        // Claims the reward for one task, identified by its way code, using the same token lookup
        // as requestCount.
        Gson gson = new Gson();
        UserLoginResModel.DataBean databean = gson.fromJson(UserState.getUserInfo(), UserLoginResModel.DataBean.class);
        if (databean != null && databean.getToken() != null) {
             OkGo.<String>post("https://api.app-server.example/user/popcorn/receive")
                    .tag(this)
                    .cacheKey("cachePostKey")
                    .cacheMode(CacheMode.DEFAULT)
                    .headers("client", "android")
                    .headers("authorization", "Bearer " + databean.getToken())
                     .params("way", way)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            String s = response.body().toString();
                            LogUtils.d(s);
                            try {
                                JSONObject object = new JSONObject(s);
                                int code = object.getInt("code");
                                if (code == 0) {
                                    JSONObject dataObj = new JSONObject(object.getString("data"));
                                    CommonUtils.jumpAnim(mContext, mStvCount);
                                    // The new total is the shown text parsed as an int plus the
                                    // amount returned, e.g. "120" plus 10 shows "130".
                                    int count = Integer.parseInt(mStvCount.getText().toString()) + dataObj.getInt("popcorn");
                                    mStvCount.setText(count + "");
                                    // Only the first row with the claimed way is removed, and the
                                    // break stops after that one removal.
                                    for (int i = 0; i < popcornAdapter.getData().size(); i++) {
                                        if(popcornAdapter.getData().get(i).way==way){
                                            popcornAdapter.getData().remove(i);
                                            break;
                                        }
                                    }
                                    popcornAdapter.notifyDataSetChanged();

                                }
                                // Posted after any reply that parses as JSON, whatever its code.
                                EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_POPCORN_ACHIEVE));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }
    }

    /**
     * Restarts from the first page, so handleMsg clears the list and refreshes the count.
     */
    private void requestList() {
        page = 1;
        getList(String.valueOf(page));
    }

    /**
     * The page number is encrypted with the DES helper before it is sent as pageNO; when offline,
     * the loading dialog is closed and a toast is shown instead.
     */
    private void getList(String page) {
        if (NetworkUtil.isNetwork(mContext)) {
            RequestParams params = new RequestParams();
            params.addQueryStringParameter("pageNO", DES.DesEncrypt(page));
            getData(20026, "https://api.app-server.example/user/popcorn/task", params, HttpRequest.HttpMethod.GET);
        } else {
            LoadingDialog.closeLoading();
            MToast.makeShortText(R.string.network_anomaly);
        }
    }


    /*----------------------- ↓ eventbus ↓ ------------------------*/
    @Subscribe
    public void onUpdatePortraitInfoEvent(UpdatePortraitInfoEvent event) {
        // Any UpdatePortraitInfoEvent reloads the task list from page 1.
        requestList();
    }
    /*----------------------- ↑ eventbus ↑ ------------------------*/

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the registration made in initData.
        EventBus.getDefault().unregister(this);
    }
}
