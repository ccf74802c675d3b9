/*
 * The owner hands in the refresh layout, the optional app bar observer and the scroll view. It
 * reports the app bar's offset through setverticalOffset. Each offset report, and each touch down,
 * up or cancel, recomputes the refresh layout's enabled flag in updateRefreshEnabled. A missing
 * observer or scroll view counts as satisfied, and without a refresh layout nothing happens.
 */
package com.selrelor.tv.view;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.selrelor.tv.view.iface.AppBarLayoutObserved;

/**
 * A CoordinatorLayout that lets pull-to-refresh work only while the page is at its very top: the
 * app bar fully expanded and the content not scrolled.
 */
public class MyCoordinatorLayout extends CoordinatorLayout {

    private AppBarLayoutObserved appBarLayoutObserved;
    private NestedScrollView nestedScrollView;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Holds the last offset passed in; it is 0 until the first report, so the app bar counts as
     * expanded from the start.
     */
    private int verticalOffset;

    public MyCoordinatorLayout(Context context) {
        super(context);
    }

    public MyCoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyCoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAppBarLayoutObserved(AppBarLayoutObserved appBarLayoutObserved) {
        this.appBarLayoutObserved = appBarLayoutObserved;
    }

    public void setNestedScrollView(NestedScrollView nestedScrollView) {
        this.nestedScrollView = nestedScrollView;
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public void setverticalOffset(int verticalOffset) {
        this.verticalOffset = verticalOffset;
        updateRefreshEnabled();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // The flag is recomputed before the event is passed on to children.
            updateRefreshEnabled();
        }
        return super.dispatchTouchEvent(ev);
    }

    private void updateRefreshEnabled() {
        // While a refresh runs, the enabled flag is left as it was.
        if (swipeRefreshLayout == null || swipeRefreshLayout.isRefreshing()) {
            return;
        }
        boolean expanded = verticalOffset == 0
                && (appBarLayoutObserved == null || appBarLayoutObserved.getAppBarLayoutStatus() == 1);
        boolean contentAtTop = nestedScrollView == null || nestedScrollView.getScrollY() == 0;
        // For example, offset 0 and status 1 with scrollY 120 disables refresh, and so does an
        // offset of −30.
        swipeRefreshLayout.setEnabled(expanded && contentAtTop);
    }
}
