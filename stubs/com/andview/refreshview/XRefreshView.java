// Stand-in for XRefreshView (com.andview.refreshview): a vertical container that holds its content and a custom header; pulling the content down past the header's height refreshes, and a RecyclerView inside scrolled near its end loads more.
package com.andview.refreshview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.andview.refreshview.callback.IHeaderCallBack;

/**
 * Follows a pull with the touch handlers, resizes the header through setOffset, and reports each
 * step to both the header callback and the listener. The refreshing and loadingMore flags stay set
 * until stopRefresh or stopLoadMore clears them. Until setCustomHeaderView is called, canPull is
 * false and nothing can be pulled, unlike XRefreshView, which adds a default header of its own.
 */
public class XRefreshView extends LinearLayout {

    public interface XRefreshViewListener {
        /** Called with onRefresh(true) when a refresh starts. */
        void onRefresh();

        void onRefresh(boolean isPullDown);

        void onLoadMore(boolean isSilence);

        /** The finger left after a pull; direction is the distance pulled, in pixels (down is positive). */
        void onRelease(float direction);

        void onHeaderMove(double headerMovePercent, int offsetY);
    }

    private XRefreshViewListener listener;
    private View header;
    private RecyclerView list;
    private IHeaderCallBack headerCallBack;
    private int headerHeight;
    private int offset;

    private boolean pullRefreshEnable = true;
    private boolean pullLoadEnable = true;
    private boolean silenceLoadMore;
    private boolean moveHeadWhenDisablePullRefresh = true;
    private boolean moveForHorizontal;
    private int preLoadCount;

    private boolean refreshing;
    private boolean loadingMore;
    private boolean dragging;
    private boolean ready;
    private float downX, downY;
    private final int touchSlop;

    public XRefreshView(Context context) {
        this(context, null);
    }

    public XRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setXRefreshViewListener(XRefreshViewListener listener) {
        this.listener = listener;
    }

    /** Puts the header above the content, folded to zero height until pulled or refreshing. */
    public void setCustomHeaderView(View header) {
        if (this.header != null) {
            removeView(this.header);
        }
        this.header = header;
        headerCallBack = header instanceof IHeaderCallBack ? (IHeaderCallBack) header : null;
        headerHeight = 0;
        offset = 0;
        addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        if (headerCallBack != null) {
            headerCallBack.onStateNormal();
            if (!pullRefreshEnable) {
                headerCallBack.hide();
            }
        }
    }

    public void setPullRefreshEnable(boolean enable) {
        pullRefreshEnable = enable;
        if (headerCallBack != null) {
            if (enable) {
                headerCallBack.show();
            } else {
                headerCallBack.hide();
            }
        }
    }

    public void setPullLoadEnable(boolean enable) {
        pullLoadEnable = enable;
    }

    /** The flag handed to onLoadMore; there is no footer, so loading more is always silent here. */
    public void setSilenceLoadMore(boolean silence) {
        silenceLoadMore = silence;
    }

    /** Load more once the last visible row is within this many rows of the end. */
    public void setPreLoadCount(int count) {
        preLoadCount = count;
    }

    /** true: a gesture more sideways than downward is left to the content. */
    public void setMoveForHorizontal(boolean moveForHorizontal) {
        this.moveForHorizontal = moveForHorizontal;
    }

    /** Whether the header still follows a pull while pull-to-refresh is off (no refresh follows). */
    public void setMoveHeadWhenDisablePullRefresh(boolean move) {
        moveHeadWhenDisablePullRefresh = move;
    }

    /** There is no footer in this stand-in, so there is nothing to move. */
    public void setMoveFootWhenDisablePullLoadMore(boolean move) {
    }

    /** Opens the header and calls the listener, as a pull released past the header's height does. */
    public void startRefresh() {
        if (!pullRefreshEnable || refreshing) {
            return;
        }
        refreshing = true;
        if (header != null) {
            setOffset(naturalHeaderHeight());
        }
        if (headerCallBack != null) {
            headerCallBack.onStateRefreshing();
        }
        if (listener != null) {
            listener.onRefresh();
            listener.onRefresh(true);
        }
    }

    public void stopRefresh() {
        if (!refreshing) {
            return;
        }
        refreshing = false;
        if (headerCallBack != null) {
            headerCallBack.onStateFinish(true);
            headerCallBack.setRefreshTime(System.currentTimeMillis());
        }
        // The header closes at once here, whereas XRefreshView scrolls it back with an animation.
        setOffset(0);
    }

    public void stopLoadMore() {
        loadingMore = false;
    }

    // ---- pull to refresh ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            dragging = false;
            return false;
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && beginsPull(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                return canPull();
            case MotionEvent.ACTION_MOVE:
                if (dragging || beginsPull(ev)) {
                    int pulled = Math.max(0, (int) ((ev.getY() - downY - touchSlop) / 2));
                    setOffset(pulled);
                    boolean past = pulled >= naturalHeaderHeight();
                    if (headerCallBack != null && past != ready) {
                        if (past) {
                            headerCallBack.onStateReady();
                        } else {
                            headerCallBack.onStateNormal();
                        }
                    }
                    ready = past;
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (listener != null) {
                        listener.onRelease(ev.getY() - downY);
                    }
                    if (pullRefreshEnable && ready && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                        startRefresh();
                    } else {
                        setOffset(0);
                    }
                    ready = false;
                }
                return true;
            default:
                return dragging;
        }
    }

    private boolean canPull() {
        return header != null && !refreshing && (pullRefreshEnable || moveHeadWhenDisablePullRefresh);
    }

    private boolean beginsPull(MotionEvent ev) {
        float dy = ev.getY() - downY;
        float dx = ev.getX() - downX;
        if (!canPull() || dy <= touchSlop || (moveForHorizontal && Math.abs(dx) > Math.abs(dy))) {
            return false;
        }
        View content = content();
        if (content != null && content.canScrollVertically(-1)) {
            return false;
        }
        dragging = true;
        ready = false;
        if (headerCallBack != null) {
            headerCallBack.onStateNormal();
        }
        return true;
    }

    /** The list inside, if any, else the first child that is not the header. */
    private View content() {
        if (list != null) {
            return list;
        }
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != header) {
                return getChildAt(i);
            }
        }
        return null;
    }

    private int naturalHeaderHeight() {
        if (headerHeight == 0 && header != null) {
            int width = getWidth() > 0 ? MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            header.measure(width, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            headerHeight = header.getMeasuredHeight();
            if (headerHeight == 0) {
                headerHeight = (int) (60 * getResources().getDisplayMetrics().density);
            }
        }
        return headerHeight;
    }

    private void setOffset(int newOffset) {
        if (header == null || newOffset == offset) {
            return;
        }
        int delta = newOffset - offset;
        offset = newOffset;
        LayoutParams lp = (LayoutParams) header.getLayoutParams();
        lp.height = newOffset;
        header.setLayoutParams(lp);
        double percent = (double) newOffset / naturalHeaderHeight();
        if (headerCallBack != null) {
            headerCallBack.onHeaderMove(percent, newOffset, delta);
        }
        if (listener != null) {
            listener.onHeaderMove(percent, newOffset);
        }
    }

    // ---- load more ----

    /** Watches the first RecyclerView put inside (at any depth) for scrolling near its end. */
    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (list == null && child != header) {
            list = findList(child);
            if (list != null) {
                list.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        if (dy > 0) {
                            loadMoreIfNearEnd(recyclerView);
                        }
                    }
                });
            }
        }
    }

    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Only a RecyclerView with a LinearLayoutManager or its subclass GridLayoutManager can trigger
     * loading more here, so a StaggeredGridLayoutManager, a ListView or a ScrollView never does,
     * unlike XRefreshView, which handles those too.
     */
    private void loadMoreIfNearEnd(RecyclerView list) {
        if (!pullLoadEnable || loadingMore || refreshing || listener == null
                || !(list.getLayoutManager() instanceof LinearLayoutManager) || list.getAdapter() == null) {
            return;
        }
        int last = ((LinearLayoutManager) list.getLayoutManager()).findLastVisibleItemPosition();
        if (last >= list.getAdapter().getItemCount() - 1 - preLoadCount) {
            loadingMore = true;
            listener.onLoadMore(silenceLoadMore);
        }
    }
}
