/*
 * Shows a game menu as a full-screen popup that slides up from the bottom, with the game title, a
 * close control and a three-column grid of items. initPopupWindow dims the activity, builds the
 * popup and its adapter, and shows it. addMenuItem then fills the grid, and tapping an item plays
 * a short animation and opens another screen through Intents by the item's code. Closing by the
 * close control, the top area or dismiss restores the background and notifies the listener.
 */
package com.selrelor.tv.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selrelor.tv.R;
import com.selrelor.tv.adapter.MenuPopAdapterCopy;
import com.selrelor.tv.bean.MenuDataBean;
import com.selrelor.tv.utils.CommonUtils;
import com.selrelor.tv.utils.Intents;

import java.util.ArrayList;

public class MenuPopCopy implements View.OnClickListener {

    private Activity mContext;
    private PopupWindow mPopupWindow;
    /**
     * Created in initPopupWindow, so addMenuItem needs that call first.
     */
    private MenuPopAdapterCopy adapter;
    private OnDismissListener onDismissListener;

    public MenuPopCopy(Activity context) {
        mContext = context;
    }

    public void initPopupWindow(final View parent, final String title, final String gameId, final String chapterId, final String sceneId, final String image, final boolean isDraft) {

        // Dims the activity to 70% opacity; the dismiss listener sets it back to 1.
        CommonUtils.setBackgroundAlpha(mContext, 0.7f);

        LayoutInflater mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupWindow = mLayoutInflater.inflate(R.layout.pop_menu_copy, null, false);

        mPopupWindow = new PopupWindow(popupWindow, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);

        View top = popupWindow.findViewById(R.id.v_pop_menu_top);
        TextView mTvTitle = (TextView) popupWindow.findViewById(R.id.tv_pop_menu_title);
        RelativeLayout close = (RelativeLayout) popupWindow.findViewById(R.id.rl_pop_menu_close);
        RecyclerView rv = (RecyclerView) popupWindow.findViewById(R.id.rv_pop_menu);

        // Three items per row, scrolling vertically.
        rv.setLayoutManager(new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false));

        mTvTitle.setText(title);

        adapter = new MenuPopAdapterCopy(mContext);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new MenuPopAdapterCopy.OnItemClickListener() {
            @Override
            public void onItemClick(View view, MenuDataBean bean, int position) {
                // Plays the click animation on the tapped view, then the switch opens the screen
                // for the item's code. Codes outside 1 to 7 only animate.
                jumpAnim(view);
                switch (bean.code) {
                    case 1://感受

                        Intents.feelingActivity(mContext, title, gameId, image, isDraft);
                        break;

                    case 2://属性
                        // gameId comes before title here, unlike feelingActivity and
                        // achievementActivity.
                        Intents.attributeActivity(mContext, gameId, title, image, isDraft);
                        break;

                    case 3://保存

                        Intents.saveActivity(mContext, gameId, chapterId, sceneId, image, isDraft);
                        break;

                    case 4://加载

                        Intents.loadActivity(mContext, gameId, image, isDraft);
                        break;

                    case 5://商城

                        Intents.storeActivity(mContext, gameId, image, isDraft);
                        break;

                    case 6://行囊

                        Intents.bagActivity(mContext, gameId, image, isDraft);
                        break;

                    case 7://成就

                        Intents.achievementActivity(mContext, title, gameId, image, isDraft);
                        break;
                }
            }
        });

        top.setOnClickListener(this);
        close.setOnClickListener(this);

        mPopupWindow.setAnimationStyle(R.style.anim_pop_bottom);
        // Anchored to the bottom edge; parent only supplies the window token.
        mPopupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);

        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs for each way the popup closes, including outside touches, undoing the dim
                // and then notifying the listener.
                CommonUtils.setBackgroundAlpha(mContext, 1f);
                if (onDismissListener != null) {
                    onDismissListener.onDismiss();
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        // The top area and the close control both just close the popup.
        switch (v.getId()) {
            case R.id.rl_pop_menu_close:
                mPopupWindow.dismiss();
                break;

            case R.id.v_pop_menu_top:
                mPopupWindow.dismiss();
                break;
        }
    }

    public void addMenuItem(ArrayList<MenuDataBean> list) {
        // addContent receives the new list, and notifyDataSetChanged redraws the grid; whether
        // items are appended or replaced depends on MenuPopAdapterCopy.
        adapter.addContent(list);
        adapter.notifyDataSetChanged();
    }

    private void jumpAnim(View img) {
        // Loads the click animation from resources and sets a linear interpolator, replacing any
        // interpolator set in the resource file.
        Animation operatingAnim = android.view.animation.AnimationUtils.loadAnimation(mContext, R.anim.pop_menu_item_click);
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);
        if (operatingAnim != null) {
            img.startAnimation(operatingAnim);
        }
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    public interface OnDismissListener {
        void onDismiss();
    }

    public void dismiss() {
        // Closes the popup if it was built; the dismiss listener then restores the background.
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }

    public PopupWindow getmPopupWindow() {
        return mPopupWindow;
    }

    /**
     * Returns false before initPopupWindow has run.
     */
    public boolean isShow() {
        return mPopupWindow != null ? mPopupWindow.isShowing() : false;
    }

}
