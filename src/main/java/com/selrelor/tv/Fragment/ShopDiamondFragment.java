/*
 * Shows a three-column grid of diamond packages and takes the user through buying one with WeChat
 * Pay or Alipay. The grid is first filled from a built-in JSON string, then replaced by the
 * server's list when the authenticated shop request returns code 0. Tapping a package stores its
 * diamond count in buyGem and opens a payment-method popup; the chosen method posts the package's
 * ticket key to a gateway endpoint, whose reply starts either a WeChat SDK request or an Alipay
 * task on a worker thread. A success, reported by an EventBus event for WeChat or through mHandler
 * for Alipay, adds buyGem to the stored GEMNUM count and posts a refresh event.
 */
package com.selrelor.tv.Fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.selrelor.tv.R;
import com.selrelor.tv.adapter.ShopDiamondAdapter;
import com.selrelor.tv.base.BaseBusEvent;
import com.selrelor.tv.base.BaseFiveFragment;
import com.selrelor.tv.bean.TicketDataBean;
import com.selrelor.tv.bean.WeChatPayDataBean;
import com.selrelor.tv.bean.netmodel.ProfileSpaceFanListModel;
import com.selrelor.tv.bean.netmodel.ShopDiamondBean;
import com.selrelor.tv.bean.netmodel.ShopSuccessBean;
import com.selrelor.tv.bean.netmodel.UserLoginResModel;
import com.selrelor.tv.business.userCenter.PayResult;
import com.selrelor.tv.commen.BusEventCode;
import com.selrelor.tv.commen.UserState;
import com.selrelor.tv.db.AppSharedPreferences;
import com.selrelor.tv.popup.MToast;
import com.selrelor.tv.popup.RechargePop;
import com.selrelor.tv.utils.CommonUtils;
import com.selrelor.tv.utils.Intents;
import com.selrelor.tv.utils.WXUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class ShopDiamondFragment extends BaseFiveFragment {
    private Activity mContext;
    private ShopDiamondAdapter shopCoinPricesAdapter;
    /**
     * Backing list handed to the adapter; later loads go through replaceData rather than this
     * field.
     */
    private List<ShopDiamondBean.DataEntity.DiamondsEntity> shopcoinpriceList = new ArrayList<>();
    RecyclerView rv_scout_1;

    ProfileSpaceFanListModel videoModel;

    /**
     * Value of Message.what that marks an Alipay result, so mHandler can tell it apart from other
     * messages.
     */
    private static final int SDK_PAY_FLAG = 1;
    private IWXAPI iwxapi;

    /**
     * Builds the fragment with an empty argument Bundle; no arguments are read anywhere here.
     */
    public static ShopDiamondFragment newInstance() {
        Bundle args = new Bundle();
        ShopDiamondFragment mFragment = new ShopDiamondFragment();
        mFragment.setArguments(args);
        return mFragment;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_shopdiamond;
    }

    /**
     * 参数初始化
     */
    @Override
    public void initView() {
        // Kept for the popup, toasts, the WeChat API and the Alipay PayTask, all of which need an
        // Activity.
        mContext = getActivity();
        iwxapi = WXUtils.getWXApi(mContext);
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // initView from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        rv_scout_1 = (RecyclerView) mRootView.findViewById(R.id.rv_scout_1);
        rv_scout_1.setLayoutManager(new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false));
        rv_scout_1.setHasFixedSize(true);
        shopCoinPricesAdapter = new ShopDiamondAdapter(R.layout.item_shop_diamond, shopcoinpriceList);
        rv_scout_1.setAdapter(shopCoinPricesAdapter);
        TextView mTvAgreement = (TextView) mRootView.findViewById(R.id.tv_account_agreement);
        mTvAgreement.setOnClickListener(this);
        mTvAgreement.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // Fills the grid at once from the built-in list, so packages show before, or without, a
        // network reply.
        toModelData();
    }

    @Override
    public void initData() {
        requestData();
    }


    /**
     * Handles the WeChat payment outcome events; events with a null code, or any other code, are
     * ignored.
     */
    @Subscribe
    public void onEvent(BaseBusEvent busEvent) {
        if (busEvent != null && busEvent.getCode() != null) {
            switch (busEvent.getCode()) {
                case CODE_WX_RECHARGE_SUCCESS: {
                    int oldgem = AppSharedPreferences.getInt("GEMNUM", 0);
                    // Adds the package being bought to the stored count, e.g. a stored GEMNUM of 5
                    // and buyGem 12 give 17.
                    int newGem = oldgem + buyGem;
                    AppSharedPreferences.editorPutInt("GEMNUM", newGem);

                    ShopSuccessBean shopSuccessBean = new ShopSuccessBean();
                    // Type 3 and the bought amount travel with CODE_REFRESHTOP so its subscribers
                    // can show what was added.
                    shopSuccessBean.setType(3);
                    shopSuccessBean.setNum(this.buyGem);
                    BaseBusEvent event = new BaseBusEvent(BusEventCode.CODE_REFRESHTOP);
                    event.setData(shopSuccessBean);
                    EventBus.getDefault().post(event);
                    break;
                }
                case CODE_WX_RECHARGE_ERROR: {
                    MToast.makeShortText("购买钻石失败");
                    break;
                }
                default:
                    break;
            }
        }
    }


    @Override
    public void handleMsgFragment(android.os.Message msg) {
        // Only logs the JSON carried in the message bundle; nothing else is done with it.
        String json = msg.getData().getString("json");
        Log.e("RESULT_PROFILE_FANSLIST", json);
    }


    @Override
    public void setListener() {
        shopCoinPricesAdapter.setBtnOption(new ShopDiamondAdapter.BtnOption() {
            @Override
            public void BtnOption(ShopDiamondBean.DataEntity.DiamondsEntity item) {
                // Maps the tapped package into the popup's bean: e.g. the built-in 70-diamond
                // entry gives rmb 68.0, ticket 70, id "diamond5", and buyGem becomes 70.
                TicketDataBean bean = new TicketDataBean();
                bean.rmb = item.getRmb().floatValue();
                bean.ticket = item.getDiamond();
                bean.id = item.getTicket();
                checkRechargeSubmit(bean);
                // Set after the popup opens, but payment only starts on a later button tap, so
                // buyGem is in place before any result arrives.
                buyGem = item.getDiamond();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_account_agreement:
                Intents.webActivity(mContext, "钻石用户协议", "http://app-host.example/coins.html");
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops queued Alipay result messages so none is handled after the fragment is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        // Pairs with the registration in initView so this fragment stops getting bus events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Diamond count of the last tapped package, shared by the selection listener and both success
     * paths; a second tap overwrites it.
     */
    private int buyGem = 0;

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }


    public void requestData() {
        Gson gson = new Gson();
        // The stored user info is parsed on every request to get the current bearer token.
        UserLoginResModel.DataBean databean = gson.fromJson(UserState.getUserInfo(), UserLoginResModel.DataBean.class);
        // Without parsed user info or a token no request is sent, and the grid keeps the built-in
        // list.
        if (databean != null && databean.getToken() != null) {
            GetRequest<String> request = OkGo.<String>get("https://api.app-host.example/v317/shop/diamond")
                    .tag(this)
                    .cacheKey("cachePostKey")
                    .cacheMode(CacheMode.DEFAULT)
                    .headers("client", "android")
                    .headers("authorization", "Bearer " + databean.getToken());
            request.execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    String json = response.body().toString();
                    Log.e("ShopDiamondFragment", json);
                    if (json != null && !TextUtils.isEmpty(json)) {
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(json);
                            // A missing code field throws here and is caught below, leaving the
                            // grid unchanged.
                            int code = jsonObject.getInt("code");
                            if (code == 0) {
                                ShopDiamondBean shopBean = ShopDiamondBean.turn(json, ShopDiamondBean.class);
                                // A reply without a diamonds array also leaves the current list in
                                // place.
                                if (shopBean.getData().getDiamonds() != null) {
                                    shopCoinPricesAdapter.replaceData(shopBean.getData().getDiamonds());
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    private void checkRechargeSubmit(TicketDataBean bean) {
        // Null beans are dropped, so the popup only opens for a real selection.
        if (bean != null) {
            showRechargePop(bean);
        }
    }

    /**
     * 充值方式选择
     */
    private void showRechargePop(TicketDataBean bean) {
        RechargePop pop = new RechargePop(mContext);
        // The popup is anchored on the grid view.
        pop.initPopupWindow(rv_scout_1);
        pop.setOnButtonClickListener(new RechargePop.OnButtonClickListener() {
            @Override
            public void onWeChatClick() {
                // 选择微信，判断是否安装微信
                if (CommonUtils.checkWeChatInstalled(mContext)) {
                    // Only the package's ticket key goes to the gateway; price and diamond count
                    // are not sent.
                    requestWeChat(bean.id);
                } else {
                    Toast.makeText(mContext, "未安装微信，请去下载安装", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onAliPayClick() {
                // Alipay needs no install check here; the SDK call is made either way.
                requestAli(bean.id);
            }
        });
    }

    private void requestWeChat(String id) {
        Gson gson = new Gson();
        UserLoginResModel.DataBean databean = gson.fromJson(UserState.getUserInfo(), UserLoginResModel.DataBean.class);

        if (databean != null && databean.getToken() != null) {
            PostRequest<String> request = OkGo.<String>post("https://api.app-host.example/v317/pay/gateway/wx")
                    .tag(this)
                    .cacheKey("cachePostKey")
                    .cacheMode(CacheMode.DEFAULT)
                    .headers("client", "android")
                    .headers("authorization", "Bearer " + databean.getToken());
            // The gateway picks the package from this ticketKey, e.g. "diamond5".
            request.params("ticketKey", id);
            request.execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    String s = response.body().toString();
                    Log.e("支付：", s);
                    if (!TextUtils.isEmpty(s)) {
                        try {
                            JSONObject object = new JSONObject(s);
                            int code = object.getInt("code");
                            if (code == 0) {
                                // The data object is read back from its string form; any missing
                                // field below throws JSONException and no payment request is sent.
                                JSONObject dataObj = new JSONObject(object.getString("data"));
                                WeChatPayDataBean payDataBean = new WeChatPayDataBean();
                                payDataBean.appId = dataObj.getString("appid");
                                payDataBean.partnerId = dataObj.getString("partnerid");
                                payDataBean.prepayId = dataObj.getString("prepayid");
                                payDataBean.packageValue = dataObj.getString("package");
                                payDataBean.nonceStr = dataObj.getString("noncestr");
                                // The timestamp is read as a long and turned back into text when
                                // the PayReq is filled.
                                payDataBean.timeStamp = dataObj.getLong("timestamp");
                                payDataBean.sign = dataObj.getString("sign");
                                requestWeChatPay(payDataBean);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                }
            });
        }
    }

    private void requestAli(String id) {
        Gson gson = new Gson();
        UserLoginResModel.DataBean databean = gson.fromJson(UserState.getUserInfo(), UserLoginResModel.DataBean.class);

        if (databean != null && databean.getToken() != null) {
            PostRequest<String> request = OkGo.<String>post("https://api.app-host.example/v317/pay/gateway/ali")
                    .tag(this)
                    .cacheKey("cachePostKey")
                    .cacheMode(CacheMode.DEFAULT)
                    .headers("client", "android")
                    .headers("authorization", "Bearer " + databean.getToken());
            request.params("ticketKey", id);
            request.execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    String s = response.body().toString();
                    Log.e("支付：", s);
                    if (!TextUtils.isEmpty(s)) {
                        try {
                            JSONObject object = new JSONObject(s);
                            int code = object.getInt("code");
                            if (code == 0) {
                                // The data string is passed unchanged as the order info for payV2.
                                requestAliPay(object.getString("data"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    private void requestWeChatPay(WeChatPayDataBean dataBean) {
        PayReq request = new PayReq();
        request.appId = dataBean.appId;
        request.partnerId = dataBean.partnerId;
        request.prepayId = dataBean.prepayId;
        request.packageValue = dataBean.packageValue;
        request.nonceStr = dataBean.nonceStr;
        request.timeStamp = dataBean.timeStamp + "";
        request.sign = dataBean.sign;
        // The boolean from sendReq is ignored; this method does not wait for or handle the payment
        // outcome.
        iwxapi.sendReq(request);
    }

    private void requestAliPay(String data) {

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(mContext);
                // payV2 blocks until the Alipay flow ends and returns its result map, which is why
                // it runs on its own thread; true asks the SDK to show its loading view.
                Map<String, String> result = alipay.payV2(data, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // The result goes through mHandler so it is handled on the handler's looper
                // thread, not on the worker thread.
                mHandler.sendMessage(msg);
            }
        };
// 必须异步调用
        Thread payThread = new Thread(payRunnable);
        // A new thread is started for each payment; nothing joins or cancels it, and onDestroy
        // only clears messages already queued.
        payThread.start();

    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // PayResult wraps the map returned by payV2 and exposes its status, result and
                    // memo values.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 注意：
                     *
                     *  resultStatus 为9000则代表支付成功，具体状态码代表含义可参考接口文档
                     */
                    String result = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    String strcode = payResult.getMemo();
                    // 判断resultStatus 为9000则代表支付成功
                    switch (resultStatus) {
                        case "9000":
                            // Same credit as the WeChat path: e.g. GEMNUM 0 plus buyGem 6 stores
                            // 6, then CODE_REFRESHTOP is posted with num 6.
                            int oldgem = AppSharedPreferences.getInt("GEMNUM", 0);
                            int newGem = oldgem + buyGem;
                            AppSharedPreferences.editorPutInt("GEMNUM", newGem);

                            ShopSuccessBean shopSuccessBean = new ShopSuccessBean();
                            shopSuccessBean.setType(3);
                            shopSuccessBean.setNum(buyGem);
                            BaseBusEvent event = new BaseBusEvent(BusEventCode.CODE_REFRESHTOP);
                            event.setData(shopSuccessBean);
                            EventBus.getDefault().post(event);
                            break;
                        // Status 6001 ends silently, with no credit and no toast.
                        case "6001":

                            break;
                        default:
                            // Any status other than 9000 or 6001 shows the failure toast and
                            // credits nothing.
                            MToast.makeShortText("购买钻石失败");
                            break;
                    }
                }
                break;
            }
        }

        ;
    };

    private void toModelData() {
        // Six built-in packages; each ticket string is the key sent to the payment gateways, and
        // rmb is the price shown.
        String json = "{\"code\":0,\"message\":\"success\",\"data\":{\"diamonds\":[{\"diamond\":1,\"ticket\":\"diamond1\",\"rmb\":0.01},{\"diamond\":6,\"ticket\":\"diamond2\",\"rmb\":6},{\"diamond\":12,\"ticket\":\"diamond3\",\"rmb\":12},{\"diamond\":30,\"ticket\":\"diamond4\",\"rmb\":30},{\"diamond\":70,\"ticket\":\"diamond5\",\"rmb\":68},{\"diamond\":100,\"ticket\":\"diamond6\",\"rmb\":98}]}}\n";
        ShopDiamondBean shopBean = ShopDiamondBean.turn(json, ShopDiamondBean.class);
        // Same null guard as in requestData, so a parse without a diamonds array leaves the grid
        // empty.
        if (shopBean.getData().getDiamonds() != null) {
            shopCoinPricesAdapter.replaceData(shopBean.getData().getDiamonds());
        }
    }
}
