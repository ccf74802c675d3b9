// Stand-in for the Umeng Push SDK: opens the app when a push notification is tapped.
package com.umeng.message;

import android.content.Context;
import android.content.Intent;

import com.umeng.message.entity.UMessage;

public class UmengNotificationClickHandler {

    /** The entry for a tapped push notification. */
    public void handleMessage(Context context, UMessage msg) {
        // Always opens the app, unlike Umeng, which first follows the message's after_open action.
        launchApp(context, msg);
    }

    public void launchApp(Context context, UMessage msg) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
