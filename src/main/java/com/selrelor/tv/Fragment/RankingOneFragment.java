/*
 * Fragment that inflates the fragment_ranking_content layout and reports page start and end to
 * TalkingData under "每周排行榜"; it adds no other behavior.
 */
package com.selrelor.tv.Fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.selrelor.tv.R;
import com.selrelor.tv.base.BaseFiveFragment;
import com.tendcloud.tenddata.TCAgent;

/**
 * 排行榜
 */

public class RankingOneFragment extends BaseFiveFragment {

    private static final String TAG = "RankingFragment";
    private Activity mContext;
    private ViewPager vp_ranking;


    /**
     * Creates the fragment with an empty argument bundle.
     */
    public static RankingOneFragment newInstance() {
        Bundle args = new Bundle();
        RankingOneFragment mFragment = new RankingOneFragment();
        mFragment.setArguments(args);
        return mFragment;
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        TCAgent.onPageEnd(mContext, "每周排行榜");

    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        TCAgent.onPageStart(mContext, "每周排行榜");
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_ranking_content;
    }

    @Override
    public void initView() {
        // Stored for the analytics calls made when the page is shown or hidden.
        mContext = getActivity();
    }

    private void initViewPager() {

    }

    @Override
    public void handleMsgFragment(Message msg) {
    }

    @Override
    public void onClick(View v) {
    }


}
