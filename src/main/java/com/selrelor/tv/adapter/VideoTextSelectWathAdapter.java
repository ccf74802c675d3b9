/*
 * Marks the option whose word equals the stored choice with the selected button shape and gives
 * every other row the normal shape, with no animation. Taps on the row container go to the
 * child-click listener.
 */
package com.selrelor.tv.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrelor.tv.R;
import com.selrelor.tv.bean.netmodel.VideoBean;

import java.util.List;

public class VideoTextSelectWathAdapter extends BaseQuickAdapter<VideoBean.DataBean.WorksListBean.FragmentBean.OptionsBean, BaseViewHolder>  {
    private String choiceitmestr;

    /**
     * Setting the choice does not redraw; a later rebind applies it.
     */
    public void setChoiceItem(String choiceitmestr) {
        this.choiceitmestr=choiceitmestr;
    }


    public VideoTextSelectWathAdapter( int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoBean.DataBean.WorksListBean.FragmentBean.OptionsBean item) {
        helper.setText(R.id.videoSelectTxt, item.getWord());
        // A null or empty choice leaves every row in the normal style.
        if (!TextUtils.isEmpty(choiceitmestr)){
        if (choiceitmestr.equals(item.getWord())) {
            helper.setBackgroundRes(R.id.videoSelectRL,  R.drawable.main_select_shape_selected_button);
        } else {
            helper.setBackgroundRes(R.id.videoSelectRL,  R.drawable.main_select_shape_normal_button);
        }
        }else{
            helper.setBackgroundRes(R.id.videoSelectRL,  R.drawable.main_select_shape_normal_button);
        }

        helper.addOnClickListener(R.id.videoSelectRL);
    }


}
