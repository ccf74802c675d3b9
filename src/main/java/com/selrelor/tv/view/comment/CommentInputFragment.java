/*
 * Bottom-anchored dialog for typing a comment that hands the typed text back to a CommentListView
 * when it closes. Callers set commentListView, and optionally setContent and setDfContent, before
 * the dialog is created, because onCreateDialog reads them to fill the text or hint.
 * onCreateDialog builds the window, requests the keyboard and wires the length limit, Enter key
 * and send button. Sending sets tag and dismisses; onDismiss hides the keyboard, passes text and
 * tag to setCommentContent, then clears commentListView and tag.
 */
package com.selrelor.tv.view.comment;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.selrelor.cameraphotolibrary.Inner.util.CPLDebug;
import com.selrelor.cameraphotolibrary.Inner.util.CPLManufacturer;
import com.selrelor.cameraphotolibrary.Inner.util.CPLToast;
import com.selrelor.tv.R;
import com.selrelor.tv.utils.VideoPlayStringUtils;
import com.selrelor.tv.view.ImageTextView;

/**
 * 评论输入弹窗
 */
public class CommentInputFragment extends DialogFragment implements View.OnClickListener {

    private String content;
    private String DfContent;
    public CommentListView commentListView;
    private EditText commentEditText;
    private InputMethodManager inputMethodManager;
    /**
     * Set to true only by Enter or the send button. A close by touching outside leaves it false,
     * so setCommentContent receives false for a plain close.
     */
    private boolean tag = false;
    ImageTextView imgtvSendmsg;

    // 获取焦点, 布局完成后弹出软键盘
    private void setSoftKeyboard() {
        commentEditText.setFocusable(true);
        commentEditText.setFocusableInTouchMode(true);
        commentEditText.requestFocus();

        // showSoftInput is retried on every global layout pass. The listener removes itself only
        // once showSoftInput returns true.
        commentEditText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    boolean isOpen = inputMethodManager.showSoftInput(commentEditText, 0);
                    if (isOpen) {
                        commentEditText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
            }
        });
    }

    // 计算位数
    private float checkStr(CharSequence input) {
        float length = 0.0F;
        String temp = input.toString();
        for (int i = 0; i < input.length(); i++) {
            int tempCode = input.charAt(i);
            if (tempCode < 128) {
                length += 0.5;
            } else {
                length += 1;
            }
        }
        return length;
    }

    // 处理字符串
    private String getStr(CharSequence input) {
        float count = 0.0F;
        String result = "";
        for (int i = 0; i < input.length(); i++) {
            int tempCode = input.charAt(i);
            if (tempCode < 128) {
                count += 0.5;
            } else {
                count += 1;
            }
            if ((int) count == 500) {
                result = input.subSequence(0, i + 1).toString();
                break;
            }
        }
        return result;
    }

    private void setListener() {
        commentEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The cast truncates, so 1001 ASCII chars (500.5) pass and trimming starts at a
                // weight of 501.
                int charCount = (int) checkStr(s);
                if (charCount > 500) {
                    // setText re-enters this watcher with text weighing 500, so the cut happens
                    // once. The cursor is then moved to the end of the trimmed text.
                    commentEditText.setText(getStr(s));
                    commentEditText.setSelection(commentEditText.getText().length());
                    Toast.makeText(getActivity(), "已超出字数最大限制", Toast.LENGTH_SHORT).show();
                }
                if (charCount > 0) {
                    imgtvSendmsg.setTextColor(Color.parseColor("#0CDBA7"));
                } else {
                    imgtvSendmsg.setTextColor(Color.parseColor("#D6DDE3"));
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        commentEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
                Log.e("多行监听", actionId + "\t66");
                // 66 is the Enter key code. Empty text only shows a toast and keeps the dialog
                // open; otherwise tag is set before dismiss so onDismiss reports a send.
                if (keyEvent != null && keyEvent.getKeyCode() == 66) {
                    if (TextUtils.isEmpty(v.getText().toString())) {
                        CPLToast.showLong(getActivity(), "还没有输入内容");
                    } else {
                        tag = true;
                        dismiss();
                    }
                }
                // Consuming Enter keeps it out of the multi-line field. Other actions fall through
                // to default handling.
                if (keyEvent != null && keyEvent.getKeyCode() == 66) {
                    return true;    // 拦截 多行模式下, Enter 直接解析成立即发表评论
                } else {
                    return false;
                }
            }
        });

        imgtvSendmsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(commentEditText.getText().toString())) {
                    CPLToast.showLong(getActivity(), "还没有输入内容");
                } else {
                    tag = true;
                    dismiss();
                }
            }
        });
    }

    /**
     * Treats the keyboard as open when the visible frame ends above two thirds of the decor view
     * height. With a height of 1920, the threshold is 1280, so a frame bottom at 1100 counts as
     * showing.
     */
    private boolean isSoftShowing() {
        int screenHeight = getActivity().getWindow().getDecorView().getHeight();
        Rect rect = new Rect();
        getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        return screenHeight * 2 / 3 > rect.bottom;
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Skipped when CPLManufacturer.isMeizu() is true. The toggle runs only while isSoftShowing
        // reports the keyboard open, and failures are only printed.
        if (!CPLManufacturer.isMeizu()) {
            try {
                InputMethodManager inputMgr = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (isSoftShowing()) {
                    inputMgr.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // An empty field sends the default comment string instead of "". commentListView is then
        // dropped, so it must be set again before the next showing.
        if (commentListView != null) {
            if (!TextUtils.isEmpty(commentEditText.getText().toString())) {
                commentListView.setCommentContent(commentEditText.getText().toString(), tag);
            } else {
                commentListView.setCommentContent(VideoPlayStringUtils.toGetCommentString(), tag);
            }
        }
        commentListView = null;
        tag = false;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        final Dialog mDialog = new Dialog(getActivity(), R.style.CommentInputStyle);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.fragment_comment_input);
        mDialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = mDialog.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.gravity = Gravity.BOTTOM;//可设置dialog的位置
            lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
            dialogWindow.setAttributes(lp);
        }
        try {
            commentEditText = (EditText) mDialog.findViewById(R.id.edit_text);
            setSoftKeyboard();
            if (DfContent != null && !TextUtils.isEmpty(DfContent)) {
                commentEditText.setHint(DfContent);
            } else {
                commentEditText.setHint(VideoPlayStringUtils.toGetCommentString());
            }
            imgtvSendmsg = (ImageTextView) mDialog.findViewById(R.id.imgtv_sendmsg);
            if (content != null && !TextUtils.isEmpty(content)) {
                // Only content longer than three characters is checked for the three-character
                // reply prefix, which turns it into the hint. Other content becomes the text, with
                // the cursor at its end.
                if (content.length() > 3) {
                    String replystr = content.substring(0, 3);
                    CPLDebug.log(replystr);
                    if (replystr.equals("回复:")) {
                        commentEditText.setHint(content);
                    } else {
                        commentEditText.setText(content);
                        commentEditText.setSelection(commentEditText.getText().length());
                    }
                } else {
                    commentEditText.setText(content);
                    commentEditText.setSelection(commentEditText.getText().length());
                }
            }
            // The initial send colour uses the same pair of colours the watcher applies later. The
            // second colour is chosen unless content is empty or isOrNotComment(content) is true.
            if (TextUtils.isEmpty(content) || VideoPlayStringUtils.isOrNotComment(content)) {
                imgtvSendmsg.setTextColor(Color.parseColor("#D6DDE3"));
            } else {
                imgtvSendmsg.setTextColor(Color.parseColor("#0CDBA7"));
            }
            setListener();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mDialog;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDfContent(String content) {
        this.DfContent = content;
    }

    @Override
    public void onClick(View view) {
    }
}
