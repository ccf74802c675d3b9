/*
 * Shows a centered confirmation popup that tells the user how many 闪票 unlocking a save slot costs,
 * and reports the choice back through two listeners. The caller creates it, calls initPopupWindow
 * with an anchor view and the price, and then sets the listeners, which are only read on click or
 * dismissal. Confirm runs OnButtonClickListener and then closes; cancel only closes; every close
 * runs OnDismissListener.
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

public class SaveBuyPop implements View.OnClickListener {
    private Activity mContext;
    private PopupWindow mPopupWindow;

    private OnButtonClickListener onButtonClickListener;
    private OnDismissListener onDismissListener;

    public SaveBuyPop(Activity context) {
        super();
        this.mContext = context;
    }

    /**
     * count is placed in the message, so a count of 20 reads "想解锁新的存档位，你还需要20闪票".
     */
    public void initPopupWindow(View parent, int count) {
        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupWindow = layoutInflater.inflate(R.layout.pop_save_buy, null, false);
        // Full width, with the height wrapped to the layout, centered on the anchor.
        mPopupWindow = new PopupWindow(popupWindow, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);

        TextView mTvMessage = popupWindow.findViewById(R.id.tv_pop_save_buy_message);
        TextView mTvConfirm = popupWindow.findViewById(R.id.tv_pop_save_buy_confirm);
        TextView mTvCancel = popupWindow.findViewById(R.id.tv_pop_save_buy_cancel);

        mTvMessage.setText("想解锁新的存档位，你还需要" + count + "闪票");
        mTvConfirm.setOnClickListener(this);
        mTvCancel.setOnClickListener(this);

        mPopupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (onDismissListener != null) {
                    onDismissListener.onDismiss();
                }
            }
        });
    }

    /**
     * Valid only after initPopupWindow has created mPopupWindow.
     */
    public void dismiss() {
        mPopupWindow.dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_pop_save_buy_cancel:
                dismiss();
                break;
            case R.id.tv_pop_save_buy_confirm:
                // The listener runs before dismiss, so the caller's request starts while the popup
                // is still showing; dismiss then fires OnDismissListener.
                if (onButtonClickListener != null) {
                    onButtonClickListener.onConfirmClick();
                }
                dismiss();
                break;
        }
    }

    public interface OnButtonClickListener {
        void onConfirmClick();
    }

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    public interface OnDismissListener {
        void onDismiss();
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }
}
