/*
 * Binds each feeling entry from a FeelingDataBean to a row showing its image, loaded through
 * GlideUtils.setNetCircleImage, and its count.
 */
package com.selrelor.tv.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrelor.tv.R;
import com.selrelor.tv.bean.netmodel.FeelingDataBean;
import com.selrelor.tv.utils.glide.GlideUtils;

import java.util.List;

public class VideoPlayFeelingAdapter extends BaseQuickAdapter<FeelingDataBean.DataEntity, BaseViewHolder> {

    public VideoPlayFeelingAdapter(int layoutResId, List<FeelingDataBean.DataEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeelingDataBean.DataEntity item) {
        GlideUtils.setNetCircleImage(mContext,item.getImg(),(ImageView)helper.getView(R.id.feelheadimg));
        // The empty-string prefix turns the count into text, so setText does not read it as a
        // string resource id.
        helper.setText(R.id.feelnum,""+item.getNumber());
    }

}
