/*
 * Shows a centred save confirmation popup and reports the user's choice. initPopupWindow builds
 * and shows the window in one step and must run before dismiss(), because mPopupWindow is only
 * created there. Confirm calls the registered button listener and then closes the popup, while
 * cancel only closes it. Every close, by button, outside tap or back key, reaches the optional
 * dismiss listener through the window's own dismiss hook.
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
 * 保存弹窗
 */
public class SavePop implements View.OnClickListener {

    /**
     * Stays null until initPopupWindow runs, so dismiss() before that throws a
     * NullPointerException.
     */
    private PopupWindow mPopupWindow;
    private Activity mContext;

    private OnButtonClickListener onButtonClickListener;
    private OnDismissListener onDismissListener;

    public SavePop(Activity context) {
        this.mContext = context;
    }

    /**
     * 初始化popupWindow
     */
    public void initPopupWindow(View parent) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with a null root means the layout's own root layout parameters are dropped, so
        // the popup's size comes only from the PopupWindow constructor arguments.
        View contentView = inflater.inflate(R.layout.pop_save, null, false);
        // MATCH_PARENT, WRAP_CONTENT
        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A non-null background is set so that the outside-touchable flag below can close the
        // window when the user taps outside it.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);

        TextView mTvConfirm = (TextView) contentView.findViewById(R.id.tv_pop_save_confirm);
        TextView mTvCancel = (TextView) contentView.findViewById(R.id.tv_pop_save_cancel);

        mTvConfirm.setOnClickListener(this);
        mTvCancel.setOnClickListener(this);

        // The window is shown before its dismiss listener is attached; the listener is still in
        // place for every later close.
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

    public void dismiss() {
        mPopupWindow.dismiss();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The confirm callback runs before the window closes, so the dismiss listener fires
            // after onConfirmClick returns.
            case R.id.tv_pop_save_confirm:
                if (onButtonClickListener != null) {
                    onButtonClickListener.onConfirmClick();
                }
                dismiss();
                break;
            // Cancel gives no button callback; only the dismiss listener hears about it.
            case R.id.tv_pop_save_cancel:
                dismiss();
                break;
        }
    }

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    public interface OnDismissListener {
        void onDismiss();
    }

    public interface OnButtonClickListener {
        void onConfirmClick();
    }

}
