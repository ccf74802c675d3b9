/*
 * Inflates an avatar layout into itself, loads the image at the given URL into its ImageView
 * through GlideUtils, and exposes that ImageView and its container to callers.
 */
package com.selrelor.tv.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.selrelor.tv.R;
import com.selrelor.tv.utils.glide.GlideUtils;

/**
 * The only constructor takes extra arguments, so the view cannot be created from XML, which is the
 * case this lint check warns about.
 */
@SuppressLint("ViewConstructor")
public class HeadView extends RelativeLayout {
    ImageView headviewimg;
    RelativeLayout headrl;
    private Activity mActivity;
    public HeadView(Context context, String ImageUrl, View PicView, int width) {
        super(context);
        // The cast throws ClassCastException unless the context is an Activity, so callers must
        // pass one and not the application context.
        mActivity = (Activity) context;
        init(context, ImageUrl, PicView, width);
    }

    @SuppressLint("InflateParams")
    private void init(Context context, String ImageUrl, final View PicView, int width) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // With attachToRoot true, inflate returns this view, so the lookups below search the
        // inflated children.
        View layout = layoutInflater.inflate(R.layout.view_head_profilespace, this, true);
        headviewimg = (ImageView) layout.findViewById(R.id.headviewimg);
        headrl = (RelativeLayout) layout.findViewById(R.id.headrl);
        GlideUtils.setNetImageForBigAvatar(context, ImageUrl, headviewimg);
    }
  
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public ImageView getImageView() {
        return headviewimg;
    }
    public RelativeLayout getRl() {
        return headrl;
    }

   
    /**
     * Copies the drawing cache into a new bitmap before the cache is destroyed, so the result
     * outlives it; returns null when no cache could be built.
     */
    private Bitmap view2Bitmap(View view) {
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap bmp = view.getDrawingCache();
        if (bmp == null) return null;
        bmp = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight());
        view.destroyDrawingCache();
        return bmp;
    }
}
