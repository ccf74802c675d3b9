/*
 * Edit screen for the user's douyin account value. It pre-fills from the "id" intent extra, caps
 * input at 14 characters with a live counter, and posts the new value to the server when saved. If
 * the reply's message is "success", the value is written into both cached user records (login data
 * and user-center info) and saved through UserState. An UpdatePortraitInfoEvent is then posted on
 * EventBus and the screen closes. Any other message shows the msg field nested under the reply's
 * data field.
 */
package com.selrelor.tv.business.setting;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.selrelor.tv.R;
import com.selrelor.tv.base.BaseActivity;
import com.selrelor.tv.bean.netmodel.UserLoginResModel;
import com.selrelor.tv.business.event.UpdatePortraitInfoEvent;
import com.selrelor.tv.commen.UserState;
import com.selrelor.tv.utils.CommonUtils;
import com.selrelor.tv.utils.KeyBoardUtil;
import com.selrelor.tv.utils.LogUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的页面的设置页面的修改抖音号页面
 */
public class UpdateDouyinActivity extends BaseActivity {

    private Activity mContext;
    private EditText mEdtNew;
    private TextView mTvCount;
    /**
     * The original value from the intent; checkSave compares against it to skip a request when
     * nothing changed.
     */
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_douyin);

        initView();
        initData();
        setListener();

    }

    @Override
    public void initView() {
        mContext = this;
        RelativeLayout mRlBack = findViewById(R.id.rl_back);
        TextView mTvSave = findViewById(R.id.tv_save);
        mEdtNew = findViewById(R.id.edt_update_nickname_new);
        mTvCount = findViewById(R.id.tv_update_nickname_count);
        mRlBack.setOnClickListener(this);
        mTvSave.setOnClickListener(this);
    }

    @Override
    public void initData() {
        //设置頂部狀態欄
        CommonUtils.setStatusBar(mContext);

        // May be null when the caller sent no "id" extra; the field and counter are then left as
        // the layout defines them.
        id = getIntent().getStringExtra("id");
        try {
            if (id != null && !TextUtils.isEmpty(id)) {
                mEdtNew.setText(id);
                // The counter shows the pre-filled length, e.g. "abc123" shows 6.
                mTvCount.setText("" + id.length());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setListener() {
        mEdtNew.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter is refreshed from the field's current text on every change.
                mTvCount.setText("" + mEdtNew.getText().toString().length());
                // Over 14 characters, the text is cut to the first 14 and the cursor is moved to
                // the end. setText fires this watcher again, but with length 14, so the cut is not
                // repeated. Pasting 20 characters into an empty field keeps the first 14 and shows
                // 14.
                if (s.length() > 14) { // 输入的字符大于14
                    mEdtNew.setText(s.subSequence(0, 14));
                    mTvCount.setText("14");
                    mEdtNew.setSelection(mEdtNew.getText().length());
                    Toast.makeText(mContext, "已超出字数最大限制", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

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
                // The soft keyboard is hidden before leaving or saving, for both buttons.
                KeyBoardUtil.HideKeyboard(mEdtNew);
                finish();
                break;
            case R.id.tv_save:
                KeyBoardUtil.HideKeyboard(mEdtNew);
                checkSave();
                break;
        }
    }

    /**
     * 保存前检查
     */
    private void checkSave() {
        String newName = mEdtNew.getText().toString();
        // An unchanged value closes the screen without a request. When the "id" extra was null,
        // equals returns false and the text is submitted.
        if (newName.equals(id)) {
            finish();
            return;
        }
        submit(newName);
    }

    /**
     * 将新抖音号提交到服务器
     */
    private void submit(String douyin) {
        Gson gson = new Gson();
        // The cached login data supplies the token for the Bearer authorization header and is
        // updated again after success.
        UserLoginResModel.DataBean databean = gson.fromJson(UserState.getUserInfo(), UserLoginResModel.DataBean.class);
        // The request is tagged with this activity and sent as a form POST with the new value as
        // the "douyin" param.
        OkGo.<String>post("https://api.videoapp.example/user/douyin/account")
                .tag(this)
                .cacheKey("cachePostKey")
                .cacheMode(CacheMode.DEFAULT)
                .headers("client", "android")
                .headers("authorization", "Bearer " + databean.getToken())
                .params("douyin", douyin)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body().toString();
                        LogUtils.d(s);
                        try {
                            JSONObject object = new JSONObject(s);
                            // Success depends only on the top-level message being "success". A
                            // missing field throws JSONException, which is caught below, so
                            // nothing is shown to the user.
                            if (object.getString("message").equals("success")) {
                                // 成功
                                //更改抖音号
                                databean.getUserInfo().douyin = douyin;
                                // Both cached copies get the new value so that the login data and
                                // the user-center info agree.
                                UserLoginResModel.DataBean.UserInfoBean userInfo = gson.fromJson(UserState.getUserCenterInfo(), UserLoginResModel.DataBean.UserInfoBean.class);
                                userInfo.douyin = douyin;
                                //更改SP中的缓存用户信息
                                UserState.setUserCenterInfo(userInfo.toJsonString());
                                // Both records are saved back through UserState before the event
                                // is posted, so listeners refreshing the profile read the new
                                // value.
                                UserState.setUserInfo(databean.toJsonString());
                                //更新个人中心的信息
                                EventBus.getDefault().post(new UpdatePortraitInfoEvent());
                                //关闭当前页面
                                finish();
                            } else {
                                // 失败
                                String data = object.getString("data");
                                // On failure, the data field is parsed again as its own JSON
                                // object to read the server's msg for the toast.
                                JSONObject dataObject = new JSONObject(data);
                                String msg = dataObject.getString("msg");
                                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
