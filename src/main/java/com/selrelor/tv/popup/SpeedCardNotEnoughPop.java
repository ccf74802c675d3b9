/*
 * Shows a small notice that closes itself, anchored near a given view. initPopupWindow builds a
 * focusable wrap-content window and shows it as a drop-down shifted 36 dp left and 110 dp up from
 * the anchor. It then schedules a DismissTask on this instance's Timer. Each call schedules
 * another task on the same Timer.
 */
package com.selrelor.tv.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.selrelor.tv.R;
import com.selrelor.tv.utils.CommonUtils;

import java.util.Timer;
import java.util.TimerTask;

public class SpeedCardNotEnoughPop {

    private Activity mContext;
    private PopupWindow mPopupWindow;

    Timer timer = new Timer();

    public SpeedCardNotEnoughPop(Activity context) {
        this.mContext = context;
    }

    public void initPopupWindow(View view) {
        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupWindow = layoutInflater.inflate(R.layout.pop_speed_card_not_enough, null, false);

        mPopupWindow = new PopupWindow(popupWindow, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);


        // 这是预显示方法
        mPopupWindow.showAsDropDown(view,-CommonUtils.dip2px(mContext,36),-CommonUtils.dip2px(mContext,110));

        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });

        // 1 秒后自动关闭
        timer.schedule(new DismissTask(),1000);

    }


    /**
     * The Timer runs this on its own background thread, so the dismissal is posted to the
     * activity's UI thread, where window operations have to happen.
     */
    class DismissTask extends TimerTask {
        @Override
        public void run() {
            mContext.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mPopupWindow!=null){
                        mPopupWindow.dismiss();
                    }

                }
            });

        }
    }


    /**
     * Requires a prior initPopupWindow. Closing here does not cancel the scheduled DismissTask,
     * which still runs when its delay ends.
     */
    public void dismiss() {
        mPopupWindow.dismiss();
    }



}
