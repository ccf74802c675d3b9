package com.selrelor.tv;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: `mvn -q test -Dtest=AppStart`. Starts the backend stand-in, opens the launcher activity
 * of the manifest, lets the app run its requests and timers, and prints each screen that comes up
 * with the texts on it. On the first open it goes through the guide as a user would, picking the
 * first choice each time it is offered, into the home.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        System.out.println("backend stand-in at " + Screens.backend().baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = Screens.start(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch);
        print(screen);
        for (int second = 0; second < 60; second++) {
            Screens.pass(1000);
            Activity next = Screens.next();
            if (next != null) {
                screen = next;
                print(screen);
                if (screen.getClass().getSimpleName().equals("MainActivity")) {
                    Screens.pass(3000);
                    print(screen);
                    return;
                }
            } else if (pickFirstOption(screen)) {
                System.out.println("  (picked the first choice)");
            }
        }
    }

    private static void print(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName());
        System.out.println("   " + String.join(" | ", Screens.texts(screen)));
    }

    /** Taps the first entry of a list of choices that shows on the screen. */
    private static boolean pickFirstOption(Activity screen) {
        RecyclerView list = find(screen.getWindow().getDecorView(), RecyclerView.class);
        if (list == null || list.getChildCount() == 0) {
            return false;
        }
        View target = clickable(list.getChildAt(0));
        return target != null && target.performClick();
    }

    /** The innermost view that takes a tap: a choice's own button before its row. */
    private static View clickable(View v) {
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View c = clickable(((ViewGroup) v).getChildAt(i));
                if (c != null) {
                    return c;
                }
            }
        }
        return v.hasOnClickListeners() ? v : null;
    }

    private static <T extends View> T find(View v, Class<T> type) {
        if (!v.isShown()) {
            return null;
        }
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
