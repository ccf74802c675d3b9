/*
 * Builds the label row that goes with a progress track: every row is given the same title, but
 * only the row at step num (position + 1 == num) is visible, and it fades and slides in when
 * shown. Each label's width is chosen from the row count, the title length and whether the row is
 * current. Row count and title are fixed at construction.
 */
package com.selrelor.tv.adapter;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrelor.tv.R;
import com.selrelor.tv.bean.FlowProgeressData;
import com.selrelor.tv.utils.CommonUtils;

import java.util.List;

public class FlowProgeressTextAdapter extends BaseQuickAdapter<FlowProgeressData,BaseViewHolder>{
    int num;
    String title;
    /**
     * Number of rows, cached from the constructor's list and used by convert to pick label widths.
     */
    int count;
    int length=36;
    public FlowProgeressTextAdapter(int layoutResId, List data, int num, String title) {
        super(layoutResId, data);
        this.num=num;
        this.title=title;
        count=data.size();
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
        TextView textView=helper.getView(R.id.text);
        textView.setText(""+title);
        if ((postion+1==num)) {
            toShowTextAnimation(textView);
            textView.setVisibility(View.VISIBLE);
        }else {
            textView.setVisibility(View.INVISIBLE);
        }

        // Width table: 3 rows give 95 dp to every label; otherwise a title of at most 2 characters
        // gives 60 dp with 4 rows and 50 dp with any other count.
        if (count==3){
            textView.setWidth(CommonUtils.dip2px(mContext,95));
        }else {

            if (title.length()<=2){
                if (count==4){
                    textView.setWidth(CommonUtils.dip2px(mContext,60));
                }else {
                    textView.setWidth(CommonUtils.dip2px(mContext,50));
                }

            }else {
                // A longer title widens only the current label, to 95 dp with 4 rows or 85 dp
                // otherwise; the other labels stay at 60 dp or 50 dp.
                if (count==4){
                    if ((postion+1==num)) {
                        toShowTextAnimation(textView);
                        textView.setVisibility(View.VISIBLE);
                        textView.setWidth(CommonUtils.dip2px(mContext,95));
                    }else {
                        textView.setVisibility(View.INVISIBLE);
                        textView.setWidth(CommonUtils.dip2px(mContext,60));
                    }
                }else {
                    if ((postion+1==num)) {
                        toShowTextAnimation(textView);
                        textView.setVisibility(View.VISIBLE);
                        textView.setWidth(CommonUtils.dip2px(mContext,85));
                    }else {
                        textView.setVisibility(View.INVISIBLE);
                        textView.setWidth(CommonUtils.dip2px(mContext,50));
                    }
                }

            }
        }

    }
    // 文字淡入
    private void toShowTextAnimation(View view) {
        // Arguments are fromX, toX, fromY, toY in pixels, so the text slides up from 10 px below
        // its place while the alpha goes from 0 to 1 over the same 300 ms.
        TranslateAnimation translateAnimation1 = new TranslateAnimation(0, 0, 10, 0);
        translateAnimation1.setDuration(300);
        AlphaAnimation alpha1 = new AlphaAnimation(0, 1);
        alpha1.setDuration(300);
        alpha1.setFillAfter(true);

        // false lets each child keep its own interpolator; fill-after on the alpha keeps the text
        // fully opaque when the set ends.
        AnimationSet mAnimationSet1 = new AnimationSet(false);
        mAnimationSet1.addAnimation(translateAnimation1);
        mAnimationSet1.addAnimation(alpha1);
        view.setAnimation(mAnimationSet1);
        view.startAnimation(mAnimationSet1);
        view.setVisibility(View.VISIBLE);
    }
}
