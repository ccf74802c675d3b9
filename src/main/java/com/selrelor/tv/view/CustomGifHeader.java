/*
 * Swaps between two frame animations as the refresh view reports its state. initView inflates
 * gif_header, loads the two animation drawables into gif1 and gif2, starts both and hides gif1, so
 * a new header shows gif2 running. After that the state callbacks drive it. onStateNormal shows
 * gif1 and stops both animations. onStateRefreshing shows gif2 and starts it while stopping gif1.
 * onStateFinish hides gif2 and stops it. The time, ready and move callbacks do nothing.
 */
package com.selrelor.tv.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.andview.refreshview.callback.IHeaderCallBack;
import com.selrelor.tv.R;

public class CustomGifHeader extends LinearLayout implements IHeaderCallBack {

    private ImageView gifView1, gifView2;
    AnimationDrawable animationDrawable1;
    AnimationDrawable animationDrawable2;

    public CustomGifHeader(Context context) {
        super(context);
        // Only this constructor sets the transparent background; the XML constructor leaves the
        // background to the layout attributes.
        setBackgroundResource(R.color.transparent);
        initView(context);
    }

    public CustomGifHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.gif_header, this);
        gifView1 = (ImageView) findViewById(R.id.gif1);
        gifView2 = (ImageView) findViewById(R.id.gif2);

        gifView1.setImageResource(R.drawable.pull_to_refresh_second_anim);
        gifView2.setImageResource(R.drawable.pull_to_refresh_third_anim);
        // Both casts need the drawable resources to be animation lists; any other drawable type
        // throws ClassCastException here.
        animationDrawable1= (AnimationDrawable) gifView1.getDrawable();
        animationDrawable1.start();
        animationDrawable2= (AnimationDrawable) gifView2.getDrawable();
        animationDrawable2.start();
        gifView1.setVisibility(View.GONE);
    }

    @Override
    public void setRefreshTime(long lastRefreshTime) {

    }

    @Override
    public void hide() {
        setVisibility(View.GONE);
    }

    @Override
    public void show() {
        setVisibility(View.VISIBLE);
    }

    @Override
    public void onStateNormal() {
        gifView1.setVisibility(View.VISIBLE);
        gifView2.setVisibility(View.GONE);
        if(animationDrawable1!=null)
        animationDrawable1.stop();
        if(animationDrawable2!=null)
        animationDrawable2.stop();
    }

    @Override
    public void onStateReady() {
    }

    @Override
    public void onStateRefreshing() {
        gifView1.setVisibility(View.GONE);
        gifView2.setVisibility(View.VISIBLE);
        if(animationDrawable2!=null)
        animationDrawable2.start();
        if(animationDrawable1!=null)
        animationDrawable1.stop();
    }

    @Override
    public void onStateFinish(boolean success) {
        gifView2.setVisibility(View.GONE);
        if(animationDrawable2!=null)
        animationDrawable2.stop();
    }

    @Override
    public void onHeaderMove(double headerMovePercent, int offsetY, int deltaY) {

    }

    @Override
    public int getHeaderHeight() {
        // This is the measured height, so it is 0 until the header has gone through a measure
        // pass.
        return getMeasuredHeight();
    }
}
