/*
 * Shows attribute entries as rows whose whole content is a single bitmap.
 * Selrelor_toast.imageOfList_attribute_a draws it from the entry's name and number, at screen
 * width and 120dp tall, on a colour chosen by position. The adapter keeps entries in its own list,
 * filled by addContent and emptied by clean. Row taps go to an optional listener along with the
 * bean and its position.
 */
package com.selrelor.tv.adapter;

import android.app.Activity;
import android.graphics.PointF;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.selrelor.tv.R;
import com.selrelor.tv.bean.AttributeDataBean;
import com.selrelor.tv.utils.CommonUtils;
import com.selrelor.tv.view.Selrelor_toast;

import java.util.ArrayList;

public class AttributeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity context;
    /**
     * Owned by the adapter and created empty in the constructor. getData hands out this same list,
     * not a copy.
     */
    private ArrayList<AttributeDataBean> list;

    public AttributeAdapter(Activity context) {
        this.context = context;
        list = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_attribute_list, parent, false);
        return new NormalViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        final AttributeDataBean bean = list.get(position);

        //2.获取手机的宽度
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // The full screen width in pixels is used as the bitmap width, not the width of the parent
        // view.
        int width = dm.widthPixels;

        //3.设置行的背景颜色
        int color;
        // Colours repeat every four rows for positions 0–11. Position 6, for example, is grouped
        // with 2 and 10, so it gets the community blue. Positions 12 and above all fall to the
        // default red.
        switch (position) {
            case 0:
            case 4:
            case 8:
                //推荐红
                color = context.getResources().getColor(R.color.color_recommend);
                break;
            case 1:
            case 5:
            case 9:
                //订阅橙
                color = context.getResources().getColor(R.color.color_subscribe);
                break;
            case 2:
            case 6:
            case 10:
                //社区 蓝
                color = context.getResources().getColor(R.color.color_community);
                break;
            case 3:
            case 7:
            case 11:
                //排行 紫
                color = context.getResources().getColor(R.color.color_rank);
                break;

            default:
                //推荐红
                color = context.getResources().getColor(R.color.color_recommend);
                break;
        }

        // A new bitmap is drawn on every bind, with the number turned into text by string
        // concatenation.
        final AttributeDataBean finalBean = bean;
        ((NormalViewHolder) holder).image.setImageBitmap(Selrelor_toast.imageOfList_attribute_a(context,
                new PointF(width, CommonUtils.dip2px(context, 120)), color, finalBean.name, finalBean.number+"",CommonUtils.dip2px(context, 36),CommonUtils.dip2px(context, 16)));
        // The listener captures this bind's position, so the reported position is the one the row
        // had when it was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(finalBean, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(AttributeDataBean bean, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Only beans not already in the list (compared with equals) are appended, so duplicates within
     * one call or across calls are dropped. A null argument changes nothing and triggers no
     * refresh.
     */
    public void addContent(ArrayList<AttributeDataBean> arrayList){
        if (list != null && arrayList != null){
            for (AttributeDataBean bean:arrayList){
                if (!list.contains(bean)){
                    list.add(bean);
                }
            }
            notifyDataSetChanged();
        }
    }

    public ArrayList<AttributeDataBean> getData(){
        return list;
    }

    public void clean(){
        list.clear();
        notifyDataSetChanged();
    }

    public class NormalViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout container;
        public ImageView image;

        public NormalViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.iv_item_attribute_list_image);
        }
    }
}
