/*
 * Bottom sheet for picking a gender: male and female report "m" or "f" to the
 * OnGenderSelectedListener and dismiss, while cancel just dismisses. The background alpha is set
 * to 0.7 on show and restored to 1 when the window is dismissed by any route.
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
 * 性别选择弹窗
 */
public class GenderChoosePop implements View.OnClickListener {

    private Activity mContext;
    private PopupWindow mPopupWindow;

    /**
     * Must be set before a male or female tap, since those branches call it without checking for
     * null.
     */
    private OnGenderSelectedListener onGenderSelectedListener;  //性别选择回调

    public GenderChoosePop(Activity context) {
        this.mContext = context;
    }


    /**
     * Builds a new window on each call and shows it at the bottom of the parent's window with the
     * bottom animation style.
     */
    public void initPopupWindow(View parent) {
        CommonUtils.setBackgroundAlpha(mContext, 0.7f);

        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupWindow = layoutInflater.inflate(R.layout.pop_gender_select, null, false);

        mPopupWindow = new PopupWindow(popupWindow, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);

        TextView mTvMale = (TextView) popupWindow.findViewById(R.id.tv_pop_gender_select_male);
        TextView mTvFemale = (TextView) popupWindow.findViewById(R.id.tv_pop_gender_select_female);
        TextView mTvCancel = (TextView) popupWindow.findViewById(R.id.tv_pop_gender_select_cancel);

        mTvMale.setOnClickListener(this);
        mTvFemale.setOnClickListener(this);
        mTvCancel.setOnClickListener(this);

        mPopupWindow.setAnimationStyle(R.style.anim_pop_bottom);
        mPopupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                CommonUtils.setBackgroundAlpha(mContext, 1f);
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Cancel only closes; no selection is reported.
            case R.id.tv_pop_gender_select_cancel: {
                mPopupWindow.dismiss();
            }
            break;

            // The callback runs before dismiss, so the alpha is still 0.7 while it executes.
            case R.id.tv_pop_gender_select_female: {
                onGenderSelectedListener.onSelected("f");
                mPopupWindow.dismiss();
            }
            break;

            case R.id.tv_pop_gender_select_male: {
                onGenderSelectedListener.onSelected("m");
                mPopupWindow.dismiss();
            }
            break;
        }
    }

    /**
     * Receives "m" or "f"; dismissing by outside touch or cancel never calls it.
     */
    public interface OnGenderSelectedListener {
        void onSelected(String gender);
    }

    public void setOnGenderSelectedListener(OnGenderSelectedListener onGenderSelectedListener) {
        this.onGenderSelectedListener = onGenderSelectedListener;
    }
}
