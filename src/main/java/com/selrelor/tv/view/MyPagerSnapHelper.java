/*
 * Both overrides handle only vertical layout managers and hand anything else to PagerSnapHelper.
 * findSnapView picks the attached child whose centre is closest to pageCenter.
 * calculateDistanceToFinalSnap returns the vertical scroll that puts that child's centre on
 * pageCenter. Both share the helper cached by getVerticalHelper.
 */
package com.selrelor.tv.view;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Pages like PagerSnapHelper, but centres each page in the part of the list above a bottom bar of
 * the given height, so a page that is that much shorter than the list lines up with its top.
 */
public class MyPagerSnapHelper extends PagerSnapHelper {

    private final int bottomHeight;
    /**
     * Cached per layout manager and rebuilt when a different one is passed in.
     */
    private OrientationHelper verticalHelper;

    public MyPagerSnapHelper(int bottomHeight) {
        this.bottomHeight = bottomHeight;
    }

    @Nullable
    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        if (!layoutManager.canScrollVertically()) {
            return super.calculateDistanceToFinalSnap(layoutManager, targetView);
        }
        OrientationHelper helper = getVerticalHelper(layoutManager);
        // A child whose centre lies below the page centre gives a positive y distance; x is always
        // 0.
        return new int[]{0, childCenter(helper, targetView) - pageCenter(helper)};
    }

    @Nullable
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (!layoutManager.canScrollVertically()) {
            return super.findSnapView(layoutManager);
        }
        OrientationHelper helper = getVerticalHelper(layoutManager);
        int center = pageCenter(helper);
        View closest = null;
        // Starting at MAX_VALUE lets the first child win. Ties keep the earlier child, and with no
        // children the result is null.
        int best = Integer.MAX_VALUE;
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View child = layoutManager.getChildAt(i);
            int distance = Math.abs(childCenter(helper, child) - center);
            if (distance < best) {
                best = distance;
                closest = child;
            }
        }
        return closest;
    }

    private int pageCenter(OrientationHelper helper) {
        // With no padding, 1920 px of space and a 120 px bar, the centre is 900, not 960. A 1800
        // px page at top 0 has its centre at 900, so it snaps with its top at the list's top.
        return helper.getStartAfterPadding() + (helper.getTotalSpace() - bottomHeight) / 2;
    }

    private int childCenter(OrientationHelper helper, View child) {
        return helper.getDecoratedStart(child) + helper.getDecoratedMeasurement(child) / 2;
    }

    private OrientationHelper getVerticalHelper(RecyclerView.LayoutManager layoutManager) {
        if (verticalHelper == null || verticalHelper.getLayoutManager() != layoutManager) {
            verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        return verticalHelper;
    }
}
