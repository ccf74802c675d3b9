/*
 * Tracks the weekly ranking page. It inflates fragment_ranking, stores the host activity in
 * initView, and reports page start and end to the TCAgent analytics service as the fragment
 * becomes visible or hidden. Messages and clicks are accepted but do nothing.
 */
package com.selrelor.tv.Fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.selrelor.tv.R;
import com.selrelor.tv.base.BaseFiveFragment;
import com.tendcloud.tenddata.TCAgent;

/**
 * 排行榜
 */
public class RankingTwoFragment extends BaseFiveFragment {
    private static final String TAG = "RankingFragment";
    private Activity mContext;

    /**
     * Returns a new fragment that carries an empty argument Bundle.
     */
    public static RankingTwoFragment newInstance() {
        Bundle args = new Bundle();

        RankingTwoFragment mFragment = new RankingTwoFragment();

        mFragment.setArguments(args);
        return mFragment;
    }

    /**
     * 不可见
     */
    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        TCAgent.onPageEnd(mContext, "每周排行榜");
    }

    /**
     * 可见
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Both tracking calls use the same label, so each start pairs with an end. mContext is set
        // only in initView, and these calls pass whatever value it holds then.
        TCAgent.onPageStart(mContext, "每周排行榜");
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_ranking;
    }

    @Override
    public void initView() {
        mContext = getActivity();
    }

    private void initViewPager() {

    }

    @Override
    public void handleMsgFragment(Message msg) {

    }

    @Override
    public void onClick(View view) {

    }
}
