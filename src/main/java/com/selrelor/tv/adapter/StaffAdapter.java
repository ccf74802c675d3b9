/*
 * Shows a cast-and-crew list from PerformerDataBean. Each row gets a circular avatar, a nickname
 * and a role line chosen by funcCode. Taps are forwarded to an optional OnItemClickListener. The
 * backing list is public; addContent fills it while skipping beans already present, and clean
 * empties it. Both methods call notifyDataSetChanged, so every visible row is rebound.
 */
package com.selrelor.tv.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selrelor.tv.R;
import com.selrelor.tv.bean.PerformerDataBean;
import com.selrelor.tv.utils.glide.GlideUtils;

import java.util.ArrayList;

public class StaffAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The list is public and changed in place, so code that edits it directly must notify the
     * adapter itself.
     */
    public ArrayList<PerformerDataBean> list;
    private Activity context;
    private OnItemClickListener mOnItemClickListener;
    public StaffAdapter(Activity context) {
        this.context = context;
        list = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_staff_list, parent, false);
        return new NormalViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final PerformerDataBean bean = list.get(position);


        //制作人 10
        //演员 30
        //编剧 40
        //导演 45

        GlideUtils.setNetCircleImage(context,bean.avatar,((NormalViewHolder)holder).avatar);
        ((NormalViewHolder)holder).name.setText(bean.nickname);
        // Codes 30, 31 and 32 all show the played role, so a roleName R reads "饰 R" and an empty
        // or null one reads "饰 " alone. A code outside the listed cases leaves the role text from
        // the holder's previous binding.
        switch (bean.funcCode) {
            case 10:
                ((NormalViewHolder)holder).role.setText("制作人");
                break;
            case 30:
                if (bean.roleName != null&&!TextUtils.isEmpty(bean.roleName)) {
                    ((NormalViewHolder)holder).role.setText("饰 " + bean.roleName);
                } else {
                    ((NormalViewHolder)holder).role.setText("饰 ");
                }
                break;
            case 31:
                if (bean.roleName != null&&!TextUtils.isEmpty(bean.roleName)) {
                    ((NormalViewHolder)holder).role.setText("饰 " + bean.roleName);
                } else {
                    ((NormalViewHolder)holder).role.setText("饰 ");
                }
                break;
            case 32:
                if (bean.roleName != null&&!TextUtils.isEmpty(bean.roleName)) {
                    ((NormalViewHolder)holder).role.setText("饰 " + bean.roleName);
                } else {
                    ((NormalViewHolder)holder).role.setText("饰 ");
                }
                break;
            case 40:
                ((NormalViewHolder)holder).role.setText("编剧");
                break;
            case 45:
                ((NormalViewHolder)holder).role.setText("导演");
                break;
            case 50:
                ((NormalViewHolder)holder).role.setText("后期");
                break;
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
        void onItemClick(PerformerDataBean staffDataBean, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Deduplication uses List.contains, which relies on PerformerDataBean.equals and scans the
     * whole list once per incoming bean; a null argument changes nothing and sends no
     * notification.
     */
    public void addContent(ArrayList<PerformerDataBean> list1) {
        if (list != null && list1 != null) {
            for (PerformerDataBean bean : list1) {
                if (!list.contains(bean)) {
                    list.add(bean);
                }
            }
            notifyDataSetChanged();
        }
    }
    /**
     * Empties the list in place, so any outside reference to it sees it empty as well.
     */
    public void clean() {
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * Looks up the row views once per inflated layout, so each bind only sets their content.
     */
    public class NormalViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout container;
        public ImageView avatar;
        public ImageView vip;
        public TextView name;
        public TextView role;

        public NormalViewHolder(View itemView) {
            super(itemView);
            container = (LinearLayout) itemView.findViewById(R.id.ll_item_staff_list_container);
            avatar =  (ImageView) itemView.findViewById(R.id.iv_item_staff_list_avatar);
            vip = (ImageView) itemView.findViewById(R.id.iv_item_staff_list_vip);
            name = (TextView) itemView.findViewById(R.id.tv_item_staff_list_name);
            role = (TextView) itemView.findViewById(R.id.tv_item_staff_list_role);
        }
    }
}
