/*
 * Lights indicator icons for the first num rows and dims the rest; num is set through setLockNum
 * and read on each bind.
 */
package com.selrelor.tv.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrelor.tv.R;
import com.selrelor.tv.bean.HomeBtnBean;

import java.util.List;

public class HomeTextAdapter extends BaseQuickAdapter<HomeBtnBean,BaseViewHolder>{

    int num;

    public HomeTextAdapter(int layoutResId, List data) {
        super(layoutResId, data);

    }

    /**
     * No rebind is triggered here, so the new count appears only after the adapter is refreshed.
     */
    public void setLockNum(int num){
        this.num=num;
    }
    @Override
    protected void convert(BaseViewHolder helper, HomeBtnBean item) {
        int postion=  helper.getPosition();

        // With num = 2, positions 0 and 1 are lit and position 2 onward is dim; num = 0 dims every
        // row.
        if (num>=postion+1){
            helper.setImageResource(R.id.homeindicator,R.mipmap.button_achieve_indicator_on);
        }else {
            helper.setImageResource(R.id.homeindicator,R.mipmap.button_achieve_indicator_off);
        }

    }

}
