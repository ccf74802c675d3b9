/*
 * Builds and shows a full-screen prompt inside the given activity. Set the listeners, then call
 * initPopupWindow, which creates a new PopupWindow on each call; dismiss and isShow act only on
 * the latest one. The close control closes the popup itself. The two text buttons only notify
 * OnButtonClickListener, so that listener must call dismiss to close the prompt. Every close,
 * however caused, is passed on to OnDismissListener.
 */
package com.selrelor.tv.popup;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.selrelor.tv.R;
import com.selrelor.tv.view.ImageTextView;

/**
 * Full-screen prompt with a picture, a title, an optional message, a main button and an optional
 * second button, plus a close control. Button taps go to the listener, which decides whether to
 * close the popup.
 */
public class ImgOneBtnPop implements View.OnClickListener {

    private Activity mContext;
    /**
     * This is null until the first initPopupWindow call, which is why dismiss and isShow check it
     * first.
     */
    private PopupWindow mPopupWindow;

    private OnButtonClickListener onButtonClickListener;
    /**
     * This is read when the popup closes, not when it is built, so a listener set after
     * initPopupWindow is still called.
     */
    private OnDismissListener onDismissListener;

    public ImgOneBtnPop(Activity context) {
        this.mContext = context;
    }

    /**
     * type 1 shows the title alone; any other type shows the title and the message. An empty btn2
     * leaves the main button alone on the popup.
     */
    public void initPopupWindow(View view, int type, int resmap, String title, String contentmsg, String btn1, String btn2) {
        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupWindow = layoutInflater.inflate(R.layout.pop_img_one_btn, null);
        mPopupWindow = new PopupWindow(popupWindow, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // The popup is not focusable, so key events such as Back go to the activity rather than to
        // the popup.
        mPopupWindow.setFocusable(false);
        mPopupWindow.setOutsideTouchable(true);

        ImageView ivImage = popupWindow.findViewById(R.id.iv_pop_img_one_btn_image);
        TextView tvTitle = popupWindow.findViewById(R.id.tv_pop_img_one_btn_title);
        TextView tvContent = popupWindow.findViewById(R.id.tv_pop_img_one_btn_content);
        // The local names are shifted: tvBtn2 is the main button (tv_btn_1) and shows btn1, and
        // tvBtn3 (tv_btn_2) shows btn2.
        TextView tvBtn2 = popupWindow.findViewById(R.id.tv_btn_1);
        TextView tvBtn3 = popupWindow.findViewById(R.id.tv_btn_2);
        ImageTextView ivClose = popupWindow.findViewById(R.id.iv_pop_close);

        ivImage.setImageResource(resmap);
        tvTitle.setText(title);
        // A null or empty message also hides the text, so any type with no message looks like type
        // 1.
        if (type == 1 || TextUtils.isEmpty(contentmsg)) {
            tvContent.setVisibility(View.GONE);
        } else {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(contentmsg);
        }
        tvBtn2.setText(btn1);
        // For example, btn2 "" hides tv_btn_2, which leaves only the main button and the close
        // control to tap.
        if (TextUtils.isEmpty(btn2)) {
            tvBtn3.setVisibility(View.GONE);
        } else {
            tvBtn3.setVisibility(View.VISIBLE);
            tvBtn3.setText(btn2);
        }
        // tvBtn3 gets a listener even when it is hidden; a view with visibility GONE cannot be
        // tapped.
        tvBtn2.setOnClickListener(this);
        tvBtn3.setOnClickListener(this);
        ivClose.setOnClickListener(this);

        mPopupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (onDismissListener != null) {
                    onDismissListener.onDismiss();
                }
            }
        });
    }

    public void dismiss() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }

    /**
     * This is false before the first initPopupWindow call and after the popup has been dismissed.
     */
    public boolean isShow() {
        return mPopupWindow != null && mPopupWindow.isShowing();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The close control does not reach OnButtonClickListener; the caller only learns of
            // the close through OnDismissListener.
            case R.id.iv_pop_close:
                dismiss();
                break;
            case R.id.tv_btn_1:
                // The main button leaves the popup open. With no listener set, a tap does nothing.
                if (onButtonClickListener != null) {
                    onButtonClickListener.onPopClick2();
                }
                break;
            case R.id.tv_btn_2:
                if (onButtonClickListener != null) {
                    onButtonClickListener.onPopClick3();
                }
                break;
        }
    }

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    /**
     * onPopClick2 answers the main button (tv_btn_1) and onPopClick3 the second one (tv_btn_2).
     */
    public interface OnButtonClickListener {
        void onPopClick2();

        void onPopClick3();
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    public interface OnDismissListener {
        void onDismiss();
    }
}
