/*
 * Bottom sheet for choosing a recharge payment method, shown full width with a slide-up animation
 * over a 0.7-alpha dimmed activity. Each of the two payment rows tells the optional caller
 * listener which method was picked and then closes the sheet; the popup itself performs no
 * payment. Dismissal by any route, including taps outside, restores full alpha through the dismiss
 * listener.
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
import android.widget.RelativeLayout;

import com.selrelor.tv.R;
import com.selrelor.tv.utils.CommonUtils;

public class RechargePop implements View.OnClickListener {
    private Activity mContext;
    private PopupWindow mPopupWindow;
    private OnButtonClickListener onButtonClickListener;

    public RechargePop(Activity context) {
        mContext = context;
    }

    public void initPopupWindow(View parent) {
        CommonUtils.setBackgroundAlpha(mContext, 0.7f);
        LayoutInflater mLayoutInflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupWindow = mLayoutInflater
                .inflate(R.layout.pop_recharge, null, false);
        // The focusable constructor flag, the empty background drawable and the outside-touchable
        // setting together make the sheet take input and close on a tap outside it.
        mPopupWindow = new PopupWindow(popupWindow,
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        LinearLayout wechat = popupWindow
                .findViewById(R.id.ll_pop_recharge_wechat);
        LinearLayout alipay = popupWindow
                .findViewById(R.id.ll_pop_recharge_alipay);
        wechat.setOnClickListener(this);
        alipay.setOnClickListener(this);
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
            case R.id.ll_pop_recharge_alipay:
                // The listener is optional; with none set, the row still dismisses the sheet. The
                // callback runs before dismiss, so the dimmed backdrop is still in place while it
                // runs.
                if (onButtonClickListener != null) {
                    onButtonClickListener.onAliPayClick();
                }
                mPopupWindow.dismiss();
                break;
            case R.id.ll_pop_recharge_wechat:
                if (onButtonClickListener != null) {
                    onButtonClickListener.onWeChatClick();
                }
                mPopupWindow.dismiss();
                break;
            default:
                break;
        }
    }

    public interface OnButtonClickListener {
        void onAliPayClick();

        void onWeChatClick();
    }

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        // This may be set before or after showing, since it is read at click time; passing null
        // silently disables both callbacks.
        this.onButtonClickListener = onButtonClickListener;
    }
}
