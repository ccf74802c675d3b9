// Stand-in for CountDownTimerSupport (com.dyhdyh.support.countdowntimer): the countdown's callbacks, on the main thread.
package com.dyhdyh.support.countdowntimer;

public interface OnCountDownTimerListener {
    void onTick(long millisUntilFinished);

    void onFinish();
}
