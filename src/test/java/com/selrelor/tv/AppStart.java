package com.selrelor.tv;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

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

    /**
     * Runs the whole app from its launcher screen, printing each screen, and goes through the
     * guide into the home.
     */
    @Test
    public void start() throws Exception {
        System.out.println("backend stand-in at " + Screens.backend().baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        // This is null when the manifest declares no launcher activity, and then the next line
        // throws.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class is loaded by name from the intent, so this follows whatever the manifest
        // declares as the launcher.
        Activity screen = Screens.start(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch);
        print(screen);
        // At most 60 rounds of one second of scheduler time; if MainActivity never opens, the test
        // still ends without failing.
        for (int second = 0; second < 60; second++) {
            Screens.pass(1000);
            Activity next = Screens.next();
            if (next != null) {
                screen = next;
                print(screen);
                if (screen.getClass().getSimpleName().equals("MainActivity")) {
                    // Three more seconds let the home's requests fill it before the last print.
                    Screens.pass(3000);
                    print(screen);
                    return;
                }
            } else if (Screens.pickFirstOption(screen)) {
                System.out.println("  (picked the first choice)");
            }
        }
    }

    private static void print(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName());
        System.out.println("   " + String.join(" | ", Screens.texts(screen)));
    }
}
