/*
 * Binds cast rows for the playing video. Each FeelsEntity's name goes into a text view, its number
 * is turned into a bitmap by Selrelor_toast and shown as an image, and its picture is loaded round
 * through GlideUtils.
 */
package com.selrelor.tv.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrelor.tv.R;
import com.selrelor.tv.bean.netmodel.VideoInitBean;
import com.selrelor.tv.utils.glide.GlideUtils;
import com.selrelor.tv.view.Selrelor_toast;

import java.util.List;

/**
 * 类描述 主演
 */

public class VideoPlayCrewAdapter extends BaseQuickAdapter<VideoInitBean.DataEntity.FeelsEntity, BaseViewHolder> {

    public VideoPlayCrewAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoInitBean.DataEntity.FeelsEntity item) {
        TextView toastmenuheadname = helper.getView(R.id.toastmenuheadname);
        ImageView toastmenuheadnum = helper.getView(R.id.toastmenuheadnum);
        ImageView toastmenuheadiv = helper.getView(R.id.toastmenuheadiv);
        // Concatenating with "" turns a null name or number into the text null instead of
        // throwing.
        toastmenuheadname.setText("" + item.getName());
        toastmenuheadnum.setImageBitmap(Selrelor_toast.imageOfToast_menu_num(mContext, "" + item.getNumber()));
        GlideUtils.setToastPicNetCircleImage(mContext, item.getImg(), toastmenuheadiv);
    }
}
