/*
 * Binds each suggestion string as two text parts: the typed keyword in the first view and the rest
 * of the suggestion in the second.
 */
package com.selrelor.tv.business.search;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrelor.tv.R;

import java.util.List;

/**
 * 搜索联想词列表
 */

public class SearchSuggestAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Set by the fragment before the data is replaced; convert reads its length, so it must not be
     * null when rows bind.
     */
    private String keyword;

    public SearchSuggestAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        helper.setText(R.id.tv_search_suggest_list_1, keyword);

        // Splits by length, not by prefix match. With keyword "ab", the item "abcd" shows "ab"
        // then "cd", and "xycd" also shows "ab" then "cd". An item shorter than the keyword is
        // shown whole after it.
        if (item.length()>=keyword.length()){
            helper.setText(R.id.tv_search_suggest_list_2,
                    item.substring(keyword.length()));
        }else {
            helper.setText(R.id.tv_search_suggest_list_2, item);
        }
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
