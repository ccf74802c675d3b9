package com.selrelor.tv.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selrelor.tv.R;

/**
 * Bottom navigation tab: either an icon-only tab or a titled tab with a hidden underline, plus a
 * red unread badge overlaid on top.
 */
public class BottomBarTab extends FrameLayout {

    private Context mContext;
    private ImageView mIcon;
    private TextView mTvTitle;
    private TextView mTvUnreadCount;
    private int mTabPosition = -1;
    private int currentPostion=0;

    public void setCurrentPosition(int currentPosition) {
        this.currentPostion = currentPosition;
    }

    public int getCurrentPosition() {
        return currentPostion;
    }

    public BottomBarTab(Context context, AttributeSet attrs, int defStyleAttr, int icon, CharSequence title) {
        super(context, attrs, defStyleAttr);
        init(context, icon, title);

    }
    /**
     * Selects the alternate drawable sets in setSelected; set after the delegating constructor
     * runs, so it is still false during init.
     */
    boolean haveNaBottom;
    public BottomBarTab(Context context, @DrawableRes int icon, CharSequence title, boolean haveNaBottom) {
        this(context, null, icon, title);
        this.haveNaBottom=haveNaBottom;

    }

    public BottomBarTab(Context context, AttributeSet attrs, int icon, CharSequence title) {
        this(context, attrs, 0, icon, title);
    }


    /**
     * Builds the child views in code; mIcon stays null when both title is null and icon is 0, and
     * setSelected then fails inside its catch.
     */
    private void init(Context context, int icon, CharSequence title) {
        mContext = context;
        RelativeLayout lLContainer = new RelativeLayout(context);
        lLContainer.setGravity(Gravity.CENTER);
        LayoutParams paramsContainer = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        paramsContainer.gravity = Gravity.CENTER;
        lLContainer.setLayoutParams(paramsContainer);
        if (title == null) {
            if (icon != 0) {
                mIcon = new ImageView(context);
                // The 50 dip value is converted to pixels twice, so the final size grows with
                // density squared (at density 2, 50 becomes 100, then 200 px).
                int size = this.dip2px(context,(int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics()));
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        size,
                        size);
                mIcon.setImageResource(icon);
                mIcon.setLayoutParams(params);

                Log.e("99999","999");
                lLContainer.addView(mIcon);
            }
        } else {
            mTvTitle = new TextView(context);
            mTvTitle.setText(title);
            RelativeLayout.LayoutParams paramsTv = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);
            mTvTitle.setGravity(Gravity.CENTER);
            paramsTv.addRule(RelativeLayout.CENTER_IN_PARENT,RelativeLayout.TRUE);
            // The result of this conversion is discarded and has no effect on layout.
            px2dip(context,(int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,30,getResources().getDisplayMetrics()));
         
            mTvTitle.setTextSize(15);
            // Only the home and user-center titles get a color; any other title keeps the TextView
            // default.
            if(title.equals(mContext.getResources().getString(R.string.home_page))){
                mTvTitle.setTextColor(ContextCompat.getColor(context,R.color.white));
            }
            if(title.equals(mContext.getResources().getString(R.string.user_center))){
                mTvTitle.setTextColor(ContextCompat.getColor(context,R.color.white_50));
            }
            mTvTitle.setLayoutParams(paramsTv);
            lLContainer.addView(mTvTitle);
            mIcon = new ImageView(context);
            // A 20 x 3 px bar pinned to the bottom center of the title, kept invisible; sizes are
            // raw pixels, not dip.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(20, 3);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL,RelativeLayout.TRUE);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,RelativeLayout.TRUE);
            mIcon.setBackgroundResource(R.color.white);
            mIcon.setLayoutParams(params);
            mIcon.setVisibility(View.INVISIBLE);
            lLContainer.addView(mIcon);
        }

        addView(lLContainer);


        // The badge is fixed at 7 dip square; its text is transparent, so it reads as a dot
        // whatever count is set.
        int unreadSize = dip2px(context, 7);
        int unreadPadding = dip2px(context, 5);
        mTvUnreadCount = new TextView(context);
        mTvUnreadCount.setBackgroundResource(R.drawable.button_corners_bg_red_100);
        mTvUnreadCount.setMinWidth(unreadSize);
        mTvUnreadCount.setTextColor(Color.TRANSPARENT);
        mTvUnreadCount.setPadding(unreadPadding, 0, unreadPadding, 0);
        mTvUnreadCount.setGravity(Gravity.CENTER);
        LayoutParams tvUnReadParams = new LayoutParams(unreadSize, unreadSize);
        tvUnReadParams.gravity = Gravity.CENTER;
        // Equal left and bottom margins on a centered badge nudge it up and right of the tab's
        // center.
        tvUnReadParams.leftMargin = dip2px(context, 14);
        tvUnReadParams.bottomMargin = dip2px(context, 14);

        mTvUnreadCount.setLayoutParams(tvUnReadParams);
        mTvUnreadCount.setVisibility(View.GONE);
        addView(mTvUnreadCount);
    }



    /**
     * Swaps the icon for positions 0 to 3; any other position leaves the current drawable in
     * place.
     */
    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        try {
            if (selected) {
                // For a selected tab, the chosen drawable must be an AnimationDrawable; otherwise
                // the cast throws, is caught, and no animation plays.
                int position = getTabPosition();

                // With haveNaBottom only position 0 uses a different selected drawable; positions
                // 1 to 3 match the other branch.
                if(haveNaBottom){
                    if (position == 0) {
                        mIcon.setImageResource(R.drawable.home_one_white);
                    }
                    if (position == 1) {
                        mIcon.setImageResource(R.drawable.home_two);
                    }
                    if (position == 2) {
                        mIcon.setImageResource(R.drawable.home_three);
                    }
                    if (position == 3) {
                        mIcon.setImageResource(R.drawable.home_four);
                    }
                }else{
                    if (position == 0) {
                        mIcon.setImageResource(R.drawable.home_one);
                    }
                    if (position == 1) {
                        mIcon.setImageResource(R.drawable.home_two);
                    }
                    if (position == 2) {
                        mIcon.setImageResource(R.drawable.home_three);
                    }
                    if (position == 3) {
                        mIcon.setImageResource(R.drawable.home_four);
                    }
                }

                AnimationDrawable animationDrawable = (AnimationDrawable) mIcon.getDrawable();
                animationDrawable.start();
            } else {
                int position = getTabPosition();
                Log.e("getCurrentPosition()",""+BottomBar.BottomBarPos);
                if(haveNaBottom){
                    // Unselected tabs read the shared static BottomBar.BottomBarPos: white icons
                    // only while that position is 0, so correctness depends on it being updated
                    // before this call.
                    if(BottomBar.BottomBarPos!=0){
                        if (position == 0) {
                            mIcon.setImageResource(R.drawable.image_nav_home_1);
                        }
                        if (position == 1) {
                            mIcon.setImageResource(R.drawable.image_nav_star_1);
                        }
                        if (position == 2) {
                            mIcon.setImageResource(R.drawable.image_nav_rank_1);
                        }
                        if (position == 3) {
                            mIcon.setImageResource(R.drawable.image_nav_personal_1);
                        }
                    }else{
                        if (position == 0) {
                            mIcon.setImageResource(R.drawable.image_nav_home_white);
                        }
                        if (position == 1) {
                            mIcon.setImageResource(R.drawable.image_nav_star_white);
                        }
                        if (position == 2) {
                            mIcon.setImageResource(R.drawable.image_nav_rank_white);
                        }
                        if (position == 3) {
                            mIcon.setImageResource(R.drawable.image_nav_personal_white);
                        }
                    }

                }else{
                    if (position == 0) {
                        mIcon.setImageResource(R.drawable.image_nav_home_1);
                    }
                    if (position == 1) {
                        mIcon.setImageResource(R.drawable.image_nav_star_1);
                    }
                    if (position == 2) {
                        mIcon.setImageResource(R.drawable.image_nav_rank_1);
                    }
                    if (position == 3) {
                        mIcon.setImageResource(R.drawable.image_nav_personal_1);
                    }
                }
            }
        } catch (Exception e){e.printStackTrace();}
    }

    /**
     * Position 0 selects itself on assignment, so the first tab starts highlighted; other
     * positions leave selection untouched.
     */
    public void setTabPosition(int pos) {
        mTabPosition = pos;
        if (pos == 0) {
            setSelected(true);
        }
    }

    public int getTabPosition() {
        return mTabPosition;
    }

    /**
     * Zero and negative counts hide the badge and store "0"; counts above 99 display as "99+".
     */
    public void setUnreadCount(int num) {
        if(num<=0){
            mTvUnreadCount.setText(String.valueOf(0));
            mTvUnreadCount.setVisibility(GONE);
        }else{
            mTvUnreadCount.setVisibility(VISIBLE);
            if (num>99){
                mTvUnreadCount.setText("99+");
            }else{
                mTvUnreadCount.setText(String.valueOf(num));
            }

        }

    }

    /**
     * Reverses setUnreadCount: "99+" reads back as 99, not the original count, and unparsable text
     * yields 0.
     */
    public int getUnreadCount() {
        int num = 0;
        if(!TextUtils.isEmpty(mTvUnreadCount.getText())){
            if (mTvUnreadCount.getText().toString().equals("99+")){
                return 99;
            }

            try {
                num = Integer.valueOf(mTvUnreadCount.getText().toString());
            } catch (Exception e) {
            }
        }
        return num;
    }

   
    private int dip2px(Context context, float dpValue) {
        return (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,dpValue,context.getResources().getDisplayMetrics());

    }

    private int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

}
