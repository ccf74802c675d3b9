/*
 * Shows a full-screen tip with two buttons over a dimmed activity. initPopupWindow sets the
 * activity background alpha to 0.7, shows the window, and restores alpha 1 when the window closes.
 * Button clicks only forward to the listener and leave the window open, so the caller has to call
 * dismiss(). isShow can be called before initPopupWindow, but dismiss cannot.
 */
package com.selrelor.tv.popup;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.selrelor.tv.R;
import com.selrelor.tv.utils.CommonUtils;

public class SpeedCardBackTipPop implements View.OnClickListener {

    private PopupWindow mPopupWindow;
    private Activity mContext;
    private OnButtonClickListener onButtonClickListener;

    public SpeedCardBackTipPop(Activity context) {
        this.mContext = context;
    }

    /**
     * 初始化popupWindow
     */
    public void initPopupWindow(View parent) {
        // Dimming happens before the window is shown; the dismiss listener below undoes it.
        CommonUtils.setBackgroundAlpha(mContext, 0.7f);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.pop_try_speed_card, null);
        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        // The window itself is not focusable, so key events such as back go to the activity; the
        // content view is made focusable separately.
        mPopupWindow.setFocusable(false);
        mPopupWindow.setOutsideTouchable(true);
        contentView.setFocusable(true);
        contentView.setFocusableInTouchMode(true);

        TextView tv_btn_1 = (TextView) contentView.findViewById(R.id.tv_btn_1);
        TextView tv_btn_2 = (TextView) contentView.findViewById(R.id.tv_btn_2);

        tv_btn_1.setOnClickListener(this);
        tv_btn_2.setOnClickListener(this);

        // Each call creates and shows a new window and replaces mPopupWindow, so calling it twice
        // leaves the first window open with no reference to it.
        mPopupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // The window is already closing when this runs; the alpha reset after it is what
                // returns the activity to full brightness.
                mPopupWindow.dismiss();
                CommonUtils.setBackgroundAlpha(mContext, 1f);
            }
        });
    }

    /**
     * Throws if called before initPopupWindow, because mPopupWindow is still null then.
     */
    public void dismiss() {
        mPopupWindow.dismiss();
    }

    public boolean isShow() {
        // Returns false before initPopupWindow has created the window.
        if (mPopupWindow != null) {
            return mPopupWindow.isShowing();
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        // Neither button closes the popup; with no listener set, taps do nothing.
        switch (v.getId()) {
            case R.id.tv_btn_1:
                if (onButtonClickListener != null) {
                    onButtonClickListener.onPopClick1();
                }
                break;
            case R.id.tv_btn_2:
                if (onButtonClickListener != null) {
                    onButtonClickListener.onPopClick2();
                }
                break;
        }
    }

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    public interface OnButtonClickListener {
        void onPopClick1();
        void onPopClick2();
    }

}
