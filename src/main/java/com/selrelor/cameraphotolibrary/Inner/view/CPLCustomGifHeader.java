/*
 * Acts as a pull-to-refresh header for the refresh library through its IHeaderCallBack state
 * callbacks, switching between two frame animations. initView starts both animations, then hides
 * the first. onStateNormal shows the first one stopped, onStateRefreshing shows and runs the
 * second, and onStateFinish hides the second, so after a refresh neither image shows until the
 * next normal state. Move, ready and refresh-time callbacks do nothing.
 */
package com.selrelor.cameraphotolibrary.Inner.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.andview.refreshview.callback.IHeaderCallBack;
import com.selrelor.cameraphotolibrary.R;

public class CPLCustomGifHeader extends LinearLayout implements IHeaderCallBack {

    private ImageView gifView1, gifView2;

    public CPLCustomGifHeader(Context context) {
        super(context);
        // Only the one-argument constructor sets this dark background. The XML constructor leaves
        // the background to the layout attributes.
        setBackgroundColor(Color.parseColor("#1e2024"));
        initView(context);
    }

    public CPLCustomGifHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_cplgif_header, this);
        gifView1 = (ImageView) findViewById(R.id.gif1);
        gifView2 = (ImageView) findViewById(R.id.gif2);
        gifView1.setImageResource(R.drawable.cpl_pull_to_refresh_second_anim);
        gifView2.setImageResource(R.drawable.cpl_pull_to_refresh_third_anim);
        // These casts need the cpl_pull_to_refresh drawables to be animation-list resources.
        // Otherwise getDrawable returns another type and the cast throws.
        animationDrawable1 = (AnimationDrawable) gifView1.getDrawable();
        animationDrawable1.start();
        animationDrawable2 = (AnimationDrawable) gifView2.getDrawable();
        animationDrawable2.start();
        // Both animations are started, but only gifView2 stays visible until the first state
        // callback.
        gifView1.setVisibility(View.GONE);
    }

    /**
     * initView fills these from the constructor. They hold the same drawable objects the
     * ImageViews display, so start and stop here act on what is shown.
     */
    AnimationDrawable animationDrawable1, animationDrawable2;

    @Override
    public int getHeaderHeight() {
        // This is 0 until the header has been measured, so the value is only meaningful after the
        // first layout pass.
        return getMeasuredHeight();
    }

    @Override
    public void onStateNormal() {
        // The first image shows its current frame frozen, because both animations are stopped just
        // after.
        gifView1.setVisibility(View.VISIBLE);
        gifView2.setVisibility(View.GONE);
        if (null != animationDrawable1) {
            animationDrawable1.stop();
        }
        if (null != animationDrawable2) {
            animationDrawable2.stop();
        }
    }

    @Override
    public void onStateReady() {
    }

    @Override
    public void onStateRefreshing() {
        gifView1.setVisibility(View.GONE);
        gifView2.setVisibility(View.VISIBLE);
        if (null != animationDrawable2) {
            // start() restarts the animation that onStateNormal stopped. The first animation is
            // stopped because its view is hidden.
            animationDrawable2.start();
        }
        if (null != animationDrawable1) {
            animationDrawable1.stop();
        }
    }

    @Override
    public void onStateFinish(boolean success) {
        // gifView1 is already GONE from onStateRefreshing, so the header stays blank until
        // onStateNormal runs again.
        gifView2.setVisibility(View.GONE);
        if (null != animationDrawable2) {
            animationDrawable2.stop();
        }
    }

    @Override
    public void onHeaderMove(double offset, int offsetY, int deltaY) {

    }

    @Override
    public void setRefreshTime(long lastRefreshTime) {

    }

    @Override
    public void hide() {
        setVisibility(GONE);
    }

    @Override
    public void show() {
        setVisibility(VISIBLE);
    }
}
