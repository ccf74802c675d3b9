/*
 * Shows the signed-in user's current phone region and number, read from the stored user-centre
 * JSON, and on tapping send asks the server to text a verification code to that number. The bearer
 * token comes from a separate stored login JSON. When the response's code is 0, it opens the
 * phone-code screen flagged as a phone change and closes itself. For any other code it toasts the
 * message from the response's data object.
 */
package com.selrelor.tv.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.selrelor.tv.R;
import com.selrelor.tv.activity.activitymodel.PhoneCodeActivityModel;
import com.selrelor.tv.base.BaseActivity;
import com.selrelor.tv.bean.PhoneData;
import com.selrelor.tv.bean.netmodel.UserLoginResModel;
import com.selrelor.tv.commen.UserState;
import com.selrelor.tv.utils.CommonUtils;
import com.selrelor.tv.utils.Intents;
import com.selrelor.tv.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangePhoneActivity extends BaseActivity {

    private Activity mContext;
    private TextView mTvRegion;
    private TextView mTvPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_phone);

        // Order matters: initView finds the text views and sets mContext, both of which initData
        // and initWidget use.
        initView();
        initData();
        setListener();
    }

    @Override
    public void initView() {
        mContext = ChangePhoneActivity.this;

        RelativeLayout mRlBack = (RelativeLayout) findViewById(R.id.rl_back);
        mTvRegion = (TextView) findViewById(R.id.tv_change_phone_region);
        mTvPhone = (TextView) findViewById(R.id.tv_change_phone_phone);
        TextView mTvSend = (TextView) findViewById(R.id.tv_change_phone_send);

        mRlBack.setOnClickListener(this);
        mTvSend.setOnClickListener(this);
    }

    @Override
    public void initData() {
        CommonUtils.setStatusBar(mContext);
        initWidget();
    }

    @Override
    public void setListener() {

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
            case R.id.tv_change_phone_send:
                requestCode();
                break;
            default:
                break;
        }
    }

    private void initWidget() {
        Gson gson = new Gson();
        // The stored user-centre JSON is parsed on every call, so the screen shows whatever was
        // last saved. For example, region code 86 is rendered as "+86  ", with two trailing spaces
        // as a gap before the number.
        UserLoginResModel.DataBean.UserInfoBean userInfoBean = gson.fromJson(UserState.getUserCenterInfo(), UserLoginResModel.DataBean.UserInfoBean.class);
        mTvRegion.setText("+" + userInfoBean.getPhone().getRegionCode() + "  ");
        mTvPhone.setText(userInfoBean.getPhone().getNumber());
    }

    /**
     * The number and region sent are those shown: the stored user-centre info, which a binding
     * keeps up to date.
     */
    private void requestCode() {
        Gson gson = new Gson();
        // The token and the phone come from two different stored JSON strings: the login info and
        // the user-centre info.
        final UserLoginResModel.DataBean dataBean = gson.fromJson(UserState.getUserInfo(), UserLoginResModel.DataBean.class);
        // Kept final so the callback can open the code screen with exactly the number and region
        // that were sent.
        final PhoneData phone = gson.fromJson(UserState.getUserCenterInfo(), UserLoginResModel.DataBean.UserInfoBean.class).getPhone();
        // The request is tagged with this activity and sends the shown number and region with type
        // "old".
        OkGo.get("https://api.app.example/user/sms/send")
                .tag(this)
                .cacheKey("cachePostKey")
                .cacheMode(CacheMode.DEFAULT)
                .headers("client", "android")
                .headers("authorization", "Bearer " + dataBean.getToken())
                .params("phone", phone.getNumber())
                .params("regionCode", phone.getRegionCode())
                .params("type", "old")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body().toString();
                        LogUtils.d("https://api.app.example/user/sms/send");
                        LogUtils.d(s);

                        try {
                            JSONObject object = new JSONObject(s);
                            // If code is missing or not an int, getInt throws and the catch below
                            // only logs it, so the user sees nothing.
                            int code = object.getInt("code");
                            if (code == 0) {
                                // The code screen gets the same number and region that were sent.
                                // Finishing this screen means going back from the code screen
                                // skips it.
                                PhoneCodeActivityModel model = new PhoneCodeActivityModel(phone.getNumber(), phone.getRegionCode());
                                model.isChangePhone = true;
                                Intents.phoneCodeActivity(mContext, model);
                                finish();
                            } else {
                                // The data field is read as a string and parsed again as its own
                                // JSON object to reach msg. If it is absent or not JSON, the
                                // exception is caught below and no toast appears.
                                JSONObject dataObj = new JSONObject(object.getString("data"));
                                Toast.makeText(mContext, dataObj.getString("msg"), Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
