/*
 * Shows the user's wallet balance and a three-column grid of ticket packages, and runs a recharge
 * through WeChat Pay or Alipay. initData registers for EventBus and starts the balance and
 * ticket-list requests with the bearer token from UserState. When the list arrives, the first item
 * whose ticket value is 120 is preselected and the recharge button and agreement row are shown. A
 * recharge needs a chosen ticket. RechargePop picks the payment channel, the server's pay gateway
 * returns order data, and the matching SDK is launched. The Alipay result returns through mHandler
 * and the WeChat result through onEvent. Either success shows a dialog whose confirm posts balance
 * and recharge events and reloads the balance. A failure shows a ToastPop that the timer closes
 * after one second.
 */
package com.selrelor.tv.business.userCenter;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.selrelor.tv.R;
import com.selrelor.tv.activity.BalanceListActivity;
import com.selrelor.tv.adapter.TicketAdapter;
import com.selrelor.tv.base.BaseActivity;
import com.selrelor.tv.base.BaseBusEvent;
import com.selrelor.tv.bean.TicketDataBean;
import com.selrelor.tv.bean.TicketListBean;
import com.selrelor.tv.bean.WeChatPayDataBean;
import com.selrelor.tv.bean.netmodel.UserLoginResModel;
import com.selrelor.tv.commen.BusEventCode;
import com.selrelor.tv.commen.UserState;
import com.selrelor.tv.popup.CommonPop;
import com.selrelor.tv.popup.RechargePop;
import com.selrelor.tv.popup.ToastPop;
import com.selrelor.tv.utils.CommonUtils;
import com.selrelor.tv.utils.Intents;
import com.selrelor.tv.utils.LogUtils;
import com.selrelor.tv.utils.WXUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class AccountActivity extends BaseActivity {

    private Activity mContext;

    private TextView mTvBalance;

    private RecyclerView mRvTicket;

    private TicketAdapter ticketAdapter;

    private TextView mTvRecharge;

    private LinearLayout mLlAgreement;

    private RelativeLayout mRlLoading;

    /**
     * Shared by both failure paths and DismissTask. Only the most recently created ToastPop is
     * dismissed.
     */
    private ToastPop toastPop;

    /**
     * The message code that links the Alipay worker thread's message to the handler's switch.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Created while the activity is being constructed on the main thread, so handleMessage runs on
     * the UI thread and can show pop-ups for the Alipay result.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the map returned by PayTask.payV2 in requestAliPay, so the
                    // unchecked cast matches what that thread sends.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    String memo = payResult.getMemo();
                    LogUtils.d("info: " + resultInfo);
                    LogUtils.d("status: " + resultStatus);
                    LogUtils.d("memo: " + memo);
                    // Status "9000" shows the success dialog. "6001" shows nothing at all. Any
                    // other status shows the failure toast.
                    switch (resultStatus) {
                        case "9000":
                            CommonPop commonPop = new CommonPop.Builder(mContext, mTvBalance)
                                    .setResourceImage(R.mipmap.sj_icon_mineral)
                                    .setTitle("充值成功")
                                    .setConfirmText("确定")
                                    .build();
                            // On confirm, the two bus events let other subscribers react to the
                            // new balance, and requestBalance refreshes this screen's figure.
                            commonPop.setOnButtonClickListener(new CommonPop.OnButtonClickListener() {
                                @Override
                                public void onConfirmClick() {
                                    EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_BALANCE_CHANGE));
                                    EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_RECHARGE_SUCCESS));
                                    requestBalance();
                                }
                            });
                            break;
                        case "6001":
                            break;
                        default:
                            toastPop = new ToastPop(mContext);
                            toastPop.initPopupWindow(mTvBalance, R.string.sj_icon_report, "充值失败");
                            // DismissTask runs after 1000 ms on the Timer's own thread and moves
                            // the dismiss back to the UI thread.
                            timer.schedule(new DismissTask(), 1000);
                            break;
                    }
                    break;
                }
                default:
                    break;
            }
        }

    };

    /**
     * A single Timer, and so a single background thread, serves both the Alipay and WeChat failure
     * paths.
     */
    Timer timer = new Timer();

    private IWXAPI iwxapi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account);
        initView();
        initData();
        setListener();
    }

    @Override
    public void initView() {
        RelativeLayout mRlBack = (RelativeLayout) findViewById(R.id.rl_back);
        TextView mTvBalanceList = (TextView) findViewById(R.id.tv_account_balance_list);
        mTvBalance = (TextView) findViewById(R.id.tv_account_balance);
        mRvTicket = (RecyclerView) findViewById(R.id.rv_account_ticket);
        // A vertical grid with three columns, so tickets fill rows of three.
        mRvTicket.setLayoutManager(new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false));
        ticketAdapter = new TicketAdapter(mContext);
        mRvTicket.setAdapter(ticketAdapter);
        mTvRecharge = (TextView) findViewById(R.id.tv_account_recharge);
        mLlAgreement = (LinearLayout) findViewById(R.id.ll_account_agreement);
        TextView mTvHelp = (TextView) findViewById(R.id.tv_account_help);
        TextView mTvAgreement = (TextView) findViewById(R.id.tv_account_agreement);
        mRlLoading = (RelativeLayout) findViewById(R.id.rl_loading);
        mRlBack.setOnClickListener(this);
        mTvBalanceList.setOnClickListener(this);
        mTvRecharge.setOnClickListener(this);
        mTvHelp.setOnClickListener(this);
        mTvAgreement.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mContext = this;
        //获取IWXAPI实例
        iwxapi = WXUtils.getWXApi(mContext);
        // This activity is registered as a subscriber, which onEvent's @Subscribe method makes
        // valid. onDestroy unregisters the same object.
        EventBus.getDefault().register(mContext);
        // The loading view is hidden only by requestList: in its success or error callback, or at
        // once when no token is stored.
        mRlLoading.setVisibility(View.VISIBLE);
        // Both requests start together and their replies may arrive in either order. The balance
        // and the list update separate views.
        requestBalance();
        requestList();
    }

    @Override
    public void setListener() {
        ticketAdapter.setOnItemClickListener(new TicketAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(TicketDataBean ticketDataBean, int position) {
                // choosePosition records the selection, which checkRechargeSubmit later reads
                // through getChooseTicketData.
                ticketAdapter.choosePosition(position);
            }
        });
    }

    @Override
    public void handleMsg(Message msg) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_account_balance_list:
                Intents.startActivity(mContext, BalanceListActivity.class);
                break;
            case R.id.tv_account_recharge:
                //校验充值金额
                checkRechargeSubmit();
                break;
            case R.id.tv_account_help:
                Intents.webActivity(mContext, "帮助", "http://tvapp.example/user_recharge.html");
                break;
            case R.id.tv_account_agreement:
                Intents.webActivity(mContext, "闪票用户协议", "http://tvapp.example/sp_user_agreement_andriod.html");
                break;
        }
    }

    /**
     * 支付通知
     */
    @Subscribe
    public void onEvent(BaseBusEvent busEvent) {
        // The code is switched on as an enum, and a switch on a null enum throws
        // NullPointerException, so null events and codes are skipped here.
        if (busEvent != null && busEvent.getCode() != null) {
            switch (busEvent.getCode()) {
                // The WeChat Pay result reaches this screen as a bus event. It then follows the
                // same dialog and refresh flow as Alipay's "9000" case.
                case CODE_WX_RECHARGE_SUCCESS:
                    CommonPop commonPop = new CommonPop.Builder(mContext, mTvBalance)
                            .setResourceImage(R.mipmap.sj_icon_mineral)
                            .setTitle("充值成功")
                            .setConfirmText("确定")
                            .build();
                    commonPop.setOnButtonClickListener(new CommonPop.OnButtonClickListener() {
                        @Override
                        public void onConfirmClick() {
                            EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_BALANCE_CHANGE));
                            EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_RECHARGE_SUCCESS));
                            requestBalance();
                        }
                    });
                    break;
                case CODE_WX_RECHARGE_ERROR:
                    toastPop = new ToastPop(mContext);
                    toastPop.initPopupWindow(mTvBalance, R.string.sj_icon_report, "充值失败");
                    timer.schedule(new DismissTask(), 1000);
                    break;
            }
        }
    }

    /**
     * Runs on the Timer thread, so it posts the dismiss to the UI thread. The null check covers a
     * timer firing before any ToastPop was set.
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

    /**
     * 请求余额
     */
    private void requestBalance() {
        Gson gson = new Gson();
        UserLoginResModel.DataBean dataBean = gson.fromJson(UserState.getUserInfo(), UserLoginResModel.DataBean.class);
        // Without a stored user or token no request is sent and the balance text stays as it is.
        if (dataBean != null && dataBean.getToken() != null) {
            OkGo.<String>get("https://api.tvapp.example/user/wallet/balance")
                    .tag(this)
                    .cacheKey("cachePostKey")
                    .cacheMode(CacheMode.DEFAULT)
                    .headers("client", "android")
                    .headers("authorization", "Bearer " + dataBean.getToken())
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            String s = response.body().toString();
                            LogUtils.d(s);
                            try {
                                JSONObject object = new JSONObject(s);
                                // Only code 0 updates the text, with "data" read as an int. Other
                                // codes and JSON errors leave the previous value.
                                int code = object.getInt("code");
                                if (code == 0) {
                                    mTvBalance.setText(object.getInt("data") + "");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }
    }

    /**
     * 请求票列表
     */
    private void requestList() {
        Gson gson = new Gson();
        UserLoginResModel.DataBean dataBean = gson.fromJson(UserState.getUserInfo(), UserLoginResModel.DataBean.class);
        if (dataBean != null && dataBean.getToken() != null) {
            OkGo.<String>get("https://api.tvapp.example/user/ticket/list")
                    .tag(this)
                    .cacheKey("cachePostKey")
                    .cacheMode(CacheMode.DEFAULT)
                    .headers("client", "android")
                    .headers("authorization", "Bearer " + dataBean.getToken())
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            String s = response.body().toString();
                            LogUtils.d(s);
                            // Hidden before the body is parsed, so a non-zero code also clears the
                            // loading view.
                            mRlLoading.setVisibility(View.GONE);
                            TicketListBean ticketListBean = TicketListBean.getBean(s);
                            // On code 0 the tickets are added and the first one with ticket value
                            // 120 is chosen. Because the recharge button and agreement row appear
                            // only here, a failed list load leaves no way to start a recharge.
                            if (ticketListBean.code == 0) {
                                ticketAdapter.addContent(ticketListBean.data);
                                for (int i = 0; i < ticketListBean.data.size(); i++) {
                                    if (ticketListBean.data.get(i).ticket == 120) {
                                        ticketAdapter.choosePosition(i);
                                        // Redraws the grid so the preselected item shows as
                                        // chosen.
                                        ticketAdapter.notifyDataSetChanged();
                                        break;
                                    }
                                }
                                mTvRecharge.setVisibility(View.VISIBLE);
                                mLlAgreement.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            mRlLoading.setVisibility(View.GONE);
                        }
                    });
        } else {
            // No token means no list request, so the loading view is hidden at once.
            mRlLoading.setVisibility(View.GONE);
        }
    }

    private void checkRechargeSubmit() {
        // Returns null while no ticket is chosen, and then only a toast is shown.
        TicketDataBean ticketDataBean = ticketAdapter.getChooseTicketData();
        if (ticketDataBean != null) {
            showRechargePop(ticketDataBean);
        } else {
            Toast.makeText(mContext, "请选择要充值的闪票", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 查看充值弹窗
     */
    private void showRechargePop(final TicketDataBean bean) {
        RechargePop rechargePop = new RechargePop(mContext);
        rechargePop.initPopupWindow(mTvBalance);
        rechargePop.setOnButtonClickListener(new RechargePop.OnButtonClickListener() {
            @Override
            public void onWeChatClick() {
                // The WeChat path first checks that the app is installed. The Alipay path below
                // has no such check.
                if (CommonUtils.checkWeChatInstalled(mContext)) {
                    requestWeChat(bean.id);
                } else {
                    Toast.makeText(mContext, "未安装微信，请去下载安装", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onAliPayClick() {
                requestAli(bean.id);
            }
        });
    }

    private void requestWeChat(String id) {
        Gson gson = new Gson();
        UserLoginResModel.DataBean dataBean = gson.fromJson(UserState.getUserInfo(), UserLoginResModel.DataBean.class);
        if (dataBean != null && dataBean.getToken() != null) {
            // The chosen ticket's id is sent as "ticketKey". The gateway replies with the order
            // data the WeChat SDK needs.
            OkGo.<String>post("https://api.tvapp.example/pay/gateway/wx")
                    .tag(this)
                    .cacheKey("cachePostKey")
                    .cacheMode(CacheMode.DEFAULT)
                    .headers("client", "android")
                    .headers("authorization", "Bearer " + dataBean.getToken())
                    .params("ticketKey", id)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            String s = response.body().toString();
                            LogUtils.d(s);
                            if (!TextUtils.isEmpty(s)) {
                                try {
                                    JSONObject object = new JSONObject(s);
                                    int code = object.getInt("code");
                                    if (code == 0) {
                                        // "data" is read as a nested JSON string. Its lower-case
                                        // keys are copied into the bean, and a missing key throws
                                        // JSONException, so no payment starts.
                                        JSONObject dataObj = new JSONObject(object.getString("data"));
                                        WeChatPayDataBean payDataBean = new WeChatPayDataBean();
                                        payDataBean.appId = dataObj.getString("appid");
                                        payDataBean.partnerId = dataObj.getString("partnerid");
                                        payDataBean.prepayId = dataObj.getString("prepayid");
                                        payDataBean.packageValue = dataObj.getString("package");
                                        payDataBean.nonceStr = dataObj.getString("noncestr");
                                        // The timestamp is read as a long here and turned back
                                        // into a string in requestWeChatPay.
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
        UserLoginResModel.DataBean dataBean = gson.fromJson(UserState.getUserInfo(), UserLoginResModel.DataBean.class);
        if (dataBean != null && dataBean.getToken() != null) {
            OkGo.<String>post("https://api.tvapp.example/pay/gateway/ali")
                    .tag(this)
                    .cacheKey("cachePostKey")
                    .cacheMode(CacheMode.DEFAULT)
                    .headers("client", "android")
                    .headers("authorization", "Bearer " + dataBean.getToken())
                    .params("ticketKey", id)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            String s = response.body().toString();
                            LogUtils.d(s);
                            if (!TextUtils.isEmpty(s)) {
                                try {
                                    JSONObject object = new JSONObject(s);
                                    int code = object.getInt("code");
                                    if (code == 0) {
                                        // The gateway's "data" string is passed on unchanged as
                                        // the order string for PayTask.payV2.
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

    /**
     * 启动微信支付
     */
    private void requestWeChatPay(WeChatPayDataBean dataBean) {
        PayReq request = new PayReq();
        request.appId = dataBean.appId;
        request.partnerId = dataBean.partnerId;
        request.prepayId = dataBean.prepayId;
        request.packageValue = dataBean.packageValue;
        request.nonceStr = dataBean.nonceStr;
        // PayReq.timeStamp is a String, so the long value is concatenated into text.
        request.timeStamp = dataBean.timeStamp + "";
        request.sign = dataBean.sign;
        //微信支付
        iwxapi.sendReq(request);
    }

    /**
     * 拉起支付宝
     */
    private void requestAliPay(final String data) {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread instead of the UI
        // thread.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(mContext);
                Map<String, String> result = alipay.payV2(data, true);
                // The result map goes to mHandler under SDK_PAY_FLAG, so the outcome is handled
                // back on the main thread.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the same object registered in initData, so no bus events reach this activity
        // after it is destroyed.
        EventBus.getDefault().unregister(mContext);
    }
}
