/*
 * Displays a full-screen, focusable popup over an activity, with a message and an endlessly
 * spinning image, while a login runs. initPopupWindow builds and shows it, and dismiss hides it
 * only if it is still showing.
 */
package com.selrelor.tv.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.selrelor.tv.R;

public class LoginLoadingPop {

    private Activity mContext;
    private PopupWindow mPopupWindow;

    public LoginLoadingPop(Activity context) {
        mContext = context;
    }

    /**
     * Builds a new PopupWindow on each call and centers it over parent, which must already be
     * attached to a window for showAtLocation to work.
     */
    public void initPopupWindow(View parent, String msgcontent) {

        LayoutInflater mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupWindow = mLayoutInflater.inflate(R.layout.pop_login_loading, null, false);
        TextView msgcontenttext=(TextView)popupWindow.findViewById(R.id.msgcontent);
        // A null or empty message leaves the layout's own text in place.
        if (msgcontent!=null&&!TextUtils.isEmpty(msgcontent)){
        msgcontenttext.setText(msgcontent);}

        mPopupWindow = new PopupWindow(popupWindow, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);

        ImageView mIv = (ImageView) popupWindow.findViewById(R.id.iv_pop_login);

        mIv.startAnimation(getAnimation());
        mPopupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);

    }

    private RotateAnimation getAnimation() {

        // Pivots at the image's own center (0.5, 0.5). With a 1000 ms duration, linear pacing and
        // infinite repeats, it turns at a steady one revolution per second.
        RotateAnimation rotate = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(1000);
        rotate.setInterpolator(new LinearInterpolator());
        rotate.setRepeatCount(Animation.INFINITE);

        return rotate;
    }

    public void dismiss() {

        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }
}
