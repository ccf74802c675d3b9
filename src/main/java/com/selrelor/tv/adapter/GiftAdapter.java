/*
 * Binds gift rows, each showing "x" followed by the entry's coin count, and shows a spacer view
 * only on the row at position 11. getItemViewType wraps the position by the header count plus data
 * size before asking the base adapter.
 */
package com.selrelor.tv.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrelor.tv.R;
import com.selrelor.tv.bean.netmodel.ScoutFragmentActorModel;

import java.util.List;

public class GiftAdapter extends BaseQuickAdapter<ScoutFragmentActorModel.DataEntity,BaseViewHolder> {
    public GiftAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScoutFragmentActorModel.DataEntity item) {
        // The spacer is tied to a fixed position, not to the item, so its row shows it whatever
        // data is there.
        if(helper.getPosition() == 11){
            helper.getView(R.id.emptview).setVisibility(View.VISIBLE);
        }else{
            helper.getView(R.id.emptview).setVisibility(View.GONE);
        }
        helper.setText(R.id.coinnum,"x"+item.getCoin());
    }

    @Override
    public int getItemViewType(int position) {
        int itemCount = getHeaderLayoutCount() + getData().size();
        if (itemCount <= 0) {
            itemCount = 1;
        }
        // With 1 header and 10 items itemCount is 11, so position 13 maps to 2; the floor of 1
        // keeps an empty list from taking a modulo by zero.
        position = position % itemCount;

        return super.getItemViewType(position);
    }
}
