/*
 * Adapts a caller-supplied list of fragments to a pager, which reads its page count and each
 * page's fragment straight from that list.
 */
package com.selrelor.tv.business.userCenter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages a fixed list of fragments, one per page, in list order.
 */
public class FragmentCommonAdapter extends FragmentPagerAdapter {

    private final List<? extends Fragment> list;

    public FragmentCommonAdapter(FragmentManager fm, List<? extends Fragment> list) {
        super(fm);
        // The list is kept by reference, so later changes to the caller's list show in getCount
        // and getItem.
        this.list = list;
    }

    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }
}
