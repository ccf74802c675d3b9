/*
 * Draws one step of a horizontal progress track per row: an icon plus two line segments. num marks
 * the current step, counted from 1; rows before it use the completed icon and line, and the row at
 * num is drawn as current. The segment length in dp is fixed once in the constructor from the
 * number of rows. Only the current row shows its second segment, which grows from 0 to full width
 * over 300 ms while its icon switches to an animated drawable.
 */
package com.selrelor.tv.adapter;

import android.animation.ValueAnimator;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrelor.tv.R;
import com.selrelor.tv.bean.FlowProgeressData;
import com.selrelor.tv.utils.CommonUtils;

import java.util.List;

public class FlowProgeressAdapter extends BaseQuickAdapter<FlowProgeressData,BaseViewHolder>{
    /**
     * Current step, counted from 1: the row at position num - 1 is current and every row before it
     * is drawn as completed.
     */
    int num;
    int length=36;
    /**
     * Fewer rows get longer segments: 3 rows give 68 dp, 4 rows give 36 dp, and any other count,
     * such as 2 or 5, gives 20 dp.
     */
    public FlowProgeressAdapter(int layoutResId, List data,int num) {
        super(layoutResId, data);
        this.num=num;
        int count =data.size();
        if (count==3){
            length=68;
        }else if (count==4) {
            length=36;
        }else {
            length=20;
        }
    }


    @Override
    protected void convert(BaseViewHolder helper, FlowProgeressData item) {
        int postion=  helper.getPosition();
        View viewitemline1= helper.getView(R.id.view_item_line1);
        View viewitemline2= helper.getView(R.id.view_item_line2);
        ImageView videitemicon= helper.getView(R.id.view_item_icon);
        // The first row always uses 10 dp segments whatever the row count, so the track starts
        // with a short stub.
        if (postion==0){
            ViewGroup.LayoutParams lp1 = viewitemline1.getLayoutParams();
            lp1.width = CommonUtils.dip2px(mContext,10);
            viewitemline1.setLayoutParams(lp1);

            ViewGroup.LayoutParams lp2 = viewitemline2.getLayoutParams();
            lp2.width = CommonUtils.dip2px(mContext,10);
            viewitemline2.setLayoutParams(lp2);


        }else {
            ViewGroup.LayoutParams lp1 = viewitemline1.getLayoutParams();
            lp1.width = CommonUtils.dip2px(mContext,length);
            viewitemline1.setLayoutParams(lp1);

            ViewGroup.LayoutParams lp2 = viewitemline2.getLayoutParams();
            lp2.width = CommonUtils.dip2px(mContext,length);
            viewitemline2.setLayoutParams(lp2);
        }
        // With num = 3, positions 0 and 1 pass postion + 1 < 3 and get the completed icon and
        // line, while position 2 and later get the off style.
        if (postion+1<num){
            videitemicon.setImageResource(R.mipmap.image_key_progress_15);
            viewitemline1.setBackgroundResource(R.drawable.line_profile_progress_2);
        }else {
            videitemicon.setImageResource(R.mipmap.image_key_progress_0);
            viewitemline1.setBackgroundResource(R.drawable.line_profile_progress_1);
        }
        // Only one row can match here; with num = 0, or num larger than the row count, no row
        // shows or animates its second segment.
        if (postion+1==num){
            viewitemline2.setBackgroundResource(R.drawable.line_profile_progress_2);
            viewitemline2.setVisibility(View.VISIBLE);
            performAnim2(viewitemline2,videitemicon);
        }else {
            viewitemline2.setVisibility(View.INVISIBLE);
        }

    }
    /**
     * The target width is 10 dp when num is 1, because the current row is then position 0, whose
     * segments were set to 10 dp; otherwise it is length.
     */
    private void performAnim2(View view,ImageView videitemicon) {
        final ValueAnimator va ;
        if (num==1){
                 va=ValueAnimator.ofInt(0, CommonUtils.dip2px(mContext,10));
        }else {
             va = ValueAnimator.ofInt(0, CommonUtils.dip2px(mContext,length));
        }

        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // Each frame writes the new width and requests layout; the icon is also set to
                // progress_anim and its AnimationDrawable started on every frame, not only once.
                int w = (Integer) valueAnimator.getAnimatedValue();
                view.getLayoutParams().width = w;
                view.requestLayout();
                videitemicon.setImageResource(R.drawable.progress_anim);
                AnimationDrawable animationDrawable = (AnimationDrawable) videitemicon.getDrawable();
                animationDrawable.start();
            }
        });
        va.setDuration(300);
        va.start();
    }

}
