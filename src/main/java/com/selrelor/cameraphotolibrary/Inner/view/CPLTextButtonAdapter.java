package com.selrelor.cameraphotolibrary.Inner.view;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Pager of text buttons shown five at a time, so that with two empty views on each side the page
 * at the current position sits in the centre.
 */
public class CPLTextButtonAdapter extends PagerAdapter {

    private ArrayList<TextView> mViews;

    public CPLTextButtonAdapter(ArrayList<TextView> views) {
        this.mViews = views;
    }

    @Override
    public int getCount() {
        return mViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The same TextView instances are paged in and out. They come from the list held by
        // reference, and each must have no parent when added.
        View view = mViews.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public float getPageWidth(int position) {
        // Each page takes a fifth of the pager width, which puts five buttons on screen at once.
        return 1f / 5;
    }
}
