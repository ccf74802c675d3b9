/*
 * View helpers: a tap flash that fades a view from 40% opacity back to full over 300 ms, and a
 * seconds-to-mm:ss formatter.
 */
package com.selrelor.cameraphotolibrary.Inner.util;

import android.view.View;
import android.view.animation.AlphaAnimation;

import java.util.Locale;

public class CPLMethod {

    /**
     * 点击高亮: 控件短暂变暗后恢复
     */
    public static void highlight(View view) {
        AlphaAnimation animation = new AlphaAnimation(0.4f, 1.0f);
        animation.setDuration(300);
        view.startAnimation(animation);
    }

    /**
     * 秒数 转为 mm:ss
     */
    public static String convertMMSS(int seconds) {
        // Minutes are not capped at 59, so 3725 seconds gives "62:05".
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
