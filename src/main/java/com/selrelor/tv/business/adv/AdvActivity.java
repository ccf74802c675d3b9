package com.selrelor.tv.business.adv;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.selrelor.tv.R;
import com.selrelor.tv.base.BaseActivity;
import com.selrelor.tv.base.BaseBusEvent;
import com.selrelor.tv.commen.BusEventCode;

import org.greenrobot.eventbus.EventBus;

/**
 * 看广告: the ad is shown for a few seconds; once it has run to the end, CODE_ADV_WATCHED goes out
 * with the "comefrom" extra of the screen that opened it, which then asks for its reward. Leaving
 * early earns nothing.
 */
public class AdvActivity extends BaseActivity {

    /**
     * Five seconds at one tick per second.
     */
    private static final long AD_MILLIS = 5000;

    private TextView mTvCountdown;
    private CountDownTimer countDownTimer;
    private int comefrom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adv);
        initView();
        initData();
        setListener();
    }

    @Override
    public void initView() {
        mTvCountdown = (TextView) findViewById(R.id.tv_adv_countdown);
    }

    @Override
    public void initData() {
        // Falls back to 0 when the opener gave no "comefrom", and receivers then get 0.
        comefrom = getIntent().getIntExtra("comefrom", 0);
        // The timer's callbacks run on the main thread, where it was created, so they can touch
        // views directly.
        countDownTimer = new CountDownTimer(AD_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up, so 4001 ms left shows "5 秒" and 1 ms left shows "1 秒"; "0 秒" is never
                // shown.
                mTvCountdown.setText((millisUntilFinished + 999) / 1000 + " 秒");
            }

            @Override
            public void onFinish() {
                BaseBusEvent<Integer> event = new BaseBusEvent<Integer>(BusEventCode.CODE_ADV_WATCHED);
                event.setData(comefrom);
                EventBus.getDefault().post(event);
                finish();
            }
        };
        countDownTimer.start();
    }

    @Override
    public void setListener() {
    }

    @Override
    public void handleMsg(Message msg) {
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without the cancel, onFinish could still fire after the screen is gone, posting the
        // watched event for an ad that was left.
        countDownTimer.cancel();
    }
}
