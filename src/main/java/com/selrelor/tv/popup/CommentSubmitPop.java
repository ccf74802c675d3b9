/*
 * Shows a bottom-anchored comment input popup and passes the typed text to an
 * OnSubmitClickListener when the send view is tapped or Enter is pressed. initPopupWindow must run
 * first: it inflates the layout, fills mEdt and imgtvSendmsg, and only then calls initListener to
 * wire them. Length is measured with a weighted count (ASCII chars 0.5, others 1). That count
 * tints the send view, and input over 500 is cut back by getStr. On show the activity background
 * alpha goes to 0.7. Dismissal restores it to 1 and, half a second later on a worker thread,
 * closes the keyboard if isSoftShowing reports it open.
 */
package com.selrelor.tv.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.selrelor.tv.R;
import com.selrelor.tv.utils.CommonUtils;
import com.selrelor.tv.view.ImageTextView;

/**
 * 评论框弹窗
 */
public class CommentSubmitPop implements View.OnClickListener {

    /**
     * Owning activity, used for system services, colors, toasts and the decor view that
     * isSoftShowing measures.
     */
    private Activity mContext;
    /**
     * A new window is created on every initPopupWindow call; both submit paths dismiss it.
     */
    private PopupWindow mPopupWindow;

    /**
     * Read at submit time; while it is null, pressing send or Enter neither submits nor dismisses.
     */
    private OnSubmitClickListener onSubmitClickListener;

    private EditText mEdt;
    private ImageTextView imgtvSendmsg;

    /**
     * When non-empty, its reply hint replaces whatever hint dfCotent produced.
     */
    private String name;
    /**
     * Hint shown when non-empty; null or empty falls back to the fixed default hint.
     */
    private String dfCotent;

    /**
     * Only stores the arguments; no views exist until initPopupWindow is called.
     */
    public CommentSubmitPop(Activity context, String name,String dfCotent) {
        this.mContext = context;
        this.name = name;
        this.dfCotent = dfCotent;
    }

    public void initPopupWindow(View parent) {
        CommonUtils.setBackgroundAlpha(mContext, 0.7f);

        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupWindow = layoutInflater.inflate(R.layout.pop_comment_submit, null, false);

        // Focusable so the EditText can receive keyboard input; full width, height wrapping the
        // layout.
        mPopupWindow = new PopupWindow(popupWindow, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);

        mEdt = (EditText) popupWindow.findViewById(R.id.edit_text);

        // Chooses the base hint: dfCotent if it has text, otherwise the built-in default.
        if(dfCotent == null || TextUtils.isEmpty(dfCotent)){
            mEdt.setHint("王小明");
        }else{
            mEdt.setHint(dfCotent);
        }

        // Runs after the block above, so a non-empty name always wins; for example name "Tom"
        // gives the hint "回复:@Tom".
        if(!TextUtils.isEmpty(name))
            mEdt.setHint("回复:@" + name);

        imgtvSendmsg = (ImageTextView) popupWindow.findViewById(R.id.imgtv_sendmsg);

        // Must come after both findViewById calls, because every listener set there dereferences
        // mEdt or imgtvSendmsg.
        initListener();

        mPopupWindow.setAnimationStyle(R.style.anim_pop_bottom);
        mPopupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                CommonUtils.setBackgroundAlpha(mContext, 1f);
                // closeSoftInput runs on a new thread after a 500 ms sleep; if the thread is
                // interrupted during the sleep, the keyboard is left as it is.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(500);
                            closeSoftInput();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
            }
        });
    }


    private void initListener() {
        // Retries showSoftInput on each layout pass until it returns true, then removes itself so
        // later layouts do not reopen the keyboard.
        mEdt.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    if (imm.showSoftInput(mEdt, 0))
                        mEdt.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });

        mEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The weighted count is truncated: one ASCII char gives 0.5 → 0, so the send view
                // stays disabled-colored; three give 1.5 → 1 and it turns brand-colored.
                int num = (int) checkStr(s);

                if (num > 0) {
                    imgtvSendmsg.setTextColor(mContext.getResources().getColor(R.color.color_item_brand));
                } else {
                    imgtvSendmsg.setTextColor(mContext.getResources().getColor(R.color.color_item_disabled));
                }

                // For example, 1002 ASCII chars count 501, so the text is replaced by the first
                // 1000. That setText fires onTextChanged again with a count of 500, which is not
                // over the limit, so it does not recurse further.
                if (num > 500) {
                    mEdt.setText(getStr(s));
                    Toast.makeText(mContext, "已超出字数最大限制", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only key events with the Enter code submit; a null event, as from an IME action
                // without a key event, falls through to return false.
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {

                    // The hint is not part of the text, so this rejects empty input and input that
                    // is exactly "回复:".
                    if (!TextUtils.isEmpty(v.getText().toString()) && !v.getText().toString().equals("回复:")) {
                        if (onSubmitClickListener != null) {
                            onSubmitClickListener.onSubmitClick(v.getText().toString());
                            closeSoftInput();
                            mPopupWindow.dismiss();
                        }
                    }

                    // Only reached for Enter, so this returns true and consumes the key even when
                    // nothing was submitted.
                    return event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
                }

                return false;
            }
        });

        // Same checks and order as the Enter path: callback, then close keyboard, then dismiss.
        imgtvSendmsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(mEdt.getText().toString()) && !mEdt.getText().toString().equals("回复:")) {
                    if (onSubmitClickListener != null) {
                        onSubmitClickListener.onSubmitClick(mEdt.getText().toString());
                        closeSoftInput();
                        mPopupWindow.dismiss();
                    }
                }
            }
        });
    }


    /**
     * 关闭输入法键盘
     */
    private void closeSoftInput() {
        // toggleSoftInput flips the keyboard state, so the isSoftShowing guard keeps a hidden
        // keyboard from being opened. Any exception is printed and ignored.
        try {
            InputMethodManager inputMgr = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (isSoftShowing()) {
                //当有输入法显示的时候,关闭输入法
                inputMgr.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断输入法键盘是否显示
     */
    private boolean isSoftShowing() {
        //获取当前屏幕内容的高度
        int screenHeight = mContext.getWindow().getDecorView().getHeight();
        //获取View可见区域的bottom
        Rect rect = new Rect();
        //DecorView即为activity的顶级view
        mContext.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        //考虑到虚拟导航栏的情况（虚拟导航栏情况下：screenHeight = rect.bottom + 虚拟导航栏高度）
        //选取screenHeight*2/3进行判断
        return screenHeight * 2 / 3 > rect.bottom;
    }

    /**
     * Has no cases; the popup's views use the listeners attached in initListener instead.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }


    //计算字符串长度，ASCII字符算0.5，其他字符算1
    private float checkStr(CharSequence s) {
        // Counts UTF-16 code units, for example "ab中" → 0.5 + 0.5 + 1 = 2.0; a char outside the
        // BMP is two units and counts 2.
        float counts = 0;
        for (int i = 0; i < s.length(); i++) {
            if (s.charAt(i) < 128) {
                counts += 0.5;
            } else {
                counts += 1;
            }
        }
        return counts;
    }

    /**
     * Returns the prefix up to and including the char at which the truncated count first reaches
     * 500, for example 1001 ASCII chars give the first 1000. Returns "" when 500 is never reached.
     */
    private String getStr(CharSequence s) {
        // Mixed example: 999 ASCII chars reach 499.5, a following non-ASCII char makes 500.5,
        // which truncates to 500, so that char is kept.
        String reStr = "";
        float counts = 0;
        for (int i = 0; i < s.length(); i++) {
            if (s.charAt(i) < 128) {
                counts += 0.5;
            } else {
                counts += 1;
            }
            // Truncation means 499.5 does not match; the cut happens at the first index whose
            // running total floors to 500.
            if ((int) counts == 500) {
                reStr = s.subSequence(0, i + 1).toString();
                break;
            }
        }
        return reStr;
    }

    /**
     * Receives the EditText content exactly as typed, without trimming.
     */
    public interface OnSubmitClickListener {
        void onSubmitClick(String content);
    }

    /**
     * May be set before or after initPopupWindow, since the field is only read when a submit
     * happens.
     */
    public void setSubmitClickListener(OnSubmitClickListener onSubmitClickListener) {
        this.onSubmitClickListener = onSubmitClickListener;
    }
}
