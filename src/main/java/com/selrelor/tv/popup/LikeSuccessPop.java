/*
 * Shows a full-screen popup inflated from pop_like_success, centred over a given view, and closes
 * it on request. The constructor only stores the activity, so initPopupWindow must run before
 * dismiss, which uses the window it creates.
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

import com.selrelor.tv.R;

public class LikeSuccessPop {
    private Activity mContext;
    private PopupWindow mPopupWindow;

    public LikeSuccessPop(Activity context) {
        mContext = context;
    }

    public void initPopupWindow(View parent) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        View popupWindow = inflater.inflate(R.layout.pop_like_success, null, false);
        mPopupWindow = new PopupWindow(popupWindow, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        // Giving the window a background drawable lets the outside-touch and focus settings below
        // close it when the user touches outside it.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

    public void dismiss() {
        mPopupWindow.dismiss();
    }

}
