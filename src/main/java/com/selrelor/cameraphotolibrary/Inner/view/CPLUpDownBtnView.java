/*
 * Compound button showing an icon above a label, configured from XML attributes and acting on the
 * hosting activity when tapped. The viewType attribute picks the behaviour, matched against string
 * resources: a face-beauty toggle, a local-video chooser or a light toggle. Each toggle swaps its
 * icon and label, flips its flag and reports the new flag to the activity through receiveEvent,
 * and setIsLight drives the light toggle from code. The context must be a CPLBaseActivity because
 * init casts it. init must run before loadAttributes, since the latter writes into the views that
 * init finds.
 */
package com.selrelor.cameraphotolibrary.Inner.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selrelor.cameraphotolibrary.Inner.base.CPLBaseActivity;
import com.selrelor.cameraphotolibrary.Inner.constant.CPLEventType;
import com.selrelor.cameraphotolibrary.Inner.util.CPLMethod;
import com.selrelor.cameraphotolibrary.R;

public class CPLUpDownBtnView extends LinearLayout implements View.OnClickListener{

    private ImageView mImvTop;
    private TextView mTxtTitle;
    /**
     * Null when viewType is not set; then taps do nothing.
     */
    private String mType;            //功能，可为 美颜、视频、灯光

    private CPLBaseActivity mActivity;

    /**
     * Starts true, so the first face-beauty tap shows the off icon and reports false.
     */
    private boolean         mFaceBeauty = true;     //默认开启
    private boolean         mLight = false;             //默认关闭


    public CPLUpDownBtnView(Context context) {
        super(context);

        init(context);

        loadAttributes(null, 0);
    }

    public CPLUpDownBtnView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);

        loadAttributes(attrs, 0);
    }

    public CPLUpDownBtnView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init(context);

        loadAttributes(attrs, defStyle);
    }

    /**
     * Inflates with attach set to true, so the layout's root becomes a child of this view.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_cplupdown_btn, this, true);

        mImvTop = (ImageView)this.findViewById(R.id.imv_top);
        mTxtTitle = (TextView)this.findViewById(R.id.txt_bottom);

        mActivity = (CPLBaseActivity) context;

        LinearLayout btn = (LinearLayout)findViewById(R.id.view_self);
        btn.setOnClickListener(this);
    }

    private void loadAttributes( AttributeSet attrs, int defStyle) {
        // attrs is null when the one-argument constructor is used; then only defaults apply.
        final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CPLUpDownBtnView, defStyle, 0);

        String bottomTitle = a.getString(R.styleable.CPLUpDownBtnView_bottomTitle);
        // An empty or absent title keeps the text from the layout.
        if (!TextUtils.isEmpty(bottomTitle)) {
            mTxtTitle.setText(bottomTitle);
        }

        mType = a.getString(R.styleable.CPLUpDownBtnView_viewType);

        // Checked with hasValue so the layout's own image stays when no picture is given.
        if (a.hasValue(R.styleable.CPLUpDownBtnView_picture)) {
            Drawable drawable = a.getDrawable(R.styleable.CPLUpDownBtnView_picture);
            mImvTop.setImageDrawable(drawable);
        }
    }

    //响应按钮
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.view_self) {
            // The viewType value must equal the resource string exactly; every branch uses the
            // same pattern.
            if (mType!=null && mType.equals(mActivity.getString(R.string.view_string_type_face_beauty))) {
                if (mFaceBeauty) {
                    mImvTop.setImageResource(R.drawable.icon_basic_beauty_off_large);
                    mTxtTitle.setText(mActivity.getString(R.string.btn_beauty_face_close));
                } else {
                    mImvTop.setImageResource(R.drawable.icon_basic_beauty_on_large);
                    mTxtTitle.setText(mActivity.getString(R.string.btn_beauty_face_open));
                }

                mFaceBeauty = !mFaceBeauty;
                mActivity.receiveEvent(CPLEventType.CPLEventTypePageFaceBeautyContro, new Boolean(mFaceBeauty));
            } else if (mType!=null && mType.equals(mActivity.getString(R.string.view_string_type_choose_video))){
                CPLMethod.highlight(v);
                // This branch carries no state and sends a null payload.
                mActivity.receiveEvent(CPLEventType.CPLEventTypeChooseLocalVideoPage, (Object) null);
            } else if (mType!=null && mType.equals(mActivity.getString(R.string.view_string_type_light))) {
                // mLight starts false, so the first tap shows the flash-on icon and open label,
                // sets mLight to true and reports true.
                if (mLight) {
                    mImvTop.setImageResource(R.drawable.icon_basic_flash_off_large);
                    mTxtTitle.setText(mActivity.getString(R.string.btn_light_close));
                } else {
                    mImvTop.setImageResource(R.drawable.icon_basic_flash_on_large);
                    mTxtTitle.setText(mActivity.getString(R.string.btn_light_open));
                }

                mLight = !mLight;
                mActivity.receiveEvent(CPLEventType.CPLEventTypePageLightControl, new Boolean(mLight));
            }
        }
    }

    public void setIsLight(boolean isLight) {
        mLight = isLight;

        if (mLight) {
            mImvTop.setImageResource(R.drawable.icon_basic_flash_off_large);
            mTxtTitle.setText(mActivity.getString(R.string.btn_light_close));
        } else {
            mImvTop.setImageResource(R.drawable.icon_basic_flash_on_large);
            mTxtTitle.setText(mActivity.getString(R.string.btn_light_open));
        }

        // Mirrors one tap of onClick started from the given state. The icon and label are chosen
        // from isLight, then the flag is flipped and the flipped value is reported.
        // setIsLight(true) thus ends with mLight false, the flash-off icon shown and false sent.
        mLight = !mLight;
        mActivity.receiveEvent(CPLEventType.CPLEventTypePageLightControl, new Boolean(mLight));
    }

}
