/*
 * Lets the user edit a short bio text and save it to the server. initData fills the edit field
 * from the "slogan" intent extra. setListener attaches a watcher that weighs ASCII characters as
 * half a unit, shows the count, and cuts the text back once it passes 40 units. Saving posts the
 * text as "bio" with the bearer token stored in UserState. A "success" reply stores the returned
 * user info and the new token, posts UpdatePortraitInfoEvent on EventBus and closes the screen.
 * onCreate must run initView first, because initData and setListener both use the views it finds.
 */
package com.selrelor.tv.business.setting;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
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

public class UpdateSloganActivity extends BaseActivity {

    private Activity mContext;

    private EditText mEdtNew;

    private TextView mTvCount;

    /**
     * The text received through the intent, kept so checkSave can compare the edited text with it.
     */
    private String slogan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_slogan);
        initView();
        initData();
        setListener();
    }

    @Override
    public void initView() {
        // Assigned here because initData passes mContext to CommonUtils.setStatusBar, and the
        // watcher and toasts use it later.
        mContext = this;
        RelativeLayout mRlBack = (RelativeLayout) findViewById(R.id.rl_back);
        TextView mTvSave = (TextView) findViewById(R.id.tv_save);
        RelativeLayout mRlContainer = (RelativeLayout) findViewById(R.id.rl_update_slogan_container);
        mEdtNew = (EditText) findViewById(R.id.edt_update_slogan_new);
        mTvCount = (TextView) findViewById(R.id.tv_update_slogan_count);
        mRlBack.setOnClickListener(this);
        mTvSave.setOnClickListener(this);
        mRlContainer.setOnClickListener(this);
    }

    @Override
    public void initData() {
        CommonUtils.setStatusBar(mContext);
        slogan = getIntent().getStringExtra("slogan");
        // The watcher is attached only later in setListener, so this setText does not trigger it.
        // The counter shows the plain char count here: "ab" shows 2, while checkStr would give 1.
        if (slogan != null && !TextUtils.isEmpty(slogan)) {
            mEdtNew.setText(slogan);
            mTvCount.setText(slogan.length() + "");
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
                // checkStr returns a float and the cast truncates it, so "abc" (1.5 units) shows
                // 1.
                int num = (int) checkStr(s);
                mTvCount.setText(num + "");
                // Trimming starts only when the truncated weight goes past 40, so 81 ASCII chars
                // (40.5) are kept and 82 (41.0) are cut. The setText below fires this watcher
                // again, but the trimmed prefix weighs 40 or 40.5, so the trim stops after one
                // pass.
                if (num > 40) {
                    LogUtils.d(getStr(s));
                    mEdtNew.setText(getStr(s));
                    mTvCount.setText("40");
                    // setText puts the cursor back at the start, so it is moved to the end of the
                    // trimmed text.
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

    /**
     * 计算文本字数
     */
    private float checkStr(CharSequence s) {
        // Each char below 128 adds 0.5 and each other char adds 1, so "ab中" weighs 2.0. An empty
        // sequence gives 0.
        float textLength = 0f;
        String str = s.toString();
        for (int i = 0; i < s.length(); i++) {
            if ((int) s.charAt(i) < 128) {
                textLength += 0.5f;
            } else {
                textLength += 1f;
            }
        }
        return textLength;
    }

    /**
     * 计算文本子串
     */
    private String getStr(CharSequence s) {
        // Returns the shortest prefix whose truncated weight reaches 40, or the empty string if
        // the whole text never reaches it. The watcher calls this only when the weight is over 40,
        // so a prefix is always found there.
        String string = "";
        float textLength = 0f;
        for (int i = 0; i < s.length(); i++) {
            if ((int) s.charAt(i) < 128) {
                textLength += 0.5f;
            } else {
                textLength += 1f;
            }
            // The int cast also matches 40.5. Going from 39.5 with a wide char keeps that char: 79
            // ASCII chars plus one CJK char end at 40.5 and are all returned.
            if ((int) textLength == 40) {
                string = s.subSequence(0, i + 1).toString();
                return string;
            }
        }
        return string;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                // The keyboard is hidden before finishing so it does not stay open over the
                // previous screen.
                KeyBoardUtil.HideKeyboard(mEdtNew);
                finish();
                break;
            case R.id.tv_save:
                KeyBoardUtil.HideKeyboard(mEdtNew);
                checkSave();
                break;
            case R.id.rl_update_slogan_container:
                // A tap anywhere on the container asks the input method to show the keyboard for
                // the edit field.
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.showSoftInput(mEdtNew, 0);
                break;
        }
    }

    private void checkSave() {
        //检查输入框
        String newSlogan = mEdtNew.getText().toString();
        // Empty input only shows a toast and sends no request.
        if (TextUtils.isEmpty(newSlogan)) {
            Toast.makeText(mContext, "不能为空", Toast.LENGTH_SHORT).show();
        } else {
            if (newSlogan.equals(slogan)) {
                finish();
            }
            submit(newSlogan);
        }
    }

    private void submit(String newSlogan) {
        Gson gson = new Gson();
        // The token comes from the stored user-info JSON. The same dataBean object is updated in
        // the callback so the refreshed token can be written back.
        UserLoginResModel.DataBean dataBean = gson.fromJson(UserState.getUserInfo(), UserLoginResModel.DataBean.class);
        OkGo.<String>post("https://api.tvapp.example/user/update")
                .tag(this)
                .cacheKey("cachePostKey")
                .cacheMode(CacheMode.DEFAULT)
                .headers("client", "android")
                .headers("authorization", "Bearer " + dataBean.getToken())
                .params("bio", newSlogan)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body().toString();
                        try {
                            JSONObject object = new JSONObject(s);
                            // A reply counts as successful only when "message" is "success". Its
                            // "data" field is a JSON string holding "userInfo" and "token".
                            if (object.getString("message").equals("success")) {
                                String data = object.getString("data");
                                JSONObject o = new JSONObject(data);
                                String userInfo = o.getString("userInfo");
                                UserState.setUserCenterInfo(userInfo);
                                dataBean.setToken(o.getString("token"));
                                // The new token is set on dataBean before it is serialized, so
                                // later requests that read UserState.getUserInfo send the updated
                                // token.
                                UserState.setUserInfo(dataBean.toJsonString());
                                EventBus.getDefault().post(new UpdatePortraitInfoEvent());
                                finish();
                            } else {
                                // For any other message, data.msg is shown as a toast and the
                                // screen stays open. A JSONException is only printed, so malformed
                                // replies leave the screen unchanged.
                                String data = object.getString("data");
                                JSONObject o = new JSONObject(data);
                                String msg = o.getString("msg");
                                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


}
