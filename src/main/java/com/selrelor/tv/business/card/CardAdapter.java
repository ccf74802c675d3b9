/*
 * Feeds a ViewPager with one inflated card view per CardDataBean, taken from a list that
 * addContent appends to and clear empties. instantiateItem inflates the card layout, colors and
 * fills its text, loads the avatar through GlideUtils when one is given, and picks background,
 * icon and decoration images from cardNum. The view itself is the page key, so isViewFromObject
 * compares by identity and destroyItem removes that same view. notifyDataSetChanged copies the
 * card count into mChildCount so that getItemPosition can report existing pages as gone and make
 * the pager rebuild them.
 */
package com.selrelor.tv.business.card;

import android.app.Activity;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.selrelor.tv.R;
import com.selrelor.tv.bean.CardDataBean;
import com.selrelor.tv.utils.glide.GlideUtils;

import java.util.ArrayList;

public class CardAdapter extends PagerAdapter {

    /**
     * Activity used both to inflate each card layout and as the context for GlideUtils image
     * loads.
     */
    private Activity mContext;
    /**
     * Backing list for all pages: pager position i shows cards.get(i). It is created empty in the
     * constructor and is never reassigned.
     */
    private ArrayList<CardDataBean> cards;

    public CardAdapter(Activity context) {
        mContext = context;
        cards = new ArrayList<>();
    }

    /**
     * Appends after the existing cards, so earlier cards keep their positions, and repeated beans
     * become separate pages. Passing null makes ArrayList.addAll throw NullPointerException before
     * any notification. The notify call resets mChildCount, so every live page is rebuilt.
     */
    public void addContent(ArrayList<CardDataBean> content) {
        cards.addAll(content);
        this.notifyDataSetChanged();
    }

    /**
     * Resets mChildCount to zero through notifyDataSetChanged; getItemPosition still reports every
     * live page as gone while the list is empty, so no stale card stays.
     */
    public void clear() {
        cards.clear();
        this.notifyDataSetChanged();
    }

    /**
     * Returns the internal list itself, not a copy. Changes made through it reach the pager only
     * after notifyDataSetChanged is called.
     */
    public ArrayList<CardDataBean> getCards() {
        return cards;
    }

    @Override
    public int getCount() {
        return cards.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // An identity check is enough because instantiateItem returns the inflated card view as
        // its own key.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The pager asks only for positions from 0 to getCount() - 1, so this lookup stays in
        // range while the list is not changed without a notify.
        CardDataBean bean = cards.get(position);
        // Inflated without a parent. The view is attached to container just before it is returned.
        View card = View.inflate(mContext, R.layout.item_card_list, null);
        ImageView bg = (ImageView) card.findViewById(R.id.iv_item_card_list_bg);
        ImageView avatar = (ImageView) card.findViewById(R.id.iv_item_card_list_avatar);
        ImageView icon = (ImageView) card.findViewById(R.id.iv_item_card_list_icon);
        ImageView deco = (ImageView) card.findViewById(R.id.iv_item_card_list_deco);
        TextView title1 = (TextView) card.findViewById(R.id.tv_item_card_list_title_1);
        TextView title2 = (TextView) card.findViewById(R.id.tv_item_card_list_title_2);
        TextView content = (TextView) card.findViewById(R.id.tv_item_card_list_content);
        TextView approach = (TextView) card.findViewById(R.id.tv_item_card_list_approach);

        // Each color string must be in a form Color.parseColor accepts, or it throws
        // IllegalArgumentException and no page is created. title2 repeats the same title in the
        // textShadow color, while the other texts use textColor.
        title1.setTextColor(Color.parseColor(bean.textColor));
        title2.setTextColor(Color.parseColor(bean.textShadow));
        title1.setText(bean.title);
        title2.setText(bean.title);
        content.setTextColor(Color.parseColor(bean.textColor));
        content.setText(bean.explain);
        approach.setTextColor(Color.parseColor(bean.textColor));
        approach.setText(bean.approach);

        // TextUtils.isEmpty is true for both null and zero-length values, so a missing avatar
        // hides the view rather than starting a load.
        if (TextUtils.isEmpty(bean.avatar)) {
            avatar.setVisibility(View.GONE);
        } else {
            avatar.setVisibility(View.VISIBLE);
            // Visibility is set in both branches so each page's state comes only from its own
            // bean.
            GlideUtils.setNetCircleImage(mContext, bean.avatar, avatar);
        }

        // cardNum must not be null, because a switch on a null String throws NullPointerException.
        // Only the exact strings "1" through "30" pick a numbered image set, so a value such as
        // "07" or " 7" falls to the default.
        switch (bean.cardNum) {
            case "1" :
                bg.setImageResource(R.mipmap.card_bg_1);
                icon.setImageResource(R.mipmap.image_icon_1);
                deco.setImageResource(R.mipmap.image_deco_1);
                break;
            case "2" :
                bg.setImageResource(R.mipmap.card_bg_2);
                icon.setImageResource(R.mipmap.image_icon_2);
                deco.setImageResource(R.mipmap.image_deco_2);
                break;
            case "3" :
                bg.setImageResource(R.mipmap.card_bg_3);
                icon.setImageResource(R.mipmap.image_icon_3);
                deco.setImageResource(R.mipmap.image_deco_3);
                break;
            case "4" :
                bg.setImageResource(R.mipmap.card_bg_4);
                icon.setImageResource(R.mipmap.image_icon_4);
                deco.setImageResource(R.mipmap.image_deco_4);
                break;
            case "5" :
                bg.setImageResource(R.mipmap.card_bg_5);
                icon.setImageResource(R.mipmap.image_icon_5);
                deco.setImageResource(R.mipmap.image_deco_5);
                break;
            case "6" :
                bg.setImageResource(R.mipmap.card_bg_6);
                icon.setImageResource(R.mipmap.image_icon_6);
                deco.setImageResource(R.mipmap.image_deco_6);
                break;
            case "7" :
                bg.setImageResource(R.mipmap.card_bg_7);
                icon.setImageResource(R.mipmap.image_icon_7);
                deco.setImageResource(R.mipmap.image_deco_7);
                break;
            case "8" :
                bg.setImageResource(R.mipmap.card_bg_8);
                icon.setImageResource(R.mipmap.image_icon_8);
                deco.setImageResource(R.mipmap.image_deco_8);
                break;
            case "9" :
                bg.setImageResource(R.mipmap.card_bg_9);
                icon.setImageResource(R.mipmap.image_icon_9);
                deco.setImageResource(R.mipmap.image_deco_9);
                break;
            case "10" :
                bg.setImageResource(R.mipmap.card_bg_10);
                icon.setImageResource(R.mipmap.image_icon_10);
                deco.setImageResource(R.mipmap.image_deco_10);
                break;
            case "11" :
                bg.setImageResource(R.mipmap.card_bg_11);
                icon.setImageResource(R.mipmap.image_icon_11);
                deco.setImageResource(R.mipmap.image_deco_11);
                break;
            case "12" :
                bg.setImageResource(R.mipmap.card_bg_12);
                icon.setImageResource(R.mipmap.image_icon_12);
                deco.setImageResource(R.mipmap.image_deco_12);
                break;
            case "13" :
                bg.setImageResource(R.mipmap.card_bg_13);
                icon.setImageResource(R.mipmap.image_icon_13);
                deco.setImageResource(R.mipmap.image_deco_13);
                break;
            case "14" :
                bg.setImageResource(R.mipmap.card_bg_14);
                icon.setImageResource(R.mipmap.image_icon_14);
                deco.setImageResource(R.mipmap.image_deco_14);
                break;
            case "15" :
                bg.setImageResource(R.mipmap.card_bg_15);
                icon.setImageResource(R.mipmap.image_icon_15);
                deco.setImageResource(R.mipmap.image_deco_15);
                break;
            case "16" :
                bg.setImageResource(R.mipmap.card_bg_16);
                icon.setImageResource(R.mipmap.image_icon_16);
                deco.setImageResource(R.mipmap.image_deco_16);
                break;
            case "17" :
                bg.setImageResource(R.mipmap.card_bg_17);
                icon.setImageResource(R.mipmap.image_icon_17);
                deco.setImageResource(R.mipmap.image_deco_17);
                break;
            case "18" :
                bg.setImageResource(R.mipmap.card_bg_18);
                icon.setImageResource(R.mipmap.image_icon_18);
                deco.setImageResource(R.mipmap.image_deco_18);
                break;
            case "19" :
                bg.setImageResource(R.mipmap.card_bg_19);
                icon.setImageResource(R.mipmap.image_icon_19);
                deco.setImageResource(R.mipmap.image_deco_19);
                break;
            case "20" :
                bg.setImageResource(R.mipmap.card_bg_20);
                icon.setImageResource(R.mipmap.image_icon_20);
                deco.setImageResource(R.mipmap.image_deco_20);
                break;
            case "21" :
                bg.setImageResource(R.mipmap.card_bg_21);
                icon.setImageResource(R.mipmap.image_icon_21);
                deco.setImageResource(R.mipmap.image_deco_21);
                break;
            case "22" :
                bg.setImageResource(R.mipmap.card_bg_22);
                icon.setImageResource(R.mipmap.image_icon_22);
                deco.setImageResource(R.mipmap.image_deco_22);
                break;
            case "23" :
                bg.setImageResource(R.mipmap.card_bg_23);
                icon.setImageResource(R.mipmap.image_icon_23);
                deco.setImageResource(R.mipmap.image_deco_23);
                break;
            case "24" :
                bg.setImageResource(R.mipmap.card_bg_24);
                icon.setImageResource(R.mipmap.image_icon_24);
                deco.setImageResource(R.mipmap.image_deco_24);
                break;
            case "25" :
                bg.setImageResource(R.mipmap.card_bg_25);
                icon.setImageResource(R.mipmap.image_icon_25);
                deco.setImageResource(R.mipmap.image_deco_25);
                break;
            case "26" :
                bg.setImageResource(R.mipmap.card_bg_26);
                icon.setImageResource(R.mipmap.image_icon_26);
                deco.setImageResource(R.mipmap.image_deco_26);
                break;
            case "27" :
                bg.setImageResource(R.mipmap.card_bg_27);
                icon.setImageResource(R.mipmap.image_icon_27);
                deco.setImageResource(R.mipmap.image_deco_27);
                break;
            case "28" :
                bg.setImageResource(R.mipmap.card_bg_28);
                icon.setImageResource(R.mipmap.image_icon_28);
                deco.setImageResource(R.mipmap.image_deco_28);
                break;
            case "29" :
                bg.setImageResource(R.mipmap.card_bg_29);
                icon.setImageResource(R.mipmap.image_icon_29);
                deco.setImageResource(R.mipmap.image_deco_29);
                break;
            case "30" :
                bg.setImageResource(R.mipmap.card_bg_30);
                icon.setImageResource(R.mipmap.image_icon_30);
                deco.setImageResource(R.mipmap.image_deco_30);
                break;
            // Any unmatched cardNum gets the _0 background, icon and decoration, so every card
            // still has all three images set.
            default:
                bg.setImageResource(R.mipmap.card_bg_0);
                icon.setImageResource(R.mipmap.image_icon_0);
                deco.setImageResource(R.mipmap.image_deco_0);
                break;
        }

        // The pager expects instantiateItem to have added the view to container before it returns.
        container.addView(card);
        return card;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast holds because every key this adapter returns from instantiateItem is the card
        // view itself.
        container.removeView((View) object);
    }

    /**
     * Number of getItemPosition calls that may still return POSITION_NONE after the last data
     * change. While the list is empty, it can drop below zero.
     */
    private int mChildCount = 0;

    @Override
    public void notifyDataSetChanged() {
        // The count must be stored before super notifies the pager, because the pager then calls
        // getItemPosition for its live pages. Those calls must see the new count. For example,
        // after addContent makes 5 cards, the counter is 5 during that pass.
        mChildCount = getCount();
        super.notifyDataSetChanged();
    }

    // After a data change, report existing pages as gone so the pager rebuilds them.
    @Override
    public int getItemPosition(Object object) {
        // Reports up to getCount pages as gone after each change, and every page while the list
        // is empty. For example, with 3 cards and 3 live pages, all 3 calls return POSITION_NONE
        // and the counter reaches 0. After that the default answer is used, so later layout
        // passes keep the pages.
        if ( mChildCount > 0 || getCount() == 0) {
            // After clear, the counter goes from 0 to -1, -2 and so on, and pages still report
            // gone because getCount() is 0. The next addContent resets it to the new count through
            // notifyDataSetChanged.
            mChildCount--;
            return POSITION_NONE;
        }
        // PagerAdapter's default answer here is POSITION_UNCHANGED, so once the counter is used up
        // the pager keeps its existing page views.
        return super.getItemPosition(object);
    }

}
