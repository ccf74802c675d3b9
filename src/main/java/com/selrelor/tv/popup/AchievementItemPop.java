/*
 * Shows achievement items as swipeable full-screen cards in a popup, with left, right and close
 * controls. initPopupWindow must run first: it builds the window, the ViewPager and its adapter,
 * wires the listeners and shows the popup. addData and setPosition then fill and move it.
 * currentPosition is shared by swipes, arrow clicks and setPosition, and initArrow recolors the
 * arrows from it against the list size.
 */
package com.selrelor.tv.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.selrelor.tv.R;
import com.selrelor.tv.bean.AchievementDataBean;
import com.selrelor.tv.utils.CommonUtils;
import com.selrelor.tv.utils.LogUtils;
import com.selrelor.tv.utils.glide.GlideUtils;
import com.selrelor.tv.view.ImageTextView;

import java.util.ArrayList;

public class AchievementItemPop implements View.OnClickListener {
    private Activity mContext;
    private PopupWindow mPopupWindow;
    private AchievementItemPopAdapter adapter;
    /**
     * Starts empty so the pager has zero pages until addData, which swaps in the caller's list by
     * reference.
     */
    private ArrayList<AchievementDataBean.AchievementItem> list = new ArrayList<>();
    private ViewPager mVp;
    private ImageTextView mItvLeft;
    private ImageTextView mItvRight;
    /**
     * Index of the shown page, kept in step by onPageSelected on swipes and by setPosition on
     * arrow clicks.
     */
    private int currentPosition;


    public AchievementItemPop(Activity mContext) {
        this.mContext = mContext;
    }

    /**
     * Must run before addData, setPosition or dismiss, which use the fields it sets; it also shows
     * the popup at the end.
     */
    public void initPopupWindow(View parent) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupWindow = inflater.inflate(R.layout.pop_achievement_item, null, false);
        mPopupWindow = new PopupWindow(popupWindow, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mItvLeft = (ImageTextView) popupWindow.findViewById(R.id.itv_pop_achievement_left);
        mItvRight = (ImageTextView) popupWindow.findViewById(R.id.itv_pop_achievement_right);
        ImageTextView mItvClose = (ImageTextView) popupWindow.findViewById(R.id.itv_pop_achievement_close);
        mVp = (ViewPager) popupWindow.findViewById(R.id.vp_achievement_item);
        adapter = new AchievementItemPopAdapter();
        mVp.setAdapter(adapter);
        mItvLeft.setOnClickListener(this);
        mItvRight.setOnClickListener(this);
        mItvClose.setOnClickListener(this);
        mVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A swipe updates the index and arrow colors as setPosition does, without calling
                // setCurrentItem again.
                currentPosition = position;
                initArrow(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mPopupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
    }

    /**
     * Refreshes the pager but not the arrow colors; call setPosition afterwards so the arrows
     * reflect the new size.
     */
    public void addData(ArrayList<AchievementDataBean.AchievementItem> list) {
        this.list = list;
        adapter.notifyDataSetChanged();
    }

    /**
     * Example with 3 items: setPosition(2) gives the right arrow neutral_1 (2+1 is not below 3)
     * and the left neutral_4, then jumps to the third page.
     */
    public void setPosition(int position) {
        currentPosition = position;
        initArrow(position);
        mVp.setCurrentItem(position);
    }

    /**
     * The right arrow is colored neutral_4 when a later page exists and neutral_1 otherwise; the
     * left arrow likewise for an earlier page.
     */
    private void initArrow(int position) {
        if(position + 1 < list.size())
            mItvRight.setTextColor(mContext.getResources().getColor(R.color.color_item_neutral_4));
        else
            mItvRight.setTextColor(mContext.getResources().getColor(R.color.color_item_neutral_1));
        if(position > 0)
            mItvLeft.setTextColor(mContext.getResources().getColor(R.color.color_item_neutral_4));
        else
            mItvLeft.setTextColor(mContext.getResources().getColor(R.color.color_item_neutral_1));

    }


    /**
     * Requires initPopupWindow to have run; mPopupWindow is null before that.
     */
    public void dismiss() {
        mPopupWindow.dismiss();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.itv_pop_achievement_close:
                dismiss();
                break;
            case R.id.itv_pop_achievement_left:
                LogUtils.d("left");
                // stay on the first page instead of going below zero
                if (currentPosition > 0) {
                    currentPosition --;
                    setPosition(currentPosition);
                }
                break;
            case R.id.itv_pop_achievement_right:
                LogUtils.d("right");
                // stay on the last page instead of going past the end
                if (currentPosition + 1 < list.size()) {
                    currentPosition ++;
                    setPosition(currentPosition);
                }
                break;
        }
    }

    /**
     * getCount reads list.size() on each call, so a list swapped in by addData shows after
     * notifyDataSetChanged.
     */
    class AchievementItemPopAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is its own inflated view, as instantiateItem returns it.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A fresh view is inflated for every page the pager asks for; no views are reused.
            AchievementDataBean.AchievementItem data = list.get(position);
            View view = View.inflate(mContext, R.layout.item_achievement_item_big_list, null);

            ImageView image = view.findViewById(R.id.iv_achievement_item_list_image);
            View cover = view.findViewById(R.id.v_achievement_item_list_image_cover);
            TextView title = view.findViewById(R.id.tv_achievement_item_list_title);
            TextView description = view.findViewById(R.id.tv_achievement_item_list_description);
            TextView count = view.findViewById(R.id.tv_achievement_item_list_count);

            GlideUtils.setNetImageNoZoom(mContext,data.img,image);

            // obtain of 0 shows the cover over the image; any other value hides it.
            if(data.obtain == 0){
                cover.setVisibility(View.VISIBLE);
            }else{
                cover.setVisibility(View.GONE);
            }
            title.setText(data.title);
            description.setText(data.description);
            count.setText(CommonUtils.convertCountNumberNotContainK(data.count));

            // The view must be added here, since the pager does not add it; destroyItem removes
            // the same object.
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
