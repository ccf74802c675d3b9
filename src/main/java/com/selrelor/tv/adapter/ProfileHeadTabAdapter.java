package com.selrelor.tv.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrelor.tv.R;
import com.selrelor.tv.bean.netmodel.ProfileSpaceCommenBean;
import com.selrelor.tv.utils.CommonUtils;
import com.selrelor.tv.utils.VideoPlayStringUtils;

import java.util.List;

/**
 * The data tabs across the top of a profile space, four to a screen width: icon, count and title.
 * Tab 6 is the achievement grade: its body is shown as it is and its icon follows the achievement
 * count given to setNum; the other bodies are counts.
 */
public class ProfileHeadTabAdapter extends BaseQuickAdapter<ProfileSpaceCommenBean.DataEntity.TabsEntity, BaseViewHolder> {

    /**
     * Integer division: a width of 1082 gives 270 per tab, and the 2 px left over stay empty.
     */
    private int itemWidth;
    /**
     * Stays 0 until setNum is called, so tab 6 shows the icon for 0 achievements until then.
     */
    private int num;

    public ProfileHeadTabAdapter(Activity activity, int layoutResId, List<ProfileSpaceCommenBean.DataEntity.TabsEntity> data, int width) {
        super(layoutResId, data);
        this.itemWidth = width / 4;
    }

    /**
     * Every row is redrawn, though only tab 6's icon depends on num.
     */
    public void setNum(int num) {
        this.num = num;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ProfileSpaceCommenBean.DataEntity.TabsEntity item) {
        // The width is forced on every bind, so the layout's own width never applies.
        ViewGroup.LayoutParams lp = helper.itemView.getLayoutParams();
        lp.width = itemWidth;
        helper.itemView.setLayoutParams(lp);

        int tabIndex = item.getTabIndex();
        String body = item.tabBody;
        // The grade is text, so it is shown without parsing.
        if (tabIndex == 6) {
            helper.setText(R.id.stv_user_center_info_list_count, body);
        } else if (!TextUtils.isEmpty(body)) {
            helper.setText(R.id.stv_user_center_info_list_count, CommonUtils.convertCountNumberForCard(Integer.parseInt(body)));
        }
        helper.setText(R.id.tv_user_center_info_list_title, item.tabTitle);
        helper.setImageResource(R.id.iv_user_center_info_list_image, VideoPlayStringUtils.getProfileTabresmap(tabIndex, num));
    }
}
