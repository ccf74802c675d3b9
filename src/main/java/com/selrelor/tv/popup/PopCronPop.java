/*
 * Wraps a PopupWindow that shows the pop_popcron layout full screen and centred, dimming the
 * activity to 0.7 alpha while it is up and restoring full alpha when it closes. initPopupWindow
 * must run before dismiss, since it creates the window; isShow tolerates the window not existing
 * yet. The first button is forwarded to an optional caller listener and leaves the popup open,
 * whereas the close area posts a video-resume event and then dismisses. Both caller listeners are
 * read when the click or dismissal happens, so they may be set before or after showing.
 */
package com.selrelor.tv.popup;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selrelor.tv.R;
import com.selrelor.tv.base.BaseBusEvent;
import com.selrelor.tv.commen.BusEventCode;
import com.selrelor.tv.utils.CommonUtils;

import org.greenrobot.eventbus.EventBus;

public class PopCronPop implements View.OnClickListener {
    private Activity mContext;
    private PopupWindow mPopupWindow;
    private OnButtonClickListener onButtonClickListener;
    private OnDismissListener onDismissListener;

    public PopCronPop(Activity context) {
        mContext = context;
    }

    @SuppressWarnings("deprecation")
    public void initPopupWindow(View parent) {
        CommonUtils.setBackgroundAlpha(mContext, 0.7f);
        LayoutInflater mLayoutInflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupWindow = mLayoutInflater.inflate(R.layout.pop_popcron, null);
        // Each call builds a fresh window and replaces the stored reference, so dismiss and isShow
        // only act on the most recent one.
        mPopupWindow = new PopupWindow(popupWindow, RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        //PopupWindow点击外部消失
        mPopupWindow.setFocusable(false);
        mPopupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setFocusableInTouchMode(true);
        //按钮1
        TextView tv_btn_1 = popupWindow.findViewById(R.id.tv_btn_1);
        //关闭按钮
        RelativeLayout iv_pop_close = popupWindow.findViewById(R.id.iv_pop_close);

        tv_btn_1.setOnClickListener(this);
        iv_pop_close.setOnClickListener(this);
        // 显示位置
        mPopupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
        // 设置背景颜色变化
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // The caller's dismiss callback runs before the backdrop alpha is restored;
                // without the alpha reset the activity would stay dimmed after any dismissal,
                // including outside taps.
                if (onDismissListener != null) {
                    onDismissListener.onDismiss();
                }
                CommonUtils.setBackgroundAlpha(mContext, 1f);
            }
        });
    }

    //关闭popupwindow
    public void dismiss() {
        mPopupWindow.dismiss();
    }

    //判断pop是否显示
    public boolean isShow() {
        return mPopupWindow != null ? mPopupWindow.isShowing() : false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_pop_close:
                EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_VIDEORESUME));
                dismiss();
                break;
            case R.id.tv_btn_1:
                // There is no dismiss here: the caller decides whether button 1 closes the popup.
                if (onButtonClickListener != null) {
                    onButtonClickListener.onPopClick1();
                }
                break;
            default:
                break;
        }
    }

    public interface OnButtonClickListener {
        //按钮1
        void onPopClick1();
    }

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    public interface OnDismissListener {
        //popup消失
        void onDismiss();
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

}
