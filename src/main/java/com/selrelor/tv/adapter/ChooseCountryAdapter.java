/*
 * Shows a country picker list that mixes initial-letter section headers with country rows. Each
 * CountryModel's type is both the RecyclerView view type and the switch key when creating and
 * binding: type 1 uses the header layout, type 2 the country layout. Taps on country rows hand the
 * tapped model to the registered listener.
 */
package com.selrelor.tv.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.selrelor.tv.R;
import com.selrelor.tv.bean.CountryModel;

import java.util.List;

public class ChooseCountryAdapter extends RecyclerView.Adapter {

    private List<CountryModel> mDataList;
    private OnClickedListener mClickedListener;
    private Resources resources;
    private String packageName;

    /**
     * Only the fields for its own view type are looked up and the rest stay null, so a holder must
     * be bound only with items of the type it was created for, which getItemViewType ensures.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtSection;
        TextView txtCountryName;
        ImageView imvCountryFlag;
        TextView txtCountryPhoneCode;

        private View allView;

        public ViewHolder(View view, int viewType) {
            super(view);
            allView = view;
            switch (viewType) {
                case 1:
                    txtSection = view.findViewById(R.id.txt_initial);
                    break;
                case 2:
                    txtCountryName = view.findViewById(R.id.txt_country_name);
                    imvCountryFlag = view.findViewById(R.id.imv_flag);
                    txtCountryPhoneCode = view.findViewById(R.id.txt_country_phone_code);
                    break;
            }
        }
    }

    /**
     * Keeps the caller's list itself, plus the Resources and package name used later to find flag
     * drawables by name.
     */
    public ChooseCountryAdapter(List<CountryModel> dataList, Context context) {
        this.mDataList = dataList;
        this.resources = context.getResources();
        this.packageName = context.getPackageName();
    }


    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CountryModel model = mDataList.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        switch (model.getType()) {
            // 首字母分组标题
            case 1:
                viewHolder.txtSection.setText(model.getZh_pinyin_initial());
                break;
            // 国家条目
            case 2:
                viewHolder.txtCountryName.setText(model.getZh());
                // The flag is found by the drawable name held in the model; getIdentifier returns
                // 0 when no drawable has that name, and the image is then set to null so a
                // recycled row does not keep the previous country's flag.
                int flag = resources.getIdentifier(model.getFlag_pic_name(),
                        "drawable",
                        packageName);
                viewHolder.imvCountryFlag.setImageDrawable(
                        flag == 0 ? null : resources.getDrawable(flag));
                // The code is shown after a plus sign, so 86 displays as "+86".
                viewHolder.txtCountryPhoneCode.setText("+" + String.valueOf(model.getCode()));
                break;
        }
    }

    /**
     * 处理布局
     *
     * @param parent   父布局
     * @param viewType 类型
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View createView = null;
        switch (viewType) {
            case 1:
                createView = inflater.inflate(R.layout.item_country_initial, parent, false);
                break;
            case 2:
                createView = inflater.inflate(R.layout.item_country_detail, parent, false);
                break;
        }
        ViewHolder holder = null;
        if (createView != null) {
            holder = new ViewHolder(createView, viewType);
            // Only country rows get a click listener. The position is read when the tap happens,
            // not when the holder is made, so it stays right after the row is reused for another
            // item.
            if (viewType == 2) {
                final ViewHolder viewHolder = holder;
                holder.allView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = viewHolder.getAdapterPosition();
                        mClickedListener.onClickedItem(mDataList.get(position));
                    }
                });
            }

        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        return mDataList.get(position).getType();
    }

    /**
     * Returns the adapter's own list, not a copy, so changes to it affect what is shown after the
     * next notify.
     */
    public List<CountryModel> getDataList() {
        return this.mDataList;
    }

    public interface OnClickedListener {
        void onClickedItem(CountryModel country);
    }

    public void setOnClickedListener(OnClickedListener listener) {
        this.mClickedListener = listener;
    }
}
