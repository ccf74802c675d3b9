/*
 * Builds a clickable cancel control from the view_cancel_btn layout. Its only click handling is on
 * the view_self container, which passes the clicked view to CPLMethod.highlight.
 */
package com.selrelor.cameraphotolibrary.Inner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selrelor.cameraphotolibrary.Inner.base.CPLBaseActivity;
import com.selrelor.cameraphotolibrary.Inner.util.CPLMethod;
import com.selrelor.cameraphotolibrary.R;

/**
 * 返回按钮View
 */

public class CPLCancelBtnView extends LinearLayout implements View.OnClickListener {

    private String mType;
    private boolean mFaceBeauty = true;
    private ImageView mImvTop;
    private TextView mTxtTitle;

    private CPLBaseActivity mActivity;

    /**
     * The three constructors each end in init, so the layout is inflated however the view is
     * created, in code or from XML.
     */
    public CPLCancelBtnView(Context context) {
        super(context);
        init(context);
    }

    public CPLCancelBtnView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CPLCancelBtnView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        // Passing this with attachToRoot true makes the inflated layout a child of this
        // LinearLayout, which is why the findViewById calls below find its ids.
        LayoutInflater.from(context).inflate(R.layout.view_cancel_btn, this, true);

        mImvTop = (ImageView) findViewById(R.id.imv_top);
        mTxtTitle = (TextView) findViewById(R.id.txt_bottom);

        // The cast throws ClassCastException unless the view is created with a CPLBaseActivity as
        // its context.
        mActivity = (CPLBaseActivity) context;

        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.view_self);
        // The listener goes on the inner view_self container, not on this view, so onClick
        // receives that container as v.
        linearLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        CPLMethod.highlight(v);
    }
}
