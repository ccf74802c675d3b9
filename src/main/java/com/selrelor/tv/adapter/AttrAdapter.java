/*
 * Binds each AttributeDataBean to a row built from the given layout, putting its name in
 * R.id.title and its number in R.id.num; the "" concatenation turns non-string or null values into
 * text.
 */
package com.selrelor.tv.adapter;

import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrelor.tv.R;
import com.selrelor.tv.bean.AttributeDataBean;

import java.util.List;

public class AttrAdapter extends BaseQuickAdapter<AttributeDataBean, BaseViewHolder> {
    public AttrAdapter(int layoutResId, List<AttributeDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AttributeDataBean item) {
        RelativeLayout view=helper.getView(R.id.attrrl);
        helper.setText(R.id.title, ""+item.name);
        helper.setText(R.id.num, ""+item.number);
    }
}
