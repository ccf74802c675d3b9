package com.selrelor.tv.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens pages of the Weibo app.
 */
public class WeiboIntents {

    private WeiboIntents() {
    }

    /**
     * The Weibo user page of uid; the Weibo app must be installed.
     */
    public static void openUserInfoByUid(Context context, String uid) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("sinaweibo://userinfo?uid=" + uid));
        context.startActivity(intent);
    }
}
