/*
 * Shows a full-width menu at the bottom of the screen and dims the activity while it is open.
 * initPopupWindow builds the window, wires the three entries to onClick and restores full opacity
 * when the window closes. onClick forwards to the optional listener and then dismisses.
 * initPopupWindow must run before dismiss, because mPopupWindow is only assigned there.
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

public class FocuseMorePop implements View.OnClickListener{
    private PopupWindow mPopupWindow;

    /**
     * Activity whose window alpha is dimmed while the menu is open and restored afterwards.
     */
    private Activity mContext;

    public FocuseMorePop(Activity context) {
        mContext = context;
    }

    /**
     * Callbacks for the first two entries; neither is called when no listener has been set.
     */
    public interface OnButtonClickListener {
        void onShareClick();
        void onDeleteClick();
    }

    private OnButtonClickListener onButtonClickListener;

    public void initPopupWindow(final View parent) {
        // Dims the activity to 70% opacity; the dismiss listener below puts it back to 1.0.
        CommonUtils.setBackgroundAlpha(mContext, 0.7f);
        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupWindow = layoutInflater.inflate(R.layout.pop_history_more, null, false);
        // Each call builds a new window and replaces the field, so dismiss acts on the most recent
        // one.
        mPopupWindow = new PopupWindow(popupWindow, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background drawable together with outside-touchable lets a touch outside the menu
        // close it.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);

        TextView mTv1 = popupWindow.findViewById(R.id.tv_pop_history_more_1);
        TextView mTv2 = popupWindow.findViewById(R.id.tv_pop_history_more_2);
        TextView mTv3 = popupWindow.findViewById(R.id.tv_pop_history_more_3);
        // The second entry is hidden, so onDeleteClick can't be reached from this layout.
        mTv2.setVisibility(View.GONE);
        mTv1.setOnClickListener(this);
        mTv2.setOnClickListener(this);
        mTv3.setOnClickListener(this);
        mPopupWindow.setAnimationStyle(R.style.anim_pop_bottom);
        mPopupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                CommonUtils.setBackgroundAlpha(mContext, 1.0f);
            }
        });
    }

    public void dismiss() {
        mPopupWindow.dismiss();
    }

    @Override
    public void onClick(View v) {
        // Every entry closes the menu. The first two call the listener first when one is set, and
        // the third only closes.
        switch (v.getId()) {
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
            case R.id.tv_pop_history_more_3:
                dismiss();
                break;
        }
    }

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }
}
