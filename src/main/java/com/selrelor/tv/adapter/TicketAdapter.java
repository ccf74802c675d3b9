/*
 * Shows a selectable list of ticket offers in a RecyclerView, with each row giving a ticket count
 * and a price. The host screen fills the list through addContent, empties it with clean, hears
 * taps through the OnItemClickListener, and marks the chosen row with choosePosition.
 * getChooseTicketData then returns that row's bean. The only selection state is the single index
 * selectedPosition, and every change to it or to the list rebinds all rows.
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
import com.selrelor.tv.bean.TicketDataBean;

import java.util.ArrayList;

public class TicketAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity context;
    public ArrayList<TicketDataBean> list;
    private OnItemClickListener mOnItemClickListener;
    /**
     * -1 means no row is chosen, and getChooseTicketData returns null in that case.
     */
    private int selectedPosition = -1;

    public TicketAdapter(Activity context) {
        this.context = context;
        list = new ArrayList<TicketDataBean>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_ticket_list, viewGroup, false);
        return new NormalViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final TicketDataBean bean = list.get(position);
        ((NormalViewHolder) holder).ticket.setText(bean.ticket + " 闪票");
        ((NormalViewHolder) holder).rmb.setText("¥ " + bean.rmb);

        // Rows are recycled, so the selected flag has to be set or cleared on every bind, not only
        // set on the matching row.
        if (selectedPosition == position) {
            ((NormalViewHolder) holder).selected.setSelected(true);
        } else {
            ((NormalViewHolder) holder).selected.setSelected(false);
        }

        ((NormalViewHolder) holder).container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // Passes the position this row was bound with. Selection does not change here:
                    // the row only shows as selected once the listener calls choosePosition.
                    mOnItemClickListener.onItemClick(bean, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Appends only beans not already present, judged by TicketDataBean.equals. For example, with
     * [A, B] shown and a buffer of [B, C], the list becomes [A, B, C]. A null buffer leaves both
     * the list and the views untouched.
     */
    public void addContent(ArrayList<TicketDataBean> buffer) {
        if (list != null && buffer != null) {
            for (TicketDataBean element : buffer) {
                if (!list.contains(element)) {
                    list.add(element);
                }
            }
            notifyDataSetChanged();
        }
    }

    public void clean() {
        list.clear();
        notifyDataSetChanged();
    }

    public void choosePosition(int position) {
        selectedPosition = position;
        // Rebinds every row, so the old choice is cleared and the new one is marked in the same
        // pass.
        notifyDataSetChanged();
    }

    public TicketDataBean getChooseTicketData(){
        return selectedPosition > -1 ? list.get(selectedPosition) : null;
    }

    public interface OnItemClickListener {
        void onItemClick(TicketDataBean bean, int position);
    }


    public class NormalViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout container;
        public ImageView selected;
        public TextView ticket;
        public TextView rmb;

        public NormalViewHolder(View view) {
            super(view);
            container = (RelativeLayout) view.findViewById(R.id.rl_item_ticket_list_container);
            selected = (ImageView) view.findViewById(R.id.iv_item_ticket_list_selected);
            ticket = (TextView) view.findViewById(R.id.tv_item_ticket_list_ticket);
            rmb = (TextView) view.findViewById(R.id.tv_item_ticket_list_rmb);
        }
    }

}
