/*
 * Binds each list entry to a row that shows its title, an episode-count line, a follow count and a
 * rounded cover image, and always hides the xintiptext view. A failure while loading the cover is
 * caught and logged, so the rest of the row is still bound.
 */
package com.selrelor.tv.adapter;

import android.util.Log;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.mylogger.MLogger;
import com.selrelor.tv.R;
import com.selrelor.tv.bean.netmodel.FindHeaderModel;
import com.selrelor.tv.utils.glide.GlideUtils;

import java.util.List;

public class FindLastUpdataAdapter extends BaseQuickAdapter<FindHeaderModel.DataEntity.ListEntity,BaseViewHolder> {
    public FindLastUpdataAdapter(int layoutResId , List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FindHeaderModel.DataEntity.ListEntity item) {
        Log.e("中间的内容item",item.toString());
        helper.setText(R.id.videoTitleTxt,item.getTitle());
        // The total goes between a fixed prefix and suffix, so a total of 12 reads as the prefix,
        // then 12, then the suffix.
        helper.setText(R.id.updataprogress,"更新到"+item.getTotal()+"集");
        helper.setText(R.id.zan,item.getFollowNum()+"");
        helper.setVisible(R.id.xintiptext,false);
        // Any exception thrown by the image call is only logged, and the row keeps whatever image
        // the view already had.
        try {
            GlideUtils.setNetRoundImage(mContext,item.getCover(),(ImageView)helper.getView(R.id.videoImg));
        }catch (Exception e){
            MLogger.i("Poster为null");
        }

    }
}
