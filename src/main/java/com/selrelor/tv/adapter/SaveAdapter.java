/*
 * Binds save-slot rows into a BaseQuickAdapter list, setting each row's background, title, lock
 * icon, time and tip from a SaveDataBean. Each row is in one of three states, checked in this
 * order: an initial placeholder (isInit), a slot holding a save (updatedAt set), or an empty slot.
 * Within each state, type 1 uses the selector_common background and type 2 uses selector_auto.
 * Every branch sets the views it uses, because view holders are recycled and would otherwise keep
 * another row's look.
 */
package com.selrelor.tv.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrelor.tv.R;
import com.selrelor.tv.bean.SaveDataBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class SaveAdapter extends BaseQuickAdapter<SaveDataBean, BaseViewHolder> {


    public SaveAdapter(int layoutResId, List<SaveDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SaveDataBean item) {
        // The tip is hidden first, and only the saved type 2 branch shows it again, so a recycled
        // holder never carries it onto another row; setGone with false means GONE.
        helper.setGone(R.id.tv_item_save_list_tip, false);

        // isInit takes priority over every other field: a placeholder of type 2 reads "自动存档" even
        // if updatedAt is set.
        if (item.isInit) {
            //初始化数据的时候 存档名称显示为"未解锁存档"或"自动存档"
            helper.setVisible(R.id.tv_item_save_list_time, false);
            helper.setTextColor(R.id.tv_item_save_list_title, mContext.getResources().getColor(R.color.color_item_2));

            // Types other than 1 and 2 match no case, so the background, lock and title stay as
            // the holder last had them.
            switch (item.type) {
                case 1:
                    helper.setBackgroundRes(R.id.ll_item_save_list_container, R.drawable.selector_common);
                    helper.getView(R.id.iv_item_save_list_lock).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_item_save_list_title, "未解锁存档");
                    break;
                case 2:
                    helper.setBackgroundRes(R.id.ll_item_save_list_container, R.drawable.selector_auto);
                    helper.getView(R.id.iv_item_save_list_lock).setVisibility(View.GONE);
                    helper.setText(R.id.tv_item_save_list_title, "自动存档");
                    break;

            }
        } else {
            // updatedAt is a nullable object; once it is non-null it is unboxed to a long and read
            // by getTime as epoch milliseconds.
            if (item.updatedAt != null) {
                //更新时间不为空的时候  显示存档名称和存档更新时间
                helper.setVisible(R.id.tv_item_save_list_time, true);
                helper.getView(R.id.iv_item_save_list_lock).setVisibility(View.GONE);
                helper.setText(R.id.tv_item_save_list_title, item.chapterTitle);
                helper.setText(R.id.tv_item_save_list_time, getTime(item.updatedAt));
                helper.setTextColor(R.id.tv_item_save_list_title, mContext.getResources().getColor(R.color.color_item_4));

                switch (item.type) {
                    case 1:
                        helper.setBackgroundRes(R.id.ll_item_save_list_container, R.drawable.selector_common);
                        break;
                    case 2:
                        helper.setBackgroundRes(R.id.ll_item_save_list_container, R.drawable.selector_auto);
                        helper.setVisible(R.id.tv_item_save_list_tip, true);
                        break;

                }
            } else {
                // Unlike the placeholder branch, which makes it INVISIBLE, this branch makes the
                // time view GONE, so it takes no space.
                helper.setGone(R.id.tv_item_save_list_time, false);
                switch (item.type) {
                    case 1:
                        helper.setBackgroundRes(R.id.ll_item_save_list_container, R.drawable.selector_common);
                        // isFee 0 gives a free blank slot with the item_4 colour; any other value,
                        // negative included, shows the lock and the item_2 colour.
                        if (item.isFee == 0) {
                            //未设置售价
                            helper.getView(R.id.iv_item_save_list_lock).setVisibility(View.GONE);
                            helper.setText(R.id.tv_item_save_list_title, "空白存档");
                            helper.setTextColor(R.id.tv_item_save_list_title, mContext.getResources().getColor(R.color.color_item_4));
                        } else {
                            helper.getView(R.id.iv_item_save_list_lock).setVisibility(View.VISIBLE);
                            helper.setText(R.id.tv_item_save_list_title, "未解锁存档");
                            helper.setTextColor(R.id.tv_item_save_list_title, mContext.getResources().getColor(R.color.color_item_2));
                        }
                        break;
                    case 2:
                        helper.setBackgroundRes(R.id.ll_item_save_list_container, R.drawable.selector_auto);
                        helper.getView(R.id.iv_item_save_list_lock).setVisibility(View.GONE);
                        helper.setText(R.id.tv_item_save_list_title, "自动存档");
                        break;

                }
            }
        }

    }

    /**
     * Formats epoch milliseconds as a two-digit year, month and day joined by slashes, then
     * 24-hour hours and minutes, in the default time zone and locale; each call builds a new
     * SimpleDateFormat.
     */
    private String getTime(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yy/MM/dd HH:mm");
        Date date = new Date(time);
        String format = sdf.format(date);
        return format;
    }
}
