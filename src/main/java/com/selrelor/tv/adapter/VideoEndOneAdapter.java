/*
 * Binds each end entry from a VideoEndModel to a single image. When the obtain flag is 1 it loads
 * the remote image through GlideUtils.setNetCircleImage2, and otherwise it shows the white locked
 * icon.
 */
package com.selrelor.tv.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrelor.tv.R;
import com.selrelor.tv.bean.netmodel.VideoEndModel;
import com.selrelor.tv.utils.glide.GlideUtils;

import java.util.List;

public class VideoEndOneAdapter extends BaseQuickAdapter<VideoEndModel.DataEntity.EndEntity, BaseViewHolder> {


    public VideoEndOneAdapter(int layoutResId, List<VideoEndModel.DataEntity.EndEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoEndModel.DataEntity.EndEntity item) {
        ImageView icon = helper.getView(R.id.img);
        // Any obtain value other than 1, such as 0, is treated as locked.
        if ( item.getObtain()==1){
            GlideUtils.setNetCircleImage2(mContext, item.getImg(),(ImageView) helper.getView(R.id.img));
        }else{
            icon.setImageResource(R.mipmap.sj_icon_end_locked_white);
        }
    }

}
