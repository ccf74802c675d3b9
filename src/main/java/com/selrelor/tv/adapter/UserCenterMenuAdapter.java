/*
 * Builds the user-center menu rows. Each UserCenterMenuBean in list is bound to one inflated row
 * whose background, icon and title come from the bean's own position code, not from its index in
 * the list. The achievement row also reflects achievementCount, and the message row shows a badge
 * from msgCount; both counts are pushed in through setters that redraw every row. Callers fill the
 * list with addContent, which skips beans already present, empty it with clean, and receive taps
 * through the listener given to setOnItemClickListener.
 */
package com.selrelor.tv.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selrelor.tv.R;
import com.selrelor.tv.bean.UserCenterMenuBean;
import com.selrelor.tv.view.SpecialTextView;

import java.util.ArrayList;

/**
 * 用户中心列表
 */

public class UserCenterMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Rows in display order; getItemCount and onBindViewHolder read it directly, so any change
     * made from outside needs a notifyDataSetChanged call afterwards.
     */
    public ArrayList<UserCenterMenuBean> list;
    private OnItemClickListener mOnItemClickListener;
    private Activity context;
    /**
     * Unread count for the message row; 0 or less hides its badge.
     */
    private int msgCount = 0;
    /**
     * Achievement total that picks the tier style of the row with code 0; the default 0 falls to
     * the no-level style.
     */
    private int achievementCount = 0;

    public UserCenterMenuAdapter(Activity context) {
        this.context = context;
        list = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_center_menu_list, parent, false);
        return new NormalViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final UserCenterMenuBean bean = list.get(position);
        // Branches on the bean's code rather than the adapter position, so menu order comes from
        // list order alone. A code outside 0 to 7 sets no background, icon or title, so a recycled
        // row keeps whatever the previous bean put there.
        switch (bean.position) {
            // Worked tiers from the if chain below: 0 or a negative count gives no level; 5 gives
            // bronze because the first test already matches; 20 gives silver; 173 still gives
            // starlight because the 107 to 190 test comes before the king test; king starts at
            // 191.
            case 0:     //成就排行榜
                // 按成就数选择等级样式，区间有重叠时取先匹配的等级
                if (achievementCount > 0 && achievementCount < 7) {
                    ((NormalViewHolder) holder).container.setBackgroundResource(R.drawable.selector_user_center_menu_click_achievement_2);
                    ((NormalViewHolder) holder).image.setImageResource(R.mipmap.icon_achieve_level_bronze);
                } else if (achievementCount > 4 && achievementCount < 22) {
                    ((NormalViewHolder) holder).container.setBackgroundResource(R.drawable.selector_user_center_menu_click_achievement_3);
                    ((NormalViewHolder) holder).image.setImageResource(R.mipmap.icon_achieve_level_silver);
                } else if (achievementCount > 16 && achievementCount < 46) {
                    ((NormalViewHolder) holder).container.setBackgroundResource(R.drawable.selector_user_center_menu_click_achievement_4);
                    ((NormalViewHolder) holder).image.setImageResource(R.mipmap.icon_achieve_level_gold);
                } else if (achievementCount > 37 && achievementCount < 79) {
                    ((NormalViewHolder) holder).container.setBackgroundResource(R.drawable.selector_user_center_menu_click_achievement_5);
                    ((NormalViewHolder) holder).image.setImageResource(R.mipmap.icon_achieve_level_platnum);
                } else if (achievementCount > 67 && achievementCount < 121) {
                    ((NormalViewHolder) holder).container.setBackgroundResource(R.drawable.selector_user_center_menu_click_achievement_6);
                    ((NormalViewHolder) holder).image.setImageResource(R.mipmap.icon_achieve_level_diamond);
                } else if (achievementCount > 106 && achievementCount < 191) {
                    ((NormalViewHolder) holder).container.setBackgroundResource(R.drawable.selector_user_center_menu_click_achievement_7);
                    ((NormalViewHolder) holder).image.setImageResource(R.mipmap.icon_achieve_level_starlight);
                } else if (achievementCount > 172) {
                    ((NormalViewHolder) holder).container.setBackgroundResource(R.drawable.selector_user_center_menu_click_achievement_8);
                    ((NormalViewHolder) holder).image.setImageResource(R.mipmap.icon_achieve_level_king);
                } else {
                    ((NormalViewHolder) holder).container.setBackgroundResource(R.drawable.selector_user_center_menu_click_achievement_1);
                    ((NormalViewHolder) holder).image.setImageResource(R.mipmap.icon_achieve_level_no);

                }
                ((NormalViewHolder) holder).title.setText("成就排行");
                break;
            case 1:     //消息
                ((NormalViewHolder) holder).container.setBackgroundResource(R.drawable.selector_user_center_menu_click_1);
                ((NormalViewHolder) holder).image.setImageResource(R.mipmap.sj_icon_notification);
                ((NormalViewHolder) holder).title.setText("消息中心");
                break;
            case 2:     //积分
                ((NormalViewHolder) holder).container.setBackgroundResource(R.drawable.selector_user_center_menu_click_4);
                ((NormalViewHolder) holder).image.setImageResource(R.mipmap.sj_icon_popcorn_plain);
                ((NormalViewHolder) holder).title.setText("活跃奖励");
                break;
            case 3:     //订阅
                ((NormalViewHolder) holder).container.setBackgroundResource(R.drawable.selector_user_center_menu_click_3);
                ((NormalViewHolder) holder).image.setImageResource(R.mipmap.sj_icon_profile_subscribe);
                ((NormalViewHolder) holder).title.setText("我的订阅");
                break;
            case 4:     //账户
                ((NormalViewHolder) holder).container.setBackgroundResource(R.drawable.selector_user_center_menu_click_2);
                ((NormalViewHolder) holder).image.setImageResource(R.mipmap.sj_icon_profile_money);
                ((NormalViewHolder) holder).title.setText("我的账户");
                break;
            case 5:     //招募
                ((NormalViewHolder) holder).container.setBackgroundResource(R.drawable.selector_user_center_menu_click_6);
                ((NormalViewHolder) holder).image.setImageResource(R.mipmap.sj_icon_recruit);
                ((NormalViewHolder) holder).title.setText("演员招募");
                break;
            case 6:     //意见反馈
                ((NormalViewHolder) holder).container.setBackgroundResource(R.drawable.selector_user_center_menu_click_7);
                ((NormalViewHolder) holder).image.setImageResource(R.mipmap.sj_icon_profile_feedback);
                ((NormalViewHolder) holder).title.setText("意见反馈");
                break;
            case 7:     //作品管理
                ((NormalViewHolder) holder).container.setBackgroundResource(R.drawable.selector_user_center_menu_click_5);
                ((NormalViewHolder) holder).image.setImageResource(R.mipmap.sj_icon_profile_works);
                ((NormalViewHolder) holder).title.setText("作品管理");
                break;
        }


        //消息条数
        if (msgCount > 0 && bean.position == 1) {
            ((NormalViewHolder) holder).message.setVisibility(View.VISIBLE);

            // The badge appears only on the row with code 1 and only for a positive count. Counts
            // above 99 are capped, so 150 shows 99+ while 42 shows 42. The else branch hides the
            // badge on every other row because a recycled holder may still carry a visible one.
            if (msgCount > 99) {
                ((NormalViewHolder) holder).message.setText("99+");
            } else {
                ((NormalViewHolder) holder).message.setText(msgCount + "");
            }
        } else {
            ((NormalViewHolder) holder).message.setVisibility(View.GONE);
        }

        ((NormalViewHolder) holder).container.setOnClickListener(new View.OnClickListener() {
            // A new listener is set on each bind, capturing this bean and the bind-time position
            // that are handed to the item listener.
            @Override
            public void onClick(View v) {
                // Taps are ignored until setOnItemClickListener is called, and again after it is
                // given null.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(bean, position);
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Appends only beans that list.contains does not already find, which relies on
     * UserCenterMenuBean's equals. Duplicates inside the argument itself are also collapsed,
     * because each added bean is found on the next check. A null argument does nothing and skips
     * the refresh.
     */
    public void addContent(ArrayList<UserCenterMenuBean> list) {
        if (this.list != null && list != null) {
            for (UserCenterMenuBean bean : list) {
                if (!this.list.contains(bean)) {
                    this.list.add(bean);
                }
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Empties the rows and redraws; both counts keep their values.
     */
    public void clean() {
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * Stores the count and rebinds every row, so the message row's badge is redrawn.
     */
    public void setMsgCount(int msgCount) {
        this.msgCount = msgCount;
        notifyDataSetChanged();
    }

    /**
     * Stores the total and rebinds every row so the achievement row can pick its new tier.
     */
    public void setAchievementCount(int achievementCount) {
        this.achievementCount = achievementCount;
        notifyDataSetChanged();
    }

    /**
     * Receives the tapped bean and the adapter position it had when it was bound.
     */
    public interface OnItemClickListener {
        void onItemClick(UserCenterMenuBean bean, int postion);
    }


    /**
     * Caches the four views of item_user_center_menu_list; the casts require that layout to hold
     * those ids with these view types.
     */
    public class NormalViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout container;
        public ImageView image;
        public TextView title;
        public SpecialTextView message;


        public NormalViewHolder(View itemView) {
            super(itemView);
            container = (LinearLayout) itemView.findViewById(R.id.ll_item_user_center_menu_list_container);
            image = (ImageView) itemView.findViewById(R.id.iv_item_user_center_menu_list_image);
            title = (TextView) itemView.findViewById(R.id.tv_item_user_center_menu_list_title);
            message = (SpecialTextView) itemView.findViewById(R.id.stv_item_user_center_menu_list_message);

        }
    }
}
