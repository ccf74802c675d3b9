/*
 * Shows the hot search keywords held by the host SearchResultActivity as tags; tapping a tag puts
 * that keyword in the search content and submits it. initData stops the activity's loading
 * indicator and then builds the tags, which relies on initView having already found the TagView.
 */
package com.selrelor.tv.business.search;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.selrelor.tv.R;
import com.selrelor.tv.base.BaseFiveFragment;
import com.selrelor.tv.view.TagView.TagView;

public class SearchResultClearFragment extends BaseFiveFragment {
    private SearchResultActivity mContext;
    private TagView mTgHot;

    public static SearchResultClearFragment newInstance() {
        Bundle args = new Bundle();
        SearchResultClearFragment mFragment = new SearchResultClearFragment();
        mFragment.setArguments(args);
        return mFragment;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_search_result_clear;
    }

    @Override
    protected void initView() {
        // The host activity owns keyBean and the search methods the tags call.
        mContext = (SearchResultActivity) getActivity();

        mTgHot = (TagView) mRootView.findViewById(R.id.tg_search_result_hot);
    }

    @Override
    protected void initData() {
        mContext.loadingStop();

        updateKey();
    }

    @Override
    public void handleMsgFragment(Message msg) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    /**
     * Adds one inflated tag per key, in list order; keyBean.data.keys must already be loaded. Each
     * listener captures its index in finalI, because an anonymous class can't use the changing
     * loop variable.
     */
    private void updateKey() {
        mTgHot.setDefaultDisplayMode(1);
        for (int i = 0; i < mContext.keyBean.data.keys.size(); i++) {
            TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.view_tag, mTgHot, false);
            tv.setText(mContext.keyBean.data.keys.get(i));
            final int finalI = i;
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Updates the shown text first, then submits the same key.
                    mContext.updateContent(mContext.keyBean.data.keys.get(finalI));
                    mContext.submit(mContext.keyBean.data.keys.get(finalI));
                }
            });
            mTgHot.addView(tv);
        }
    }
}
