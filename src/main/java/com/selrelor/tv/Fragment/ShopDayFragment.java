/*
 * Shows a three-column grid of stamina packs loaded from the shop coin endpoint and handles buying
 * them with diamonds or by watching an ad. initView binds the views, registers with EventBus and
 * gives the adapter the shared list; initData then fills the grid through requestData. Tapping a
 * pack either opens AdvActivity or, after a local diamond check and a confirmation popup, calls
 * requestBuyCoin. When EventBus reports a watched ad, requestWatchAd claims the reward. Both
 * reward paths write the new balances to AppSharedPreferences under "HPNUM" and "GEMNUM", post
 * CODE_REFRESHTOP carrying a ShopSuccessBean, and redraw the tip text.
 */
package com.selrelor.tv.Fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.selrelor.tv.R;
import com.selrelor.tv.adapter.ShopDayAdapter;
import com.selrelor.tv.base.BaseBusEvent;
import com.selrelor.tv.base.BaseFiveFragment;
import com.selrelor.tv.bean.netmodel.ShopDayBean;
import com.selrelor.tv.bean.netmodel.ShopSuccessBean;
import com.selrelor.tv.bean.netmodel.UserLoginResModel;
import com.selrelor.tv.business.adv.AdvActivity;
import com.selrelor.tv.commen.BusEventCode;
import com.selrelor.tv.commen.UserState;
import com.selrelor.tv.db.AppSharedPreferences;
import com.selrelor.tv.popup.MToast;
import com.selrelor.tv.popup.NoImgPop;
import com.selrelor.tv.view.ObservableScrollView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

public class ShopDayFragment extends BaseFiveFragment {

    RelativeLayout watchadli;
    TextView text1;
    TextView jinbi;
    ObservableScrollView scrollview;
    FrameLayout contentView;

    RecyclerView rv_scout_1;
    private ShopDayAdapter shopDayAdapter;
    /**
     * The adapter is built on this same list, and later loads swap its contents through
     * replaceData.
     */
    private List<ShopDayBean.DataEntity.CoinsEntity> shoppropsList = new ArrayList<>();


    /**
     * Set in initView and used afterwards for the grid layout manager, the AdvActivity intents and
     * the popup.
     */
    private Activity mContext;
    /**
     * A new popup is created on each confirmation, and its own listener dismisses it.
     */
    NoImgPop pop;

    /**
     * Uses an empty argument Bundle, so the fragment reads no arguments.
     */
    public static ShopDayFragment newInstance() {
        Bundle args = new Bundle();
        ShopDayFragment mFragment = new ShopDayFragment();
        mFragment.setArguments(args);
        return mFragment;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_shopday;
    }

    @Override
    public void initView() {
        mContext = getActivity();
        // EventBus throws if the same subscriber registers twice, so registration is skipped when
        // initView runs again on a registered fragment.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        text1 = (TextView) mRootView.findViewById(R.id.text1);
        jinbi = (TextView) mRootView.findViewById(R.id.jinbi);
        scrollview = (ObservableScrollView) mRootView.findViewById(R.id.scrollview);
        watchadli = (RelativeLayout) mRootView.findViewById(R.id.watchadli);
        rv_scout_1 = (RecyclerView) mRootView.findViewById(R.id.rv_scout_1);

        // Three columns, and nested scrolling is turned off so the enclosing ObservableScrollView
        // does the scrolling.
        rv_scout_1.setLayoutManager(new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false));
        rv_scout_1.setNestedScrollingEnabled(false);
        rv_scout_1.setHasFixedSize(true);
        rv_scout_1.setFocusableInTouchMode(false);
        rv_scout_1.requestFocus();
        shopDayAdapter = new ShopDayAdapter(R.layout.item_shop_day, shoppropsList);
        rv_scout_1.setAdapter(shopDayAdapter);
        watchadli.setOnClickListener(this);


        // The tip is first drawn from the stored HPNUM, before any network reply arrives.
        resetTipText();
    }


    @Override
    public void initData() {
        requestData();
    }


    /**
     * Runs on the posting thread. Only CODE_ADV_WATCHED with data 1 claims the ad reward; any
     * other value is ignored.
     */
    @Subscribe
    public void onEvent(BaseBusEvent busEvent) {

        switch (busEvent.getCode()) {
            case CODE_ADV_WATCHED:
                if(((Integer)busEvent.getData())==1){
                    requestWatchAd();
                }
                break;
        }
    }

    @Override
    public void handleMsgFragment(Message msg) {
        // The message must carry a "json" string. No message type leads to further handling here.
        String json = msg.getData().getString("json");
        Log.e("RESULT_PROFILE_FANSLIST", json);
        switch (msg.what) {

        }

    }

    @Override
    public void setListener() {
        // Tapped packs reach this callback from the adapter. A null item does nothing.
        shopDayAdapter.setBtnOption(new ShopDayAdapter.BtnOption() {
            @Override
            public void BtnOption(ShopDayBean.DataEntity.CoinsEntity item) {
                if(item!=null){
                    // The "ticket0" pack is the ad-based one, so it opens the same ad screen as
                    // the header button, with comefrom 1.
                    if(item.getTicket().equals("ticket0")){
                        Intent intent=new Intent(mContext, AdvActivity.class);
                        intent.putExtra("comefrom",1);
                        mContext.startActivity(intent);
                    }else{
                        // The balance check uses the locally stored diamonds only. For example,
                        // with GEMNUM 30, a 50-diamond pack shows the toast and a 30-diamond pack
                        // opens the confirmation. The server can still answer with status 2.
                        int coinNum=AppSharedPreferences.getInt("GEMNUM", 0);
                        if(coinNum>=item.getDiamond()){
                            chapterendOption(item);
                        }else{
                            MToast.makeShortText("钻石不足");
                        }
                    }
                }

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.watchadli:

                // Same intent and extra as the ad-ticket pack, so both entry points lead to the
                // same reward flow.
                Intent intent=new Intent(mContext, AdvActivity.class);
                intent.putExtra("comefrom",1);
                mContext.startActivity(intent);
                break;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending handler messages are dropped so none are delivered after destruction, and
        // unregistering stops further ad events from reaching a destroyed fragment.
        mHandler.removeCallbacksAndMessages(null);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();

    }

    /**
     * The bearer token comes from the stored user-info JSON; with no user or no token, no request
     * is sent and the grid keeps its current list. Every request here is tagged with this fragment
     * and shares the cache key "cachePostKey".
     */
    public void requestData() {
        Gson gson = new Gson();
        UserLoginResModel.DataBean databean = gson.fromJson(UserState.getUserInfo(), UserLoginResModel.DataBean.class);
        if (databean != null && databean.getToken() != null) {
            OkGo.<String>get("https://api.shopapp.example/v317/shop/coin")
                    .tag(this)
                    .cacheKey("cachePostKey")
                    .cacheMode(CacheMode.DEFAULT)
                    .headers("client", "android")
                    .headers("authorization","Bearer "+databean.getToken())
                    .execute(new StringCallback() {

                        @Override
                        public void onSuccess(Response<String> response) {
                            String json = response.body().toString();
                            Log.e("ShopDayFragment", json);
                            // An empty body leaves the grid unchanged.
                            if (json == null || TextUtils.isEmpty(json)) {
                                return;
                            }
                            try {
                                JSONObject js = new JSONObject(json);
                                int code = js.getInt("code");
                                // Only code 0 refreshes the grid. A null coin list also keeps the
                                // previous items.
                                if (code == 0) {
                                    ShopDayBean shopBean = (ShopDayBean) ShopDayBean.turn(json, ShopDayBean.class);
                                    if (shopBean.getData().getCoins() != null) {
                                        shopDayAdapter.replaceData(shopBean.getData().getCoins());
                                    }
                                }
                            } catch (Exception e1) {
                                // Bad JSON is only logged, so the grid keeps what it showed
                                // before.
                                e1.printStackTrace();

                            }
                        }

                    });
        }
    }

    /**
     * Called after an ad is reported watched. The server answers with "coin", the new stamina
     * total, and "adCoin", the amount just granted.
     */
    public void requestWatchAd() {
        Gson gson = new Gson();
        UserLoginResModel.DataBean databean = gson.fromJson(UserState.getUserInfo(), UserLoginResModel.DataBean.class);
        if (databean != null && databean.getToken() != null) {
            OkGo.<String>post("https://api.shopapp.example/v317/shop/ad/coin")
                    .tag(this)
                    .cacheKey("cachePostKey")
                    .cacheMode(CacheMode.DEFAULT)
                    .headers("client", "android")
                    .headers("authorization","Bearer "+databean.getToken())
                    .execute(new StringCallback() {

                        @Override
                        public void onSuccess(Response<String> response) {
                            String json = response.body().toString();
                            Log.e("requestWatchAd", json);
                            if (json == null || TextUtils.isEmpty(json)) {
                                return;
                            }
                            try {
                                JSONObject js = new JSONObject(json);
                                int code = js.getInt("code");
                                if (code == 0) {
                                    // The "data" value must be non-empty and then must parse as an
                                    // object; otherwise the reward is not applied.
                                    String data = js.getString("data");
                                    if (!TextUtils.isEmpty(data)) {
                                        JSONObject dataobject = js.getJSONObject("data");
                                        int coin = dataobject.getInt("coin");
                                        int adCoin = dataobject.getInt("adCoin");
                                        ShopSuccessBean shopSuccessBean=new ShopSuccessBean();
                                        shopSuccessBean.setType(1);
                                        shopSuccessBean.setNum(adCoin);
                                        // The stored stamina is replaced with the server total,
                                        // whereas the purchase path adds to the local value.
                                        AppSharedPreferences.editorPutInt("HPNUM", coin);
                                        // Listeners elsewhere receive type 1 and the granted
                                        // amount to refresh the top bar.
                                        BaseBusEvent event = new BaseBusEvent(BusEventCode.CODE_REFRESHTOP);
                                        event.setData(shopSuccessBean);
                                        EventBus.getDefault().post(event);
                                        // Runs after HPNUM is written, so the tip reflects the new
                                        // total.
                                        resetTipText();
                                    }
                                }
                            } catch (Exception e1) {
                                e1.printStackTrace();

                            }
                        }

                    });
        }
    }
    /**
     * Builds the confirmation text from the pack. For example, diamond 50 and coin 20 give "50
     * 钻石购买 20 体力吗？". The popup is anchored to the grid, and only the second button, "确定", triggers
     * the purchase.
     */
    private void chapterendOption(ShopDayBean.DataEntity.CoinsEntity item) {
        pop = new NoImgPop(mContext);
        String contentstr=item.getDiamond()+" 钻石购买 "+item.getCoin()+" 体力吗？";
        pop.initPopupWindow(rv_scout_1, 1, "确认花费", contentstr, "取消", "确定");
        pop.setOnButtonClickListener(new NoImgPop.OnButtonClickListener() {
            @Override
            public void onPopClick2() {
                // The purchase is sent before the popup closes; its result arrives later in the
                // callback.
                requestBuyCoin(item.getTicket(),item.getCoin());
                Log.e("购买体力","ticket="+item.getTicket());
                pop.dismiss();

            }

        });
    }


    /**
     * Sends only the ticket. The granted amount, buycoin, is passed from the pack because the
     * reply returns only the remaining diamonds.
     */
    public void requestBuyCoin(String ticket,int buycoin) {
        Gson gson = new Gson();
        UserLoginResModel.DataBean databean = gson.fromJson(UserState.getUserInfo(), UserLoginResModel.DataBean.class);
        if (databean != null && databean.getToken() != null) {
            PostRequest request = OkGo.<String>post("https://api.shopapp.example/v317/shop/buy/coin")
                    .tag(this)
                    .cacheKey("cachePostKey")
                    .cacheMode(CacheMode.DEFAULT)
                    .headers("client", "android")
                    .headers("authorization","Bearer "+databean.getToken())
                    .params("ticket",ticket);
            request.execute(new StringCallback() {

                        @Override
                        public void onSuccess(Response<String> response) {
                            String json = response.body().toString();
                            Log.e("购买体力", json);
                            if (json == null || TextUtils.isEmpty(json)) {
                                return;
                            }
                            try {
                                JSONObject js = new JSONObject(json);
                                int code = js.getInt("code");
                                // Nothing is shown to the user for a non-zero code or empty data;
                                // only the status inside data picks a message.
                                if (code == 0) {
                                    String data = js.getString("data");
                                    if (!TextUtils.isEmpty(data)) {
                                        JSONObject dataobject = js.getJSONObject("data");
                                        int status = dataobject.getInt("status");
                                        // Status 1 means bought, status 2 means too few diamonds,
                                        // and any other status is a general failure.
                                        if (status == 1) {
                                            int diamond = dataobject.getInt("diamond");//剩余钻石
                                            //购买成功
                                            int oldCoin = AppSharedPreferences.getInt("HPNUM", 0);
                                            AppSharedPreferences.editorPutInt("GEMNUM", diamond);
                                            // Stamina is added locally, for example 40 stored plus
                                            // a 20 pack gives 60.
                                            int newCoin = oldCoin + buycoin;
                                            AppSharedPreferences.editorPutInt("HPNUM", newCoin);
                                            BaseBusEvent event = new BaseBusEvent(BusEventCode.CODE_REFRESHTOP);
                                            ShopSuccessBean shopSuccessBean=new ShopSuccessBean();
                                            shopSuccessBean.setType(1);
                                            shopSuccessBean.setNum(buycoin);
                                            event.setData(shopSuccessBean);
                                            EventBus.getDefault().post(event);
                                            // Runs after both balances are saved, so the tip
                                            // threshold sees the new stamina.
                                            resetTipText();
                                        } else if (status == 2) {
                                            MToast.makeShortText("钻石不足");

                                        } else {
                                            MToast.makeShortText("购买失败");

                                        }
                                    }
                                }
                            } catch (Exception e1) {
                                e1.printStackTrace();

                            }
                        }

                    });
        }
    }

    /**
     * Reads only the stored HPNUM. At 100 or more the tip offers a fixed 5 stamina per video;
     * below 100 it offers a refill. For example, 99 shows the refill text and 100 shows the
     * 5-stamina text.
     */
    private void resetTipText(){
        int hpnum = AppSharedPreferences.getInt("HPNUM", 0);
        if (hpnum >= 100) {
            text1.setText("看视频得");
            jinbi.setText("5 体力");
        } else {
            text1.setText("看视频补满");
            jinbi.setText("体力");
        }
    }
}
