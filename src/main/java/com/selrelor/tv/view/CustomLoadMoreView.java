package com.selrelor.tv.view;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.selrelor.tv.R;

/**
 * The lists' load-more footer: a loading row, a "tap to retry" row and an end-of-list row.
 */
public class CustomLoadMoreView extends LoadMoreView {

    /**
     * The three view ids below must exist inside this layout; the base class shows one per load
     * state.
     */
    @Override
    public int getLayoutId() {
        return R.layout.view_custom_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.ll_load_more_loading;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.fl_load_more_fail;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.fl_load_more_end;
    }
}
