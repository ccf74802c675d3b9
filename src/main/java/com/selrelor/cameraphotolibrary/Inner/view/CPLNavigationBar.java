/*
 * Builds a title bar from view_cplnavigation_bar, with a back image, a title, and an optional
 * right text and right image. The title comes from the titleText XML attribute. Clicks all go to
 * onClick, which picks the action by view id. Back goes to a registered OnButtonClickListener, or
 * finishes the activity if none is set. The two right-side views send a CPLEventType event to the
 * host CPLBaseActivity, and they only do so after showRightText or showRightThreeImv has
 * registered them.
 */
package com.selrelor.cameraphotolibrary.Inner.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selrelor.cameraphotolibrary.Inner.base.CPLBaseActivity;
import com.selrelor.cameraphotolibrary.Inner.constant.CPLEventType;
import com.selrelor.cameraphotolibrary.Inner.util.CPLMethod;
import com.selrelor.cameraphotolibrary.R;

public class CPLNavigationBar extends RelativeLayout implements View.OnClickListener {

    private ImageView mImvBack;
    private TextView mTxtTitle;
    private TextView mTxtRight;

    private CPLBaseActivity mActivity;
    private ImageView mImvThree;
    private OnButtonClickListener onButtonClickListener;

    public CPLNavigationBar(Context context) {
        super(context);
        init(context);
        // loadAttributes must run after init, because it writes into mTxtTitle, which init looks
        // up.
        loadAttributes(null, 0);
    }

    public CPLNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
        loadAttributes(attrs, 0);
    }

    public CPLNavigationBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
        loadAttributes(attrs, defStyle);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_cplnavigation_bar, this, true);
        mImvBack = (ImageView) findViewById(R.id.imv_back);
        mTxtTitle = (TextView) findViewById(R.id.txt_title);
        mImvBack.setOnClickListener(this);
        // The cast throws ClassCastException unless the context is a CPLBaseActivity. Both
        // finish() and receiveEvent depend on it.
        mActivity = (CPLBaseActivity) context;
        mTxtRight = (TextView) findViewById(R.id.txt_right_title);

        // Unlike the back image, the right text and right image get no listener here, so they
        // ignore clicks until their show methods run.
        mImvThree = (ImageView) findViewById(R.id.imv_three);
    }

    private void loadAttributes(AttributeSet attrs, int defStyle) {
        // With null attrs, as in the code-only constructor, no XML values apply, and getString
        // yields null.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CPLNavigationBar, defStyle, 0);

        String title = typedArray.getString(R.styleable.CPLNavigationBar_titleText);

        // An absent or empty titleText keeps whatever title text the layout already has.
        if (!TextUtils.isEmpty(title)) {
            mTxtTitle.setText(title);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.imv_back) {
            CPLMethod.highlight(v);
            if (onButtonClickListener != null) {
                // A registered listener fully replaces the default, so the activity is not
                // finished unless the listener does it.
                onButtonClickListener.onBackClick();
            } else {
                mActivity.finish();
            }
        } else if (v.getId() == R.id.txt_right_title) {
            CPLMethod.highlight(v);
            // The event is sent with a null payload. The activity's receiveEvent tells the buttons
            // apart only by event type.
            mActivity.receiveEvent(CPLEventType.CPLEventTypeNavBarRightText, null);
        } else if (v.getId() == R.id.imv_three) {
            CPLMethod.highlight(v);
            mActivity.receiveEvent(CPLEventType.CPLEventTypeNavBarRightImvThree, null);
        }

    }

    public void showRightText() {
        mTxtRight.setVisibility(View.VISIBLE);
        // The listener is attached only here, so the right text is clickable once this has been
        // called.
        mTxtRight.setOnClickListener(this);
    }

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        // Passing null restores the default back behavior of finishing the activity.
        this.onButtonClickListener = onButtonClickListener;
    }

    public interface OnButtonClickListener {
        void onBackClick();
    }

    public void showRightThreeImv() {
        mImvThree.setVisibility(View.VISIBLE);
        // As with showRightText, clicks on the image reach onClick only after this call.
        mImvThree.setOnClickListener(this);
    }
}
