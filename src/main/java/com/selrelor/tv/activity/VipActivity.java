/*
 * Shows the membership page, whose status badge and pay button follow vipFlag, and lets the user
 * buy membership through WeChat or Alipay. vipFlag starts from the "vipflag" intent extra. Both
 * payment paths post the logged-in user's bearer token and a ticket key to a gateway, then pass
 * the returned order data to that payment SDK. An Alipay result comes back to mHandler from a
 * worker thread, while a WeChat result arrives as a BaseBusEvent through EventBus. Each success
 * sets vipFlag to 1 and redraws through toUpdataWegit, so EventBus registration in onCreate must
 * be matched by unregistration in onDestroy.
 */
package com.selrelor.tv.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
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
import com.selrelor.tv.base.BaseActivity;
import com.selrelor.tv.base.BaseBusEvent;
import com.selrelor.tv.bean.WeChatPayDataBean;
import com.selrelor.tv.bean.netmodel.UserLoginResModel;
import com.selrelor.tv.business.userCenter.PayResult;
import com.selrelor.tv.commen.UserState;
import com.selrelor.tv.popup.MToast;
import com.selrelor.tv.popup.RechargePop;
import com.selrelor.tv.utils.CommonUtils;
import com.selrelor.tv.utils.Intents;
import com.selrelor.tv.utils.WXUtils;
import com.selrelor.tv.view.ObservableScrollView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tendcloud.tenddata.TCAgent;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

//开通会员
public class VipActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Assigned in initView and used as the Context for the SDK, popup, toast and web-page calls,
     * so it is null until initView runs.
     */
    private Activity mContext;
    TextView kaitongtip;
    LinearLayout paybtn;
    TextView fuwutext;//服务条款
    TextView yinsitext;//隐私政策
    private IWXAPI iwxapi;//微信支付
    RelativeLayout mRlBack;// 退出
    ObservableScrollView scrollview;
    /**
     * Marks Alipay results posted to mHandler; handleMessage ignores any other what value.
     */
    private static final int SDK_PAY_FLAG = 1;//支付宝支付
    /**
     * 1 means the user is already a member; any other value shows the unpaid state. It is set from
     * the intent extra and again after a successful payment.
     */
    int vipFlag;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    String msgg = payResult.getMemo();//返回内容
                    // 判断resultStatus 为9000则代表支付成功
                    switch (resultStatus) {
                        case "9000":
                            vipFlag =1;
                            toUpdataWegit();
                            break;
                        case "6001":
                            break;
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip);
        //注册事件
        EventBus.getDefault().register(this);
        // initView must come first: toUpdataWegit (called from initData) reads kaitongtip and
        // paybtn, and setListener reads mRlBack and paybtn.
        initView();
        initData();
        setListener();
    }

    @Override
    public void initView() {
        mContext = this;
        // Kept for requestWeChatPay, which sends the payment request through this API object.
        iwxapi = WXUtils.getWXApi(mContext);
        CommonUtils.setStatusBar(mContext);
        scrollview = (ObservableScrollView) findViewById(R.id.scrollview);
        mRlBack = (RelativeLayout) findViewById(R.id.rl_back);
        fuwutext = (TextView) findViewById(R.id.fuwutext);
        yinsitext = (TextView) findViewById(R.id.yinsitext);
        kaitongtip = (TextView) findViewById(R.id.kaitongtip);
        paybtn = (LinearLayout) findViewById(R.id.paybtn);
        fuwutext.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//下划线
        fuwutext.setOnClickListener(this);
        yinsitext.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//下划线
        yinsitext.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Bundle.getInt returns 0 for a missing key, so an absent flag is treated as not a member.
        vipFlag = getIntent().getExtras().getInt("vipflag");
        toUpdataWegit();
    }

    /**
     * For example, vipFlag 1 shows "已开通" in orange and hides the pay button. 0, or any other
     * value, shows "未开通" and makes the button visible again.
     */
    private void toUpdataWegit() {
        if (vipFlag == 1) {
            kaitongtip.setText("已开通");
            kaitongtip.setBackgroundResource(R.drawable.bg_color_orange_5_radiu_4);
            kaitongtip.setTextColor(getResources().getColor(R.color.color_orange_0));
            paybtn.setVisibility(View.GONE);
        } else {
            kaitongtip.setText("未开通");
            kaitongtip.setBackgroundResource(R.drawable.bg_color_black_4_radiu_4);
            kaitongtip.setTextColor(getResources().getColor(R.color.color_yellow_0));
            paybtn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setListener() {
        mRlBack.setOnClickListener(this);
        // The pay button does not pay directly; it opens a popup for choosing WeChat or Alipay.
        paybtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showRechargePop();
            }
        });
    }

    @Override
    public void handleMsg(Message msg) {

    }

    @Subscribe
    public void onEvent(BaseBusEvent busEvent) {
        // Events with no code are dropped before the switch.
        if (busEvent == null || busEvent.getCode() == null) return;
        switch (busEvent.getCode()) {
            // WeChat results reach the activity here rather than through mHandler; success mirrors
            // the Alipay "9000" branch.
            case CODE_WX_RECHARGE_SUCCESS:
                vipFlag = 1;
                toUpdataWegit();
                break;
            case CODE_WX_RECHARGE_ERROR:
                MToast.makeShortText("开通会员失败！");
                break;
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.fuwutext:
                Intents.webActivity(mContext, "服务条款", "http://vipapp.example/subscription.html");
                break;
            case R.id.yinsitext:
                Intents.webActivity(mContext, "隐私政策", "http://vipapp.example/user_agreement.html");
                break;
        }
    }

    /****Life cycle ****/
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //反注册事件
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private void showRechargePop() {
        RechargePop consumePop = new RechargePop(mContext);
        // The popup is anchored to the back-bar view.
        consumePop.initPopupWindow(mRlBack);
        consumePop.setOnButtonClickListener(new RechargePop.OnButtonClickListener() {
            @Override
            public void onWeChatClick() {
                // Only the WeChat path checks that the app is installed; onAliPayClick requests an
                // order without such a check.
                if (CommonUtils.checkWeChatInstalled(mContext)) {
                    // "ticket_vip" is sent as the ticketKey parameter and selects what is being
                    // bought.
                    requestWeChat("ticket_vip");
                } else {
                    Toast.makeText(mContext, "未安装微信，请去下载安装", Toast.LENGTH_SHORT).show();
                }

            }


            @Override
            public void onAliPayClick() {
                requestAli("ticket_vip");
            }
        });
    }

    private void requestWeChat(String id) {
        Gson gson = new Gson();
        // The token comes from the stored user-info JSON. With no user data or no token, no
        // request is made and the user sees nothing.
        UserLoginResModel.DataBean databean = gson.fromJson(UserState.getUserInfo(), UserLoginResModel.DataBean.class);
        if (databean!=null&&databean.getToken()!=null){
            // Both gateway requests share the tag and the cacheKey, and authenticate with the
            // token as a Bearer header.
            OkGo.<String>post("https://api.vipapp.example/v317/pay/gateway/wx")
                    .tag(this)
                    .cacheKey("cachePostKey")
                    .cacheMode(CacheMode.DEFAULT)
                    .headers("client", "android")
                    .headers("authorization", "Bearer " + databean.getToken())
                    .params("ticketKey", id)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            final String s = response.body().toString();
                            Log.e("支付：", s);
                            // Only a non-empty body with code 0 goes on to payment. Other codes
                            // end silently, and malformed JSON is caught and printed.
                            if (!TextUtils.isEmpty(s))
                                try {
                                    JSONObject object = new JSONObject(s);
                                    if (object.getInt("code") == 0) {
                                        // "data" is read as a string and parsed again. Android's
                                        // org.json getString also turns a nested object into its
                                        // JSON text, so this works whether data is an object or a
                                        // string holding JSON.
                                        JSONObject dataObj = new JSONObject(object.getString("data"));
                                        WeChatPayDataBean payDataBean = new WeChatPayDataBean();
                                        payDataBean.appId = dataObj.getString("appid");
                                        payDataBean.partnerId = dataObj.getString("partnerid");
                                        payDataBean.prepayId = dataObj.getString("prepayid");
                                        payDataBean.packageValue = dataObj.getString("package");
                                        payDataBean.nonceStr = dataObj.getString("noncestr");
                                        // timestamp is read as a long here and turned into the
                                        // string PayReq expects in requestWeChatPay.
                                        payDataBean.timeStamp = dataObj.getLong("timestamp");
                                        payDataBean.sign = dataObj.getString("sign");
                                        requestWeChatPay(payDataBean);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                        }
                    });
        }
    }

    private void requestAli(String id) {
        Gson gson = new Gson();
        UserLoginResModel.DataBean databean = gson.fromJson(UserState.getUserInfo(), UserLoginResModel.DataBean.class);
        if (databean!=null&&databean.getToken()!=null){
            OkGo.<String>post("https://api.vipapp.example/v317/pay/gateway/ali")
                    .tag(this)
                    .cacheKey("cachePostKey")
                    .cacheMode(CacheMode.DEFAULT)
                    .headers("client", "android")
                    .headers("authorization", "Bearer " + databean.getToken())
                    .params("ticketKey", id)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            final String s = response.body().toString();
                            Log.e("支付：", s);
                            if (!TextUtils.isEmpty(s))
                                try {
                                    JSONObject object = new JSONObject(s);
                                    if (object.getInt("code") == 0) {
                                        // The "data" string is the order payload and is passed to
                                        // payV2 unchanged.
                                        requestAliPay(object.getString("data"));
                                        //唤起支付宝
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                        }
                    });
        }
    }

    /**
     * Copies the gateway's signed fields one to one into a PayReq. sendReq returns before payment
     * completes; the outcome comes later as a BaseBusEvent handled in onEvent.
     */
    private void requestWeChatPay(WeChatPayDataBean dataBean) {
        PayReq request = new PayReq();
        request.appId = dataBean.appId;
        request.partnerId = dataBean.partnerId;
        request.prepayId = dataBean.prepayId;
        request.packageValue = dataBean.packageValue;
        request.nonceStr = dataBean.nonceStr;
        // Concatenating with "" turns the long into decimal text, so 1700000000 becomes
        // "1700000000".
        request.timeStamp = "" + dataBean.timeStamp;
        request.sign = dataBean.sign;
        iwxapi.sendReq(request);
    }

    private void requestAliPay(final String data) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(mContext);
                // payV2 blocks until the Alipay flow ends, which is why it runs on its own thread
                // rather than on the main thread.
                Map<String, String> result = alipay.payV2(data, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // Sends the result map to the main-thread handler, where it is wrapped in a
                // PayResult and checked for "9000".
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Starts analytics timing for this page; it is ended under the same page name in onStop.
        TCAgent.onPageStart(this,"会员特权");
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The page name must match the one in onStart so the start and end calls pair up.
        TCAgent.onPageEnd(this,"会员特权");
    }
}
