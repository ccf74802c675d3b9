/*
 * Shows a centered, full-screen notice whose single button counts down, and the notice closes by
 * itself after four seconds. initPopupWindow dims the activity, announces the notice over EventBus
 * with CODE_SHOWTOASTPOP_TRUE, shows it and starts the timer. The timer's onFinish calls dismiss,
 * which hides the window, cancels the timer and posts CODE_VIDEORESUME. The button only notifies
 * the listener and does not close the notice itself.
 */
package com.selrelor.tv.popup;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.selrelor.tv.R;
import com.selrelor.tv.base.BaseBusEvent;
import com.selrelor.tv.commen.BusEventCode;
import com.selrelor.tv.utils.CommonUtils;

import org.greenrobot.eventbus.EventBus;

public class VideoDownToastPop implements View.OnClickListener {

    private Activity mContext;
    private PopupWindow mPopupWindow;
    private CountDownTimer mTimer;

    private OnButtonClickListener onButtonClickListener;
    TextView tv_btn_1;
    public VideoDownToastPop(Activity context) {
        this.mContext = context;
    }


    public void initPopupWindow(View parent) {
        CommonUtils.setBackgroundAlpha(mContext, 0.7f);

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupWindow = inflater.inflate(R.layout.pop_videodowntoast_layout, null);

        mPopupWindow = new PopupWindow(popupWindow, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The window itself takes no focus, while its content view is made focusable below.
        mPopupWindow.setFocusable(false);
        mPopupWindow.setOutsideTouchable(true);


        popupWindow.setFocusable(true);
        popupWindow.setFocusableInTouchMode(true);


        tv_btn_1 = (TextView) popupWindow.findViewById(R.id.tv_btn_1);
        // Posted before the window is shown so subscribers learn the notice is up; dismiss posts
        // the matching resume event.
        EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_SHOWTOASTPOP_TRUE));
        tv_btn_1.setOnClickListener(this);


        mPopupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // A close through an outside touch lands here and only restores the alpha;
                // cancelling the timer and posting CODE_VIDEORESUME happen only through dismiss().
                mPopupWindow.dismiss();
                CommonUtils.setBackgroundAlpha(mContext, 1f);
            }
        });
        timeDismiss();
    }

    public void dismiss() {
        // The guards let dismiss run before initPopupWindow or after the window has already
        // closed; CODE_VIDEORESUME is posted in every case.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
        if(mTimer!=null){
            mTimer.cancel();
        }
        EventBus.getDefault().post(new BaseBusEvent(BusEventCode.CODE_VIDEORESUME));
    }

    public boolean isShow() {
        return mPopupWindow != null ? mPopupWindow.isShowing() : false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_btn_1:
                if (onButtonClickListener != null) {
                    onButtonClickListener.onPopClick1();
                }
                break;

        }
    }

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    public interface OnButtonClickListener {
        void onPopClick1();
    }

    private void timeDismiss(){
        // Counts down 4000 ms in 1000 ms steps. Integer division truncates, so a tick with 2600 ms
        // left labels the button with 2.
        mTimer = new CountDownTimer(4000, 1000) {

            public void onTick(long millisUntilFinished) {
                tv_btn_1.setText("我知道了（" + millisUntilFinished / 1000 + "）");
            }

            public void onFinish() {
                dismiss();
            }
        };
        mTimer.start();
    }
}
