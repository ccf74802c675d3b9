/*
 * Lists chapters by index, marks the final row as new, and shows a last-read marker. Taps on a
 * row's container go to an optional listener. Until setLastPosition is called, the marker follows
 * each bean's isLast field; after that, only the row at the given position shows it, whatever the
 * data says. addContent replaces the list and rebinds.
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

public class ChapterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity context;
    /**
     * Public and directly mutable, so changes made through it only appear after a notify call.
     */
    public ArrayList<ChapterDataBean> list;
    /**
     * -1 means no position has been chosen yet, so each bean's isLast decides instead.
     */
    private int lastPosition = -1;

    public ChapterAdapter(Activity context) {
        this.context = context;
        list = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chapter_list, parent, false);
        return new NormalViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ChapterDataBean bean = list.get(position);
        ((NormalViewHolder) holder).index.setText("" + bean.index);
        // Only the last row shows the new badge; with 12 chapters, that is position 11.
        if (position == list.size() - 1) {
            ((NormalViewHolder) holder).newChapter.setVisibility(View.VISIBLE);
        } else {
            ((NormalViewHolder) holder).newChapter.setVisibility(View.GONE);
        }

        if (lastPosition == -1) {
            // Any isLast above zero shows the marker, so in this mode several rows can show it at
            // once.
            if (bean.isLast > 0) {
                ((NormalViewHolder) holder).last.setVisibility(View.VISIBLE);
            } else {
                ((NormalViewHolder) holder).last.setVisibility(View.GONE);
            }
        } else {
            // With lastPosition 4, only row 4 shows the marker regardless of isLast. A position
            // past the end of the list shows it on no row.
            if (lastPosition == position) {
                ((NormalViewHolder) holder).last.setVisibility(View.VISIBLE);
            } else {
                ((NormalViewHolder) holder).last.setVisibility(View.GONE);
            }
        }


        ((NormalViewHolder) holder).container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // position is the value captured when the row was bound.
                    mOnItemClickListener.onItemClick(bean, position);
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
        void onItemClick(ChapterDataBean dataBean, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void addContent(ArrayList<ChapterDataBean> arrayList) {
        // Replaces rather than appends: the old list is cleared first, even when arrayList is
        // null, and the view is refreshed either way.
        list.clear();
        if (list != null && arrayList != null) {
            list.addAll(arrayList);
        }
        notifyDataSetChanged();
    }

    /**
     * Passing -1 goes back to marking from the data's isLast values.
     */
    public void setLastPosition(int position) {
        lastPosition = position;
        notifyDataSetChanged();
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
}
