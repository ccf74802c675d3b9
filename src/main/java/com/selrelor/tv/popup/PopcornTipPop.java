/*
 * Shows the pop_popcorn_tip layout as a wrap-content window centred over the parent, dimming the
 * activity to 0.7 alpha and restoring full alpha when the window closes. The only interactive
 * element is the close icon. initPopupWindow must run before dismiss or before a click can reach
 * the window.
 */
package com.selrelor.tv.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.selrelor.tv.R;
import com.selrelor.tv.utils.CommonUtils;
import com.selrelor.tv.view.ImageTextView;

public class PopcornTipPop implements View.OnClickListener {
    private PopupWindow mPopupWindow;
    private Activity mContext;

    public PopcornTipPop(Activity context) {
        this.mContext = context;
    }

    public void initPopupWindow(View parent) {
        CommonUtils.setBackgroundAlpha(mContext, 0.7f);
        LayoutInflater mLayoutInflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupWindow = mLayoutInflater
                .inflate(R.layout.pop_popcorn_tip, null, false);
        mPopupWindow = new PopupWindow(popupWindow, RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT, true);
        // An empty background drawable together with outside-touchable lets a tap outside the
        // window close it, and that path also goes through the dismiss listener.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        ImageTextView close = popupWindow.findViewById(R.id.itv_close);
        close.setOnClickListener(this);
        mPopupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
        //设置背景颜色变化
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // It is registered after showing, yet it still covers every later dismissal,
                // whether from the close icon, dismiss or an outside tap.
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
            case R.id.itv_close:
                mPopupWindow.dismiss();
                break;
            default:
                break;
        }
    }
}
