/*
 * Binds a list of profile statistics to a RecyclerView, drawing each TabData as an icon, a
 * formatted count and a title, and sends taps to an optional OnItemClickListener. addContent
 * replaces the whole list, clearing it first and skipping duplicate beans. Items with tabIndex 6
 * are handled differently: their icon is chosen from the achievement count passed to
 * setAchievementCount, and their body is shown as raw text instead of being parsed as a number.
 */
package com.selrelor.tv.business.userCenter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selrelor.tv.R;
import com.selrelor.tv.bean.TabData;
import com.selrelor.tv.utils.CommonUtils;
import com.selrelor.tv.view.SpecialTextView;

import java.util.ArrayList;

public class UserCenterInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity context;
    /**
     * Public and mutable, so changes made from outside need a matching notify call to reach the
     * screen.
     */
    public ArrayList<TabData> list;
    private OnItemClickListener mOnItemClickListener;

    private String[] titles = {
            "",
            "获赞总数",
            "总播量",
            "粉丝",
            "主页被偷窥",
            "作品评论数",
            "成就等级",
            "看剧数",
            "评论获赞数",
            "评论数"
    };
    /**
     * Chooses the tier icon for the tabIndex 6 item; setAchievementCount rebinds every row when it
     * changes.
     */
    private int achievementCount;

    public UserCenterInfoAdapter(Activity context) {
        this.context = context;
        list = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_center_info_list, parent, false);
        return new NormalViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final TabData bean = list.get(position);
        // For any other index the body must be an integer string, because Integer.parseInt throws
        // NumberFormatException otherwise; an empty body skips the count update.
        if (bean.tabIndex != 6) {
            if (!TextUtils.isEmpty(bean.tabBody))
                ((NormalViewHolder) holder).count.setText(CommonUtils.convertCountNumberForCard(Integer.parseInt(bean.tabBody)));
        }
        ((NormalViewHolder) holder).content.setText("");
        ((NormalViewHolder) holder).title.setText(bean.tabTitle);

        switch (bean.tabIndex) {
            case 1:
                ((NormalViewHolder) holder).image.setImageResource(R.mipmap.icon_profile_data_like);
                break;
            case 2:
                ((NormalViewHolder) holder).image.setImageResource(R.mipmap.icon_profile_data_play);
                break;
            case 3:
                ((NormalViewHolder) holder).image.setImageResource(R.mipmap.icon_profile_data_pick);
                break;
            case 4:
                ((NormalViewHolder) holder).image.setImageResource(R.mipmap.icon_profile_data_peep);
                break;
            case 5:
                ((NormalViewHolder) holder).image.setImageResource(R.mipmap.icon_profile_data_comment);
                break;
            case 6:
                ((NormalViewHolder) holder).count.setText(bean.tabBody);
                // The branches are tested in order and the first match wins, which gives bronze
                // for 1–6, silver for 7–21, gold for 22–45, platinum for 46–78, diamond for
                // 79–120, starlight for 121–190 and king from 191. For example, 5 gives bronze, 20
                // gives silver, 50 gives platinum, and 0 or less gives the no-level icon.
                if (achievementCount > 0 && achievementCount < 7) {
                    ((NormalViewHolder) holder).image.setImageResource(R.mipmap.icon_achieve_level_bronze);
                } else if (achievementCount > 4 && achievementCount < 22) {
                    ((NormalViewHolder) holder).image.setImageResource(R.mipmap.icon_achieve_level_silver);
                } else if (achievementCount > 16 && achievementCount < 46) {
                    ((NormalViewHolder) holder).image.setImageResource(R.mipmap.icon_achieve_level_gold);
                } else if (achievementCount > 37 && achievementCount < 79) {
                    ((NormalViewHolder) holder).image.setImageResource(R.mipmap.icon_achieve_level_platnum);
                } else if (achievementCount > 67 && achievementCount < 121) {
                    ((NormalViewHolder) holder).image.setImageResource(R.mipmap.icon_achieve_level_diamond);
                } else if (achievementCount > 106 && achievementCount < 191) {
                    ((NormalViewHolder) holder).image.setImageResource(R.mipmap.icon_achieve_level_starlight);
                } else if (achievementCount > 172) {
                    ((NormalViewHolder) holder).image.setImageResource(R.mipmap.icon_achieve_level_king);
                } else {
                    ((NormalViewHolder) holder).image.setImageResource(R.mipmap.icon_achieve_level_no);
                }
                break;
            case 7:
                ((NormalViewHolder) holder).image.setImageResource(R.mipmap.icon_profile_data_watch);
                break;
            case 8:
                ((NormalViewHolder) holder).image.setImageResource(R.mipmap.icon_profile_data_comment_like);
                break;
            case 9:
                ((NormalViewHolder) holder).image.setImageResource(R.mipmap.icon_profile_data_comment);
                break;
            default:
                ((NormalViewHolder) holder).image.setImageResource(R.mipmap.icon_profile_data_default_dark);
                break;
        }

        ((NormalViewHolder) holder).container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

    /**
     * A null listener is allowed; taps are then ignored.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public class NormalViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout container;
        public ImageView image;
        public SpecialTextView count;
        public TextView content;
        public TextView title;

        public NormalViewHolder(View itemView) {
            super(itemView);
            container = (RelativeLayout) itemView.findViewById(R.id.rl_user_center_info_list_container);
            image = (ImageView) itemView.findViewById(R.id.iv_user_center_info_list_image);
            count = (SpecialTextView) itemView.findViewById(R.id.stv_user_center_info_list_count);
            content = (TextView) itemView.findViewById(R.id.tv_user_center_info_list_content);
            title = (TextView) itemView.findViewById(R.id.tv_user_center_info_list_title);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(TabData bean, int position);
    }

    /**
     * Clearing first means the list ends up holding only the new beans. contains uses equals, so
     * repeated beans within the input are added only once, and a null input leaves the list empty.
     */
    public void addContent(ArrayList<TabData> beans) {
        clean();
        if (list != null && beans != null) {
            for (TabData bean : beans) {
                if (!list.contains(bean))
                    list.add(bean);
            }
            notifyDataSetChanged();
        }
    }

    public void clean() {
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * notifyDataSetChanged rebinds every row, not just the achievement item, whenever the count is
     * set.
     */
    public void setAchievementCount(int achievementCount) {
        this.achievementCount = achievementCount;
        notifyDataSetChanged();
    }

}
