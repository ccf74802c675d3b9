package com.selrelor.tv.viewholder;

import com.selrelor.tv.bean.FindLastUpdataItem;
import com.selrelor.tv.bean.FindPaiHangbanItem;
import com.selrelor.tv.bean.FindShangJiaXinZuoItem;

/**
 * Gives the row type of each kind of discovery item (the other half of Visitable's double
 * dispatch).
 */
public interface TypeFactory {
    /**
     * Add one overload here for every new item class that implements Visitable.
     */
    int type(FindLastUpdataItem item);

    int type(FindPaiHangbanItem item);

    int type(FindShangJiaXinZuoItem item);
}
