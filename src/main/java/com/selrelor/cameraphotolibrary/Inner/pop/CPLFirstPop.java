/*
 * Shows a tip bubble just below an anchor view while dimming the activity, using either a large or
 * a small text view from the same layout. initPopupWindow dims the window, builds a new
 * wrap-content popup, fills and reveals one of the two tips, and drops the popup under the anchor
 * at the given offsets. The dismiss listener then restores full opacity. dip2px is a standalone
 * helper that callers can use to compute those offsets in pixels.
 */
package com.selrelor.cameraphotolibrary.Inner.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.selrelor.cameraphotolibrary.R;

public class CPLFirstPop {
    private Activity mContext;
    private PopupWindow mPopupWindow;

    public CPLFirstPop(Activity context) {
        this.mContext = context;
    }

    /**
     * bg is a drawable resource id used as the tip's background; xoff and yoff are pixel offsets
     * passed to showAsDropDown; isBig picks which tip view is filled and made visible, and the
     * other keeps its layout visibility.
     */
    public void initPopupWindow(View parent, String tip, int bg, int xoff, int yoff ,boolean isBig) {
        setBackgroundAlpha(0.7f);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupWindow = inflater.inflate(R.layout.pop_first, null, false);
        //创建popupwindow
        mPopupWindow = new PopupWindow(popupWindow, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);

        TextView tvTipBig = (TextView) popupWindow.findViewById(R.id.tv_tip_big);
        TextView tvTipSmall = (TextView) popupWindow.findViewById(R.id.tv_tip_small);
        if (isBig) {
            tvTipBig.setText(tip);
            tvTipBig.setBackgroundResource(bg);
            tvTipBig.setVisibility(View.VISIBLE);
        } else {
            tvTipSmall.setText(tip);
            tvTipSmall.setBackgroundResource(bg);
            tvTipSmall.setVisibility(View.VISIBLE);
        }
        mPopupWindow.setAnimationStyle(R.style.anim_pop_bottom);
        mPopupWindow.showAsDropDown(parent, xoff, yoff);
        //监听关闭事件
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
    }

    /**
     * Alpha 1 clears FLAG_DIM_BEHIND and any other value adds it; setAttributes applies the
     * change.
     */
    private void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = alpha;
        if (lp.alpha == 1f) {
            mContext.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            mContext.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        mContext.getWindow().setAttributes(lp);
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating: 10dp at a density of 2.75 gives
     * 27.5 + 0.5 = 28.
     */
    public int dip2px(float dpValue) {
        final float scale = mContext.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
