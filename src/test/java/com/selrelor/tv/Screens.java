/*
 * Test helpers that run the app under Robolectric as a user would: they start screens, wait for
 * the main looper and HTTP requests, follow started activities, tap controls and read texts.
 * settle is the base the other waits build on: it idles the main looper until the StandInHttp
 * count of running requests stays at zero. home chains the helpers: it clears event bus
 * subscribers, starts the backend, launches the app and follows its screens until MainActivity
 * opens. backend must run before any screen starts, since it sets the system properties holding
 * the backend address and directory.
 */
package com.selrelor.tv;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import standin.StandInHttp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Drives the app under Robolectric against the backend stand-in, as a user would. */
public final class Screens {
    /**
     * Held in a static field, so one server serves every test in the JVM.
     */
    private static BackendServer backend;

    private Screens() {
    }

    /** The backend stand-in, started once per JVM; the app's requests and uploads are sent to it. */
    public static BackendServer backend() {
        if (backend == null) {
            backend = BackendServer.start();
        }
        // The properties are set on every call, not only when the server starts.
        System.setProperty(StandInHttp.BACKEND_PROPERTY, backend.baseUrl());
        System.setProperty("selrelor.cos.dir", backend.cosDir());
        return backend;
    }

    /** Lets the app run: its requests finish and their replies, and what is due on the main looper, run. */
    public static void settle() {
        // Uses wall clock, not looper time: requests run on other threads, so the loop waits for
        // them in real time, sleeping 5 ms between rounds.
        long end = System.currentTimeMillis() + 10000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (StandInHttp.busy() == 0) {
                // Idling again after the count reaches zero runs replies that a finished request
                // posted; only a second zero after that idle ends the wait, since a reply may
                // start a new request.
                shadowOf(Looper.getMainLooper()).idle();
                if (StandInHttp.busy() == 0) {
                    return;
                }
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        } while (System.currentTimeMillis() < end);
        // A request still counted after 10 s fails the test instead of hanging it.
        throw new AssertionError("requests still running after 10 s");
    }

    /** Lets time pass on the main looper (timers, countdowns, player clock), settling as it goes. */
    public static void pass(long ms) {
        // Advances in 100 ms steps and settles before each, so timers due along the way fire in
        // order with their requests done: ms 250 gives three steps, 300 ms of looper time, then a
        // final settle.
        for (long t = 0; t < ms; t += 100) {
            settle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        settle();
    }

    /** Lets the app run until the view shows, at most 10 s. */
    public static void untilShown(View v) {
        // Runs at most 100 rounds of 100 ms and returns without failing when the view never shows,
        // so the caller must check.
        for (int i = 0; i < 100 && !v.isShown(); i++) {
            pass(100);
        }
    }

    /** Taps a control as a user can: it shows and takes taps, and a text holds its word, any other a word inside or a size. */
    public static void tap(View v) {
        String name = v.getId() == View.NO_ID ? v.toString() : v.getResources().getResourceEntryName(v.getId());
        // A TextView passes only with non-empty text, and any other view passes with shown text
        // inside or a non-zero size: an empty 48x48 ImageView passes, an empty Button fails.
        assertTrue(name + " shown " + v.isShown() + " enabled " + v.isEnabled() + " " + v.getWidth() + "x" + v.getHeight(),
                v.isShown() && v.isEnabled() && (v instanceof TextView ? hasWord(v) : hasWord(v) || v.getWidth() > 0 && v.getHeight() > 0));
        // performClick returns false when no click listener ran, so a view without one fails here.
        assertTrue(name, v.performClick());
    }

    /** Whether the view's text, or a text shown inside it, holds a word. */
    private static boolean hasWord(View v) {
        if (v instanceof TextView) {
            // Any non-empty text counts, whitespace included.
            return ((TextView) v).length() > 0;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View child = ((ViewGroup) v).getChildAt(i);
            if (child.isShown() && hasWord(child)) {
                return true;
            }
        }
        return false;
    }

    /** The content of the popup that shows last, or null when none is showing. */
    public static View popup() {
        // Only the latest popup window known to the application shadow is looked at, so an earlier
        // popup that is still showing is not seen.
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return p != null && p.isShowing() ? p.getContentView() : null;
    }

    public static <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setup takes the activity through create, start and resume and makes it visible; settle
        // then lets its first requests finish.
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        settle();
        return c.get();
    }

    /** Opens the screen that the app asked for last, as Android would, or returns null (also when it asked for one outside the app). */
    @SuppressWarnings("unchecked")
    public static Activity next() {
        // Takes the next started intent from the application shadow's queue, so each started
        // activity is returned at most once.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // An intent without a component, such as an implicit one to a viewer outside the app,
        // opens nothing.
        if (intent == null || intent.getComponent() == null) {
            return null;
        }
        try {
            // The component class must be an Activity on the test class path; a class that cannot
            // be found fails the test.
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return start(cls, intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The texts that show on the screen, in view order. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    /**
     * Depth-first in child order, and a hidden view skips its whole subtree.
     */
    private static void collect(View v, List<String> out) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** Taps the first entry of a list of choices that shows on the screen. */
    public static boolean pickFirstOption(Activity screen) {
        // Uses the first showing RecyclerView in depth-first order; returns false when there is
        // none, when it has no rows, or when the first row holds no view with a click listener.
        RecyclerView list = find(screen.getWindow().getDecorView(), RecyclerView.class);
        if (list == null || list.getChildCount() == 0) {
            return false;
        }
        View target = clickable(list.getChildAt(0));
        return target != null && target.performClick();
    }

    /** The innermost view that takes a tap: a choice's own button before its row. */
    private static View clickable(View v) {
        // Children are searched before the view itself, so the deepest listener in the first
        // branch wins.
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

    public static <T extends View> T find(View v, Class<T> type) {
        // A hidden view hides its whole subtree; the first match depth-first is returned, an outer
        // match before any inside it.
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

    /** Screens of earlier tests stay subscribed to the app's event bus; they must not answer this test's events. */
    static void freshBus() {
        try {
            // Reads EventBus's private subscriber map by reflection; its keys are copied before
            // unregistering, since unregister removes entries from that same map.
            java.lang.reflect.Field f = org.greenrobot.eventbus.EventBus.class.getDeclaredField("typesBySubscriber");
            f.setAccessible(true);
            for (Object subscriber : new ArrayList<>(((java.util.Map<?, ?>) f.get(org.greenrobot.eventbus.EventBus.getDefault())).keySet())) {
                org.greenrobot.eventbus.EventBus.getDefault().unregister(subscriber);
            }
        } catch (ReflectiveOperationException e) {
            // A missing or renamed field fails the test rather than leaving the old subscribers in
            // place.
            throw new AssertionError(e);
        }
    }

    /**
     * The app's start on a first open: the splash, then the guide, where the first choice is
     * picked each time, into the home as a tourist. Returns the home screen.
     */
    public static Activity home() {
        // The bus is cleared before the new screens subscribe, and the backend is set up before
        // the launch activity starts.
        freshBus();
        backend();
        android.app.Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen;
        try {
            // The launch activity is taken from the package manager's launch intent for the app's
            // package.
            screen = start(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        // For up to 60 rounds, one second passes; then a newly started activity is opened and
        // followed, or, when none started, the first choice on the current screen is tapped.
        for (int second = 0; second < 60; second++) {
            pass(1000);
            Activity next = next();
            if (next != null) {
                screen = next;
                // The home screen is recognised by simple class name only.
                if (screen.getClass().getSimpleName().equals("MainActivity")) {
                    settle();
                    return screen;
                }
            } else {
                pickFirstOption(screen);
            }
        }
        // Names the screen the walk stopped on.
        throw new AssertionError("no home after 60 s, still on " + screen.getClass().getSimpleName());
    }
}
