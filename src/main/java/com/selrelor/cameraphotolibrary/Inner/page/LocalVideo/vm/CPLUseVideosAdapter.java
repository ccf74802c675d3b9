/*
 * RecyclerView adapter for material entries from a works-material response, showing each poster
 * image and its duration in mm:ss. A thumbnail tap sends the entry to the hosting activity as
 * CPLEventTypePageSelectUploadTXVideo. The adapter owns its list, which refreshChangeData
 * replaces, addData extends and clear empties, and each of these redraws every row.
 */
package com.selrelor.cameraphotolibrary.Inner.page.LocalVideo.vm;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.selrelor.cameraphotolibrary.Inner.base.CPLBaseActivity;
import com.selrelor.cameraphotolibrary.Inner.constant.CPLEventType;
import com.selrelor.cameraphotolibrary.Inner.net.outer.CPLGetWorksMaterialRes;
import com.selrelor.cameraphotolibrary.Inner.util.CPLMethod;
import com.selrelor.cameraphotolibrary.R;

import java.util.ArrayList;
import java.util.List;

public class CPLUseVideosAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private CPLBaseActivity mActivity;

    private List<CPLGetWorksMaterialRes.DataBean.MaterialsBean> mDataList;


    public CPLUseVideosAdapter(Context context){
        this.mContext = context;
        // The cast throws ClassCastException unless the context is a CPLBaseActivity, which
        // receives the click events.
        this.mActivity = (CPLBaseActivity) context;

        this.mDataList = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        CPLGetWorksMaterialRes.DataBean.MaterialsBean model = mDataList.get(position);
        // The poster value is loaded directly by the Fresco drawee, and no local file fallback is
        // used.
        viewHolder.sdvVideoThumb.setImageURI(model.getPoster());
        // The duration is passed through without dividing by 1000, so it is taken to already be in
        // seconds; getMeta_data() must be non-null or binding throws.
        viewHolder.txtVideoDuration.setText(CPLMethod.convertMMSS(model.getMeta_data().getDuration()));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_local_list, parent ,false);
        final ViewHolder holder = new ViewHolder(view);
        holder.sdvVideoThumb.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // The position is read at click time so it matches the current list; NO_POSITION
                // during layout or removal ignores the tap.
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                mActivity.receiveEvent(CPLEventType.CPLEventTypePageSelectUploadTXVideo, mDataList.get(position));

            }
        });
        return holder;
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * The entries are copied into the adapter's own list, so the caller's list can change later
     * without affecting the rows.
     */
    public void refreshChangeData(List<CPLGetWorksMaterialRes.DataBean.MaterialsBean> list){
        mDataList.clear();
        mDataList.addAll(list);
        notifyDataSetChanged();
    }

    public void addData(List<CPLGetWorksMaterialRes.DataBean.MaterialsBean> list){
        mDataList.addAll(list);
        notifyDataSetChanged();
    }

    public void clear(){
        mDataList.clear();
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public SimpleDraweeView sdvVideoThumb;
        private ImageView imvBg;
        private TextView txtVideoDuration;
        public ViewHolder(View view){
            super(view);
            sdvVideoThumb = (SimpleDraweeView)view.findViewById(R.id.sdv_video_thumb);
            imvBg = (ImageView)view.findViewById(R.id.imv_thumb_bg);
            txtVideoDuration = (TextView)view.findViewById(R.id.txt_video_duration);
        }
    }
}
