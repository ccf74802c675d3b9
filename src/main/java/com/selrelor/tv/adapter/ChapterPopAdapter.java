/*
 * Lists chapters in a RecyclerView, marking the newest and the last-read chapter and passing taps
 * to a listener. addContent replaces the whole list and setLastPosition chooses how the last-read
 * marker is decided; both refresh every row.
 */
package com.selrelor.tv.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selrelor.tv.R;
import com.selrelor.tv.bean.ChapterDataBean;

import java.util.ArrayList;

public class ChapterPopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity context;
    private OnItemClickListener mOnItemClickListener;
    private int lastPosition = -1;

    /**
     * The list is public; edits made to it directly show only after the caller triggers a notify.
     */
    public ArrayList<ChapterDataBean> list;

    public ChapterPopAdapter(Activity context) {
        this.context = context;
        list = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_chapter_pop_list, parent, false);
        return new NormalViewHolder(view);
    }

    /**
     * Every row shows its index; only the final row gets the new-chapter badge, so with five
     * chapters only position 4 shows it.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final ChapterDataBean bean = list.get(position);
        ((NormalViewHolder) holder).index.setText(bean.index + "");

        if (position == list.size() - 1) {
            ((NormalViewHolder) holder).newChapter.setVisibility(View.VISIBLE);
        } else {
            ((NormalViewHolder) holder).newChapter.setVisibility(View.GONE);
        }

        // While lastPosition is -1 the marker follows each bean's isLast flag, shown for any value
        // above 0. Once setLastPosition sets another value, only that position is marked and
        // isLast is ignored: setLastPosition(2) marks row 2 even if row 4 has isLast 1.
        if (lastPosition == -1) {
            if (bean.isLast > 0) {
                ((NormalViewHolder) holder).last.setVisibility(View.VISIBLE);
            } else {
                ((NormalViewHolder) holder).last.setVisibility(View.GONE);
            }
        } else {
            if (lastPosition == position){
                ((NormalViewHolder) holder).last.setVisibility(View.VISIBLE);
            }else {
                ((NormalViewHolder) holder).last.setVisibility(View.GONE);
            }
        }


        ((NormalViewHolder) holder).container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until a listener is set; the bean and position passed are those
                // captured when the row was bound.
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

    public class NormalViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout container;
        public TextView index;
        public ImageView newChapter;
        public View last;

        public NormalViewHolder(View itemView) {
            super(itemView);
            container = (RelativeLayout) itemView.findViewById(R.id.rl_item_chapter_list_container);
            index = (TextView) itemView.findViewById(R.id.tv_item_chapter_list_index);
            newChapter = (ImageView) itemView.findViewById(R.id.iv_item_chapter_list_new);
            last = itemView.findViewById(R.id.v_item_chapter_list_last);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(ChapterDataBean data, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void addContent(ArrayList<ChapterDataBean> beans) {
        // The old list is cleared before the null check, so passing null empties the data and
        // refreshes the view.
        list.clear();
        if (list == null || beans == null) {
            notifyDataSetChanged();
            return;
        }
        list.addAll(beans);
        notifyDataSetChanged();
    }

    /**
     * Passing -1 returns the marker to the beans' isLast flags.
     */
    public void setLastPosition(int position) {
        lastPosition = position;
        notifyDataSetChanged();
    }
}
