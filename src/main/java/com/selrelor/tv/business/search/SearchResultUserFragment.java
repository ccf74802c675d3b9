/*
 * Lists the users in a search result in a vertical list and opens a profile when a row is tapped.
 * initView casts the host to SearchResultActivity and builds the list with refresh and load-more
 * turned off. initData copies data.users from the activity's result bean into the adapter, and
 * setListener wires the row click. This fragment makes no network call and does no paging.
 */
package com.selrelor.tv.business.search;

import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.andview.refreshview.XRefreshView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selrelor.tv.R;
import com.selrelor.tv.base.BaseFiveFragment;
import com.selrelor.tv.bean.SearchResultDataBean;
import com.selrelor.tv.bean.User;
import com.selrelor.tv.utils.Intents;
import com.selrelor.tv.view.CustomGifHeader;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索结果用户
 */

public class SearchResultUserFragment extends BaseFiveFragment {

    private SearchResultActivity mContext;
    private SearchResultDataBean resultDataBean;
    private List<User> mdatas = new ArrayList<User>();
    private SearchResultUserAdapter searchResultUserAdapter;
    private RecyclerView recyclerView;
    private XRefreshView xRefreshView;
    private LinearLayoutManager layoutManager;

    public static SearchResultUserFragment newInstance() {
        Bundle args = new Bundle();
        SearchResultUserFragment mFragment = new SearchResultUserFragment();
        mFragment.setArguments(args);
        return mFragment;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_search_result_user;
    }

    @Override
    protected void initView() {

        mContext = (SearchResultActivity) getActivity();

        recyclerView = (RecyclerView) mRootView.findViewById(R.id.mRecyclerView);
        xRefreshView = (XRefreshView) mRootView.findViewById(R.id.xrefreshview);

        recyclerView.setHasFixedSize(true);

        layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        searchResultUserAdapter = new SearchResultUserAdapter(R.layout.item_search_result_user_list, mdatas);
        searchResultUserAdapter.setUpFetchEnable(false); // 是否可以显示上拉布局
        searchResultUserAdapter.setUpFetching(false);//是否正在上拉加载中
        recyclerView.setAdapter(searchResultUserAdapter);

        /* 设置动画 */
        CustomGifHeader header = new CustomGifHeader(mContext);
        xRefreshView.setCustomHeaderView(header);

        xRefreshView.setMoveForHorizontal(true);
        //设置上拉加载时是否静默(无加载更多)模式
        xRefreshView.setSilenceLoadMore(true);
        xRefreshView.setPreLoadCount(4);
        // With pull refresh and load-more both off, the list changes only in initData.
        xRefreshView.setPullRefreshEnable(false);
        xRefreshView.setPullLoadEnable(false);
        xRefreshView.setMoveHeadWhenDisablePullRefresh(false);// 是否禁止下拉时，下拉头部移动
        xRefreshView.setMoveFootWhenDisablePullLoadMore(false);// 是否禁止上拉时，底部部移动
    }

    @Override
    protected void initData() {

        // Precondition: the activity's result bean and its data are non-null; the users list
        // replaces the adapter's contents.
        resultDataBean = mContext.getResultDataBean();
        searchResultUserAdapter.replaceData(resultDataBean.data.users);

    }

    @Override
    protected void setListener() {

        searchResultUserAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Every argument is read from the adapter's data at the clicked position. userType
                // is passed as a string, funcCodeList is cast to a raw ArrayList for the Intents
                // call, and the last argument is always 0.
                Intents.profileActivity(mContext,
                        searchResultUserAdapter.getData().get(position).id,
                        (ArrayList) searchResultUserAdapter.getData().get(position).funcCodeList,
                        searchResultUserAdapter.getData().get(position).avatar,
                        searchResultUserAdapter.getData().get(position).nickname,
                        searchResultUserAdapter.getData().get(position).userType+"",
                        0);

            }
        });

    }

    /**
     * Handler传值回调
     *
     * @param msg
     */
    @Override
    public void handleMsgFragment(Message msg) {

    }

    /**
     * 点击监听
     *
     * @param v
     */
    @Override
    public void onClick(View v) {

    }

}
