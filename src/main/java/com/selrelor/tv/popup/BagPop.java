/*
 * Shows a centred popup describing one bag item, with its image, title and description taken from
 * a BagDataBean, plus Use and Cancel buttons. initPopupWindow dims the activity and shows the
 * window; closing it by any route restores full opacity. Use notifies the optional listener and
 * then closes; Cancel only closes.
 */
package com.selrelor.tv.popup;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.selrelor.tv.R;
import com.selrelor.tv.bean.BagDataBean;
import com.selrelor.tv.utils.CommonUtils;
import com.selrelor.tv.utils.glide.GlideUtils;

/**
 * File description:
 * 背包礼物弹窗
 */
public class BagPop implements View.OnClickListener {

    private Activity mContext;
    private PopupWindow mPopupWindow;
    private OnButtonClickListener onButtonClickListener;

    /**
     * Stores the activity only; initPopupWindow must run before dismiss, which uses the window it
     * creates.
     */
    public BagPop(Activity context) {
        mContext = context;
    }

    public void initPopupWindow(View parent, BagDataBean bagDataBean) {
        CommonUtils.setBackgroundAlpha(mContext, 0.7f);
        // Each call builds and shows a fresh window and replaces mPopupWindow.
        View contentView = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pop_bag, null, false);
        // Full width, with height taken from the content.
        mPopupWindow = new PopupWindow(contentView, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        ImageView mTvImage = (ImageView) contentView.findViewById(R.id.iv_pop_bag_image);
        TextView mTvName = (TextView) contentView.findViewById(R.id.tv_pop_bag_name);
        TextView mTvDescription = (TextView) contentView.findViewById(R.id.tv_pop_bag_description);
        TextView mTvUse = (TextView) contentView.findViewById(R.id.tv_pop_bag_use);
        TextView mTvCancel = (TextView) contentView.findViewById(R.id.tv_pop_bag_cancel);
        // bagDataBean fields are read directly, so it must not be null.
        GlideUtils.setNetRoundImage(mContext, bagDataBean.img, mTvImage);
        mTvName.setText(bagDataBean.title);
        mTvDescription.setText(bagDataBean.description);
        mTvUse.setOnClickListener(this);
        mTvCancel.setOnClickListener(this);
        mPopupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                CommonUtils.setBackgroundAlpha(mContext, 1f);
            }
        });
    }

    public void dismiss() {
        mPopupWindow.dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_pop_bag_cancel:
                dismiss();
                break;
            case R.id.tv_pop_bag_use:
                // The listener is optional; the popup closes after it runs either way.
                if (onButtonClickListener != null) {
                    onButtonClickListener.onUseClick();
                }
                dismiss();
                break;
        }
    }

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    /**
     * Notified only for Use, never for Cancel or any other way of closing.
     */
    public interface OnButtonClickListener {
        void onUseClick();
    }
}
