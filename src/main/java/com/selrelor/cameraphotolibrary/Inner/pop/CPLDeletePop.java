/*
 * Shows a bottom-anchored confirm/cancel popup over a dimmed activity and forwards the tapped
 * choice to an optional OnButtonClickListener. initPopupWindow dims the activity window to alpha
 * 0.7, then builds and shows a new PopupWindow on each call. Its dismiss listener restores alpha
 * 1, so every way the popup closes (a button, an outside tap or the back key) undims the activity.
 * The listener may be set before or after showing, because onClick reads it at tap time.
 */
package com.selrelor.cameraphotolibrary.Inner.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.selrelor.cameraphotolibrary.R;

public class CPLDeletePop implements View.OnClickListener {
    private Activity mContext;
    private PopupWindow mPopupWindow;
    private OnButtonClickListener onButtonClickListener;

    public CPLDeletePop(Activity context) {
        this.mContext = context;
    }

    public void initPopupWindow(View parent) {
        // The activity is dimmed before the popup is shown, so the popup appears over an already
        // darkened background.
        setBackgroundAlpha(0.7f);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupWindow = inflater.inflate(R.layout.pop_delete, null, false);
        //创建popupwindow
        mPopupWindow = new PopupWindow(popupWindow, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());  //要为popWindow设置一个背景才有效
        mPopupWindow.setOutsideTouchable(true);                    //设置点击popWindow外让其消失
        mPopupWindow.setFocusable(true);
        TextView mTvConfirm = (TextView) popupWindow.findViewById(R.id.tv_pop_confirm);
        TextView mTvCancel = (TextView) popupWindow.findViewById(R.id.tv_pop_cancel);
        mTvConfirm.setOnClickListener(this);
        mTvCancel.setOnClickListener(this);
        mPopupWindow.setAnimationStyle(R.style.anim_pop_bottom);
        mPopupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        //监听关闭事件
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The listener runs before dismiss, so the activity is still dimmed while it executes;
        // dismiss then triggers the restore to full opacity.
        if (v.getId() == R.id.tv_pop_confirm) {
            if (onButtonClickListener != null) {
                onButtonClickListener.onDeleteClick();
            }
            mPopupWindow.dismiss();
        } else if (v.getId() == R.id.tv_pop_cancel) {
            if (onButtonClickListener != null) {
                onButtonClickListener.onCancelClick();
            }
            mPopupWindow.dismiss();
        }
    }

    /**
     * Writes the alpha into the activity window's attributes and toggles FLAG_DIM_BEHIND: exactly
     * 1 clears the flag, and any other value, such as 0.7, adds it. The attributes must be written
     * back with setAttributes for the change to apply.
     */
    private void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = alpha;
        if (lp.alpha == 1f) {
            mContext.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            mContext.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        mContext.getWindow().setAttributes(lp);
    }

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    public interface OnButtonClickListener {
        void onDeleteClick();

        void onCancelClick();
    }
}
