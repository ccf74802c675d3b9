/*
 * Lists option words as buttons. The button whose word equals the stored choice gets the selected
 * background and the rest get the normal one. Button taps are reported through the base adapter's
 * child-click mechanism.
 */
package com.selrelor.tv.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrelor.cameraphotolibrary.Inner.net.base.CPLNetFragmentModel;
import com.selrelor.tv.R;

import java.util.List;

public class CPLVideoTextSelectAdapter extends BaseQuickAdapter<CPLNetFragmentModel.OptionsBean, BaseViewHolder> {

    public CPLVideoTextSelectAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    private String choiceitmestr;
    /**
     * Only stores the choice; the caller must refresh the adapter before the new highlight
     * appears.
     */
    public void setChoiceItem(String string) {
        this.choiceitmestr = string;
    }

    @Override
    protected void convert(BaseViewHolder helper, CPLNetFragmentModel.OptionsBean item) {

        helper.setText(R.id.videoSelectTxt, item.getWord());
        // An empty or null choice highlights no button.
        if (!TextUtils.isEmpty(choiceitmestr)) {
            if (choiceitmestr.equals(item.getWord())) {
                helper.setBackgroundRes(R.id.videoSelectRL, R.drawable.main_select_shape_selected_button);
            } else {
                helper.setBackgroundRes(R.id.videoSelectRL, R.drawable.main_select_shape_normal_button);
            }
       } else {
            helper.setBackgroundRes(R.id.videoSelectRL, R.drawable.main_select_shape_normal_button);
       }

        helper.addOnClickListener(R.id.videoSelectRL);
    }
}
