/*
 * Supplies banner pages from URL strings. createView inflates one page and keeps its image view,
 * and onBind loads the URL into that view, showing a horizontal placeholder while loading and on
 * error. The holder keeps a single view, so onBind must follow createView on the same instance.
 */
package com.selrelor.tv.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.selrelor.tv.R;
import com.zhouwei.mzbanner.holder.MZViewHolder;

public class ViewPagerHolder implements MZViewHolder<String> {
    private ImageView mImageView;

    @Override
    public View createView(Context context) {
        // 返回页面布局
        View view = LayoutInflater.from(context).inflate(R.layout.view_custom_header_banner_item, null);
        mImageView = (ImageView) view.findViewById(R.id.videoImg);
        return view;
    }

    @Override
    public void onBind(Context context, int position, String bannerurl) {
        Glide.with(context).load(bannerurl).crossFade().centerCrop().dontAnimate().placeholder(R.mipmap.image_default_horizontal).error(R.mipmap.image_default_horizontal).into(mImageView);
    }
}
