// Stand-in for CountDownTimerSupport (com.dyhdyh.support.countdowntimer): a countdown on a main-thread Handler that can be paused, resumed, stopped and reset.
package com.dyhdyh.support.countdowntimer;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public class CountDownTimerSupport {
    private final long millisInFuture;
    private final long countDownInterval;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnCountDownTimerListener listener;
    /** Time left while not running. */
    private long remaining;
    /** When the countdown ends, while running. */
    private long endTime;
    private boolean running;
    private boolean paused;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long left = endTime - SystemClock.elapsedRealtime();
            if (left <= 0) {
                running = false;
                remaining = 0;
                if (listener != null) {
                    listener.onFinish();
                }
                return;
            }
            if (listener != null) {
                listener.onTick(left);
            }
            if (running) {
                handler.postDelayed(this, Math.min(countDownInterval, left));
            }
        }
    };

    public CountDownTimerSupport(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
        this.remaining = millisInFuture;
    }

    public void setOnCountDownTimerListener(OnCountDownTimerListener listener) {
        this.listener = listener;
    }

    /** Counts down what is left (the full time once it has run out or been stopped); the first tick comes at once. */
    public void start() {
        if (running) {
            return;
        }
        if (remaining <= 0) {
            remaining = millisInFuture;
        }
        run();
    }

    public void pause() {
        if (running) {
            running = false;
            paused = true;
            handler.removeCallbacks(tick);
            remaining = Math.max(0, endTime - SystemClock.elapsedRealtime());
        }
    }

    /** Goes on from where pause() left it; does nothing unless paused. */
    public void resume() {
        if (paused) {
            run();
        }
    }

    private void run() {
        paused = false;
        running = true;
        endTime = SystemClock.elapsedRealtime() + remaining;
        handler.post(tick);
    }

    /** Ends the countdown without onFinish. */
    public void stop() {
        running = false;
        paused = false;
        handler.removeCallbacks(tick);
        remaining = 0;
    }

    /** Stops the countdown and puts the full time back. */
    public void reset() {
        stop();
        remaining = millisInFuture;
    }
}
