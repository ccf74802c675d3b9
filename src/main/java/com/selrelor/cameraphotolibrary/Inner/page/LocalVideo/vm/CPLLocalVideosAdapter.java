/*
 * RecyclerView adapter that lists video file models, showing each one's thumbnail and its duration
 * in mm:ss, and passes a tapped item to the hosting context, which must implement
 * CPLLocalVideoEvent. The adapter keeps its own list: refreshChangeData replaces the contents,
 * addListData appends, and both redraw every row. Taps are wired once per holder in
 * onCreateViewHolder and read the current list at click time.
 */
package com.selrelor.cameraphotolibrary.Inner.page.LocalVideo.vm;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.selrelor.cameraphotolibrary.Inner.constant.CPLEventType;
import com.selrelor.cameraphotolibrary.Inner.page.LocalVideo.CPLLocalVideoEvent;
import com.selrelor.cameraphotolibrary.Inner.util.CPLBitmap;
import com.selrelor.cameraphotolibrary.Inner.util.CPLMethod;
import com.selrelor.cameraphotolibrary.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CPLLocalVideosAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private CPLLocalVideoEvent mEvent;

    private List<CPLVideoFileInfoModel> mDataList;


    public CPLLocalVideosAdapter(Context context){
        this.mContext = context;
        // The cast makes the host context a precondition, because a context that does not
        // implement CPLLocalVideoEvent throws ClassCastException here during construction.
        this.mEvent = (CPLLocalVideoEvent)context;

        this.mDataList = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        CPLVideoFileInfoModel model = mDataList.get(position);
        // With no thumbnail path, the video file itself is handed to the Fresco drawee as a file
        // URI; otherwise a bitmap is decoded from the thumbnail path into the background
        // ImageView.
        if (TextUtils.isEmpty(model.getThumbPath())){
            viewHolder.sdvVideoThumb.setImageURI(Uri.fromFile(new File(model.getFilePath())));
        }else {
            viewHolder.imvBg.setImageBitmap(CPLBitmap.readLocalPath(model.getThumbPath()));
        }
        // The duration is treated as milliseconds, and integer division drops the fraction, so
        // 125900 becomes 125 before the mm:ss conversion.
        viewHolder.txtVideoDuration.setText(CPLMethod.convertMMSS(model.getDuration()/1000));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_local_list, parent ,false);
        final ViewHolder holder = new ViewHolder(view);
        holder.sdvVideoThumb.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // The position is read when the click happens rather than captured at bind time,
                // so the item matches the list after inserts or removals; NO_POSITION (during a
                // pending layout or after removal) makes the tap do nothing.
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                CPLVideoFileInfoModel model = mDataList.get(position);
                mEvent.receiveEvent(CPLEventType.CPLEventTypePageSelectVideo, model);
            }
        });
        return holder;
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * The items are copied into the adapter's own list, so later changes to the caller's list are
     * not seen; a null list throws.
     */
    public void refreshChangeData(List<CPLVideoFileInfoModel> list){
        mDataList.clear();
        mDataList.addAll(list);
        notifyDataSetChanged();
    }

    public void addListData(List<CPLVideoFileInfoModel> list){
        mDataList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Looks up the row's views once so binding does no findViewById calls.
     */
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
