package com.selrelor.tv.view.iface;

/**
 * Lets MyCoordinatorLayout ask its screen where the AppBarLayout stands: 1 fully expanded, 2
 * collapsed, 0 in between.
 */
public interface AppBarLayoutObserved {
    /**
     * Return only 1 (expanded), 2 (collapsed) or 0 (in between).
     */
    int getAppBarLayoutStatus();
}
