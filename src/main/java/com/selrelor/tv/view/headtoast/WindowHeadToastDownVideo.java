/*
 * Shows a one-shot download banner as a window of its own at the top of the screen and removes it
 * three seconds later or on a tap. showCustomToast picks the window type from the context. An
 * activity context gets an ordinary application window with no permission check. Any other context
 * needs the overlay permission from FloatWindowManager, and without it nothing is shown. The
 * main-thread handler and the toastView field tie the timed removal and the tap removal together,
 * so whichever comes second finds nothing to remove.
 */
package com.selrelor.tv.view.headtoast;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.selrelor.tv.R;
import com.selrelor.tv.view.headtoast.RomUtils.FloatWindowManager;

/**
 * A banner at the top of the screen telling that a clip has been downloaded. Shown from a service
 * it needs the overlay permission and is skipped without it; shown from an activity it sits on that
 * activity's window. It goes away after a few seconds or when tapped.
 */
public class WindowHeadToastDownVideo {

    private static final long SHOW_TIME = 3000;

    private final Context mContext;
    private final String title;
    /**
     * Bound to the main looper so the timed hide runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private WindowManager windowManager;
    private View toastView;

    public WindowHeadToastDownVideo(Context context, String title) {
        this.mContext = context;
        this.title = title;
    }

    public void showCustomToast() {
        boolean inActivity = mContext instanceof Activity;
        if (!inActivity && !FloatWindowManager.getInstance().checkPermission(mContext)) {
            return;
        }
        windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        // Inflated with a null parent because the window manager, not a view hierarchy, becomes
        // its parent; its size and place come from the LayoutParams below.
        toastView = LayoutInflater.from(mContext).inflate(R.layout.view_head_toast_down_video, null);
        TextView tvTitle = toastView.findViewById(R.id.tv_head_toast_title);
        // A null or empty title falls back to a fixed label.
        tvTitle.setText(TextUtils.isEmpty(title) ? "视频片段" : title);
        toastView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });

        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.TOP;
        params.format = PixelFormat.TRANSLUCENT;
        // Not focusable and not touch-modal: the banner takes taps on itself, while keys and
        // touches outside it reach the app underneath.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        params.windowAnimations = android.R.style.Animation_Toast;
        if (inActivity) {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            params.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        windowManager.addView(toastView, params);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                hide();
            }
        }, SHOW_TIME);
    }

    /**
     * Both the tap and the timer call this; the parent check and the null reset make the later
     * call skip removeView instead of removing a view that is already detached.
     */
    private void hide() {
        if (toastView != null && toastView.getParent() != null) {
            windowManager.removeView(toastView);
        }
        toastView = null;
    }
}
