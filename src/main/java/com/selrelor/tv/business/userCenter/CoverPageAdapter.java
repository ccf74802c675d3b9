/*
 * Shows a swipeable row of cover images from a list of URL strings, with one inflated page per URL
 * and the image loaded through GlideUtils. Callers fill the list with addContent or empty it with
 * clear, and each change notifies the pager. Because getItemPosition always answers POSITION_NONE,
 * every notify makes the pager drop and rebuild all its pages. A tap on any image calls the single
 * OnItemClickListener, which is given no position.
 */
package com.selrelor.tv.business.userCenter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.selrelor.tv.R;
import com.selrelor.tv.utils.glide.GlideUtils;

import java.util.ArrayList;

/**
 * ClassName:CoverPageAdapter
 * Description:
 * 封面轮播适配
 */
public class CoverPageAdapter extends PagerAdapter {

    private Context mContext;
    private ArrayList<String> covers;

    public CoverPageAdapter(Context context) {
        this.mContext = context;
        covers = new ArrayList<>();
    }

    /**
     * Appends to the current covers; to replace them, call clear first.
     */
    public void addContent(ArrayList<String> list) {
        covers.addAll(list);
        notifyDataSetChanged();
    }

    public void clear() {
        covers.clear();
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return covers.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final String item = covers.get(position);
        //通过View的方式实例化
        View view = View.inflate(mContext, R.layout.item_cover_list, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_item_cover_list_image);
        GlideUtils.setNetImageForCover(mContext, item, imageView);
        // The listener field is read at tap time, so a listener set after the page was built still
        // fires; with none set, the tap is ignored.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick();
                }
            }
        });
        container.addView(view);//必须实例化
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        return PagerAdapter.POSITION_NONE;
    }


    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        /**
         * item回调
         */
        void onItemClick();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
