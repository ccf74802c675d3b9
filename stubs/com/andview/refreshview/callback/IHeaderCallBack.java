// Stand-in for XRefreshView (com.andview.refreshview): what a custom refresh header is told by XRefreshView.
package com.andview.refreshview.callback;

public interface IHeaderCallBack {
    /** Pulled less than the header's height, or a new pull begins. */
    void onStateNormal();

    /** Pulled far enough that letting go refreshes. */
    void onStateReady();

    void onStateRefreshing();

    void onStateFinish(boolean success);

    /** offset: fraction of the header's height shown; offsetY: pixels shown; deltaY: change since the last call. */
    void onHeaderMove(double offset, int offsetY, int deltaY);

    void setRefreshTime(long lastRefreshTime);

    void hide();

    void show();

    int getHeaderHeight();
}
