/*
 * Binds menu entries to an icon chosen by item code, plus their label. Code 7 uses an
 * achievement-tier icon computed from achievementCount. Codes outside 1 to 7 leave the image as
 * the recycled row left it.
 */
package com.selrelor.tv.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrelor.tv.R;
import com.selrelor.tv.bean.MenuDataBean;

import java.util.List;

public class MenuPopAdapter extends BaseQuickAdapter<MenuDataBean, BaseViewHolder> {

    /**
     * The value stays 0 until setAchievementCount is called, so the code 7 entry shows the "no
     * level" icon by default.
     */
    private int achievementCount;

    public MenuPopAdapter(int layoutResId, List<MenuDataBean> data){
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MenuDataBean item) {
        switch (item.code) {
            case 1 :
                helper.setImageResource(R.id.iv_pop_menu_list_image, R.mipmap.button_menu_heart);
                break;
            case 2 :
                helper.setImageResource(R.id.iv_pop_menu_list_image, R.mipmap.button_menu_people);
                break;
            case 3 :
                helper.setImageResource(R.id.iv_pop_menu_list_image, R.mipmap.button_menu_save);
                break;
            case 4 :
                helper.setImageResource(R.id.iv_pop_menu_list_image, R.mipmap.button_menu_load);
                break;
            case 5 :
                helper.setImageResource(R.id.iv_pop_menu_list_image, R.mipmap.button_menu_shop);
                break;
            case 6 :
                helper.setImageResource(R.id.iv_pop_menu_list_image, R.mipmap.button_menu_bag);
                break;
            case 7 :
                helper.setImageResource(R.id.iv_pop_menu_list_image, getBitmapResource());
                break;
        }
        helper.setText(R.id.tv_pop_menu_list_title, item.label);
    }

    /**
     * The tier ranges overlap, and the first matching branch wins. For example, 5 gives bronze, 7
     * gives silver, 20 gives silver, 22 gives gold, 180 gives starlight because that branch is
     * tested before king, 191 gives king, and 0 or a negative count gives no level.
     */
    private int getBitmapResource() {
        //1-6：青铜 5-21：白银 17-45：黄金 38-78：铂金 68-120：钻石
        // 107-190：星耀 173以上：最强王者，区间重叠时取前一档
        if (achievementCount > 0 && achievementCount < 7) { //青铜
            return R.mipmap.icon_achieve_level_bronze;
        } else if (achievementCount > 4 && achievementCount < 22) {// 白银
            return R.mipmap.icon_achieve_level_silver;
        } else if (achievementCount > 16 && achievementCount < 46) {// 黄金
            return R.mipmap.icon_achieve_level_gold;
        } else if (achievementCount > 37 && achievementCount < 79) {// 铂金
            return R.mipmap.icon_achieve_level_platnum;
        } else if (achievementCount > 67 && achievementCount < 121) {// 钻石
            return R.mipmap.icon_achieve_level_diamond;
        } else if (achievementCount > 106 && achievementCount < 191) {// 星耀
            return R.mipmap.icon_achieve_level_starlight;
        } else if (achievementCount > 172) {// 最强王者
            return R.mipmap.icon_achieve_level_king;
        } else {
            return R.mipmap.icon_achieve_level_no;
        }
    }

    /**
     * 设置成就数量
     * @param achievementCount
     */
    public void setAchievementCount(int achievementCount) {
        // Does not call notifyDataSetChanged, so rows that are already bound keep their old icon
        // until they are bound again.
        this.achievementCount = achievementCount;
    }
}
