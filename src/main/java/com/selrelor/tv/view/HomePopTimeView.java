/*
 * Shows a countdown popup. It reads an expiry time from shared preferences and writes the
 * remaining time into a text view once a second until the user closes it. init inflates the layout
 * and starts the countdown through toModelTime and initProgressBar. dismiss stops the timer before
 * detaching from fatherLayout, which the caller must have set.
 */
package com.selrelor.tv.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dyhdyh.support.countdowntimer.CountDownTimerSupport;
import com.dyhdyh.support.countdowntimer.OnCountDownTimerListener;
import com.selrelor.tv.R;
import com.selrelor.tv.db.AppSharedPreferences;
import com.selrelor.tv.utils.DateFormatterTool;

public class HomePopTimeView extends RelativeLayout {

    private Activity mActivity;


    SpecialTextView timespecialtextview;
    CountDownTimerSupport mTimer;
    public FrameLayout fatherLayout;//约定指定A层的参数

    public HomePopTimeView(Context context) {
        super(context);

        // Only this constructor stores the Activity; the other two leave mActivity null.
        mActivity = ((Activity) context);
        init(context);
    }


    public HomePopTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HomePopTimeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {


        View layout = LayoutInflater.from(context).inflate(R.layout.view_homepoptime, this, true);

        TextView btn = layout.findViewById(R.id.btn);
        timespecialtextview = layout.findViewById(R.id.hptext);

        btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                dismiss();
            }
        });

        toModelTime();
    }

    public void dismiss() {
        this.removeAllViews();
        // Stopping first keeps ticks from writing into a view that has already been removed.
        if (mTimer != null) {
            mTimer.stop();
        }
        destory();
    }

    /**
     * 把自己从父个性空间中移除
     */
    public void destory() {
        fatherLayout.removeView(this);
    }


    private void initProgressBar(long optTimerlong) {
        // The first argument is the total time in milliseconds, with one tick every 1000 ms.
        mTimer = new CountDownTimerSupport(optTimerlong, 1000);
        mTimer.setOnCountDownTimerListener(new OnCountDownTimerListener() {

            @Override
            public void onTick(long millisUntilFinished) {


                // Each tick formats the remaining milliseconds with DateFormatterTool and shows
                // the result.
                String ss = DateFormatterTool.chargeSecondsToNowTime(millisUntilFinished);
                timespecialtextview.setText(ss + "");
            }

            @Override
            public void onFinish() {

            }
        });

        mTimer.reset();
        mTimer.start();
    }

    /**
     * 剩余时间倒计时
     */
    private void toModelTime() {
        String expirestr = AppSharedPreferences.getString("expire", "");

        // The preference holds the expiry as epoch milliseconds in text, which is compared with
        // currentTimeMillis.
        long expire = Long.parseLong(expirestr);
        long nowTimes = System.currentTimeMillis();


        //倒计时
        long optTimerlong = (expire - nowTimes) / 1000;

        Log.e("toModelTime", "" + optTimerlong);
        // Dividing by 1000 and then multiplying back drops the partial second. For example, 12,345
        // ms remaining becomes 12, which gives a 12,000 ms countdown.
        initProgressBar(optTimerlong * 1000);
    }
}
