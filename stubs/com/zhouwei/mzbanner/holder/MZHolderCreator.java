// Stand-in for MZBannerView (com.zhouwei.mzbanner): gives a new page holder for each banner page.
package com.zhouwei.mzbanner.holder;

public interface MZHolderCreator<VH extends MZViewHolder> {
    VH createViewHolder();
}
