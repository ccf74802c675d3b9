/*
 * Screen for editing one short text option, capped at 30 weighted characters, where each ASCII
 * char counts half and any other char counts one. initData wires the views and the length watcher,
 * and initActions then fills the editor from the incoming access data. Saving posts an EventBus
 * message carrying the access key and the text, then finishes. Both back paths offer a save dialog
 * when the text differs from what was passed in.
 */
package com.selrelor.cameraphotolibrary.Inner.page.VideoOptionEdit;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.selrelor.cameraphotolibrary.Inner.base.CPLNormalActivity;
import com.selrelor.cameraphotolibrary.Inner.constant.CPLEventType;
import com.selrelor.cameraphotolibrary.Inner.constant.CPLMessageEvent;
import com.selrelor.cameraphotolibrary.Inner.constant.CPLMessageEventType;
import com.selrelor.cameraphotolibrary.Inner.util.CPLDebug;
import com.selrelor.cameraphotolibrary.Inner.view.CPLNavigationBar;
import com.selrelor.cameraphotolibrary.R;

import org.greenrobot.eventbus.EventBus;

public class CPLOptionTextEditActivity extends CPLNormalActivity {


    private EditText mEditTxt;
    private TextView mTvCount;
    /**
     * Holds the text received on entry and is compared with the editor's text to decide whether
     * leaving needs a save prompt.
     */
    private String sendText;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_cploption_text_edit;
    }

    @Override
    public void initData(Intent receiveIntent) {

        setTransparentStatusBar();
        CPLNavigationBar navigationBar = (CPLNavigationBar)findViewById(R.id.bar_top);
        navigationBar.showRightText();
        navigationBar.setOnButtonClickListener(new CPLNavigationBar.OnButtonClickListener() {
            @Override
            public void onBackClick() {
                // Navigation-bar back prompts only when an initial text exists and was changed;
                // with no initial text it finishes at once, even if something was typed.
                if (sendText!=null && !sendText.equals(mEditTxt.getText().toString())){
                    showSaveDialog();
                }else {
                    finish();
                }
            }
        });


        RelativeLayout mRlContainer  = (RelativeLayout) findViewById(R.id.rl_container);
        mEditTxt = (EditText) findViewById(R.id.edit_text);
        mTvCount = (TextView) findViewById(R.id.tv_count);

        mRlContainer.setOnClickListener(this);

        mEditTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The weighted count is truncated to int, so 61 ASCII chars (30.5) still passes
                // while 62 (31.0) or 31 non-ASCII chars trigger the cut.
                int num = (int) checkStr(s);
                mTvCount.setText(num+"");
                if(num>30){
                    // Replacing the text fires this watcher again, and the trimmed text counts as
                    // 30, which stops the recursion.
                    mEditTxt.setText(getStr(s));
                    mTvCount.setText("30");
                    // Moves the cursor to the end, because setText otherwise resets it to the
                    // start.
                    mEditTxt.setSelection(mEditTxt.getText().length());
                    Toast.makeText(CPLOptionTextEditActivity.this, "已超出字数最大限制",Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    public void initActions() {
        // The access data object must be a String or null; any other type throws
        // ClassCastException. mEditTxt must already be set, so initData has to run before this.
        sendText = (String) mAccessData.getObject();
        if (!TextUtils.isEmpty(sendText)){
            mEditTxt.setText(sendText);
            mEditTxt.setSelection(mEditTxt.getText().length());
            mTvCount.setText(mEditTxt.getText().length()+"");
        }

    }

    // 弹出软键盘
    private void showKeyboard(){
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mEditTxt, 0);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Toggles the soft keyboard 200 ms after each resume; toggling shows it when hidden and
        // hides it when shown.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, 200);
    }

    @Override
    public void onClick(View v) {
        // Tapping the surrounding container opens the keyboard for the text field.
        if (v.getId() == R.id.rl_container) {
            showKeyboard();
        }

    }

    @Override
    public void receiveEvent(CPLEventType type, Object object) {

        switch (type){
            // The navigation bar's right text acts as the save button.
            case CPLEventTypeNavBarRightText:
                //保存数据
                save();
                break;
            default:
                break;
        }

    }

    private void save() {

        CPLDebug.log("===" + mEditTxt.getText().length() + "  " + mEditTxt.getText().toString().length());
        // Empty text is rejected with a toast and the screen stays open.
        if (mEditTxt.getText().length() > 0) {
            CPLMessageEvent messageEvent = new CPLMessageEvent(CPLMessageEventType.OPTION_TEXT_INPUT_FINISH_SAVE);
            // The key from the incoming access data is sent back with the text, so the message
            // carries which option it belongs to.
            messageEvent.setKey(mAccessData.getKey());
            messageEvent.setData(mEditTxt.getText().toString());
            EventBus.getDefault().post(messageEvent);
            // Finishing happens only after the message has been posted.
            finish();
        }else {
            Toast.makeText(this, "还没有填写内容", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 计算字数 两个ASCII字符按一个字数算
     */
    private float checkStr(CharSequence temp) {

        temp.toString();
        float character=0;
        for(int i=0;i<temp.length();i++){
            char cc = temp.charAt(i);
            // Chars with code 128 and up count one and ASCII counts half, so "ab中" gives 2.0; each
            // UTF-16 char is counted separately, so a surrogate pair counts two.
            if (!(cc < 128)){
                character++;
            }else {
                character+=0.5;
            }
        }

        return  character;
    }

    /**
     * 截取前30个字数的内容 两个ASCII字符按一个字数算
     */
    private String getStr(CharSequence temp) {
        String end="";
        float character=0;
        for(int i=0;i<temp.length();i++){
            char cc = temp.charAt(i);
            if (!(cc < 128)){
                character++;
            }else {
                character+=0.5;
            }
            // Cuts at the first char where the truncated count reaches 30, so 62 ASCII chars keep
            // the first 60, and a non-ASCII char that moves the count from 29.5 to 30.5 is kept.
            // The result stays empty if 30 is never reached, which cannot happen when the caller's
            // count is above 30.
            if((int)character==30){
                end = temp.subSequence(0, i + 1)+"";
                break;
            }
        }

        return  end;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK){

            // Hardware back prompts when there was no initial text or the text changed, and the
            // call to super.onKeyDown is skipped so the screen stays until a dialog choice is
            // made.
            if (TextUtils.isEmpty(sendText) || !sendText.equals(mEditTxt.getText().toString())){
                showSaveDialog();
                return false;
            }

        }
        return super.onKeyDown(keyCode, event);

    }

    /**
     * "Yes" runs save, which keeps the screen open if the text is empty; "No" finishes without
     * posting anything.
     */
    private void showSaveDialog(){

        new AlertDialog.Builder(this)
                .setTitle("保存本次修改吗？")
                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        save();
                    }
                }).setNegativeButton("否", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                }).show();
    }


}
