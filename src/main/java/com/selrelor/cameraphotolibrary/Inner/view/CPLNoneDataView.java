/*
 * Shows an empty-state message inflated from view_cplnone_data. Its text can be replaced through
 * the noneText XML attribute.
 */
package com.selrelor.cameraphotolibrary.Inner.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selrelor.cameraphotolibrary.R;

/**
 * 当没有数据时，显示的View
 */

public class CPLNoneDataView extends LinearLayout {

    private TextView mTxtTitle;

    public CPLNoneDataView(Context context) {
        super(context);
        init(context);
        // With null attrs and no style, no attribute values apply, so the layout's own text stays.
        loadAttributes(null, 0);
    }

    public CPLNoneDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
        loadAttributes(attrs, 0);
    }

    public CPLNoneDataView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
        // loadAttributes must follow init, because it writes into mTxtTitle, which init looks up.
        loadAttributes(attrs, defStyle);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_cplnone_data, this, true);
        mTxtTitle = (TextView) findViewById(R.id.txt_title);
    }

    private void loadAttributes(AttributeSet attrs, int defStyle) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CPLNoneDataView, defStyle, 0);

        String title = typedArray.getString(R.styleable.CPLNoneDataView_noneText);

        // An absent or empty noneText keeps the layout's default message.
        if (!TextUtils.isEmpty(title)) {
            mTxtTitle.setText(title);
        }
    }
}
