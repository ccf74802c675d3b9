/*
 * Lists text options and highlights the one whose word equals the stored choice string; a null or
 * empty choice leaves every option in the normal style. setChoiceItem only stores the string, so
 * the caller must refresh the adapter to redraw the highlight. Taps on each option's container
 * reach the adapter's child-click listener.
 */
package com.selrelor.tv.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrelor.tv.R;
import com.selrelor.tv.bean.netmodel.RecommendModel;

import java.util.List;

public class RecommendVideoTextSelectAdapter extends BaseQuickAdapter<RecommendModel.DataEntity.FragmentEntity.OptionsEntity, BaseViewHolder> {
    private String choiceitmestr;

    public RecommendVideoTextSelectAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }
    public void setChoiceItem(String choiceitmestr){
        this.choiceitmestr=choiceitmestr;
    }


    @Override
    protected void convert(BaseViewHolder helper, RecommendModel.DataEntity.FragmentEntity.OptionsEntity item) {
        helper.setText(R.id.videoSelectTxt,item.getWord());
        if(!TextUtils.isEmpty(choiceitmestr)){
            if(choiceitmestr.equals(item.getWord())){
                helper.setBackgroundRes(R.id.videoSelectRL,R.drawable.main_select_shape_selected_button);
            }else{
                helper.setBackgroundRes(R.id.videoSelectRL,R.drawable.main_select_shape_normal_button);
            }
        }else{
            helper.setBackgroundRes(R.id.videoSelectRL,R.drawable.main_select_shape_normal_button);
        }
        // Registered on each bind so BaseQuickAdapter reports taps on videoSelectRL as child
        // clicks with this row's position.
        helper.addOnClickListener(R.id.videoSelectRL);
    }
}
