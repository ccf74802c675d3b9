/*
 * Presents one store item in a full-width popup centered over a dimmed activity, and reports a tap
 * on its pay button. initPopupWindow fills the image, title, description and price from the given
 * StoreDataBean and lowers the activity alpha to 0.7. It also registers a dismiss listener that
 * restores the alpha to 1.0. A pay tap notifies the listener first and then dismisses, so the
 * dimming is undone only after the callback has run.
 */
package com.selrelor.tv.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.selrelor.tv.R;
import com.selrelor.tv.bean.StoreDataBean;
import com.selrelor.tv.utils.CommonUtils;
import com.selrelor.tv.utils.glide.GlideUtils;

public class StorePop implements View.OnClickListener {

    private Activity mContext;
    private PopupWindow mPopupWindow;

    private OnButtonClickListener onButtonClickListener;

    public StorePop(Activity context) {
        this.mContext = context;
    }

    /**
     * storeDataBean must be non-null, since its fields are read without a check; every call builds
     * a new window and replaces mPopupWindow.
     */
    public void initPopupWindow(View view, StoreDataBean storeDataBean) {
        CommonUtils.setBackgroundAlpha(mContext ,0.7f);

        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupWindow = layoutInflater.inflate(R.layout.pop_store, null, false);

        mPopupWindow = new PopupWindow(popupWindow, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        // A background drawable combined with outside-touchable lets a tap outside the content
        // dismiss the window, which in turn restores the alpha.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);

        ImageView mTvImage = popupWindow.findViewById(R.id.iv_pop_store_image);
        TextView mTvName = popupWindow.findViewById(R.id.tv_pop_store_name);
        TextView mTvDescription = popupWindow.findViewById(R.id.tv_pop_store_description);
        TextView mTvPay = popupWindow.findViewById(R.id.tv_pop_store_pay);
        GlideUtils.setNetRoundImage(mContext,storeDataBean.img,mTvImage);
        mTvName.setText(storeDataBean.title);
        mTvDescription.setText(storeDataBean.description);
        // The price is concatenated with a fixed label, so a price of 30 shows as "30" directly
        // followed by that label.
        mTvPay.setText(storeDataBean.price+"闪票购买");
        mTvPay.setOnClickListener(this);
        mPopupWindow.showAtLocation(view, Gravity.CENTER,0,0);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                CommonUtils.setBackgroundAlpha(mContext ,1.0f);
            }
        });

    }

    /**
     * Only valid after initPopupWindow has created the window.
     */
    public void dismiss() {
        mPopupWindow.dismiss();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_pop_store_pay:
                if (onButtonClickListener != null) {
                    onButtonClickListener.onPayClick();
                }
                dismiss();
                break;

        }
    }

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    public interface OnButtonClickListener {
        void onPayClick();
    }
}
