/*
 * Centred confirm dialog whose message states how many cards a load will cost. Confirm calls the
 * OnButtonClickListener if one is set; both buttons then dismiss. Unlike the other popups it does
 * not change the background alpha. Every dismissal, whether by button, outside touch or back, is
 * forwarded to its own OnDismissListener.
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

/**
 * 读档确认弹窗
 */
public class LoadPop implements View.OnClickListener {

    private Activity mContext;
    private PopupWindow mPopupWindow;

    private OnButtonClickListener onButtonClickListener;
    /**
     * Optional; called from the window's dismiss listener, so it fires for both buttons and for
     * outside touches.
     */
    private OnDismissListener onDismissListener;

    public LoadPop(Activity context) {
        this.mContext = context;
    }


    /**
     * card is inserted as-is, for example 3 gives "扣除 3 跳过卡后，剧情将跳转到对应存档位".
     */
    public void initPopupWindow(View parent,int card) {
        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupWindow = layoutInflater.inflate(R.layout.pop_load, null, false);

        mPopupWindow = new PopupWindow(popupWindow, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);

        TextView mTvConfirm = (TextView) popupWindow.findViewById(R.id.tv_pop_load_confirm);
        TextView mTvCancel = (TextView) popupWindow.findViewById(R.id.tv_pop_load_cancel);
        TextView mTvCard = (TextView) popupWindow.findViewById(R.id.tv_pop_load_card);

        mTvCard.setText("扣除 "+ card +" 跳过卡后，剧情将跳转到对应存档位");

        mTvConfirm.setOnClickListener(this);
        mTvCancel.setOnClickListener(this);

        mPopupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
        // Installed after show, but dismissal can only happen later, so no dismiss is missed.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if(onDismissListener != null){
                    onDismissListener.onDismiss();
                }
            }
        });
    }


    public void dismiss() {
        mPopupWindow.dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_pop_load_cancel: {
                dismiss();
            }
            break;

            // Order is confirm callback, then dismiss, which in turn fires onDismissListener, so
            // both callbacks run on confirm.
            case R.id.tv_pop_load_confirm: {
                if (onButtonClickListener != null) {
                    onButtonClickListener.onConfirmClick();
                }
                dismiss();
            }
            break;
        }
    }

    /**
     * 弹窗点击监听器
     */
    public interface OnButtonClickListener {
        void onConfirmClick();
    }

    /**
     * Read at click time; may be set before or after initPopupWindow.
     */
    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    /**
     * 弹窗消失监听器
     */
    public interface OnDismissListener {
        void onDismiss();
    }

    /**
     * Read at dismiss time; may be set before or after initPopupWindow.
     */
    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }
}
