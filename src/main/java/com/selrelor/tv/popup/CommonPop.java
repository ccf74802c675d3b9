/*
 * Centred confirm dialog built through the nested Builder. The Builder constructor creates the
 * CommonPop and immediately inflates and shows it, so each setter reveals and fills one view of a
 * window that is already on screen. Confirm calls the OnButtonClickListener if one is set and then
 * dismisses; cancel only dismisses. The background alpha is set to 0.7 on show and restored to 1
 * by the dismiss listener.
 */
package com.selrelor.tv.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.selrelor.tv.R;
import com.selrelor.tv.utils.CommonUtils;
import com.selrelor.tv.utils.glide.GlideUtils;

/**
 * 通用确认弹窗
 */
public class CommonPop implements View.OnClickListener {

    private Activity mContext;
    private PopupWindow mPopupWindow;
    /**
     * The view fields are assigned in initPopupWindow and written directly by the Builder setters,
     * so they are null until the Builder constructor has run.
     */
    private ImageView mIvImage;
    private TextView mTvTitle;
    private TextView mTvMessage;
    private TextView mTvConfirm;
    private TextView mTvCancel;

    /**
     * Read at click time, so it can be set on the instance returned by build().
     */
    private OnButtonClickListener onButtonClickListener;

    /**
     * Protected, so code outside this package and its subclasses obtains instances through
     * Builder, which also shows them.
     */
    protected CommonPop(Activity context) {
        this.mContext = context;
    }


    /**
     * Private; only the Builder constructor calls it, right after construction.
     */
    private void initPopupWindow(View parent) {
        CommonUtils.setBackgroundAlpha(mContext, 0.7f);

        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupWindow = layoutInflater.inflate(R.layout.pop_common, null, false);

        mPopupWindow = new PopupWindow(popupWindow, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);

        mIvImage = (ImageView) popupWindow.findViewById(R.id.iv_pop_common_image);
        mTvTitle = (TextView) popupWindow.findViewById(R.id.tv_pop_common_title);
        mTvMessage = (TextView) popupWindow.findViewById(R.id.tv_pop_common_message);
        mTvConfirm = (TextView) popupWindow.findViewById(R.id.tv_pop_common_confirm);
        mTvCancel = (TextView) popupWindow.findViewById(R.id.tv_pop_common_cancel);

        mTvConfirm.setOnClickListener(this);
        mTvCancel.setOnClickListener(this);

        // Shown centred with no animation style, unlike the bottom sheets.
        mPopupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                CommonUtils.setBackgroundAlpha(mContext, 1f);
            }
        });
    }


    /**
     * Dismissing triggers the dismiss listener, which restores the background alpha.
     */
    public void dismiss() {
        mPopupWindow.dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Cancel closes the window without any callback.
            case R.id.tv_pop_common_cancel: {
                dismiss();
            }
            break;

            // The callback runs before dismiss, while the window is still showing.
            case R.id.tv_pop_common_confirm: {
                if (onButtonClickListener != null) {
                    onButtonClickListener.onConfirmClick();
                }
                dismiss();
            }
            break;
        }
    }

    public interface OnButtonClickListener {
        void onConfirmClick();
    }

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }


    /**
     * The popup is already visible when build() returns; build only hands back the instance so
     * listeners can be attached.
     */
    public static class Builder {
        private CommonPop commonPop;
        private Activity context;

        public Builder(Activity context, View parent) {
            this.context = context;
            commonPop = new CommonPop(context);
            commonPop.initPopupWindow(parent);
        }

        /**
         * Each setter forces its view VISIBLE, so views whose setter is never called keep the
         * visibility from the layout.
         */
        public Builder setResourceImage(int resource) {
            commonPop.mIvImage.setVisibility(View.VISIBLE);
            commonPop.mIvImage.setImageResource(resource);
            return this;
        }
        /**
         * Loads the URL through GlideUtils using the Builder's activity.
         */
        public Builder setNetImage(String url) {
            commonPop.mIvImage.setVisibility(View.VISIBLE);
            GlideUtils.setNetRoundImage(context, url, commonPop.mIvImage);
            return this;
        }

        public Builder setTitle(String title) {
            commonPop.mTvTitle.setVisibility(View.VISIBLE);
            commonPop.mTvTitle.setText(title);
            return this;
        }

        public Builder setMessage(String message) {
            commonPop.mTvMessage.setVisibility(View.VISIBLE);
            commonPop.mTvMessage.setText(message);
            return this;
        }

        public Builder setConfirmText(String confirmText) {
            commonPop.mTvConfirm.setVisibility(View.VISIBLE);
            commonPop.mTvConfirm.setText(confirmText);
            return this;
        }

        public Builder setCancelText(String cancelText) {
            commonPop.mTvCancel.setVisibility(View.VISIBLE);
            commonPop.mTvCancel.setText(cancelText);
            return this;
        }

        public CommonPop build() {
            return commonPop;
        }
    }
}
