/*
 * Shows the user's certification form (a four-column grid of staff types, game count, phone and
 * Weibo binding state, and Douyin and remark text fields) and submits the chosen types. onCreate
 * runs initView, initData and setListener in that order. initData registers with EventBus, fills
 * the grid with four fixed type codes and requests the saved certification. The response is stored
 * in userCertificationBean and rendered by updateWidget; item taps and checkSubmit also read that
 * bean. onRestart requests it again, so the form refreshes whenever the user comes back to it.
 * Weibo binding starts an SDK authorization whose result returns through onActivityResult and
 * later as an EventBus event.
 */
package com.selrelor.tv.business.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.selrelor.tv.R;
import com.selrelor.tv.adapter.StaffTypeAdapter;
import com.selrelor.tv.base.BaseActivity;
import com.selrelor.tv.base.BaseBusEvent;
import com.selrelor.tv.bean.StaffTypeBean;
import com.selrelor.tv.bean.UserCertificationBean;
import com.selrelor.tv.bean.WeiboUserInfoBean;
import com.selrelor.tv.bean.netmodel.UserLoginResModel;
import com.selrelor.tv.commen.UserState;
import com.selrelor.tv.utils.CommonUtils;
import com.selrelor.tv.utils.Intents;
import com.selrelor.tv.utils.LogUtils;
import com.selrelor.tv.utils.SPUtils;
import com.selrelor.tv.utils.weibo.WbAuthCallBackListener;
import com.selrelor.tv.utils.weibo.WeiboUtils;
import com.selrelor.tv.view.ObservableScrollView;
import com.sina.weibo.sdk.auth.sso.SsoHandler;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 认证
 */

public class CertificationActivity extends BaseActivity {
    /**
     * The activity itself, assigned in initView and used wherever a Context or Activity is needed.
     */
    private Activity mContext;

    private RelativeLayout mRlLoading;
    private RelativeLayout mRlBack;
    private LinearLayout mLlVerify;

    private ObservableScrollView mSv;

    private RecyclerView mRvType;
    private StaffTypeAdapter staffTypeAdapter;

    private TextView mTvCount;
    private TextView mTvPhone;
    private EditText mEdtDouyin;
    private TextView mTvWeibo;
    private EditText mEdtOther;

    private TextView mTvSubmit;

    /**
     * Latest certification response. It is null until the first request succeeds and is replaced
     * on every reload.
     */
    private UserCertificationBean userCertificationBean;

    // 微博SDK授权对象
    private SsoHandler mSsoHandler;
    // 微博SDK授权回调接口
    private WbAuthCallBackListener wbAuthCallBackListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_certification);
        initView();
        initData();
        setListener();
    }

    @Override
    public void initView() {
        this.mContext = this;

        // 页面的关闭按键
        mRlBack = findViewById(R.id.rl_back);
        // 加载条
        mRlLoading = findViewById(R.id.rl_loading);

        // 审核状态提示
        mLlVerify = findViewById(R.id.ll_certification_verify);

        // 滑动的容器
        mSv = findViewById(R.id.sv_certification);

        // 类型列表
        mRvType = findViewById(R.id.rv_certification_type);
        // Four spans on a vertical grid, so the four fixed types from addData fit in a single row.
        mRvType.setLayoutManager(new GridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false));
        this.staffTypeAdapter = new StaffTypeAdapter(this.mContext);
        mRvType.setAdapter(this.staffTypeAdapter);

        // 游戏数量
        mTvCount = findViewById(R.id.tv_certification_count);
        // 手机号码
        mTvPhone = findViewById(R.id.tv_certification_phone);
        // 抖音
        mEdtDouyin = findViewById(R.id.edt_certification_douyin);
        // 微博
        mTvWeibo = findViewById(R.id.tv_certification_weibo);
        // 其他
        mEdtOther = findViewById(R.id.edt_certification_other);

        // 提交
        mTvSubmit = findViewById(R.id.tv_certification_submit);

        // The activity handles these clicks itself; onClick switches on the view id.
        mRlBack.setOnClickListener(this);
        mTvPhone.setOnClickListener(this);
        mTvWeibo.setOnClickListener(this);
        mTvSubmit.setOnClickListener(this);
    }

    @Override
    public void initData() {
        EventBus.getDefault().register(this);
        CommonUtils.setStatusBar(mContext);

        // The loading overlay stays up until the request answers: updateWidget hides it on success
        // and onError hides it on failure.
        this.mRlLoading.setVisibility(View.VISIBLE);

        // addData fills the grid synchronously, while requestData answers later, so the items
        // already exist when updateWidget marks the saved codes.
        addData();
        requestData();
    }

    @Override
    public void setListener() {
        staffTypeAdapter.setOnItemClickListener(new StaffTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(StaffTypeBean bean, int position) {
                if (userCertificationBean == null) {
                    return;
                }
                // Codes the server already lists in funcCodeList are skipped, so only new types
                // reach setChooseList; checkSubmit runs after either branch to refresh the submit
                // button.
                if (!userCertificationBean.data.funcCodeList.contains(bean.code)) {
                    staffTypeAdapter.setChooseList(bean.code);
                }
                checkSubmit();
            }
        });
    }

    @Override
    public void handleMsg(Message msg) {

    }

    /**
     * EventBus事件
     *
     * @param busEvent
     */
    @Subscribe
    public void onEvent(BaseBusEvent busEvent) {
        // Only the Weibo bind success code is handled; any other code matches no case and does
        // nothing.
        switch (busEvent.getCode()) {
            case CODE_WEIBO_BIND_SUCCESS:
                // 微博绑定成功
                WeiboUserInfoBean infoBean = (WeiboUserInfoBean) busEvent.getData();
                // The event's data must be a WeiboUserInfoBean. The row then shows the bound name
                // and is disabled, so bindWeibo cannot start again from it.
                mTvWeibo.setTextColor(getResources().getColor(R.color.color_item_4));
                mTvWeibo.setText(infoBean.name);
                mTvWeibo.setEnabled(false);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;

            case R.id.tv_certification_phone:
                // 绑定手机号码界面
                Intents.bindPhone(mContext);
                break;

            case R.id.tv_certification_submit:
                // 提交
                manageData();
                break;

            case R.id.tv_certification_weibo:
                // 绑定微博
                bindWeibo();
                break;
        }
    }

    /**
     * Builds the four fixed staff types. Each id follows grid order, and each code is the value
     * matched against the server's funcCodeList and passed to setChooseList.
     */
    private void addData() {
        ArrayList<StaffTypeBean> list = new ArrayList<>();

        StaffTypeBean bean1 = new StaffTypeBean();
        bean1.id = 1;
        bean1.code = 10;

        StaffTypeBean bean2 = new StaffTypeBean();
        bean2.id = 2;
        bean2.code = 30;

        StaffTypeBean bean3 = new StaffTypeBean();
        bean3.id = 3;
        bean3.code = 40;

        StaffTypeBean bean4 = new StaffTypeBean();
        bean4.id = 4;
        bean4.code = 45;

        list.add(bean1);
        list.add(bean2);
        list.add(bean3);
        list.add(bean4);

        this.staffTypeAdapter.addContent(list);
    }

    /**
     * 请求数据
     */
    private void requestData() {
        Gson gson = new Gson();
        // Stored user info is JSON parsed into a login bean. Without a bean or token, no request
        // is sent and the screen is not updated.
        UserLoginResModel.DataBean dataBean = gson.fromJson(UserState.getUserInfo(), UserLoginResModel.DataBean.class);
        if (dataBean != null && dataBean.getToken() != null) {
            // Both requests share one cache key. CacheMode.DEFAULT makes OkGo follow HTTP cache
            // rules, and the token goes out as a Bearer authorization header.
            OkGo.<String>get("https://api.video.example/user/certinfo")
                    .tag(this)
                    .cacheKey("cachePostKey")
                    .cacheMode(CacheMode.DEFAULT)
                    .headers("client", "android")
                    .headers("authorization", "Bearer " + dataBean.getToken())
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            // The body is logged, parsed into the shared bean and rendered
                            // straight away.
                            String s = response.body().toString();
                            LogUtils.d(s);
                            userCertificationBean = UserCertificationBean.getBean(s);
                            updateWidget();
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            // On failure, only the overlay is hidden and the bean keeps its
                            // previous value, so a failed reload leaves the last loaded data on
                            // screen.
                            mRlLoading.setVisibility(View.GONE);
                        }
                    });
        }
    }

    /**
     * 请求数据后，更新控件
     */
    private void updateWidget() {
        mRlLoading.setVisibility(View.GONE);

        // Status 0 shows the review notice and 1, 2 and -1 hide it; any other value leaves the
        // notice as it was.
        switch (userCertificationBean.data.status) {
            case 0:
                this.mLlVerify.setVisibility(View.VISIBLE);
                break;

            case 1:
                this.mLlVerify.setVisibility(View.GONE);
                break;

            case 2:
                this.mLlVerify.setVisibility(View.GONE);
                break;

            case -1:
                this.mLlVerify.setVisibility(View.GONE);
                break;
        }

        // Marks the server's saved codes in the grid; setListener never passes these codes on to
        // setChooseList.
        this.staffTypeAdapter.setSelectedList(userCertificationBean.data.funcCodeList);
        // gameCount gets the suffix 部, so for example 3 is shown as 3部.
        this.mTvCount.setText(userCertificationBean.data.gameCount + "部");

        // With no phone, the row reads 去绑定 and stays clickable to open phone binding. Otherwise it
        // shows the number and is disabled.
        if (TextUtils.isEmpty(userCertificationBean.data.phone)) {
            this.mTvPhone.setTextColor(getResources().getColor(R.color.color_certification));
            this.mTvPhone.setText("去绑定");
            this.mTvPhone.setEnabled(true);
        } else {
            this.mTvPhone.setTextColor(getResources().getColor(R.color.color_item_2));
            this.mTvPhone.setText(userCertificationBean.data.phone);
            this.mTvPhone.setEnabled(false);
        }

        // A reload on return (onRestart) keeps what the user has typed in the two text fields.
        if (mEdtDouyin.length() == 0) {
            this.mEdtDouyin.setText(userCertificationBean.data.douyin);
        }

        // Weibo counts as bound if either the nick or the id is set, and the nick is preferred.
        // For example, an empty nick and a set id shows the id.
        if (TextUtils.isEmpty(userCertificationBean.data.weiboNick)
                && TextUtils.isEmpty(userCertificationBean.data.weiboId)) {
            this.mTvWeibo.setTextColor(getResources().getColor(R.color.color_certification));
            this.mTvWeibo.setText("去绑定");
            this.mTvWeibo.setEnabled(true);
        } else {
            this.mTvWeibo.setTextColor(getResources().getColor(R.color.color_item_1));
            if (!TextUtils.isEmpty(userCertificationBean.data.weiboNick)) {
                this.mTvWeibo.setText(userCertificationBean.data.weiboNick);
            } else {
                this.mTvWeibo.setText(userCertificationBean.data.weiboId);
            }
            this.mTvWeibo.setEnabled(false);
        }

        if (mEdtOther.length() == 0) {
            this.mEdtOther.setText(userCertificationBean.data.remark);
        }

        // Runs last so the submit button reflects the freshly loaded phone and selections.
        checkSubmit();
    }

    /**
     * 判断认证条件（手机号码、员工类型）
     */
    private void checkSubmit() {
        // Submit is enabled only with at least one chosen type and a bound phone. This reads
        // userCertificationBean, so it must not run before requestData has filled it; item taps
        // before the response arrive are ignored in setListener.
        if (this.staffTypeAdapter.getChooseList().size() > 0 && !TextUtils.isEmpty(userCertificationBean.data.phone)) {
            this.mTvSubmit.setEnabled(true);
        } else {
            this.mTvSubmit.setEnabled(false);
        }
    }

    /**
     * 管理数据
     */
    private void manageData() {
        // Joins the chosen codes with commas and no trailing comma, so for example 10 then 40
        // becomes "10,40". An empty list gives an empty string, but checkSubmit keeps the disabled
        // submit view from reaching here then.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < staffTypeAdapter.getChooseList().size(); i++) {
            if (i == staffTypeAdapter.getChooseList().size() - 1) {
                sb.append(staffTypeAdapter.getChooseList().get(i));
            } else {
                sb.append(staffTypeAdapter.getChooseList().get(i) + ",");
            }
        }
        submit(sb.toString());
    }

    /**
     * 提交
     *
     * @param funcCodeList 所选类型列表
     */
    private void submit(String funcCodeList) {
        Gson gson = new Gson();
        UserLoginResModel.DataBean dataBean = gson.fromJson(UserState.getUserInfo(), UserLoginResModel.DataBean.class);
        if (dataBean != null && dataBean.getToken() != null) {
            // Sends the joined codes and the current text of both fields as form parameters; phone
            // and Weibo are not part of this request.
            OkGo.<String>post("https://api.video.example/user/cert")
                    .tag(this)
                    .cacheKey("cachePostKey")
                    .cacheMode(CacheMode.DEFAULT)
                    .headers("client", "android")
                    .headers("authorization", "Bearer " + dataBean.getToken())
                    .params("funcCodeList", funcCodeList)
                    .params("douyin", mEdtDouyin.getText().toString())
                    .params("remark", mEdtOther.getText().toString())
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            String s = response.body().toString();
                            LogUtils.d(s);
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                // Code 0 in the JSON body means success: the form is hidden and
                                // the review notice shown. Other codes, and bodies that fail to
                                // parse, change nothing on screen.
                                int code = jsonObject.getInt("code");
                                if (code == 0) {
                                    // 提交成功
                                    mSv.setVisibility(View.GONE);
                                    mLlVerify.setVisibility(View.VISIBLE);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }
    }

    /**
     * 绑定微博
     */
    private void bindWeibo() {
        // Writes SPUtils.WEIBO_BIND under the SPUtils.WEIBO key before authorization starts.
        SPUtils.putString(mContext, SPUtils.WEIBO, SPUtils.WEIBO_BIND);

        WeiboUtils.initWeiboApi(mContext);
        wbAuthCallBackListener = new WbAuthCallBackListener(mContext);
        // The handler is kept in a field because onActivityResult must pass the SDK's result back
        // to this same instance.
        mSsoHandler = new SsoHandler(mContext);
        mSsoHandler.authorize(wbAuthCallBackListener);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads on every return to this screen, such as after phone binding, so the phone and
        // Weibo rows show current server state.
        requestData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in initData so the bus no longer delivers events to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The handler is null until bindWeibo has run, so results from other screens bypass the
        // Weibo SDK.
        if (mSsoHandler != null) {
            mSsoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
    }
}
