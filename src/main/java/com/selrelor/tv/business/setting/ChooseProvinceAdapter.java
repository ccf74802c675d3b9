/*
 * Lists province entries as tappable text rows and reports the tapped province to one registered
 * listener. The list starts empty and only grows through addContent, which appends and then
 * redraws everything. Each bound row captures its own province, so the listener receives the entry
 * shown at bind time. ChooseProvinceActivity uses it to open the city chooser.
 */
package com.selrelor.tv.business.setting;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selrelor.tv.R;

import java.util.ArrayList;
import java.util.List;

import xzh.com.addresswheel_master.model.AddressDtailsEntity;

/**
 * 省/直辖市选择
 */

public class ChooseProvinceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity context;
    private List<AddressDtailsEntity.ProvinceEntity> list;
    private OnItemClickListener listener;

    public ChooseProvinceAdapter(Activity context) {
        this.context = context;
        this.list = new ArrayList<AddressDtailsEntity.ProvinceEntity>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the row takes the RecyclerView's default layout
        // parameters.
        View view = View.inflate(context, R.layout.item_choose_province, null);
        return new NormalViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final AddressDtailsEntity.ProvinceEntity bean = list.get(position);
        ((NormalViewHolder) holder).location.setText(bean.name);
        ((NormalViewHolder) holder).location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be set through setOnItemClickListener before any row is
                // tapped.
                listener.onItemClick(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class NormalViewHolder extends RecyclerView.ViewHolder {
        public TextView location;

        public NormalViewHolder(View itemView) {
            super(itemView);
            location = (TextView) itemView.findViewById(R.id.tv_item_choose_location);
        }
    }

    /**
     * Appends rather than replaces, so a second call would list every province twice;
     * notifyDataSetChanged refreshes all rows.
     */
    public void addContent(List<AddressDtailsEntity.ProvinceEntity> list) {
        for (int i = 0; i < list.size(); i++) {
            this.list.add(list.get(i));
        }
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(AddressDtailsEntity.ProvinceEntity province);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
