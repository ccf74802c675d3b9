/*
 * Lets the user rename a works item whose current title arrives as the access data key and whose
 * id arrives as its object. The title box is weighted so an ASCII char counts half and any other
 * char counts one, with a cap of 14, and a label shows that weight as the user types. Tapping the
 * nav bar's right text validates the title and sends CPLUpdateWorksInfoReq. On success it posts
 * MODIFY_WORKS_TITLE with the new title on EventBus and closes.
 */
package com.selrelor.cameraphotolibrary.Inner.page.WorksEdit;

import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.selrelor.cameraphotolibrary.Inner.base.CPLNormalActivity;
import com.selrelor.cameraphotolibrary.Inner.constant.CPLEventType;
import com.selrelor.cameraphotolibrary.Inner.constant.CPLMessageEvent;
import com.selrelor.cameraphotolibrary.Inner.constant.CPLMessageEventType;
import com.selrelor.cameraphotolibrary.Inner.net.outer.CPLUpdateWorksInfoReq;
import com.selrelor.cameraphotolibrary.Inner.net.outer.CPLUpdateWorksInfoRes;
import com.selrelor.cameraphotolibrary.Inner.view.CPLNavigationBar;
import com.selrelor.cameraphotolibrary.R;

import org.greenrobot.eventbus.EventBus;

public class CPLModifyWorksNameActivity extends CPLNormalActivity {


    @Override
    public int getContentLayoutId() {
        return R.layout.activity_cplworks_name;
    }

    private CPLNavigationBar mBar;
    private EditText mEditTitle;
    private TextView mTvCount;

    @Override
    public void initData(Intent receiveIntent) {
        setTransparentStatusBar();
        mBar = (CPLNavigationBar) findViewById(R.id.bar_top);
        mBar.showRightText();
        mBar.setOnButtonClickListener(new CPLNavigationBar.OnButtonClickListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
        RelativeLayout mRlContainer = (RelativeLayout) findViewById(R.id.rl_container);
        mEditTitle = (EditText) findViewById(R.id.edit_title);
        mTvCount = (TextView) findViewById(R.id.tv_count);
        mRlContainer.setOnClickListener(this);
        mEditTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The float weight is cast down, so a trailing half point is dropped: 29 ASCII
                // chars weigh 14.5, show 14 and are kept, while 30 weigh 15 and are cut back to
                // the first 28.
                int num = (int) checkStr(s);
                mTvCount.setText(num + "");
                if (num > 14) {
                    // Replacing the text fires this watcher again, but the trimmed text weighs
                    // less than 15, so it does not loop; the cursor is then moved to the end.
                    mEditTitle.setText(getStr(s));
                    mTvCount.setText("14");
                    mEditTitle.setSelection(mEditTitle.getText().length());
                    Toast.makeText(CPLModifyWorksNameActivity.this, "已超出字数最大限制", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    public void initActions() {
        // The placeholder title is shown as an empty box rather than as text to edit.
        if (mAccessData.getKey().equals("未命名闪剧")) {
            mEditTitle.setText("");
            mTvCount.setText("0");
        } else {
            mEditTitle.setText(mAccessData.getKey());
            mEditTitle.setSelection(mEditTitle.getText().length());
            // The label here is set from the plain character length after setText, replacing the
            // weighted value the watcher wrote during setText.
            mTvCount.setText(mEditTitle.getText().length() + "");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 延迟调用
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs 200 ms after resume on a Handler bound to the main thread's looper;
                // toggleSoftInput flips the keyboard's state, so it shows the keyboard when
                // hidden.
                InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);// 显示、隐藏
            }
        }, 200);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void receiveEvent(CPLEventType eventType, Object object) {
        // Only the nav bar's right text is handled; other events are ignored.
        switch (eventType) {
            case CPLEventTypeNavBarRightText:
                save();
                break;
            default:
        }
    }

    /**
     * Sums 0.5 for each char below 128 and 1 for every other UTF-16 char, so "ab" plus one Chinese
     * char weighs 2.0.
     */
    private float checkStr(CharSequence charSequence) {
        float count = 0;
        String str = charSequence.toString();
        //计算字符个数
        for (int i = 0; i < charSequence.length(); i++) {
            if (charSequence.charAt(i) < 128) {
                count += 0.5;
            } else {
                count++;
            }
        }
        return count;
    }

    /**
     * Returns the prefix up to and including the char at which the weight first reaches 14; for
     * 15 non-ASCII chars it returns the first 14.
     */
    private String getStr(CharSequence charSequence) {
        // Stays empty if the weight never reaches 14; the watcher only calls this when the weight
        // is at least 15, so a cut point always exists there.
        String str = "";
        float money = 0;
        for (int i = 0; i < charSequence.length(); i++) {
            if (charSequence.charAt(i) < 128) {
                money += 0.5;
            } else {
                money++;
            }
            // Comparing the truncated value catches both a step onto 14.0 and one onto 14.5: 13.5
            // plus a non-ASCII char gives 14.5 and cuts after that char.
            if ((int) (money) == 14) {
                str = charSequence.subSequence(0, i + 1).toString();
                break;
            }
        }

        return str;
    }

    private void save() {
        if (TextUtils.isEmpty(mEditTitle.getText())) {
            showToastText(R.string.txt_note_title_not_none);
            return;
        }
        // A title equal to the incoming key is rejected, so no request is sent for an unchanged
        // name.
        if (mEditTitle.getText().toString().equals(mAccessData.getKey())) {
            showToastText(R.string.txt_note_title_not_equal);
            return;
        }
        CPLUpdateWorksInfoReq req = new CPLUpdateWorksInfoReq(this);
        // The works id must be a String in the access data object; any other type throws
        // ClassCastException here.
        req.setWorks_id((String) mAccessData.getObject());
        req.setTitle(mEditTitle.getText().toString());
        req.sendRequest(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                CPLUpdateWorksInfoRes res = (CPLUpdateWorksInfoRes) CPLUpdateWorksInfoRes.turn(response.body().toString(), CPLUpdateWorksInfoRes.class);
                if (res.isNetRequestSuccess()) {
                    CPLMessageEvent messageEvent = new CPLMessageEvent(CPLMessageEventType.MODIFY_WORKS_TITLE);
                    // The event carries the title read from the box when the response arrives, not
                    // when the request was sent.
                    messageEvent.setKey(mEditTitle.getText().toString());
                    EventBus.getDefault().post(messageEvent);
                    finish();
                } else {
                    // On a failed business result the server message from the response data is
                    // shown and the page stays open.
                    showToastText(res.getData().getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Transport errors show a fixed string resource and also leave the page open.
                showToastText(R.string.txt_note_upload_txcloud_failue);
            }
        });
    }

}
