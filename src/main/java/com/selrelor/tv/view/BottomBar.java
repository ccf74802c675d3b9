package com.selrelor.tv.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The home screen's row of BottomBarTabs. BottomBarPos is the selected tab, which every tab reads
 * to pick its icon colours.
 */
public class BottomBar extends LinearLayout {

    public static int BottomBarPos = 0;

    private final List<BottomBarTab> tabs = new ArrayList<>();
    private OnTabSelectedListener listener;

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // A new bar starts on its first tab, which selects itself when it is added.
        BottomBarPos = 0;
    }

    public BottomBar addItem(final BottomBarTab tab) {
        tab.setTabPosition(tabs.size());
        tab.setLayoutParams(new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = tab.getTabPosition();
                if (position == BottomBarPos) {
                    if (listener != null) listener.onTabReselected(position);
                } else {
                    setCurrentItem(position);
                }
            }
        });
        tabs.add(tab);
        addView(tab);
        return this;
    }

    public void setCurrentItem(int position) {
        if (position < 0 || position >= tabs.size()) {
            return;
        }
        int old = BottomBarPos;
        BottomBarPos = position;
        for (BottomBarTab tab : tabs) {
            tab.setCurrentPosition(position);
            tab.setSelected(tab.getTabPosition() == position);
        }
        if (listener != null) {
            listener.onTabSelected(position, old);
        }
    }

    public int getCurrentItemPosition() {
        return BottomBarPos;
    }

    public BottomBarTab getItem(int position) {
        return tabs.get(position);
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int position, int prePosition);

        void onTabReselected(int position);
    }
}
