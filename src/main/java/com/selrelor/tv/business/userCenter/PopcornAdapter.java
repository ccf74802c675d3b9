/*
 * Renders the task list shown by PopcornActivity, giving each row a title, an optional
 * description, an amount and at most one of three state views. The list is owned here: addContent
 * appends new items and skips ones already present, clean empties it, and getData hands out the
 * same list so the activity can remove a claimed row and then notify. Taps on a row or on its two
 * action buttons go to one optional listener.
 */
package com.selrelor.tv.business.userCenter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selrelor.tv.R;
import com.selrelor.tv.bean.PopcornDataBean;
import com.selrelor.tv.view.SpecialTextView;

import java.util.ArrayList;

public class PopcornAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {

    /**
     * The same instance is returned by getData, so removals made by callers take effect once
     * notifyDataSetChanged is called.
     */
    private ArrayList<PopcornDataBean> list;
    private Activity context;
    /**
     * May be null; every click handler checks it before forwarding.
     */
    private PopcornAdapter.OnItemClickListener mOnItemClickListener;

    public PopcornAdapter(Activity context) {
        this.context = context;
        list = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_popcorn_list, parent, false);
        // Every row uses the same layout and holder type.
        return new NormalViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            // All three state views are reset to GONE before one is shown, because recycled
            // holders would otherwise keep a button from an earlier row.
            final PopcornDataBean bean=list.get(position);
            ((NormalViewHolder)holder).title.setText(bean.text);
            // TextUtils.isEmpty treats null as empty, so a missing description also hides its
            // view.
            if(TextUtils.isEmpty(bean.description)){
                ((NormalViewHolder)holder).description.setVisibility(View.GONE);
            }else{
                ((NormalViewHolder)holder).description.setVisibility(View.VISIBLE);
                ((NormalViewHolder)holder).description.setText(bean.description);
            }
            ((NormalViewHolder)holder).count.setText(bean.numText); // 爆米花
            ((NormalViewHolder)holder).unfinished.setVisibility(View.GONE);
            ((NormalViewHolder)holder).receive.setVisibility(View.GONE);
            ((NormalViewHolder)holder).finished.setVisibility(View.GONE);
            // A status outside 0 to 2 leaves all three state views hidden.
            switch (bean.status){ // 0:未完成 1:待领取 2:已完成
                case 0:
                    ((NormalViewHolder)holder).unfinished.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    ((NormalViewHolder)holder).receive.setVisibility(View.VISIBLE);
                    break ;
                case 2:
                    ((NormalViewHolder)holder).finished.setVisibility(View.VISIBLE);
                    break;
            }

        // For ways other than 51 to 53, the action buttons are hidden again even if the status
        // showed them; e.g. way 50 with status 1 shows no button.
        switch (bean.way) { // 51:绑定邮箱、52:绑定手机、53认证
            case 51: // 绑定邮箱
            case 52: // 绑定手机
            case 53: // 认证
                break;
            default: // 其他任务不显示操作按钮
                ((NormalViewHolder)holder).unfinished.setVisibility(View.GONE);
                ((NormalViewHolder)holder).receive.setVisibility(View.GONE);
                break;
        }

        // The finished label text depends only on whether way is 50, not on the status.
        if(bean.way==50){
            ((NormalViewHolder)holder).finished.setText("已完成");
        }else{
            ((NormalViewHolder)holder).finished.setText("已达上限");
        }

            ((NormalViewHolder)holder).container.setOnClickListener(new View.OnClickListener() {
                // The bean and position are captured when the row is bound, and the activity's
                // notifyDataSetChanged after a removal rebinds them.
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(bean,position);
                    }
                }
            });
        ((NormalViewHolder)holder).unfinished.setOnClickListener(new View.OnClickListener() {
            // Both action buttons call onStatusClick and pass the tapped view, which the activity
            // animates before acting.
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onStatusClick(bean,position,v);
                }
            }
        });
        ((NormalViewHolder)holder).receive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onStatusClick(bean,position,v);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClickListener(PopcornAdapter.OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * onItemClick is for the whole row, and onStatusClick is for the unfinished or receive button.
     */
    public interface OnItemClickListener {
        void onItemClick(PopcornDataBean dataBean, int position); // Item整体点击事件
        void onStatusClick(PopcornDataBean dataBean, int position,View view); // Item-状态 点击事件
    }

    public class NormalViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout container; // item 整体
        public TextView title; // 标题
        public TextView description; // 描述
        public SpecialTextView count; // 爆米花数量
        public RelativeLayout unfinished; // 未完成
        public RelativeLayout receive; // 待领取
        public TextView finished; // 已完成


        /**
         * The child views are looked up once per holder and reused on each bind.
         */
        public NormalViewHolder(View itemView) {
            super(itemView);
            container = (LinearLayout) itemView.findViewById(R.id.ll_container);
            title = (TextView) itemView.findViewById(R.id.tv_item_popcorn_list_title);
            description = (TextView) itemView.findViewById(R.id.tv_item_popcorn_list_description);
            count = (SpecialTextView) itemView.findViewById(R.id.stv_item_popcorn_list_count);
            unfinished = (RelativeLayout) itemView.findViewById(R.id.rl_item_popcorn_list_unfinished);
            receive = (RelativeLayout) itemView.findViewById(R.id.rl_item_popcorn_list_receive);
            finished = (TextView) itemView.findViewById(R.id.tv_item_popcorn_list_finished);
        }
    }

    /**
     * 添加数据
     * @param beans
     */
    public void addContent(ArrayList<PopcornDataBean> beans) {
        // Null input is ignored; contains uses equals, so items already in the list are skipped,
        // including repeats within the same batch after their first add.
        if (list != null && beans != null) {
            for (PopcornDataBean contentListPicBean : beans) {
                if (list.contains((contentListPicBean))) {
                    continue;
                }
                list.add(contentListPicBean);
            }
            notifyDataSetChanged();
        }
    }
    /**
     * Returns the live list, not a copy.
     */
    public  ArrayList<PopcornDataBean> getData(){
        return list;
    }
    /**
     * 清空数据
     */
    public void clean() {
        // Empties the list and redraws at once, leaving the view with no rows.
        list.clear();
        notifyDataSetChanged();
    }
}
