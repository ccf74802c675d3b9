/*
 * Decides whether the app may draw over other apps and, when it may not, offers a dialog that
 * opens the system's overlay-permission page for this package. getInstance lazily builds one
 * shared instance. WindowHeadToastDownVideo reads checkPermission before it adds an overlay
 * window, while applyOrShowFloatWindow is the path that asks the user.
 */
package com.selrelor.tv.view.headtoast.RomUtils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * Checks the "draw over other apps" permission that the download head toast needs, and asks the
 * user to grant it when it is missing.
 */
public class FloatWindowManager {

    /**
     * volatile so the double-checked locking in getInstance never hands another thread a
     * half-built instance.
     */
    private static volatile FloatWindowManager instance;

    public static FloatWindowManager getInstance() {
        if (instance == null) {
            synchronized (FloatWindowManager.class) {
                if (instance == null) {
                    instance = new FloatWindowManager();
                }
            }
        }
        return instance;
    }

    public boolean checkPermission(Context context) {
        // Below Android 6.0 (API 23) the permission comes with the install, so the answer is true
        // without calling Settings.canDrawOverlays, which exists only from that level.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }

    /**
     * Does nothing when the permission is there; otherwise offers to open its settings page.
     */
    public void applyOrShowFloatWindow(final Context context) {
        if (checkPermission(context)) {
            return;
        }
        new AlertDialog.Builder(context)
                .setMessage("开启悬浮窗权限后，视频下载完成时会在顶部提示")
                .setPositiveButton("现在去开启", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                Uri.parse("package:" + context.getPackageName()));
                        // The context may not be an activity; starting an activity from a
                        // non-activity context needs FLAG_ACTIVITY_NEW_TASK.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                })
                .setNegativeButton("暂不开启", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }
}
