/*
 * Shows a grid of crew role types (codes 10, 30, 40 and 45) and marks each one using two lists of
 * codes. selectedList holds roles already taken, drawn with a disabled check and the selected
 * overlay. chooseList holds roles the user has toggled on, drawn with a highlighted border and an
 * active check. setSelectedList and setChooseList both rebind every row, and getChooseList returns
 * the live list. Each bind runs the selectedList pass, then the chooseList pass, then the
 * empty-chooseList fallback, and a later pass may override the choose icon set by an earlier one.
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
import com.selrelor.tv.bean.StaffTypeBean;

import java.util.ArrayList;

public class StaffTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList<StaffTypeBean> list;
    private Activity context;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Codes of roles already taken; setSelectedList replaces the whole list.
     */
    private ArrayList<Integer> selectedList;
    /**
     * Codes currently toggled on; the list starts empty and setChooseList toggles entries in and
     * out.
     */
    private ArrayList<Integer> chooseList;

    public StaffTypeAdapter(Activity context) {
        this.context = context;
        list = new ArrayList<>();
        selectedList = new ArrayList<>();
        chooseList = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_staff_type_list, parent, false);
        return new NormalViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final StaffTypeBean bean = list.get(position);

        //制作人 10
        //演员 30
        //编剧 40
        //导演 45

        switch (bean.code) {
            case 10:
                ((NormalViewHolder)holder).image.setImageResource(R.mipmap.sj_icon_crew_maker);
                ((NormalViewHolder)holder).staff.setText("制作人");
                break;
            case 30:
                ((NormalViewHolder)holder).image.setImageResource(R.mipmap.sj_icon_crew_actor);
                ((NormalViewHolder)holder).staff.setText("演员");
                break;
            case 40:
                ((NormalViewHolder)holder).image.setImageResource(R.mipmap.sj_icon_crew_scriptwriter);
                ((NormalViewHolder)holder).staff.setText("编剧");
                break;
            case 45:
                ((NormalViewHolder)holder).image.setImageResource(R.mipmap.sj_icon_crew_director);
                ((NormalViewHolder)holder).staff.setText("导演");
                break;
        }

        //如果这个角色已选过  显示右上角图标
        for (int i = 0; i < selectedList.size(); i++) {
            // The test does not depend on i, so the loop repeats the same check once per entry,
            // and it does not run at all when selectedList is empty.
            if (selectedList.contains(bean.code)) {
                ((NormalViewHolder)holder).choose.setVisibility(View.VISIBLE);
                ((NormalViewHolder)holder).selected.setVisibility(View.VISIBLE);
                ((NormalViewHolder)holder).choose.setImageResource(R.mipmap.image_check_certification_disabled);
            } else {
                ((NormalViewHolder)holder).choose.setVisibility(View.GONE);
                ((NormalViewHolder)holder).selected.setVisibility(View.GONE);
            }
        }
        //如果这个角色被选中
        for (int i = 0; i < chooseList.size(); i++) {
            // Runs only when chooseList has entries. Example: with selectedList [10] and
            // chooseList [30], the code 30 row gets the highlighted border and active check, the
            // code 10 row keeps the plain border with its disabled check visible, and a code 40
            // row stays plain with no icon.
            if (chooseList.contains(bean.code)) {
                ((NormalViewHolder)holder).container.setBackgroundResource(R.drawable.shape_stroke_certification);
                ((NormalViewHolder)holder).choose.setVisibility(View.VISIBLE);
                ((NormalViewHolder)holder).choose.setImageResource(R.mipmap.image_check_certification);
            } else {
                ((NormalViewHolder)holder).container.setBackgroundResource(R.drawable.shape_stroke_border_8);
                //如果这个不是已选过的角色，隐藏图标
                if (!selectedList.contains(bean.code)) {
                    ((NormalViewHolder)holder).choose.setVisibility(View.GONE);
                }
            }
        }
        //如果选中集合为空
        if (chooseList.size() == 0) {
            ((NormalViewHolder)holder).container.setBackgroundResource(R.drawable.shape_stroke_border_8);
            //如果这个不是已选过的角色，则隐藏图标
            if (!selectedList.contains(bean.code)) {
                ((NormalViewHolder)holder).choose.setVisibility(View.GONE);
            }
        }

        ((NormalViewHolder)holder).container.setOnClickListener(new View.OnClickListener() {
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

    public interface OnItemClickListener {
        void onItemClick(StaffTypeBean staffTypeBean, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Skips beans already in the list, judged by StaffTypeBean.equals; a null argument is ignored
     * and sends no notification.
     */
    public void addContent(ArrayList<StaffTypeBean> list1) {
        if (list != null && list1 != null) {
            for (StaffTypeBean bean : list1) {
                if (!list.contains(bean)) {
                    list.add(bean);
                }
            }
            notifyDataSetChanged();
        }
    }

    /**
     * 设置已选过的角色集合
     */
    public void setSelectedList(ArrayList<Integer> selectedList) {
        // Stores the caller's list object itself, so changes the caller makes to it later show up
        // on the next bind.
        this.selectedList = selectedList;
        notifyDataSetChanged();
    }

    /**
     * 切换角色的选中状态
     */
    public void setChooseList(Integer code) {
        // code is an Integer, so remove(Object) removes the value; passing an int would call
        // remove(int) and remove by index instead. Calling twice with the same code restores the
        // list to its earlier contents.
        if (chooseList.contains(code)) {
            chooseList.remove(code);
        } else {
            chooseList.add(code);
        }
        notifyDataSetChanged();
    }

    /**
     * 获取选中角色集合
     */
    public ArrayList<Integer> getChooseList() {
        // Returns the adapter's own list, not a copy, so changes to the result alter what the rows
        // show after the next rebind.
        return chooseList;
    }

    /**
     * Empties only the role list; selectedList and chooseList keep their codes.
     */
    public void clean() {
        list.clear();
        notifyDataSetChanged();
    }

    public class NormalViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout container;
        public ImageView image;
        public TextView staff;
        public ImageView choose;
        public View selected;

        public NormalViewHolder(View itemView) {
            super(itemView);
            container = (LinearLayout) itemView.findViewById(R.id.ll_item_staff_type_list_container);
            image = (ImageView) itemView.findViewById(R.id.iv_item_staff_type_list_image);
            staff = (TextView) itemView.findViewById(R.id.tv_item_staff_type_list_staff);
            choose = (ImageView) itemView.findViewById(R.id.iv_item_staff_type_list_choose);
            selected = itemView.findViewById(R.id.v_item_staff_type_list_selected);
        }
    }
}
