/*
 * Shown when a search finds nothing: it lists the activity's hot keywords as tags, and tapping a
 * tag starts a new search for that keyword. initView binds the TagView, and initData stops the
 * activity's loading indicator and then builds one tag for each entry in
 * mContext.keyBean.data.keys.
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

public class SearchResultNullFragment extends BaseFiveFragment {

    /*声明变量*/
    private SearchResultActivity mContext;

    private TagView mTgHot;

    /**
     * 创建子Fragment对象
     *
     * @return
     */
    public static SearchResultNullFragment newInstance() {
        Bundle args = new Bundle();
        SearchResultNullFragment mFragment = new SearchResultNullFragment();
        mFragment.setArguments(args);
        return mFragment;
    }

    /**
     * 加载布局文件
     *
     * @return 子Fragment加载布局
     */
    @Override
    protected int setLayoutId() {
        return R.layout.fragment_search_result_null;
    }

    /**
     * 初始化View
     */
    @Override
    protected void initView() {

        mContext = (SearchResultActivity) getActivity();

        mTgHot = (TagView) mRootView.findViewById(R.id.tg_search_result_hot);

    }

    @Override
    protected void initData() {

        // No request is made here, so the activity's loading indicator is stopped before the tags
        // are built.
        mContext.loadingStop();

        updateKey();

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

        switch (v.getId()) {


        }
    }

    /**
     * 更新热搜关键字
     */
    private void updateKey() {

        mTgHot.setDefaultDisplayMode(1);
        // Precondition: keyBean.data.keys is non-null, and an empty list gives no tags. Each tag
        // is inflated with mTgHot as parent for its layout params but is not attached, so addView
        // can add it.
        for (int i = 0; i < mContext.keyBean.data.keys.size(); i++) {
            TextView tv = (TextView) LayoutInflater.from(mContext).
                    inflate(R.layout.view_tag, mTgHot, false);
            tv.setText(mContext.keyBean.data.keys.get(i));
            // The anonymous listener can only capture an effectively final local, so i is copied;
            // the key is read again from keyBean when the tag is clicked.
            final int finalI = i;
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Puts the keyword into the activity's search text first, then submits the
                    // search.
                    mContext.updateContent(mContext.keyBean.data.keys.get(finalI));
                    mContext.submit(mContext.keyBean.data.keys.get(finalI));
                }
            });
            mTgHot.addView(tv);
        }
    }

}
