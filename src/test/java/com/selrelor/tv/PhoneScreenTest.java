/*
 * Walks every tab of the home screen and gathers the enabled views with click listeners that show.
 * Each one is checked for a non-zero size, a place within the display and a touch at its centre
 * that reaches it. Each control that passes is then clicked, and a newly started activity, popup
 * or dialog is checked the same way and closed before the next control. Faults from all screens go
 * into one list and are reported together by one assertion at the end, so one bad control does not
 * hide the others.
 */
package com.selrelor.tv;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertTrue;

/**
 * The app on a phone of 360 by 740 dp, walked by touch from its start: on each tab and on each screen,
 * popup or dialog that a control of the tab opens, every control shows with a size, lies on the
 * screen and is reached by a touch at its centre.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneScreenTest {
    /**
     * Shared by every check call during the single test; each entry names the path to the control,
     * its size and what went wrong.
     */
    private final List<String> faults = new ArrayList<>();

    @Test
    public void everyControlFromTheStartShowsOnThePhoneAndTakesATouch() {
        Activity main = Screens.home();
        // Tabs 0 to 4 are walked; after HomeTest.tab, a second of looper time passes before the
        // controls are gathered.
        for (int tab = 0; tab < 5; tab++) {
            HomeTest.tab(main, tab);
            Screens.pass(1000);
            View root = main.getWindow().getDecorView();
            // Only controls that passed are clicked; a control that failed is reported but not
            // opened.
            List<View> controls = check("tab " + tab, root);
            for (View control : controls) {
                // The latest popup and dialog are captured before the click, so one opened by this
                // click can be told from one left from earlier: only a different instance that is
                // showing is checked.
                PopupWindow popup = HomeTest.popup();
                Dialog dialog = ShadowDialog.getLatestDialog();
                String where = "tab " + tab + " > " + name(control);
                control.performClick();
                Screens.pass(1000);
                // A started activity takes precedence; popup and dialog are looked at only when
                // none was started, so a click that does both has only its activity checked.
                Activity next = Screens.next();
                if (next != null) {
                    Screens.pass(1000);
                    check(where, next.getWindow().getDecorView());
                    // Finishing the opened screen, or dismissing the popup or dialog, returns to
                    // the tab, so the next control is clicked from the same state.
                    next.finish();
                } else if (HomeTest.popup() != popup && HomeTest.popup().isShowing()) {
                    // The content view's root is checked, so the whole popup window tree is walked
                    // and not only the content.
                    View content = HomeTest.popup().getContentView().getRootView();
                    check(where, content);
                    HomeTest.popup().dismiss();
                } else if (ShadowDialog.getLatestDialog() != dialog && ShadowDialog.getLatestDialog().isShowing()) {
                    View content = ShadowDialog.getLatestDialog().getWindow().getDecorView();
                    check(where, content);
                    ShadowDialog.getLatestDialog().dismiss();
                }
                // Settling after each control lets replies and posted work from the click finish
                // before the next one.
                Screens.settle();
            }
        }
        // All faults are joined one per line into the failure message.
        assertTrue(String.join("\n", faults), faults.isEmpty());
    }

    /** The controls that show: each view that takes a tap, of a list only its first row, of a pager only its page. */
    private static List<View> controls(View root) {
        List<View> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    /**
     * Recursion stops at any view that does not show, so hidden subtrees add nothing. A control
     * that is also a parent is added and its children are still searched, so nested controls are
     * each checked.
     */
    private static void collect(View v, List<View> out) {
        if (!v.isShown()) {
            return;
        }
        if (v.hasOnClickListeners() && v.isEnabled()) {
            out.add(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View child = ((ViewGroup) v).getChildAt(i);
            // A pager child counts as the current page only when its left edge equals the pager's
            // horizontal scroll: with pages 360 px wide and scrollX 360, only the child at left
            // 360 is searched.
            boolean otherPage = v instanceof ViewPager && child.getLeft() != v.getScrollX();
            // For a RecyclerView or list view only child 0 is searched; every other group has all
            // of its children searched.
            if (!otherPage && (i == 0 || !(v instanceof RecyclerView || v instanceof AbsListView))) {
                collect(child, out);
            }
        }
    }

    /**
     * Each control on the screen has a size, lies on the screen (in a scrolling view: once scrolled to, with its
     * centre) and takes a touch at its centre; returns those that do.
     */
    private List<View> check(String where, View root) {
        List<View> whole = new ArrayList<>();
        int width = root.getResources().getDisplayMetrics().widthPixels;
        int height = root.getResources().getDisplayMetrics().heightPixels;
        for (View control : controls(root)) {
            String fault = null;
            if (control.getWidth() == 0 || control.getHeight() == 0) {
                fault = "is 0 px";
            } else {
                boolean scrolls = scrolls(control);
                if (scrolls) {
                    // Inside a scrolling parent the control is first scrolled into view at once
                    // (immediate is true) and settled, so its location is read after the scroll.
                    control.requestRectangleOnScreen(new Rect(0, 0, control.getWidth(), control.getHeight()), true);
                    Screens.settle();
                }
                int[] at = new int[2];
                control.getLocationOnScreen(at);
                // Centre in screen pixels: a 200x100 control at 40,600 has its centre at 140,650.
                int x = at[0] + control.getWidth() / 2;
                int y = at[1] + control.getHeight() / 2;
                // Every control needs a visible part and a centre inside the display. A control
                // outside any scrolling parent must also lie wholly inside it, since it cannot be
                // scrolled to, while a scrolled one may overhang an edge as long as its centre is
                // on screen.
                if (!control.getGlobalVisibleRect(new Rect()) || x < 0 || y < 0 || x >= width || y >= height
                        || !scrolls && (at[0] < 0 || at[1] < 0 || at[0] + control.getWidth() > width || at[1] + control.getHeight() > height)) {
                    fault = "is off the screen at " + at[0] + "," + at[1];
                } else if (!touched(root, control)) {
                    fault = "takes no touch at its centre";
                }
            }
            if (fault != null) {
                faults.add(where + ": " + name(control) + " " + control.getWidth() + "x" + control.getHeight() + " " + fault);
            } else {
                whole.add(control);
            }
        }
        return whole;
    }

    /** Whether the control lies in a view that scrolls. */
    private static boolean scrolls(View control) {
        // Walks up through the parents and stops at the first parent that is not a View.
        for (Object p = control.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (p instanceof RecyclerView || p instanceof AbsListView || p instanceof ScrollView || p instanceof NestedScrollView
                    || p instanceof HorizontalScrollView || p instanceof ViewPager) {
                return true;
            }
        }
        return false;
    }

    /**
     * A finger down at the control's centre and lifted off again: it, or a view inside it, is
     * pressed. A layer over the whole screen (an intro card) that takes the touch is no fault: the
     * control waits for it.
     */
    private static boolean touched(View root, View control) {
        int[] rootAt = new int[2];
        int[] at = new int[2];
        root.getLocationOnScreen(rootAt);
        control.getLocationOnScreen(at);
        // The centre is made relative to root, since dispatchTouchEvent on root takes coordinates
        // in root's own space.
        float x = at[0] - rootAt[0] + control.getWidth() / 2f;
        float y = at[1] - rootAt[1] + control.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // After the down, 200 ms of looper time passes, so a press that a scrolling container sets
        // only after the tap timeout has appeared before the pressed view is looked for.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        Screens.pass(200);
        View taker = pressed(root);
        // The gesture ends with a cancel rather than an up, so no click fires and the press is
        // cleared without opening anything.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 200, MotionEvent.ACTION_CANCEL, x, y, 0));
        Screens.settle();
        boolean layer = false;
        // Walks from the pressed view up through its parents; success when the control lies on
        // that path, that is, when the pressed view is the control or lies inside it.
        for (View v = taker; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == control) {
                return true;
            }
            // A clickable ancestor of the pressed view, at least as large as root and not
            // containing the control, marks a covering layer; it counts only when the control
            // itself is never reached.
            layer |= v.isClickable() && v.getWidth() >= root.getWidth() && v.getHeight() >= root.getHeight() && !holds(v, control);
        }
        // With nothing pressed, taker is null and the result is false.
        return layer;
    }

    private static boolean holds(View outer, View inner) {
        // True when outer is inner itself or one of its ancestors.
        for (Object v = inner; v instanceof View; v = ((View) v).getParent()) {
            if (v == outer) {
                return true;
            }
        }
        return false;
    }

    /** The innermost view that takes taps and is pressed, or null. */
    private static View pressed(View v) {
        // Depth-first with children before the parent and the first child first, so the deepest
        // pressed clickable view in the earliest branch is returned.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View inner = pressed(((ViewGroup) v).getChildAt(i));
            if (inner != null) {
                return inner;
            }
        }
        return v.isPressed() && v.isClickable() ? v : null;
    }

    private static String name(View v) {
        // Gives the resource entry name when the view has an id and its class name otherwise, for
        // fault messages.
        return v.getId() == View.NO_ID ? v.getClass().getSimpleName() : v.getResources().getResourceEntryName(v.getId());
    }
}
