/*
 * Bottom sheet of three entries for a history item: the first reports onShareClick, the second
 * onDeleteClick, and the third only closes. Each reporting entry calls the OnButtonClickListener
 * when one is set, then dismisses. The background alpha is set to 0.7 on show and restored to 1 by
 * the dismiss listener.
 */
package com.selrelor.tv.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.selrelor.tv.R;
import com.selrelor.tv.utils.CommonUtils;

/**
 * 播放记录更多
 */
public class HistoryMorePop implements View.OnClickListener {

    private Activity mContext;
    private PopupWindow mPopupWindow;

    /**
     * Optional; both reporting branches check it for null before calling.
     */
    private OnButtonClickListener onButtonClickListener;

    public HistoryMorePop(Activity context) {
        this.mContext = context;
    }


    /**
     * Creates a new window on every call, so calling it twice leaves the first window tracked by
     * nothing.
     */
    public void initPopupWindow(View parent) {
        CommonUtils.setBackgroundAlpha(mContext, 0.7f);

        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupWindow = layoutInflater.inflate(R.layout.pop_history_more, null, false);

        mPopupWindow = new PopupWindow(popupWindow, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);

        TextView mTv1 = (TextView) popupWindow.findViewById(R.id.tv_pop_history_more_1);
        TextView mTv2 = (TextView) popupWindow.findViewById(R.id.tv_pop_history_more_2);
        TextView mTv3 = (TextView) popupWindow.findViewById(R.id.tv_pop_history_more_3);

        mTv1.setOnClickListener(this);
        mTv2.setOnClickListener(this);
        mTv3.setOnClickListener(this);

        mPopupWindow.setAnimationStyle(R.style.anim_pop_bottom);
        mPopupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                CommonUtils.setBackgroundAlpha(mContext, 1f);
            }
        });
    }


    /**
     * Public so callers can close the sheet themselves; the dismiss listener then restores the
     * alpha.
     */
    public void dismiss() {
        mPopupWindow.dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The first entry maps to share.
            case R.id.tv_pop_history_more_1: {
                if (onButtonClickListener != null) {
                    onButtonClickListener.onShareClick();
                }
                dismiss();
            }
            break;

            // The second entry maps to delete.
            case R.id.tv_pop_history_more_2: {
                if (onButtonClickListener != null) {
                    onButtonClickListener.onDeleteClick();
                }
                dismiss();
            }
            break;
            // The third entry only closes; the interface has no method for it.
            case R.id.tv_pop_history_more_3: {
                dismiss();
            }
            break;
        }
    }

    public interface OnButtonClickListener {
        void onShareClick();

        void onDeleteClick();
    }

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }
}
