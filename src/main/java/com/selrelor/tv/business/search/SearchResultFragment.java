/*
 * Shows search results as three swipeable pages, "all", "games" and "users", with a tab bar of
 * three tags above them. initView binds the views, takes the host SearchResultActivity and
 * registers on the EventBus. initData stops the host's loading indicator and builds the pages from
 * the host's result bean. From then on, tag clicks, page swipes and a bus event all go through
 * choosePosition, which keeps the highlighted tag and the visible page in step. The bus
 * registration is released again in onDestroy.
 */
package com.selrelor.tv.business.search;

import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selrelor.tv.R;
import com.selrelor.tv.base.BaseBusEvent;
import com.selrelor.tv.base.BaseFiveFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 作用：搜索结果
 */

public class SearchResultFragment extends BaseFiveFragment {

    /**
     * Set by a cast in initView, so this fragment must be hosted by SearchResultActivity; it
     * supplies both the result data and the loading indicator.
     */
    private SearchResultActivity mContext;

    private ViewPager mVp;

    private TextView mTvTag1;
    private TextView mTvTag2;
    private TextView mTvTag3;
    private View mVTag1;
    private View mVTag2;
    private View mVTag3;

    /**
     * Filled once by initPage with exactly three pages, so index 0, 1 and 2 line up with tag 1,
     * tag 2 and tag 3 in choosePosition.
     */
    private ArrayList<BaseFiveFragment> list = new ArrayList<>();

    public static SearchResultFragment newInstance(){
        Bundle args = new Bundle();
        SearchResultFragment mFragment = new SearchResultFragment();
        mFragment.setArguments(args);
        return mFragment;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_search_result;
    }

    @Override
    protected void initView() {
        // mContext must be assigned here because initData and initPage read the host's data
        // through it. The EventBus registration is paired with the unregister in onDestroy.
        mContext = (SearchResultActivity) getActivity();
        EventBus.getDefault().register(this);

        RelativeLayout mRlTag1 = mRootView.findViewById(R.id.rl_search_result_tag_1);
        RelativeLayout mRlTag2 = mRootView.findViewById(R.id.rl_search_result_tag_2);
        RelativeLayout mRlTag3 = mRootView.findViewById(R.id.rl_search_result_tag_3);

        mTvTag1 = mRootView.findViewById(R.id.tv_search_result_tag_1);
        mTvTag2 = mRootView.findViewById(R.id.tv_search_result_tag_2);
        mTvTag3 = mRootView.findViewById(R.id.tv_search_result_tag_3);
        mVTag1 = mRootView.findViewById(R.id.v_search_result_tag_1);
        mVTag2 = mRootView.findViewById(R.id.v_search_result_tag_2);
        mVTag3 = mRootView.findViewById(R.id.v_search_result_tag_3);

        mVp = mRootView.findViewById(R.id.vp_search_result);

        mRlTag1.setOnClickListener(this);
        mRlTag2.setOnClickListener(this);
        mRlTag3.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        mContext.loadingStop();
        initPage();
    }

    @Override
    protected void setListener() {
        // A swipe runs the same tag update as a tag click, so the tag bar follows the page the
        // user dragged to.
        mVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                choosePosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Subscribe
    public void onEvent(BaseBusEvent busEvent) {
        // Lets other code switch this screen to the third (users) page by posting an event with
        // this code; any other code is ignored.
        switch (busEvent.getCode()) {
            case CODE_SEARCH_USER_PAGE://跳转到搜索用户tag
                choosePosition(2);
                break;
        }
    }

    @Override
    public void handleMsgFragment(Message msg) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rl_search_result_tag_1:
                choosePosition(0);
                break;
            case R.id.rl_search_result_tag_2:
                choosePosition(1);
                break;
            case R.id.rl_search_result_tag_3:
                choosePosition(2);
                break;
        }
    }

    private void initPage(){
        // Each slot gets a real page only when it has data, otherwise an empty-result page. For
        // example, 3 games and 0 users gives [All, Game, Null], and 0 of each gives [Null, Null,
        // Null].
        if(mContext.getResultDataBean().data.games.size()<=0&&mContext.getResultDataBean().data.users.size()<=0){
            SearchResultNullFragment resultNullFragment = SearchResultNullFragment.newInstance();
            list.add(resultNullFragment);
        }else{
            SearchResultAllFragment resultAllFragment = SearchResultAllFragment.newInstance();
            list.add(resultAllFragment);
        }

        if(mContext.getResultDataBean().data.games.size()>0){
            SearchResultGameFragment resultGameFragment = SearchResultGameFragment.newInstance();
            list.add(resultGameFragment);
        }else{
            SearchResultNullFragment resultNullFragment = SearchResultNullFragment.newInstance();
            list.add(resultNullFragment);
        }

        if(mContext.getResultDataBean().data.users.size()>0){
            SearchResultUserFragment resultUserFragment = SearchResultUserFragment.newInstance();
            list.add(resultUserFragment);
        }else{
            SearchResultNullFragment resultNullFragment = SearchResultNullFragment.newInstance();
            list.add(resultNullFragment);
        }

        // Uses the child fragment manager because the pages are nested inside this fragment rather
        // than directly in the activity.
        SearchResultPageAdapter pageAdapter = new SearchResultPageAdapter(getChildFragmentManager());
        mVp.setAdapter(pageAdapter);
    }

    /**
     * Greys out all three tags, then highlights the chosen one and moves the pager to it. An index
     * outside 0 to 2 leaves every tag grey and the pager where it is. Moving the pager fires
     * onPageSelected, which calls back in with the same index; by then that page is already
     * current.
     */
    private void choosePosition(int position){
        mTvTag1.setTextColor(getResources().getColor(R.color.color_item_3));
        mTvTag2.setTextColor(getResources().getColor(R.color.color_item_3));
        mTvTag3.setTextColor(getResources().getColor(R.color.color_item_3));
        mVTag1.setVisibility(View.INVISIBLE);
        mVTag2.setVisibility(View.INVISIBLE);
        mVTag3.setVisibility(View.INVISIBLE);
        switch (position){
            case 0:
                mTvTag1.setTextColor(getResources().getColor(R.color.color_recommend));
                mVTag1.setVisibility(View.VISIBLE);
                mVp.setCurrentItem(0);
                break;
            case 1:
                mTvTag2.setTextColor(getResources().getColor(R.color.color_recommend));
                mVTag2.setVisibility(View.VISIBLE);
                mVp.setCurrentItem(1);
                break;
            case 2:
                mTvTag3.setTextColor(getResources().getColor(R.color.color_recommend));
                mVTag3.setVisibility(View.VISIBLE);
                mVp.setCurrentItem(2);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reads the enclosing fragment's list directly, so the page count and order are whatever
     * initPage built.
     */
    class SearchResultPageAdapter extends FragmentPagerAdapter {

        public SearchResultPageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }

        @Override
        public int getCount() {
            return list.size();
        }
    }
}
