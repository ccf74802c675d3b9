/*
 * Shows a three-column grid of coin packages priced in diamonds, sells one after a confirmation
 * dialog, and grants coins after the user watches an ad. initView builds the grid and fills it
 * from the embedded JSON, then initData asks the server for the real list and replaces the grid
 * contents. Tapping a package checks the diamond count stored under GEMNUM, opens a NoImgPop, and
 * on confirm posts the package ticket. The ad path starts AdvActivity with comefrom 2, and an
 * EventBus CODE_ADV_WATCHED event carrying 2 triggers the ad reward request. Both rewards update
 * the stored GEMNUM and HPNUM counts and post a CODE_REFRESHTOP event holding a ShopSuccessBean of
 * type 2.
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
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.selrelor.tv.R;
import com.selrelor.tv.adapter.ShopMoneyAdapter;
import com.selrelor.tv.base.BaseBusEvent;
import com.selrelor.tv.base.BaseFiveFragment;
import com.selrelor.tv.bean.netmodel.ProfileSpaceFanListModel;
import com.selrelor.tv.bean.netmodel.ShopCoinBean;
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

/**
 * 商店---部分
 */
public class ShopMoneyFragment extends BaseFiveFragment {
    /**
     * Hosting activity, captured in initView; the layout manager, the ad Intent and the
     * confirmation popup all use it, so none of them work before initView runs.
     */
    private Activity mContext;
    /**
     * A new popup is built on every package tap; it is kept as a field so the confirm callback can
     * dismiss the one it belongs to.
     */
    NoImgPop pop;
    RelativeLayout watchadli;
    ObservableScrollView scrollview;
    RecyclerView rv_scout_1;
    private ShopMoneyAdapter shopMoneyAdapter;
    /**
     * Backing list given to the adapter at construction; later contents arrive through the
     * adapter's replaceData rather than by editing this list directly.
     */
    private List<ShopCoinBean.DataEntity.CoinsEntity> shopcoinpriceList=new ArrayList<>();

    /**
     * Takes no parameters, so the argument Bundle is always empty.
     */
    public static ShopMoneyFragment newInstance() {
        Bundle args = new Bundle();
        ShopMoneyFragment mFragment = new ShopMoneyFragment();
        mFragment.setArguments(args);
        return mFragment;
    }
    ProfileSpaceFanListModel videoModel;
    @Override
    protected int setLayoutId() {
        return R.layout.fragment_shopmoney;
    }

    @Override
    public void initView() {
        mContext = getActivity();
        // EventBus throws if an already registered subscriber registers again, so the check lets
        // initView run more than once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        watchadli=mRootView.findViewById(R.id.watchadli);
        scrollview=mRootView.findViewById(R.id.scrollview);
        rv_scout_1=mRootView.findViewById(R.id.rv_scout_1);
        // With nested scrolling off, the surrounding ObservableScrollView scrolls the whole page
        // and the grid does not scroll on its own.
        rv_scout_1.setNestedScrollingEnabled(false);
        rv_scout_1.setHasFixedSize(true);
        rv_scout_1.setFocusableInTouchMode(false);
        rv_scout_1.requestFocus();
        // Three columns, so the six embedded packages fill two rows.
        rv_scout_1.setLayoutManager(new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false));
        rv_scout_1.setHasFixedSize(true);
        shopMoneyAdapter = new ShopMoneyAdapter(R.layout.item_shop_coinprices,shopcoinpriceList);
        rv_scout_1.setAdapter(shopMoneyAdapter);

        // onClick only acts on this view's id; other clicks that reach it do nothing.
        watchadli.setOnClickListener(this);
        toModelData();//模拟做个数据，防止为空
    }


    @Override
    public void initData() {
        // The grid already shows the embedded list from initView; this request overwrites it only
        // if the server answers with code 0 and a non-null coin list.
        requestData();
    }
    @Subscribe
    public void onEvent(BaseBusEvent busEvent) {
        switch (busEvent.getCode()) {
            case CODE_ADV_WATCHED:
                // Unboxing cast; the event data must be an Integer or this throws
                // ClassCastException.
                int appType=(int)busEvent.getData();
                // The value 2 is the same value onClick passes as comefrom when starting the ad
                // screen.
                if (appType==2){
                    requestWatchAd();
                }
                break;
        }
    }

    @Override
    public void handleMsgFragment(Message msg) {
        String json;
        json = msg.getData().getString("json");
        Log.e("RESULT_PROFILE_FANSLIST", json);

        int what = msg.what;
    }

    /**
     * 事件响应
     */
    @Override
    public void setListener() {
        // Relies on initView having created shopMoneyAdapter first; otherwise this call throws
        // NullPointerException.
        shopMoneyAdapter.setBtnOption(new ShopMoneyAdapter.BtnOption() {
            @Override
            public void BtnOption(ShopCoinBean.DataEntity.CoinsEntity item) {
                int gemnum = AppSharedPreferences.getInt("GEMNUM", 0);//钻石
                // Only a local check; the server still judges the purchase. Example: with 6 stored
                // diamonds, a 6-diamond package opens the dialog, while a 12-diamond package only
                // shows a toast.
                if (gemnum>=item.getDiamond()){
                    chapterendOption(item);
                }else{
                    MToast.makeShortText("钻石不够");
                }

            }
        });
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.watchadli:
                //看广告
                Intent intent=new Intent(mContext, AdvActivity.class);
                intent.putExtra("comefrom",2);
                mContext.startActivity(intent);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending handler messages so none are delivered to this fragment after it is
        // destroyed.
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
     * 得到金币列表
     */
    public void requestData() {
        Gson gson = new Gson();
        UserLoginResModel.DataBean databean = gson.fromJson(UserState.getUserInfo(), UserLoginResModel.DataBean.class);
        // Without a stored login token no request is made and the grid keeps its current contents.
        if (databean==null || databean.getToken()==null)
            return;
        OkGo.<String>get("https://api.shop-service.example/v317/shop/coin")
                .tag(this)
                .cacheKey("cachePostKey")
                .cacheMode(CacheMode.DEFAULT)
                .headers("client","android")
                .headers("authorization", "Bearer " + databean.getToken())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json=response.body().toString();
                        Log.e("ShopMoneyFragment", json);
                        // Empty bodies and bodies that fail to parse are ignored; any exception is
                        // only printed.
                        if (null != json && !TextUtils.isEmpty(json)) {
                            try {
                                JSONObject js = new JSONObject(json);
                                int code = js.getInt("code");
                                if (code == 0) {
                                    ShopCoinBean shopBean = ShopCoinBean.turn(json, ShopCoinBean.class);
                                    // A null coin list leaves the grid as it was instead of
                                    // clearing it.
                                    if (shopBean.getData().getCoins()!=null){
                                        shopMoneyAdapter.replaceData(shopBean.getData().getCoins());
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                });
    }
    /**
     * 需网络请求的（http）
     * 购买金币
     */
    public void requestBuyCoin(String ticket,int buycoin) {
        Gson gson = new Gson();
        UserLoginResModel.DataBean databean = gson.fromJson(UserState.getUserInfo(), UserLoginResModel.DataBean.class);
        if (databean==null || databean.getToken()==null)
            return;
        OkGo.<String>post("https://api.shop-service.example/v317/shop/buy/coin")
                .tag(this)
                .cacheKey("cachePostKey")
                .cacheMode(CacheMode.DEFAULT)
                .headers("client","android")
                .headers("authorization", "Bearer " + databean.getToken())
                .params("ticket", ticket)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json=response.body().toString();
                        Log.e("购买金币", json);
                        if (null != json && !TextUtils.isEmpty(json)) {
                            try {
                                JSONObject js = new JSONObject(json);
                                int code = js.getInt("code");
                                if (code == 0) {
                                    String data=js.getString("data");
                                    // An empty data string skips the status check, so the user
                                    // gets no message for that reply.
                                    if (!TextUtils.isEmpty(data)){
                                        // Parses data a second time as an object; if data is not a
                                        // JSON object this throws and the catch below swallows it.
                                        JSONObject dataobject = js.getJSONObject("data");
                                        int status=dataobject.getInt("status");

                                        // Status 1 means bought, 2 means not enough diamonds, and
                                        // any other value shows a general failure toast.
                                        if (status==1){
                                            int diamond=dataobject.getInt("diamond");//钻石
                                            int oldCoin=AppSharedPreferences.getInt("HPNUM", 0);
                                            //储存钻石，金币
                                            AppSharedPreferences.editorPutInt("GEMNUM", diamond);
                                            // Example: 200 stored coins plus a 600-coin package
                                            // stores 800.
                                            int newCoin=oldCoin+buycoin;
                                            AppSharedPreferences.editorPutInt("HPNUM", newCoin);


                                            // Listeners get the success type and the number of
                                            // coins added, not the new total.
                                            BaseBusEvent event = new BaseBusEvent(BusEventCode.CODE_REFRESHTOP);//需传参数告诉他是哪里成功了,好刷新数据
                                            ShopSuccessBean shopSuccessBean=new ShopSuccessBean();
                                            shopSuccessBean.setType(2);
                                            shopSuccessBean.setNum(buycoin);
                                            event.setData(shopSuccessBean);
                                            EventBus.getDefault().post(event);
                                        }else if (status==2){//钻石不足
                                            MToast.makeShortText("钻石不足");
                                        }else {
                                            MToast.makeShortText("购买失败");
                                        }

                                    }

                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                });
    }

    //用钻石购买体力的弹窗--------------------------------------------------------------------------------------
    private void chapterendOption(ShopCoinBean.DataEntity.CoinsEntity item){
        pop=new NoImgPop(mContext);
        // Example: a package with diamond 6 and coin 600 gives a prompt naming both 6 and 600.
        String contentstr=""+item.getDiamond()+" 钻石购买 "+item.getCoin()+" 体力吗？";
        pop.initPopupWindow(rv_scout_1,1,"确认花费",contentstr,"取消","确定");
        pop.setOnButtonClickListener(new NoImgPop.OnButtonClickListener() {
            @Override
            public void onPopClick2() {
                // Only the confirm button is handled here; the purchase request goes out before
                // the popup is dismissed.
                requestBuyCoin(item.getTicket(),item.getCoin());
                Log.e("购买金币","ticket="+item.getTicket());
                pop.dismiss();
            }
        });
    }
    //看广告换取体力--------------------------------------------------------------------------------------
    public void requestWatchAd(){
        Gson gson = new Gson();
        UserLoginResModel.DataBean databean = gson.fromJson(UserState.getUserInfo(), UserLoginResModel.DataBean.class);
        if (databean==null || databean.getToken()==null)
            return;
        OkGo.<String>post("https://api.shop-service.example/v317/shop/ad/coin")
                .tag(this)
                .cacheKey("cachePostKey")
                .cacheMode(CacheMode.DEFAULT)
                .headers("client","android")
                .headers("authorization", "Bearer " + databean.getToken())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json=response.body().toString();
                        Log.e("requestWatchAd", json);
                        if (null != json && !TextUtils.isEmpty(json)) {
                            try {
                                JSONObject js = new JSONObject(json);
                                int code = js.getInt("code");
                                if (code == 0) {
                                    String data=js.getString("data");
                                    if (!TextUtils.isEmpty(data)){
                                        JSONObject dataobject = js.getJSONObject("data");
                                        int coin=dataobject.getInt("coin");//金币数
                                        int adCoin=dataobject.getInt("adCoin");//加的金币数
                                        //储存金币
                                        AppSharedPreferences.editorPutInt("HPNUM", coin);
                                        BaseBusEvent event = new BaseBusEvent(BusEventCode.CODE_REFRESHTOP);//需传参数告诉他是哪里成功了,好刷新数据
                                        ShopSuccessBean shopSuccessBean=new ShopSuccessBean();
                                        shopSuccessBean.setType(2);
                                        // The event carries adCoin, the amount just granted, so
                                        // listeners can show the gain.
                                        shopSuccessBean.setNum(adCoin);
                                        event.setData(shopSuccessBean);
                                        EventBus.getDefault().post(event);
                                    }

                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                });
    }
    /**
     * Parses a fixed six-package JSON list, from 1 diamond for 100 coins up to 100 diamonds for
     * 10000, so the grid has rows before the server list arrives.
     */
    private void toModelData(){
        String json="{\"code\":0,\"message\":\"success\",\"data\":{\"coins\":[{\"diamond\":1,\"ticket\":\"ticket0\",\"coin\":100},{\"diamond\":6,\"ticket\":\"ticket1\",\"coin\":600},{\"diamond\":12,\"ticket\":\"ticket2\",\"coin\":1200},{\"diamond\":30,\"ticket\":\"ticket3\",\"coin\":3000},{\"diamond\":70,\"ticket\":\"ticket4\",\"coin\":7000},{\"diamond\":100,\"ticket\":\"ticket5\",\"coin\":10000}]}}\n";
        ShopCoinBean shopBean = ShopCoinBean.turn(json, ShopCoinBean.class);
        if (shopBean.getData().getCoins()!=null){
            shopMoneyAdapter.replaceData(shopBean.getData().getCoins());
        }
    }
}
