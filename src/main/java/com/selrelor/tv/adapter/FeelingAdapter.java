/*
 * Binds emotion rows: icon, name, the current value as text and as a progress bar, and an optional
 * description; the first row also shows a top spacer.
 */
package com.selrelor.tv.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrelor.tv.R;
import com.selrelor.tv.bean.FeelingDataBean;
import com.selrelor.tv.utils.glide.GlideUtils;
import com.selrelor.tv.view.FeelingProgressBar;

import java.util.List;

public class FeelingAdapter extends BaseQuickAdapter<FeelingDataBean, BaseViewHolder> {

    public FeelingAdapter(int layoutResId, List<FeelingDataBean> data) {
        super(layoutResId, data);
    }

    /**
     * The bar gets number divided by max, with number cast to float first, so 30 of 120 gives
     * 0.25.
     */
    @Override
    protected void convert(BaseViewHolder helper, FeelingDataBean item) {
        //添加上边距
        if (helper.getLayoutPosition() == 0) {
            // Uses the layout position, and hides the spacer on every other row so recycled views
            // do not keep it.
            helper.getView(R.id.v_top).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.v_top).setVisibility(View.GONE);
        }
        //图标
        GlideUtils.setNetCircleImage(mContext, item.img, (ImageView) helper.getView(R.id.iv_item_feeling_list_avatar));
        //名称
        helper.setText(R.id.tv_item_feeling_list_name, item.menuName);
        //情绪值
        helper.setText(R.id.tv_item_feeling_list_feeling, item.number + "");
        //进度条
        ((FeelingProgressBar) helper.getView(R.id.fpb_item_feeling_list_progress)).setProgress((float) item.number / item.max);
        //描述
        if (TextUtils.isEmpty(item.description)) {
            // A null or empty description removes the text from the layout.
            helper.getView(R.id.tv_item_feeling_list_description).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_item_feeling_list_description).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_item_feeling_list_description, item.description);
        }

    }
}
