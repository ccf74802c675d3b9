/*
 * Presents a three-row bottom sheet over a dimmed activity. The first row reports a share request,
 * the second a delete request, and the third just closes the sheet. initPopupWindow builds a
 * focusable full-width window from the pop_history_more layout, applies the anim_pop_bottom
 * animation style and shows the window at the bottom. The dismiss listener raises the activity
 * alpha back from 0.7 to 1.0. Both action rows notify the listener before dismissing, so the
 * dimming is undone only after the callback has run.
 */
package com.selrelor.tv.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.selrelor.tv.R;
import com.selrelor.tv.utils.CommonUtils;

public class SubscribeMorePop implements View.OnClickListener {

    private Activity mContext;
    private PopupWindow mPopupWindow;

    private OnButtonClickListener onButtonClickListener;

    public SubscribeMorePop(Activity context) {
        this.mContext = context;
    }

    public void initPopupWindow(View view) {
        CommonUtils.setBackgroundAlpha(mContext, 0.7f);
        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupWindow = layoutInflater.inflate(R.layout.pop_history_more, null, false);

        mPopupWindow = new PopupWindow(popupWindow, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);

        TextView mTv1 = popupWindow.findViewById(R.id.tv_pop_history_more_1);
        TextView mTv2 = popupWindow.findViewById(R.id.tv_pop_history_more_2);
        TextView mTv3 = popupWindow.findViewById(R.id.tv_pop_history_more_3);
        mTv1.setOnClickListener(this);
        mTv2.setOnClickListener(this);
        mTv3.setOnClickListener(this);
        // 设置动画效果
        mPopupWindow.setAnimationStyle(R.style.anim_pop_bottom);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                CommonUtils.setBackgroundAlpha(mContext, 1.0f);
            }
        });
    }

    /**
     * Requires initPopupWindow to have created the window.
     */
    public void dismiss() {
        mPopupWindow.dismiss();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_pop_history_more_1:
                if (onButtonClickListener != null) {
                    onButtonClickListener.onShareClick();
                }
                dismiss();
                break;
            case R.id.tv_pop_history_more_2:
                if (onButtonClickListener != null) {
                    onButtonClickListener.onDeleteClick();
                }
                dismiss();
                break;
            // The third row closes without a callback; the interface has no method for it.
            case R.id.tv_pop_history_more_3:
                dismiss();
                break;
        }
    }

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    public interface OnButtonClickListener {
        void onShareClick();

        void onDeleteClick();
    }
}
