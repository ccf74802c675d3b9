/*
 * Shows the logged-in user's skills in a vertical pull-to-refresh list. onCreate registers with
 * EventBus and then runs initView, initData and setListener in that order. That order matters
 * because requestData's callbacks use the overlay, refresh view, adapter and hint view that
 * initView looks up. Each request sends a GET with the stored bearer token. A successful response
 * replaces the adapter's items or shows the empty hint. Success and error both hide the loading
 * overlay and end the pull-to-refresh. A pull-down repeats the same request.
 */
package com.selrelor.tv.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.selrelor.tv.R;
import com.selrelor.tv.adapter.MyShopBackPackAdapter;
import com.selrelor.tv.base.BaseActivity;
import com.selrelor.tv.base.BaseBusEvent;
import com.selrelor.tv.bean.netmodel.ShopBackPackModel;
import com.selrelor.tv.bean.netmodel.UserLoginResModel;
import com.selrelor.tv.commen.BusEventCode;
import com.selrelor.tv.commen.UserState;
import com.selrelor.tv.view.CustomGifHeader;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyShopBackPackActivity extends BaseActivity {

    LinearLayout mRlBack;

    XRefreshView xrefreshview;
    //滚动视图
    RecyclerView rl_content;
    MyShopBackPackAdapter myShopBackPackAdapter;
    private Activity mContext;
    FrameLayout contentView;
    private RelativeLayout mRlLoading;

    /**
     * Backing list handed to the adapter when it is built. Later responses change the shown items
     * through replaceData, not by editing this list directly.
     */
    private List<ShopBackPackModel.DataEntity> mdata = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myshopbackpack);
        // Paired with the isRegistered check in onDestroy, so the subscription lives exactly as
        // long as the activity.
        EventBus.getDefault().register(this);
        initView();
        initData();
        setListener();
    }

    @Override
    public void initView() {
        mContext = this;
        mRlBack = (LinearLayout) findViewById(R.id.rl_back);

        xrefreshview = (XRefreshView) findViewById(R.id.xrefreshview);
        CustomGifHeader header = new CustomGifHeader(mContext); //自定义的header
        xrefreshview.setCustomHeaderView(header);
        xrefreshview.setMoveForHorizontal(true);
        // Load-more is configured here, but onLoadMore below has an empty body, so reaching the
        // end of the list never requests another page.
        xrefreshview.setSilenceLoadMore(true);

        xrefreshview.setPreLoadCount(4);

        TextView msg_rec = (TextView) findViewById(R.id.msg_rec);
        msg_rec.setText("竟然没有技能");
        msg_rec.setTextColor(getResources().getColor(R.color.white));

        rl_content = (RecyclerView) findViewById(R.id.rl_content);
        rl_content.setHasFixedSize(true);
        //设置布局管理器
        rl_content.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));

        // Created before setAdapter and before any request can return, so the response callbacks
        // always find a non-null adapter.
        myShopBackPackAdapter = new MyShopBackPackAdapter(R.layout.item_myshopbackpack, mdata);

        // Turns off the adapter's own top fetch, so a pull at the top goes only to XRefreshView's
        // header.
        myShopBackPackAdapter.setUpFetchEnable(false);
        rl_content.setAdapter(myShopBackPackAdapter);
        mRlLoading = (RelativeLayout) findViewById(R.id.rl_loading);

        // The loading overlay stays visible until a response or an error hides it. If the request
        // is never sent, it stays up.
        mRlLoading.setVisibility(View.VISIBLE);

        // The field is declared further down, but it is assigned here before initData runs, so the
        // response handler can already toggle it.
        hintRl = (RelativeLayout) findViewById(R.id.hintRl);
        xrefreshview.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onHeaderMove(double headerMovePercent, int offsetY) {

            }

            @Override
            public void onRefresh() {
                // The reload runs 2000 ms after the pull, and only for a logged-in user.
                // stopRefresh is called in onSuccess and onError, so the header keeps spinning until
                // the request completes.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (UserState.getLoginStatus()) {
                            requestData();
                        }
                    }
                }, 2000);
            }

            @Override
            public void onLoadMore(boolean pullToRefresh) {

            }

            @Override
            public void onRelease(float direction) {

            }

            @Override
            public void onRefresh(boolean isPullDown) {

            }
        });
    }

    private RelativeLayout hintRl;

    @Override
    public void initData() {
        requestData();

    }

    @Override
    public void setListener() {
        mRlBack.setOnClickListener(this);
        // The item-button callback has an empty body, so tapping an item's button does nothing on
        // this screen.
        myShopBackPackAdapter.setBtnOption(new MyShopBackPackAdapter.BtnOption() {
            @Override
            public void BtnOption(ShopBackPackModel.DataEntity item) {
            }
        });

    }

    @Override
    public void handleMsg(Message msg) {
    }

    @Subscribe //此注解标记需要接收的消息
    public void onEvent(BaseBusEvent busEvent) {
        // Drops null events and events without a code before the switch, which would otherwise
        // fail on a null code.
        if (busEvent == null || busEvent.getCode() == null) { //过滤非法消息及非本类消息
            return;
        }
        // No case labels, so every event that passes the check above is accepted and ignored.
        switch (busEvent.getCode()) {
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


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Holds the most recently parsed response and is overwritten on each success. A failed or
     * empty response leaves the previous value in place.
     */
    ShopBackPackModel shopBackPackModel;

    /**
     * Parses the saved user JSON with Gson to get the token. If the JSON yields no object, or the
     * token is null, it returns without sending anything. tag(this) ties the request to this
     * activity so it can be cancelled by that tag.
     */
    public void requestData() {
        Gson gson = new Gson();
        UserLoginResModel.DataBean dataBean = gson.fromJson(UserState.getUserInfo(), UserLoginResModel.DataBean.class);
        if (dataBean != null) {
            if (dataBean.getToken() == null) {
                return;
            }
            OkGo.<String>get("https://api.sample-app.example/v317/user/skill")     // 请求方式和请求url
                    .tag(this)                       // 请求的 tag, 主要用于取消对应的请求
                    .cacheKey("cachePostKey")        // 设置当前请求的缓存key,建议每个不同功能的请求设置一个
                    .cacheMode(CacheMode.DEFAULT)
                    .headers("client", "android")
                    .headers("authorization", "Bearer " + dataBean.getToken()).execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    // Overlay and refresh header are cleared first, before the body is inspected,
                    // so they end even when the body is empty or unparsable.
                    mRlLoading.setVisibility(View.GONE);
                    xrefreshview.stopRefresh();

                    // Resets the adapter's load-more state so it does not stay in a loading state
                    // after each response.
                    myShopBackPackAdapter.loadMoreComplete();
                    String result = response.body().toString();
                    Log.e("requestData", result);
                    // An empty body skips all parsing, so both the list and the hint keep whatever
                    // state they had before.
                    if (result != null && !TextUtils.isEmpty(result)) {
                        shopBackPackModel = (ShopBackPackModel) ShopBackPackModel.turn(result, ShopBackPackModel.class);
                        // A null model, null data, or an empty list all count as empty. For
                        // example, data [] shows the hint but does not call replaceData, so items
                        // from an earlier response stay in the list underneath.
                        if (shopBackPackModel != null && shopBackPackModel.getData() != null && shopBackPackModel.getData().size() > 0) {
                            myShopBackPackAdapter.replaceData(shopBackPackModel.getData());
                            // INVISIBLE hides the hint but keeps its layout space, so the
                            // surrounding layout does not shift between the empty and filled
                            // states.
                            hintRl.setVisibility(View.INVISIBLE);
                        } else {

                            hintRl.setVisibility(View.VISIBLE);

                        }

                    }

                }

                @Override
                public void onError(Response<String> response) {
                    // On error only the overlay and refresh header are cleared, so the list and
                    // the hint stay as they were.
                    super.onError(response);
                    mRlLoading.setVisibility(View.GONE);
                    xrefreshview.stopRefresh();
                }

            });
        }
    }


    /**
     * 打开MainActivity
     */
    private void toMainAct(int tabindex) {
        // The event is posted before MainActivity is started, so only a MainActivity that is
        // already registered with EventBus receives the tab index. For example, tabindex 2 is sent
        // as the event's data.
        BaseBusEvent busEvent = new BaseBusEvent(BusEventCode.CODE_MAIN_INDEX);
        busEvent.setData(tabindex);
        EventBus.getDefault().post(busEvent);

        Intent mIntent = new Intent(this, MainActivity.class);
        startActivity(mIntent);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The same page name is passed in onStart and onStop, so TCAgent can pair the start and
        // end of each visit.
        TCAgent.onPageStart(this, "我的技能");
    }

    @Override
    protected void onStop() {
        super.onStop();
        TCAgent.onPageEnd(this, "我的技能");
    }

}
