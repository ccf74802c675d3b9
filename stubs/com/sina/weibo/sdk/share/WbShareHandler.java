// Stand-in for the Weibo SDK 4.x: a share is taken as sent and its answer comes back to the Activity as a new Intent.
package com.sina.weibo.sdk.share;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.sina.weibo.sdk.api.WeiboMultiMessage;

/**
 * As with the Weibo app, the answer returns to the sharing Activity through onNewIntent (the
 * Activity is brought back with CLEAR_TOP and SINGLE_TOP), and doResultIntent reads it.
 */
public class WbShareHandler {
    private static final String EXTRA_RESULT = "com.sina.weibo.sdk.share.result";
    private static final int RESULT_SENT = 0;

    private final Activity activity;

    public WbShareHandler(Activity activity) {
        this.activity = activity;
    }

    public boolean registerApp() {
        return true;
    }

    /**
     * The message and clientOnly are ignored, and every share comes back as sent.
     */
    public void shareMessage(WeiboMultiMessage message, boolean clientOnly) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Intent back = new Intent(activity, activity.getClass());
                back.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                back.putExtra(EXTRA_RESULT, RESULT_SENT);
                activity.startActivity(back);
            }
        });
    }

    /** Answers the callback when the Intent carries a share result; other Intents are left alone. */
    public void doResultIntent(Intent intent, WbShareCallback callback) {
        if (intent == null || callback == null || !intent.hasExtra(EXTRA_RESULT)) {
            return;
        }
        if (intent.getIntExtra(EXTRA_RESULT, -1) == RESULT_SENT) {
            callback.onWbShareSuccess();
        } else {
            callback.onWbShareFail();
        }
    }
}
